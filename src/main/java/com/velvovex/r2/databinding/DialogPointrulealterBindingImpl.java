/*
 * Keeps a two-view dialog in step with a PointRuleAlterDialogModel: a message text and the ensure
 * view's click listener. setModel, invalidateAll and the two observable callbacks set bits in
 * mDirtyFlags. executeBindings takes and clears the bits, re-reads and re-registers the affected
 * observables, and writes the values to the views.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class DialogPointrulealterBindingImpl extends DialogPointrulealterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mMessageView;
    @NonNull
    private final android.widget.TextView mEnsureView;

    /**
     * Reads the message and the listener under their masks, then applies each to its view under
     * the same mask. This way an unread null default never reaches a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked block keeps any change reported mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.PointRuleAlterDialogModel model = mModel;
        java.lang.String messageGet = null;
        android.view.View.OnClickListener ensureBtnClickGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: full invalidate, new model, or message changed. The
            // observable is registered as local field 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read model == null ? null : model.message
                    ObservableField<java.lang.String> modelMessage = null;
                    if (model != null) {
                        modelMessage = model.getMessage();
                    }

                updateRegistration(0, modelMessage);


                if((dirtyFlags & 0xdL) != 0) {
                        // read model.message.get()
                        java.lang.String modelMessageGet = null;
                        if (modelMessage != null) {
                            modelMessageGet = modelMessage.get();
                        }

                        messageGet = modelMessageGet;
                }
            }
            // 0xe is 0x8 | 0x4 | 0x2, for the ensure listener, registered as local field 1.
            // Example: after only onEnsureBtnClickChanged, 0x2 & 0xd is 0, so the message is left
            // alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read model == null ? null : model.ensureBtnClick
                    ObservableField<android.view.View.OnClickListener> modelEnsureBtnClick = null;
                    if (model != null) {
                        modelEnsureBtnClick = model.getEnsureBtnClick();
                    }

                updateRegistration(1, modelEnsureBtnClick);


                if((dirtyFlags & 0xeL) != 0) {
                        // read model.ensureBtnClick.get()
                        android.view.View.OnClickListener modelEnsureBtnClickGet = null;
                        if (modelEnsureBtnClick != null) {
                            modelEnsureBtnClickGet = modelEnsureBtnClick.get();
                        }

                        ensureBtnClickGetValue = modelEnsureBtnClickGet;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no message observable, the text is set to null.
            TextViewBindingAdapter.setText(this.mMessageView, messageGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            DataBindingAdapter.setOnClick(this.mEnsureView, ensureBtnClickGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model.message
        flag 1 (0x2L): model.ensureBtnClick
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
    public DialogPointrulealterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: the root, the message view and the ensure view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPointrulealterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two updateRegistration ids.
        super(bindingComponent, root, 2
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mMessageView = (android.widget.TextView) bindings[1];
        this.mMessageView.setTag(null);
        this.mEnsureView = (android.widget.TextView) bindings[2];
        this.mEnsureView.setTag(null);
        // Links the root to this binding and forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Assigns 0x8, which both masks contain, so the next pass rebuilds both views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the message and 1 is the ensure listener. Other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEnsureBtnClickChanged((ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and requests work. Other ids are ignored, here and in the
     * handler below.
     */
    private boolean onMessageChanged(ObservableField<java.lang.String> ObservableFieldFieldRef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnsureBtnClickChanged(ObservableField<android.view.View.OnClickListener> ObservableFieldFieldRef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 is in both masks, so the next pass re-reads the message and listener from the new or
     * null model.
     */
    @Override
    public void setModel(@Nullable com.velvovex.r2.model.PointRuleAlterDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 103, the id setModel notifies. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.PointRuleAlterDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
