/*
 * Binds an ItemConsumeHistoryModel to a row of five TextViews showing productName, status, time,
 * price and tradeName. Each of those five observables is registered as its own local field, so a
 * change to one sets a single dirty bit, while setModel and invalidateAll set bits shared by every
 * view. executeBindings copies and clears the flags, reads only the observables whose masks hit
 * them, and calls TextViewBindingAdapter.setText for each matched view, so editing one field
 * rewrites only its view.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.R;
import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemConsumeHistoryBindingImpl extends ItemConsumeHistoryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no views looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemConsumeHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, mainView 1, status 2, time 3, price 4 and tradeNameView 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemConsumeHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mainView and tradeNameView are taken from slots 1 and 5 for the public fields; five
        // observed fields match local ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's tag, used by mapBindings to find it, is cleared.
        this.mainView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tradeNameView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone suffices because every view's mask includes it.
                mDirtyFlags = 0x40L;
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
        // 103 is the model's id, as in setModel; other ids return false and change nothing.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.ItemConsumeHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velvovex.r2.model.ItemConsumeHistoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is also in every mask, so a new model refreshes all five views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 productName, 1 status, 2 time, 3 price,
        // 4 tradeName.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProductName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelTradeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProductName(android.databinding.ObservableField<java.lang.String> ModelProductName, int fieldId) {
        // Only BR._all marks the bit; any other fieldId returns false and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatus(android.databinding.ObservableField<java.lang.String> ModelStatus, int fieldId) {
        // Same rule as productName, for the status bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for the time bit 0x4.
     */
    private boolean onChangeModelTime(android.databinding.ObservableField<java.lang.String> ModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for the price bit 0x8.
     */
    private boolean onChangeModelPrice(android.databinding.ObservableField<java.lang.String> ModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for the tradeName bit 0x10.
     */
    private boolean onChangeModelTradeName(android.databinding.ObservableField<java.lang.String> ModelTradeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copy and clear under the lock so changes arriving mid-pass set bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelProductName = null;
        java.lang.String modelProductNameGet = null;
        android.databinding.ObservableField<java.lang.String> modelStatus = null;
        java.lang.String modelStatusGet = null;
        android.databinding.ObservableField<java.lang.String> modelTime = null;
        java.lang.String modelTimeGet = null;
        android.databinding.ObservableField<java.lang.String> modelPrice = null;
        java.lang.String modelPriceGet = null;
        android.databinding.ObservableField<java.lang.String> modelTradeName = null;
        java.lang.String modelTradeNameGet = null;
        // With a null model every observable stays null and each text is set to null.
        com.velvovex.r2.model.ItemConsumeHistoryModel model = mModel;

        // 0x7f is all seven bits; nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each inner mask is one field bit plus the shared 0x20 and 0x40: 0x61 = 0x1 + 0x20 +
            // 0x40 for productName.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.productName
                        modelProductName = model.productName;
                    }
                    // Re-points local field 0 at the current observable, or at nothing when the
                    // model is null, so an old model's field stops triggering rebinds.
                    updateRegistration(0, modelProductName);


                    if (modelProductName != null) {
                        // read model.productName.get()
                        modelProductNameGet = modelProductName.get();
                    }
            }

            // 0x62 pairs the status bit 0x2 with the shared bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.status
                        modelStatus = model.status;
                    }
                    updateRegistration(1, modelStatus);


                    if (modelStatus != null) {
                        // read model.status.get()
                        modelStatusGet = modelStatus.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.time
                        modelTime = model.time;
                    }
                    updateRegistration(2, modelTime);


                    if (modelTime != null) {
                        // read model.time.get()
                        modelTimeGet = modelTime.get();
                    }
            }

            // 0x68 = 0x8 + 0x20 + 0x40; a price change sets flags to 0x8, which passes only this
            // test, so only the price view is rewritten.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.price
                        modelPrice = model.price;
                    }
                    updateRegistration(3, modelPrice);


                    if (modelPrice != null) {
                        // read model.price.get()
                        modelPriceGet = modelPrice.get();
                    }
            }

            // 0x70 combines the tradeName bit 0x10 with the shared bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.tradeName
                        modelTradeName = model.tradeName;
                    }
                    updateRegistration(4, modelTradeName);


                    if (modelTradeName != null) {
                        // read model.tradeName.get()
                        modelTradeNameGet = modelTradeName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainView, modelProductNameGet);
        }
        // The apply step reuses the read masks, so a view is set exactly when its value was read
        // this pass.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelStatusGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTimeGet);
        }
        // Price text is passed as the model gives it; no formatting happens here.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPriceGet);
        }
        // tradeNameView, the public field from slot 5, receives the tradeName text.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tradeNameView, modelTradeNameGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.productName
        flag 1 (0x2L): model.status
        flag 2 (0x4L): model.time
        flag 3 (0x8L): model.price
        flag 4 (0x10L): model.tradeName
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
