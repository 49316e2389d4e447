/*
 * Keeps the views of a dialog layout in step with a DialogMeiliModel. The model's observables
 * supply a title, the ensure button's text and click listener, and a cancel click listener and
 * visibility that are applied to avatarImage. Each change sets a bit in mDirtyFlags, through
 * setModel, invalidateAll or an observable callback routed by onFieldChange. requestRebind then
 * leads to executeBindings, which takes and clears the bits, re-reads and re-registers only the
 * affected observables, and pushes the new values to the views. The flag mapping comment says
 * which bit belongs to which source.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class DialogMeiliBindingImpl extends DialogMeiliBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the one view that has an id but no binding expression. mapBindings places contentView
     * into bindings[4], and the private constructor hands it to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velvovex.r2.R.id.contentView, 4);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mRootLayout;
    /**
     * Receives model.title as its text. It is touched only when bit 0x10, 0x20 or 0x40 is set.
     */
    @NonNull
    private final android.widget.TextView mTitleView;
    /**
     * Receives two values: its text from model.ensure and its click listener from
     * model.ensureClick. Each is refreshed under its own mask.
     */
    @NonNull
    private final android.widget.Button mEnsureButton;

    /**
     * Works in two phases. The first reads values from the model for every dirty group. The second
     * writes those values to views under the same masks. A value is written only in a pass where
     * it was just read; otherwise the local keeps its null or 0 default, and writing it would
     * blank the view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked block means a change reported while this
        // pass runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.DialogMeiliModel model = this.model;
        android.view.View.OnClickListener ensureClickGetValue = null;

        int cancelViewVISIBILITYAndroidDatabindingViewsIntZeroViewGONE = 0;
        android.view.View.OnClickListener cancelClickGetValue = null;
        java.lang.String ensureGet = null;
        java.lang.String titleGet = null;


        // 0x7f covers bits 0 to 6, that is, every observable, the model and the full-invalidate
        // bit. When none of them is set, no getter on the model is called.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x01, so cancel visibility is recomputed on a full invalidate,
            // a new model, or a change to cancelVisible. For example, if setModel alone set 0x20,
            // then 0x20 & 0x61 is nonzero and this block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read model == null ? null : model.cancelVisible
                    ObservableBoolean modelCancelVisible = null;
                    if (model != null) {
                        modelCancelVisible = model.getCancelVisible();
                    }

                // Ties local field 0 to whatever observable the current model exposes, so later
                // changes to it come back through onFieldChange case 0 and set bit 0x1.
                updateRegistration(0, modelCancelVisible);


                if((dirtyFlags & 0x61L) != 0) {
                        // read model.cancelVisible.get()
                        boolean modelCancelVisibleGet = false;
                        if (modelCancelVisible != null) {
                            modelCancelVisibleGet = modelCancelVisible.get();
                        }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(modelCancelVisibleGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                // A null model or a null cancelVisible leaves the boolean false, so the view is
                // hidden with GONE, not INVISIBLE.
                if(modelCancelVisibleGet) {
                        cancelViewVISIBILITYAndroidDatabindingViewsIntZeroViewGONE = android.view.View.VISIBLE;
                }
                else {
                        cancelViewVISIBILITYAndroidDatabindingViewsIntZeroViewGONE = android.view.View.GONE;
                }
                }
            }
            // 0x62 is 0x40 | 0x20 | 0x02: full invalidate, new model, or ensureClick changed. The
            // observable is registered as local field 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read model == null ? null : model.ensureClick
                    ObservableField<android.view.View.OnClickListener> modelEnsureClick = null;
                    if (model != null) {
                        modelEnsureClick = model.getEnsureClick();
                    }

                updateRegistration(1, modelEnsureClick);


                if((dirtyFlags & 0x62L) != 0) {
                        // read model.ensureClick.get()
                        android.view.View.OnClickListener modelEnsureClickGet = null;
                        if (modelEnsureClick != null) {
                            modelEnsureClickGet = modelEnsureClick.get();
                        }

                        ensureClickGetValue = modelEnsureClickGet;
                }
            }
            // 0x64 is 0x40 | 0x20 | 0x04, for the cancel click listener. The observable is
            // registered as local field 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read model == null ? null : model.cancelClick
                    ObservableField<android.view.View.OnClickListener> modelCancelClick = null;
                    if (model != null) {
                        modelCancelClick = model.getCancelClick();
                    }

                updateRegistration(2, modelCancelClick);


                if((dirtyFlags & 0x64L) != 0) {
                        // read model.cancelClick.get()
                        android.view.View.OnClickListener modelCancelClickGet = null;
                        if (modelCancelClick != null) {
                            modelCancelClickGet = modelCancelClick.get();
                        }

                        cancelClickGetValue = modelCancelClickGet;
                }
            }
            // 0x68 is 0x40 | 0x20 | 0x08, for the ensure button text. The observable is registered
            // as local field 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read model == null ? null : model.ensure
                    ObservableField<java.lang.String> modelEnsure = null;
                    if (model != null) {
                        modelEnsure = model.getEnsure();
                    }

                updateRegistration(3, modelEnsure);


                if((dirtyFlags & 0x68L) != 0) {
                        // read model.ensure.get()
                        java.lang.String modelEnsureGet = null;
                        if (modelEnsure != null) {
                            modelEnsureGet = modelEnsure.get();
                        }

                        ensureGet = modelEnsureGet;
                }
            }
            // 0x70 is 0x40 | 0x20 | 0x10, for the title text. The observable is registered as
            // local field 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read model == null ? null : model.title
                    ObservableField<java.lang.String> modelTitle = null;
                    if (model != null) {
                        modelTitle = model.getTitle();
                    }

                updateRegistration(4, modelTitle);


                if((dirtyFlags & 0x70L) != 0) {
                        // read model.title.get()
                        java.lang.String modelTitleGet = null;
                        if (modelTitle != null) {
                            modelTitleGet = modelTitle.get();
                        }

                        titleGet = modelTitleGet;
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The cancel listener goes to avatarImage, the view in bindings[3] that the superclass
            // holds. With no model it receives null.
            DataBindingAdapter.setOnClick(this.avatarImage, cancelClickGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Applies the VISIBLE or GONE value chosen above to the same avatarImage view.
            this.avatarImage.setVisibility(cancelViewVISIBILITYAndroidDatabindingViewsIntZeroViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleView, titleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            DataBindingAdapter.setOnClick(this.mEnsureButton, ensureClickGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mEnsureButton, ensureGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model.cancelVisible
        flag 1 (0x2L): model.ensureClick
        flag 2 (0x4L): model.cancelClick
        flag 3 (0x8L): model.ensure
        flag 4 (0x10L): model.title
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flag 7 (0x80L): model.cancelVisible.get()?android.view.View.VISIBLE:android.view.View.GONE
        flag 8 (0x100L): model.cancelVisible.get()?android.view.View.VISIBLE:android.view.View.GONE
    flag mapping end*/
    public DialogMeiliBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a five-slot array. Slot 0 is the root,
        // slots 1 to 3 are the tagged views, and slot 4 is contentView from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 5 to the superclass, one slot for each observable registered
     * with updateRegistration ids 0 to 4.
     */
    private DialogMeiliBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.velvovex.r2.commomview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Each view's tag is cleared once the view has been found in the mapped array.
        this.avatarImage.setTag(null);
        this.mRootLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mEnsureButton = (android.widget.Button) bindings[2];
        this.mEnsureButton.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    /**
     * Reports pending work whenever any dirty bit is still set. The read is locked, like every
     * write.
     */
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
     * Assigns 0x40 rather than OR-ing it in. Every mask in executeBindings contains 0x40, so one
     * pass recomputes all values no matter which bits were set before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Routes a change callback by the local field id given to updateRegistration: 0 for
     * cancelVisible, 1 for ensureClick, 2 for cancelClick, 3 for ensure and 4 for title. An
     * unknown id returns false and sets no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCancelVisibleChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onEnsureClickChanged((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onCancelClickChanged((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onEnsureTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true. Any other id returns false and leaves the
     * flags alone. The four handlers below follow the same rule with their own bits.
     */
    private boolean onCancelVisibleChanged(ObservableBoolean ObservableBooleanFieldRef, int fieldId) {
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
    private boolean onEnsureClickChanged(ObservableField<android.view.View.OnClickListener> ObservableFieldFieldRef, int fieldId) {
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
    private boolean onCancelClickChanged(ObservableField<android.view.View.OnClickListener> ObservableFieldFieldRef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnsureTextChanged(ObservableField<java.lang.String> ObservableFieldFieldRef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<java.lang.String> ObservableFieldFieldRef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model first, then sets bit 0x20. Every read mask contains that bit, so the next
     * pass re-reads and re-registers all five observables from the new model, including when it is
     * null.
     */
    @Override
    public void setModel(@Nullable com.velvovex.r2.model.DialogMeiliModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Sends the same id that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 84 and returns false for any other id, leaving the model untouched.
     * A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setModel((com.velvovex.r2.model.DialogMeiliModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
