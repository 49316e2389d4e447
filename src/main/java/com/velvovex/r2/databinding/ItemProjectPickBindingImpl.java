/*
 * Binds a PickProjectItemModel to a project-pick row. The model's value and name observables set
 * the texts of valueView and nameView, and its disCount flag shows or hides discountView.
 * setPickItem and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the instance lock, re-reads and re-registers the
 * affected observables, and writes only to the matching views. Bit 0x8 marks a new pickItem and
 * 0x10 a full invalidation, and both fall inside every branch mask; quantitySelectView receives no
 * values here.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;

 public class ItemProjectPickBindingImpl extends ItemProjectPickBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only quantitySelectView is listed: mapBindings finds it through R.id.id_quantitySelect and
     * puts it in slot 4, while the other four views are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_quantitySelect, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView valueView;

    public ItemProjectPickBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 root, 1 nameView, 2 discountView, 3 valueView, 4
        // quantitySelectView, as the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProjectPickBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, 0 to 2, are used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (com.velvovex.r2.commomview.RotateCheckedView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.discountView.setTag(null);
        this.nameView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView = (android.widget.TextView) bindings[3];
        this.valueView.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x10 so the first executeBindings pass fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 71 is accepted; any other id returns false, and a value that is not a
        // PickProjectItemModel fails the cast.
        boolean variableSet = true;
        // 71 is the id of the pickItem variable
        if (71 == variableId) {
            setPickItem((com.velvovex.r2.model.PickProjectItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickItem(@Nullable com.velvovex.r2.model.PickProjectItemModel PickItem) {
        this.mPickItem = PickItem;
        synchronized(this) {
            // Bit 0x8 sits in masks 0x19, 0x1a and 0x1c, so a new pickItem, null included,
            // refreshes all three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot registered in executeBindings: 0 pickItem.value, 1
        // pickItem.disCount, 2 pickItem.name. A change with fieldId 0 sets bit 0x1, 0x2 or 0x4
        // respectively.
        switch (localFieldId) {
            case 0 :
                return onChangePickItemValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePickItemDisCount((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePickItemQuantity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePickItemValue(android.databinding.ObservableField<java.lang.String> PickItemValue, int fieldId) {
        // Other field ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickItemDisCount(android.databinding.ObservableBoolean PickItemDisCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickItemQuantity(android.databinding.ObservableField<java.lang.String> PickItemQuantity, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // new bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pickItemQuantityGet = null;
        int pickItemDisCountGetVISIBLEVIEWGONE = 0;
        java.lang.String pickItemValueGet = null;
        com.velvovex.r2.model.PickProjectItemModel pickItem = mPickItem;
        java.lang.String pickItemNameGet = null;
        android.databinding.ObservableField<java.lang.String> pickItemValue = null;
        android.databinding.ObservableBoolean pickItemDisCount = null;
        boolean pickItemDisCountGet = false;
        android.databinding.ObservableField<java.lang.String> pickItemName = null;

        // 0x1f covers bits 0 to 4; with none set, no observable is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change to pickItem.value alone gives dirtyFlags 0x1, which matches 0x19
            // only, so just valueView's text is reset.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (pickItem != null) {
                        // read pickItem.value
                        pickItemValue = pickItem.value;
                    }
                    // Moving slot 0's listener to the current model's value stops updates from a
                    // previously bound model's observable.
                    updateRegistration(0, pickItemValue);


                    if (pickItemValue != null) {
                        // read pickItem.value.get()
                        pickItemValueGet = pickItemValue.get();
                    }
            }
            // Visibility is inverted here: disCount true hides discountView with View.GONE. False,
            // a null model or a null observable keeps the default false and shows it with
            // View.VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (pickItem != null) {
                        // read pickItem.disCount
                        pickItemDisCount = pickItem.disCount;
                    }
                    updateRegistration(1, pickItemDisCount);


                    if (pickItemDisCount != null) {
                        // read pickItem.disCount.get()
                        pickItemDisCountGet = pickItemDisCount.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(pickItemDisCountGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read pickItemDisCount.get() ? View.GONE : View.VISIBLE
                    pickItemDisCountGetVISIBLEVIEWGONE = ((pickItemDisCountGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (pickItem != null) {
                        // read pickItem.name
                        pickItemName = pickItem.name;
                    }
                    updateRegistration(2, pickItemName);


                    if (pickItemName != null) {
                        // read pickItem.name.get()
                        pickItemNameGet = pickItemName.get();
                    }
            }
        }
        // A null pickItem or name observable sets the name text to null, and the same holds for
        // valueView below.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, pickItemNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.discountView.setVisibility(pickItemDisCountGetVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, pickItemValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickItem.value
        flag 1 (0x2L): pickItem.disCount
        flag 2 (0x4L): pickItem.name
        flag 3 (0x8L): pickItem
        flag 4 (0x10L): null
        flag 5 (0x20L): pickItem.disCount.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): pickItem.disCount.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
