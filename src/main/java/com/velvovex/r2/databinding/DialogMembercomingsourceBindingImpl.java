/*
 * Keeps a member-source dialog in step with a DialogMemberComingSourceModel. The model's
 * observables supply click listeners for cancel, ensure and an additional-source view, and the
 * wheel's selected position. The wheel's adapter and change listener come from plain getters.
 * Changes set bits in mDirtyFlags through setModel, invalidateAll or onFieldChange, and
 * executeBindings takes the bits, re-reads the affected values and applies them to the views.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import kankan.wheel.widget.OnWheelChangedListener;

public class DialogMembercomingsourceBindingImpl extends DialogMembercomingsourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is listed here, so only the tagged views fill slots 0 to 4 in mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mCancelView;
    @NonNull
    private final android.widget.TextView mEnsureView;
    /**
     * Receives the adapter and change listener when the model changes, and the current item
     * whenever the position changes.
     */
    @NonNull
    private final com.velvovex.r2.commomview.DataBindingWheelView mWheelView;
    @NonNull
    private final android.widget.TextView mAdditionalSourceView;

    /**
     * Reads model values for each dirty group, then writes them to views under the same masks.
     * This keeps the null or 0 defaults of the locals from ever reaching a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked block, so a change reported mid-pass sets a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.DialogMemberComingSourceModel model = mModel;
        android.view.View.OnClickListener ensureClickGetValue = null;
        com.velvovex.r2.adapter.TextWheelViewAdapter wheelviewAdapter = null;
        android.view.View.OnClickListener cancelClickGetValue = null;
        android.view.View.OnClickListener additionalSourceClickGetValue = null;
        ObservableInt wheelviewModelSelectedPosition = null;
        int selectedPositionGet = 0;
        OnWheelChangedListener selectedPositionChangeListener = null;

        // 0x3f covers bits 0 to 5. With none set, the model is not read at all.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x01: full invalidate, new model, or ensureClick changed. The
            // observable becomes local field 0.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read model == null ? null : model.ensureClick
                    ObservableField<android.view.View.OnClickListener> modelEnsureClick = null;
                    if (model != null) {
                        modelEnsureClick = model.getEnsureClick();
                    }

                updateRegistration(0, modelEnsureClick);


                if((dirtyFlags & 0x31L) != 0) {
                        // read model.ensureClick.get()
                        android.view.View.OnClickListener modelEnsureClickGet = null;
                        if (modelEnsureClick != null) {
                            modelEnsureClickGet = modelEnsureClick.get();
                        }

                        ensureClickGetValue = modelEnsureClickGet;
                }
            }
            // 0x32 is 0x20 | 0x10 | 0x02, for the additional-source click listener, registered as
            // local field 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read model == null ? null : model.additionalSourceClick
                    ObservableField<android.view.View.OnClickListener> modelAdditionalSourceClick = null;
                    if (model != null) {
                        modelAdditionalSourceClick = model.getAdditionalSourceClick();
                    }

                updateRegistration(1, modelAdditionalSourceClick);


                if((dirtyFlags & 0x32L) != 0) {
                        // read model.additionalSourceClick.get()
                        android.view.View.OnClickListener modelAdditionalSourceClickGet = null;
                        if (modelAdditionalSourceClick != null) {
                            modelAdditionalSourceClickGet = modelAdditionalSourceClick.get();
                        }

                        additionalSourceClickGetValue = modelAdditionalSourceClickGet;
                }
            }
            // 0x34 is 0x20 | 0x10 | 0x04. This block only registers the ObservableInt as local
            // field 2; its value is read further down.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read model == null ? null : model.selectedPosition
                    wheelviewModelSelectedPosition = null;
                    if (model != null) {
                        wheelviewModelSelectedPosition = model.getSelectedPosition();
                    }

                updateRegistration(2, wheelviewModelSelectedPosition);
            }
            // 0x30 holds only the new-model and full-invalidate bits. The adapter and change
            // listener are not observables and are never registered, so replacing them inside the
            // same model takes effect only after setModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read model == null ? null : model.wheelViewAdapter
                    wheelviewAdapter = null;
                    if (model != null) {
                        wheelviewAdapter = model.getWheelViewAdapter();
                    }

                    // read model == null ? null : model.selectedPositionChangeListener
                    selectedPositionChangeListener = null;
                    if (model != null) {
                        selectedPositionChangeListener = model.getSelectedPositionChangeListener();
                    }


            }
            // 0x38 is 0x20 | 0x10 | 0x08, for the cancel click listener, registered as local field
            // 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read model == null ? null : model.cancelClick
                    ObservableField<android.view.View.OnClickListener> modelCancelClick = null;
                    if (model != null) {
                        modelCancelClick = model.getCancelClick();
                    }

                updateRegistration(3, modelCancelClick);


                if((dirtyFlags & 0x38L) != 0) {
                        // read model.cancelClick.get()
                        android.view.View.OnClickListener modelCancelClickGet = null;
                        if (modelCancelClick != null) {
                            modelCancelClickGet = modelCancelClick.get();
                        }

                        cancelClickGetValue = modelCancelClickGet;
                }
            }

            // With no model or no selectedPosition, the position falls back to 0. Example: after
            // setModel(null), bit 0x10 makes 0x34 match, so the wheel is set to item 0.
            if((dirtyFlags & 0x34L) != 0) {
                // read wheelviewModelSelectedPosition != null ? wheelviewModelSelectedPosition.get() : 0
                selectedPositionGet = 0;
                if (wheelviewModelSelectedPosition != null) {
                    selectedPositionGet = wheelviewModelSelectedPosition.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            DataBindingAdapter.setOnClick(this.mCancelView, cancelClickGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            DataBindingAdapter.setOnClick(this.mEnsureView, ensureClickGetValue);
        }
        // On a model change, this runs before setCurrentItem in the same pass, so the position is
        // applied after the new adapter and listener are installed.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mWheelView.setChangeListener(selectedPositionChangeListener);
            this.mWheelView.setViewAdapter(wheelviewAdapter);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mWheelView.setCurrentItem(selectedPositionGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            DataBindingAdapter.setOnClick(this.mAdditionalSourceView, additionalSourceClickGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model.ensureClick
        flag 1 (0x2L): model.additionalSourceClick
        flag 2 (0x4L): model.selectedPosition
        flag 3 (0x8L): model.cancelClick
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
    public DialogMembercomingsourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, the root and four tagged views, which the private
        // constructor reads as indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMembercomingsourceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observable registered with ids 0 to 3.
        super(bindingComponent, root, 4
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCancelView = (android.widget.TextView) bindings[1];
        this.mCancelView.setTag(null);
        this.mEnsureView = (android.widget.TextView) bindings[2];
        this.mEnsureView.setTag(null);
        this.mWheelView = (com.velvovex.r2.commomview.DataBindingWheelView) bindings[3];
        this.mWheelView.setTag(null);
        this.mAdditionalSourceView = (android.widget.TextView) bindings[4];
        this.mAdditionalSourceView.setTag(null);
        // Links the root to this binding. invalidateAll then forces the first full pass.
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
     * Assigns 0x20, which every mask in executeBindings contains, so the next pass rebuilds all
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Maps local field ids to handlers: 0 for ensureClick, 1 for additionalSourceClick, 2 for
     * selectedPosition and 3 for cancelClick. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnsureClickChanged((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onAdditionalSourceClickChanged((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onSelectedPositionChanged((ObservableInt) object, fieldId);
            case 3 :
                return onCancelClickChanged((ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onEnsureClickChanged(ObservableField<android.view.View.OnClickListener> ObservableFieldFieldRef, int fieldId) {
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
    private boolean onAdditionalSourceClickChanged(ObservableField<android.view.View.OnClickListener> ObservableFieldFieldRef, int fieldId) {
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
     * A position change sets bit 0x4. That bit alone makes the next pass call setCurrentItem,
     * without touching the adapter.
     */
    private boolean onSelectedPositionChanged(ObservableInt ObservableIntFieldRef, int fieldId) {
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
    private boolean onCancelClickChanged(ObservableField<android.view.View.OnClickListener> ObservableFieldFieldRef, int fieldId) {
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

    /**
     * Setting bit 0x10 makes every read mask match, so the next pass re-reads all values from the
     * new or null model.
     */
    @Override
    public void setModel(@Nullable com.velvovex.r2.model.DialogMemberComingSourceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 32, the same id that setModel notifies. Other ids return false and
     * a wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setModel((com.velvovex.r2.model.DialogMemberComingSourceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
