/*
 * Keeps a product-list row in step with an ItemProductListModel, updating type text, sale and
 * original price, a tag's visibility and a buy image. setModel records the new model in a dirty
 * bit and schedules a rebind. executeBindings reads each dirty member, registers an observer on it
 * in a numbered slot and writes the matching view. Later changes to those members come back
 * through onFieldChange, whose handlers set per-member bits so the next pass updates only what
 * depends on them. The bits live in mDirtyFlags, which every method touches only inside
 * synchronized(this).
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.R;
import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ProductListItemBindingImpl extends ProductListItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // itemLayout and contentLayout are located by id into slots 6 and 7. Slots 0 to 5 hold the
        // root and the views written in executeBindings, with slot 3 being the original-price
        // text.
        sViewsWithIds.put(R.id.itemLayout, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ProductListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7, the highest being contentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observer slots, matching cases 0 to 6 in onFieldChange and the updateRegistration
        // indexes in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // originalPriceText was set by the parent constructor from slot 3, so only its tag is
        // cleared here.
        this.originalPriceText.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, included in every mask in executeBindings, so all
                // views are rewritten on the next pass.
                mDirtyFlags = 0x100L;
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
        // Only id 103, which setModel also reports, is accepted. Other ids return false, and a
        // value of another type fails the cast.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.ItemProductListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velvovex.r2.model.ItemProductListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x80 marks a replaced model. Every member mask contains it, so all seven members are
            // re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(103);
        // The rebind is scheduled, not run, so views change only when executeBindings runs later.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match those passed to updateRegistration in executeBindings,
        // since each case casts the object to that member's observable type.
        switch (localFieldId) {
            case 0 :
                return onChangeModelType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSalePrice((android.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeModelOriginalPrice((android.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeModelTagicon((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelBuyState((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelBuybtnbgEnable((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelBuybtnbgDisable((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelType(android.databinding.ObservableField<java.lang.String> ModelType, int fieldId) {
        // Reacts only to the whole-value notification BR._all that ObservableField.set sends. true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSalePrice(android.databinding.ObservableField<java.lang.Long> ModelSalePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOriginalPrice(android.databinding.ObservableField<java.lang.Long> ModelOriginalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTagicon(android.databinding.ObservableInt ModelTagicon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * buyState, buybtnbgEnable and buybtnbgDisable set separate bits (0x10, 0x20, 0x40), but one
     * image depends on all three, so they share the 0x1f0 mask.
     */
    private boolean onChangeModelBuyState(android.databinding.ObservableBoolean ModelBuyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBuybtnbgEnable(android.databinding.ObservableInt ModelBuybtnbgEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBuybtnbgDisable(android.databinding.ObservableInt ModelBuybtnbgDisable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during the pass sets a new bit
            // for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelType = null;
        java.lang.String modelTypeGet = null;
        android.databinding.ObservableField<java.lang.Long> modelSalePrice = null;
        java.lang.Long modelSalePriceGet = null;
        android.databinding.ObservableField<java.lang.Long> modelOriginalPrice = null;
        java.lang.Long modelOriginalPriceGet = null;
        android.databinding.ObservableInt modelTagicon = null;
        int modelTagiconGet = 0;
        android.databinding.ObservableBoolean modelBuyState = null;
        boolean modelBuyStateGet = false;
        android.databinding.ObservableInt modelBuybtnbgEnable = null;
        int modelBuybtnbgEnableGet = 0;
        android.databinding.ObservableInt modelBuybtnbgDisable = null;
        int modelBuybtnbgDisableGet = 0;
        // Read once so the pass uses one model object throughout.
        com.velvovex.r2.model.ItemProductListModel model = mModel;

        // 0x1ff is the union of all nine bits. When it is zero, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1. For example, a type change alone (0x1) re-reads only
            // the type, while a new model (0x80) re-reads every member.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.type
                        modelType = model.type;
                    }
                    // Slot 0 follows the current type field. A null model or field gives null here
                    // and leaves modelTypeGet null.
                    updateRegistration(0, modelType);


                    if (modelType != null) {
                        // read model.type.get()
                        modelTypeGet = modelType.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.salePrice
                        modelSalePrice = model.salePrice;
                    }
                    updateRegistration(1, modelSalePrice);


                    if (modelSalePrice != null) {
                        // read model.salePrice.get()
                        modelSalePriceGet = modelSalePrice.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.originalPrice
                        modelOriginalPrice = model.originalPrice;
                    }
                    updateRegistration(2, modelOriginalPrice);


                    if (modelOriginalPrice != null) {
                        // read model.originalPrice.get()
                        modelOriginalPriceGet = modelOriginalPrice.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.tagicon
                        modelTagicon = model.tagicon;
                    }
                    updateRegistration(3, modelTagicon);


                    if (modelTagicon != null) {
                        // read model.tagicon.get()
                        modelTagiconGet = modelTagicon.get();
                    }
            }

            // 0x1f0 is 0x100 | 0x80 | 0x40 | 0x20 | 0x10, so a change to any of the three image
            // members reloads all three.
            if ((dirtyFlags & 0x1f0L) != 0) {

                    if (model != null) {
                        // read model.buyState
                        modelBuyState = model.buyState;
                    }
                    updateRegistration(4, modelBuyState);


                    if (modelBuyState != null) {
                        // read model.buyState.get()
                        modelBuyStateGet = modelBuyState.get();
                    }
            }

            if ((dirtyFlags & 0x1f0L) != 0) {

                    if (model != null) {
                        // read model.buybtnbgEnable
                        modelBuybtnbgEnable = model.buybtnbgEnable;
                    }
                    updateRegistration(5, modelBuybtnbgEnable);


                    if (modelBuybtnbgEnable != null) {
                        // read model.buybtnbgEnable.get()
                        modelBuybtnbgEnableGet = modelBuybtnbgEnable.get();
                    }
            }

            if ((dirtyFlags & 0x1f0L) != 0) {

                    if (model != null) {
                        // read model.buybtnbgDisable
                        modelBuybtnbgDisable = model.buybtnbgDisable;
                    }
                    updateRegistration(6, modelBuybtnbgDisable);


                    if (modelBuybtnbgDisable != null) {
                        // read model.buybtnbgDisable.get()
                        modelBuybtnbgDisableGet = modelBuybtnbgDisable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTypeGet);
        }
        // A null sale price reaches centsToYuan as 0 through safeUnbox.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.velvovex.r2.util.MoneyConvertUtil.centsToYuan(android.databinding.ViewDataBinding.safeUnbox(modelSalePriceGet)));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, com.velvovex.r2.util.MoneyConvertUtil.centsToYuan(android.databinding.ViewDataBinding.safeUnbox(modelOriginalPriceGet)));
        }
        // The tagicon value goes straight to setVisibility. If it is missing, the default 0 is
        // View.VISIBLE.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(modelTagiconGet);
        }
        // buyState selects between the two resource ints. With no model both ints are 0 and
        // buyState is false, so 0 is passed.
        if ((dirtyFlags & 0x1f0L) != 0) {
            // api target 1

            com.velvovex.r2.databinding.DataBindingAdapter.setImageResource(this.mboundView5, (modelBuyStateGet) ? (modelBuybtnbgEnableGet) : (modelBuybtnbgDisableGet));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.type
        flag 1 (0x2L): model.salePrice
        flag 2 (0x4L): model.originalPrice
        flag 3 (0x8L): model.tagicon
        flag 4 (0x10L): model.buyState
        flag 5 (0x20L): model.buybtnbgEnable
        flag 6 (0x40L): model.buybtnbgDisable
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
