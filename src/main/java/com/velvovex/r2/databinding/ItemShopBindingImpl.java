/*
 * Shows a ShopItemModel in the item_shop layout: four observable String fields feed the shop name,
 * head image URL, address and owner texts. Each field is registered in slot 0 to 3, and its
 * changes set dirty bits 0x1 to 0x8; a new model sets 0x10 and invalidateAll sets 0x20.
 * executeBindings takes a locked snapshot of those bits, rereads only the affected fields and
 * writes them to their views. The owner name is written with a string resource label in front.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemShopBindingImpl extends com.velvovex.r2.databinding.ItemShopBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView addressText;

    public ItemShopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views, while the parent is given four observable slots; the
        // view count and the slot count are separate numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots 1 to 3 go to the parent's public views, while slot 0 (the root
        // RelativeLayout) and slot 4 (addressText) stay private to this class.
        super(bindingComponent, root, 4
            , (com.velvovex.r2.commomview.RoundCornersImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.headImage.setTag(null);
        this.shopNameText.setTag(null);
        this.ownerText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[4];
        this.addressText.setTag(null);
        setRootTag(root);
        // Tags are cleared after the views were found through them; setRootTag links the root to
        // this binding, and invalidateAll schedules the first full pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 5 (0x20), which is part of every field mask from 0x31 to 0x38,
     * so the next pass rereads all four fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only variable id 134, the model variable, is accepted; other ids return false without
     * touching state, and a wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (134 == variableId) {
            setModel((com.velvovex.r2.model.ShopItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 4 (0x10) also sits in every field mask, so a new model, or null, makes the next pass
     * reread all four observables and re-register them against it.
     */
    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ShopItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 is the shop name, 1 the head figure URL,
     * 2 the address and 3 the owner name.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShopNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHeadFigureUrlChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onShopAddressChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onShopOwnerNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, reported when the ObservableField's value is set, marks a bit. Each of the
     * four handlers sets its own bit, from 0x1 to 0x8.
     */
    private boolean onShopNameChanged(android.databinding.ObservableField<java.lang.String> ModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeadFigureUrlChanged(android.databinding.ObservableField<java.lang.String> ModelHeadFigureUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShopAddressChanged(android.databinding.ObservableField<java.lang.String> ModelShopAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onShopOwnerNameChanged(android.databinding.ObservableField<java.lang.String> ModelShopOwnerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during the pass sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelShopNameGet = null;
        com.velvovex.r2.model.ShopItemModel model = mModel;
        java.lang.String modelHeadFigureUrlGet = null;
        java.lang.String modelShopAddressGet = null;
        java.lang.String modelShopOwnerNameGet = null;
        android.databinding.ObservableField<java.lang.String> modelHeadFigureUrl = null;
        android.databinding.ObservableField<java.lang.String> modelShopOwnerName = null;
        android.databinding.ObservableField<java.lang.String> modelShopAddress = null;
        android.databinding.ObservableField<java.lang.String> modelShopName = null;

        // 0x3f covers bits 0 to 5. For example, an address change gives 0x4, which matches only
        // mask 0x34, so only addressText is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null model the observable stays null; updateRegistration then drops
                    // slot 0's listener and the name value stays null.
                    if (model != null) {
                        // read model.shopName
                        modelShopName = model.getShopName();
                    }
                    updateRegistration(0, modelShopName);


                    if (modelShopName != null) {
                        // read model.shopName.get()
                        modelShopNameGet = modelShopName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.headFigureUrl
                        modelHeadFigureUrl = model.getHeadFigureUrl();
                    }
                    updateRegistration(1, modelHeadFigureUrl);


                    if (modelHeadFigureUrl != null) {
                        // read model.headFigureUrl.get()
                        modelHeadFigureUrlGet = modelHeadFigureUrl.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.shopAddress
                        modelShopAddress = model.getShopAddress();
                    }
                    updateRegistration(2, modelShopAddress);


                    if (modelShopAddress != null) {
                        // read model.shopAddress.get()
                        modelShopAddressGet = modelShopAddress.get();
                    }
            }
            // The owner text is the label from R.string.shop_item_owner_label followed by the
            // owner name. The label is read through ownerText's resources each time this block
            // runs.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.shopOwnerName
                        modelShopOwnerName = model.getShopOwnerName();
                    }
                    updateRegistration(3, modelShopOwnerName);


                    if (modelShopOwnerName != null) {
                        // read model.shopOwnerName.get()
                        modelShopOwnerNameGet = modelShopOwnerName.get();
                    }


                    // read @string/shop_item_owner_label + model.shopOwnerName.get()
                    modelShopOwnerNameGet = ownerText.getResources().getString(com.velvovex.r2.R.string.shop_item_owner_label) + modelShopOwnerNameGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The URL may be null when the model or its field is null; it is passed to
            // DataBindingAdapter.loadImage unchanged.
            DataBindingAdapter.loadImage(this.headImage, modelHeadFigureUrlGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, modelShopNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ownerText, modelShopOwnerNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, modelShopAddressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.shopName
        flag 1 (0x2L): model.headFigureUrl
        flag 2 (0x4L): model.shopAddress
        flag 3 (0x8L): model.shopOwnerName
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
