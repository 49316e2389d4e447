/*
 * Keeps three text views in step with the model's price, itemName and count
 * ObservableField<String> values. setModel and the field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * clears them. It then re-reads only the fields whose bits or masks are hit, moves the listener
 * registrations to those fields and writes the matching views. The flag mapping at the end of the
 * class gives the meaning of each bit.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.model.EditSecondCardItemModel;

public class EditsecondcardItemBindingImpl extends EditsecondcardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All four slots are filled by mapBindings from the layout
        // itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView countView;
    @NonNull
    private final TextView priceView;

    public EditsecondcardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, itemName at 1, the count view at 2 and the price view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditsecondcardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields are reserved for the observable slots used below: 0 price, 1 itemName, 2
        // count.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag mapBindings used to locate this view, so the view's tag is free once
        // mapping is done.
        this.itemName.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView = (android.widget.TextView) bindings[2];
        this.countView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. It appears in each of the masks 0x19, 0x1a and 0x1c, so a full
                // invalidation re-reads and rewrites all three views.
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
        // Only the id that setModel also passes to notifyPropertyChanged is accepted. Any other id
        // returns false and leaves the model untouched.
        if (103 == variableId) {
            setModel((EditSecondCardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EditSecondCardItemModel model) {
        this.model = model;
        synchronized(this) {
            // 0x8 is in all three read masks, so a new model makes every field be re-read and
            // re-registered against the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A fieldId of 0 means the
        // observable's whole value changed, and any other fieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePrice((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCount((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrice(ObservableField<java.lang.String> Price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(ObservableField<java.lang.String> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(ObservableField<java.lang.String> Count, int fieldId) {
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
        java.lang.String modelPrice = null;
        com.velvovex.r2.model.EditSecondCardItemModel model = this.model;
        java.lang.String modelItemName = null;
        java.lang.String modelCount = null;

        // 0x1f is the union of flags 0 to 4; any pending bit enters the read section.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = price 0x1 | model 0x8 | invalidateAll 0x10. For example, if only the price
            // changes, the snapshot is 0x1, so only this read and the price view's setText run.
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<java.lang.String> priceField = null;
                    if (model != null) {
                        // read model.price
                        priceField = model.price;
                    }
                    // Passing null removes the listener in slot 0, and a different field replaces
                    // it. Either way, an old model's field stops triggering rebinds.
                    updateRegistration(0, priceField);
                    if (priceField != null) {
                        // With no model or no field, modelPrice stays null and the price view is
                        // given null text.
                        modelPrice = priceField.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<java.lang.String> itemNameField = null;
                    if (model != null) {
                        // read model.itemName
                        itemNameField = model.itemName;
                    }
                    updateRegistration(1, itemNameField);
                    if (itemNameField != null) {
                        modelItemName = itemNameField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<java.lang.String> countField = null;
                    if (model != null) {
                        // read model.count
                        countField = model.count;
                    }
                    updateRegistration(2, countField);
                    if (countField != null) {
                        modelCount = countField.get();
                    }
            }
        }
        // Each write is gated by the same mask as its read. Otherwise a view whose value was not
        // read would be overwritten with the null default.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.itemName, modelItemName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.countView, modelCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, modelPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.price
        flag 1 (0x2L): model.itemName
        flag 2 (0x4L): model.count
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
