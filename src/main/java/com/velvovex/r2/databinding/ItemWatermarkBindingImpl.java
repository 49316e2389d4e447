/*
 * Drives one watermark list item from three observables on its model. One is a listener for the
 * whole layout, one a listener shared by an image and a text view, and one an int used as the
 * image resource for the other image. Each observable has its own dirty bit; setModel sets the
 * model bit and invalidateAll sets the all bit. executeBindings runs only the branches whose mask
 * meets a set bit, re-registering on that observable and pushing its current value through
 * DataBindingAdapter, so one changed observable refreshes only its own views.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;

public class ItemWatermarkBindingImpl extends ItemWatermarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the idWaterMarkItem view to array slot 4; it carries no expression, so it is found
        // by id and handed to the base class as waterMarkItem.
        sViewsWithIds.put(R.id.idWaterMarkItem, 4);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemWatermarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 are the bound views and 4 is the id-only FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWatermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 for editClick, 1 for checkBoxIcon and 2 for onClick, matching
        // the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with the all bit 0x10, which is part of every branch mask
            // (0x19, 0x1a, 0x1c).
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
        // 147 is the variable id of the model
        if (147 == variableId) {
            // A non-null value of another type throws ClassCastException here; null clears the
            // model.
            setModel((com.velvovex.r2.model.WaterMarkItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.WaterMarkItemModel Model) {
        // Bit 0x8 reruns all three branches, since each one re-reads its observable from the new
        // model.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id matches the index given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeEditClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeCheckBoxIcon((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeOnClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditClick(android.databinding.ObservableField<android.view.View.OnClickListener> EditClick, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bit; other ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckBoxIcon(android.databinding.ObservableInt CheckBoxIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnClick(android.databinding.ObservableField<android.view.View.OnClickListener> OnClick, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.WaterMarkItemModel model = this.model;
        // 0x1f is the union of all five bits. For example, if only 0x2 is set (checkBoxIcon
        // changed), the pass gets here and then matches 0x1a but not 0x19 or 0x1c, so only the
        // icon is reset.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    // read model.editClick
                    android.databinding.ObservableField<android.view.View.OnClickListener> editClick = null;
                    if (model != null) {
                        editClick = model.getEditClick();
                    }
                    // Registering slot 0 again moves the listener to the current model's
                    // editClick, or drops it when the model or field is null.
                    updateRegistration(0, editClick);


                    // read model.editClick.get()
                    android.view.View.OnClickListener editClickModelOnCheckBoxClickGet = null;
                    if (editClick != null) {
                        editClickModelOnCheckBoxClickGet = editClick.get();
                    }
                // The same listener, possibly null, goes to both mboundView2 and mboundView3.
                DataBindingAdapter.setOnClick(this.mboundView2, editClickModelOnCheckBoxClickGet);
                DataBindingAdapter.setOnClick(this.mboundView3, editClickModelOnCheckBoxClickGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read model.checkBoxIcon
                    android.databinding.ObservableInt itemModelCheckBoxIcon = null;
                    if (model != null) {
                        itemModelCheckBoxIcon = model.getCheckBoxIcon();
                    }
                    updateRegistration(1, itemModelCheckBoxIcon);


                    // read model.checkBoxIcon.get()
                    int itemModelCheckBoxIconGet = 0;
                    if (itemModelCheckBoxIcon != null) {
                        itemModelCheckBoxIconGet = itemModelCheckBoxIcon.get();
                    }
                // The value is 0 when the model or field is null, and that 0 is still passed on as
                // the resource.
                DataBindingAdapter.setImageResource(this.mboundView1, itemModelCheckBoxIconGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read model.onClick
                    android.databinding.ObservableField<android.view.View.OnClickListener> onClick = null;
                    if (model != null) {
                        onClick = model.getOnClick();
                    }
                    // Slot 2, so its changes come back through onChangeOnClick and bit 0x4.
                    updateRegistration(2, onClick);


                    // read model.onClick.get()
                    android.view.View.OnClickListener onClickModelOnLayoutClickGet = null;
                    if (onClick != null) {
                        onClickModelOnLayoutClickGet = onClick.get();
                    }
                // onClick goes to the root layout mboundView0, while editClick goes to views 2 and 3.
                DataBindingAdapter.setOnClick(this.mboundView0, onClickModelOnLayoutClickGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.editClick
        flag 1 (0x2L): model.checkBoxIcon
        flag 2 (0x4L): model.onClick
        flag 3 (0x8L): model
        flag 4 (0x10L): all
    flag mapping end*/
}
