/*
 * Binds a CardListCreateCardItemModel to a three-view item: the RelativeLayout's visibility and
 * click listener follow the model's showCreateBtn and itemClick, and the TextView shows its name.
 * Setting the model, or a change in one of its three observable fields, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits. It re-reads only the
 * fields whose bits are set, moves its change listeners onto the current observables, and writes
 * the new values into the views. In the methods shown, every read and write of mDirtyFlags happens
 * inside synchronized(this).
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CardlistCreatecardItemBindingImpl extends CardlistCreatecardItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no views mapped only by
        // id, so mapBindings fills only the three tagged slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CardlistCreatecardItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 3 slots, indexed 0 to 2, which the
        // private constructor casts into the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardlistCreatecardItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch, matching localFieldId 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // invalidateAll runs last, after every view field is set, so that the first
        // executeBindings pass writes all three values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 alone is enough for a full pass: the masks 0x19, 0x1a and 0x1c in
                // executeBindings each contain 0x10, so all three read-and-write blocks run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the same id that setModel passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing, while a non-model object fails the cast.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.CardListCreateCardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.CardListCreateCardItemModel Model) {
        // Flag 3 (0x8) is in all three masks, so a new model refreshes every view. A null model
        // yields GONE, null text and a null listener.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 is
        // showCreateBtn, 1 is name, 2 is itemClick. Unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowCreateBtn((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelItemClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowCreateBtn(android.databinding.ObservableBoolean ModelShowCreateBtn, int fieldId) {
        // A fieldId of 0 is the observable's own value changing. Other ids return false, so no bit
        // is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(android.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelItemClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.CardListCreateCardItemModel model = this.model;
        android.databinding.ObservableBoolean modelShowCreateBtn = null;
        int modelShowCreateBtnMoocardlistcreatecard0VISIBLEMoocardlistcreatecard8GONE = 0;
        java.lang.String modelNameGet = null;
        boolean androidDatabindingViewViewGONEModelShowCreateBtnGet = false;
        android.databinding.ObservableField<java.lang.String> modelName = null;
        android.view.View.OnClickListener modelItemClickGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelItemClick = null;

        // 0x1f covers flags 0 to 4, so at least one field or the model changed, or invalidateAll
        // ran.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flag 0 (showCreateBtn changed), flag 3 (new model) and flag 4
            // (invalidateAll).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.showCreateBtn
                        modelShowCreateBtn = model.showCreateBtn;
                    }
                    // This is called even with null, so listener slot 0 moves to the current
                    // observable or is dropped, and an old model's field stops triggering rebinds.
                    updateRegistration(0, modelShowCreateBtn);


                    // The boolean stays false when the model or the field is null. Example: get()
                    // returning true gives VISIBLE, while a null model gives GONE.
                    if (modelShowCreateBtn != null) {
                        // read model.showCreateBtn.get()
                        androidDatabindingViewViewGONEModelShowCreateBtnGet = modelShowCreateBtn.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidDatabindingViewViewGONEModelShowCreateBtnGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // visible while showCreateBtn is set, gone otherwise
                    modelShowCreateBtnMoocardlistcreatecard0VISIBLEMoocardlistcreatecard8GONE = ((androidDatabindingViewViewGONEModelShowCreateBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is flag 1 (name changed), flag 3 and flag 4. A null model or field leaves
            // modelNameGet null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    updateRegistration(1, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            // 0x1c is flag 2 (itemClick changed), flag 3 and flag 4. Slot 2 is re-registered in
            // the same way as slot 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.itemClick
                        modelItemClick = model.itemClick;
                    }
                    updateRegistration(2, modelItemClick);


                    if (modelItemClick != null) {
                        // read model.itemClick.get()
                        modelItemClickGet = modelItemClick.get();
                    }
            }
        }
        // The view writes reuse the read masks, so a pass started only by a name change (0x2)
        // touches just the TextView.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The listener may be null when the model or itemClick is missing. The RelativeLayout
            // then receives null through DataBindingAdapter.setOnClick.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView1, modelItemClickGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(modelShowCreateBtnMoocardlistcreatecard0VISIBLEMoocardlistcreatecard8GONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText receives the value read through model.name.get(),
            // which may be null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showCreateBtn
        flag 1 (0x2L): model.name
        flag 2 (0x4L): model.itemClick
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): model.showCreateBtn.get() is false
        flag 6 (0x40L): model.showCreateBtn.get() is true
    flag mapping end*/
}
