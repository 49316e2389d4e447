/*
 * Binds a ChoseCardTypeStoreItemModel to a store item row made of three text views, two indicator
 * views and a horizontal scroll container. Each of the model's seven observable fields owns one
 * dirty bit and one listener slot. setModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. A field change reaches onFieldChange only after
 * executeBindings has registered on that field through updateRegistration, so observation starts
 * with the first pass after construction.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;

public class ChosecardtypeStoreItemBindingImpl extends ChosecardtypeStoreItemBinding {

    /**
     * No included layouts are bound in this row, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the three views that carry an id but no binding expression into fixed slots 7, 8
        // and 9 of the bindings array, after the tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_charge_label, 7);
        sViewsWithIds.put(R.id.id_bestow_label, 8);
        sViewsWithIds.put(R.id.id_delete, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * These views have binding expressions but no id and are reached only through these fields:
     * mboundView2 and mboundView5 show text, while mboundView4 and mboundView6 only change
     * visibility.
     */
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    /**
     * mapBindings walks the layout under root and fills a ten-slot array, which the private
     * constructor then unpacks by index.
     */
    public ChosecardtypeStoreItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChosecardtypeStoreItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable slots, matching cases 0 to 6 of onFieldChange; the
        // views in slots 3, 1, 8, 7, 9 and 0 are handed to the parent class in that order.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.velvovex.r2.commomview.AutoHorizontalScrollView) bindings[0]
            );
        // Clears the layout-time binding tags once each view has been mapped to its field.
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.storeScrollView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Links this binding to the root view, then marks everything dirty so the first
        // executeBindings fills every view and registers every observable.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone is enough because every mask tested in executeBindings includes
                // 0x100, so all seven groups run. The value is assigned rather than OR-ed, which
                // replaces any finer bits already set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the same variable id that setModel passes to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.ChoseCardTypeStoreItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ChoseCardTypeStoreItemModel Model) {
        // Only bit 7 is set, but every group mask contains 0x80. Replacing the model, even with
        // null, therefore re-reads all seven fields and re-registers listeners on the new model's
        // observables.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that the model variable changed, then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so each case
        // casts to the type registered in that slot; slot 3, for example, is model.charge. An
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBestOw((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelPresetId((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelClickOb((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeModelCharge((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelShowArrow((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelDiscount((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeModelCardName((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBestOw(android.databinding.ObservableField<String> ModelBestOw, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports from set(). Returning true
        // lets the base class schedule a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPresetId(android.databinding.ObservableInt ModelPresetId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds the 0x182 group, which recomputes the visibility of
                    // mboundView6.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClickOb(android.databinding.ObservableField<android.view.View.OnClickListener> ModelClickOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds only the group that sets the click listener on
                    // storeScrollView.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCharge(android.databinding.ObservableField<String> ModelCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds only the group that refreshes the text of mboundView2.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowArrow(android.databinding.ObservableBoolean ModelShowArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reruns the showArrow group, which sets the visibility of
                    // mboundView4.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDiscount(android.databinding.ObservableField<String> ModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 refreshes nameText, which shows model.discount.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCardName(android.databinding.ObservableField<String> ModelCardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 refreshes addressText, which shows model.cardName.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBestOwGet = null;
        int modelPresetIdBoolean0ViewVISIBLEViewGONE = 0;
        boolean modelPresetIdBoolean0 = false;
        int modelPresetIdGet = 0;
        android.databinding.ObservableInt modelPresetId = null;
        boolean modelShowArrowBoolean0 = false;
        int modelShowArrowBoolean0ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> modelDiscount = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelClickOb = null;
        java.lang.String modelDiscountGet = null;
        com.velvovex.r2.model.ChoseCardTypeStoreItemModel model = this.model;
        android.databinding.ObservableField<java.lang.String> modelBestOw = null;
        android.databinding.ObservableField<java.lang.String> modelCharge = null;
        android.view.View.OnClickListener modelClickObGet = null;
        java.lang.String modelCardNameGet = null;
        android.databinding.ObservableBoolean modelShowArrow = null;
        java.lang.String modelChargeGet = null;
        android.databinding.ObservableField<java.lang.String> modelCardName = null;

        // 0x1ff covers bits 0 to 8. When none of them is set, nothing is read, and every view
        // update below is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is bit 0 (bestOw changed), bit 7 (model replaced) and bit 8
            // (invalidateAll). After setModel, dirtyFlags is 0x80, and 0x80 & 0x181 is non-zero,
            // so this group runs; after a change to charge alone, 0x8 & 0x181 is 0 and the group
            // is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                if (model != null) {
                    // read model.bestOw
                    modelBestOw = model.bestOw;
                }
                // With a null model this passes null, which drops the listener held for slot 0, so
                // the old model's field no longer triggers rebinds.
                updateRegistration(0, modelBestOw);


                // With no model or no field, modelBestOwGet stays null and mboundView5 receives
                // null text.
                if (modelBestOw != null) {
                    // read model.bestOw.get()
                    modelBestOwGet = modelBestOw.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (model != null) {
                    // read model.presetId
                    modelPresetId = model.presetId;
                }
                // Slot 1 must be registered before reading, so that later presetId changes arrive
                // through onChangeModelPresetId.
                updateRegistration(1, modelPresetId);



                // If presetId is missing, modelPresetIdGet stays 0, and isPreset is called with
                // that 0.
                if (modelPresetId != null) {
                    // read model.presetId.get()
                    modelPresetIdGet = modelPresetId.get();
                }


                // read com.velvovex.r2.constant.PreSetConstant.isPreset(model.presetId.get())
                modelPresetIdBoolean0 = com.velvovex.r2.constant.PreSetConstant.isPreset(modelPresetIdGet);
            if((dirtyFlags & 0x182L) != 0) {
                if(modelPresetIdBoolean0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read com.velvovex.r2.constant.PreSetConstant.isPreset(model.presetId.get()) ? View.VISIBLE : View.GONE
                modelPresetIdBoolean0ViewVISIBLEViewGONE = ((modelPresetIdBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x184 groups clickOb with the model and invalidate bits; a null model or field
            // leaves modelClickObGet null, and that null is passed on to setOnClick.
            if ((dirtyFlags & 0x184L) != 0) {
                if (model != null) {
                    // read model.clickOb
                    modelClickOb = model.clickOb;
                }
                updateRegistration(2, modelClickOb);


                if (modelClickOb != null) {
                    // read model.clickOb.get()
                    modelClickObGet = modelClickOb.get();
                }
            }
            // Mask 0x188 groups charge with the model and invalidate bits; its value becomes the
            // text of mboundView2.
            if ((dirtyFlags & 0x188L) != 0) {
                if (model != null) {
                    // read model.charge
                    modelCharge = model.charge;
                }
                updateRegistration(3, modelCharge);


                if (modelCharge != null) {
                    // read model.charge.get()
                    modelChargeGet = modelCharge.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (model != null) {
                    // read model.showArrow
                    modelShowArrow = model.showArrow;
                }
                updateRegistration(4, modelShowArrow);


                // A missing showArrow leaves the flag false, which maps to View.GONE below; true
                // maps to View.VISIBLE.
                if (modelShowArrow != null) {
                    // read model.showArrow.get()
                    modelShowArrowBoolean0 = modelShowArrow.get();
                }
            if((dirtyFlags & 0x190L) != 0) {
                if(modelShowArrowBoolean0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read model.showArrow.get() ? View.VISIBLE : View.GONE
                modelShowArrowBoolean0ViewVISIBLEViewGONE = ((modelShowArrowBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1a0 groups discount with the model and invalidate bits; its value goes to
            // nameText below.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (model != null) {
                    // read model.discount
                    modelDiscount = model.discount;
                }
                updateRegistration(5, modelDiscount);


                if (modelDiscount != null) {
                    // read model.discount.get()
                    modelDiscountGet = modelDiscount.get();
                }
            }
            // Mask 0x1c0 groups cardName with the model and invalidate bits; its value goes to
            // addressText below.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (model != null) {
                    // read model.cardName
                    modelCardName = model.cardName;
                }
                updateRegistration(6, modelCardName);


                if (modelCardName != null) {
                    // read model.cardName.get()
                    modelCardNameGet = modelCardName.get();
                }
            }
        }
        // Each view update reuses the mask of the group that computed its value, so a view is
        // written only when that value was recomputed in this pass. For example, a cardName change
        // (0x40) writes only addressText.
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelDiscountGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, modelCardNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The click listener is attached to the scroll container itself through
            // DataBindingAdapter.setOnClick.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.storeScrollView, modelClickObGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelChargeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // mboundView4 is shown only while model.showArrow is true.
            this.mboundView4.setVisibility(modelShowArrowBoolean0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelBestOwGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // mboundView6 is shown only when PreSetConstant.isPreset returns true for the presetId
            // value.
            this.mboundView6.setVisibility(modelPresetIdBoolean0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.bestOw
        flag 1 (0x2L): model.presetId
        flag 2 (0x4L): model.clickOb
        flag 3 (0x8L): model.charge
        flag 4 (0x10L): model.showArrow
        flag 5 (0x20L): model.discount
        flag 6 (0x40L): model.cardName
        flag 7 (0x80L): model
        flag 8 (0x100L): null
        flag 9 (0x200L): com.velvovex.r2.constant.PreSetConstant.isPreset(model.presetId.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): com.velvovex.r2.constant.PreSetConstant.isPreset(model.presetId.get()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): model.showArrow.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): model.showArrow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
