/*
 * Binds a card recharge screen to a CardChargeModel. The constructor takes the views found by
 * mapBindings, keeping some in base class fields and the rest in private fields. setModel and the
 * field-change callbacks set bits in one shared dirty mask. executeBindings later reads and clears
 * that mask, then copies only the affected text, listeners and visibilities onto the views.
 * Sixteen observable model fields are tracked by local ids 0 to 15, one dirty bit each, and every
 * method that touches the mask does so under synchronized(this). The included order-remark binding
 * is invalidated, checked, given the lifecycle owner and executed alongside this one.
 */
package com.velvovex.r2.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.CardChargeModel;
import com.velvovex.r2.model.OrderRemarkModel;

/**
 * Named view fields such as headerText, amountEdit and giftLabel belong to
 * CardrechargeLayoutBinding and are filled through the super constructor; views that need no
 * public field are kept privately here.
 */
public class CardrechargeLayoutBindingImpl extends CardrechargeLayoutBinding  {

    /**
     * Describes the one included layout: the root (slot 0) includes view_order_remark, whose
     * binding is placed at slot 18 of the bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the total slot count and must equal the count passed to mapBindings; bound views,
        // id-only views and the include all share this numbering.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"view_order_remark"},
            new int[] {18},
            new int[] {com.velvovex.r2.R.layout.view_order_remark});
        // Views that have an id but no binding expression, mapped from resource id to slots 17 and
        // 19 through 30, so mapBindings can put them in the array. Slot 18 is left out because the
        // include uses it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvovex.r2.R.id.paystyle_item_id, 17);
        sViewsWithIds.put(com.velvovex.r2.R.id.id_rechargesign, 19);
        sViewsWithIds.put(com.velvovex.r2.R.id.id_chargepen, 20);
        sViewsWithIds.put(com.velvovex.r2.R.id.id_rmb_sign, 21);
        sViewsWithIds.put(com.velvovex.r2.R.id.id_bestowpen, 22);
        sViewsWithIds.put(com.velvovex.r2.R.id.id_validMonthlayout, 23);
        sViewsWithIds.put(com.velvovex.r2.R.id.id_valid_pen, 24);
        sViewsWithIds.put(com.velvovex.r2.R.id.id_extra_bestowLv, 25);
        sViewsWithIds.put(com.velvovex.r2.R.id.cardrecharge_layout_rlayout04, 26);
        sViewsWithIds.put(com.velvovex.r2.R.id.cardrecharge_layout_id_extralistspace, 27);
        sViewsWithIds.put(com.velvovex.r2.R.id.cardrecharge_layout_id_extralist, 28);
        sViewsWithIds.put(com.velvovex.r2.R.id.id_clerklayout, 29);
        sViewsWithIds.put(com.velvovex.r2.R.id.id_clerkDefault, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootView;
    /**
     * Binding of the included remark layout. invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all forward to it so both rebind together.
     */
    @Nullable
    private final com.velvovex.r2.databinding.ViewOrderRemarkBinding mOrderRemarkBinding;
    @NonNull
    private final android.widget.RelativeLayout mBestowLayout;
    @NonNull
    private final android.widget.RelativeLayout mChargeDateLayout;
    @NonNull
    private final android.widget.TextView mChargeDateText;
    @NonNull
    private final android.widget.RelativeLayout mStoreCardLayout;
    @NonNull
    private final android.widget.TextView mSellPriceText;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 31-slot array using the
     * two tables above, and the private constructor then casts those slots into fields.
     */
    public CardrechargeLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private CardrechargeLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable ids this binding can register (0 to 15, the cases
        // in onFieldChange). Each cast below relies on slot numbers coming from the layout and the
        // static tables. If the layout changes, these indexes and types must still line up, or the
        // cast throws ClassCastException.
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[3]
            , (com.velvovex.r2.commomview.ScrollListView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (com.velvovex.r2.commomview.ScrollListView) bindings[25]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.velvovex.r2.commomview.ScrollListView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[17]
            );
        // Bound views carry a marker tag in the layout so mapBindings can find them. Clearing it
        // after lookup leaves each view's tag unused.
        this.headerText.setTag(null);
        this.inputPanel.setTag(null);
        this.amountPanel.setTag(null);
        this.amountEdit.setTag(null);
        this.amountLabel.setTag(null);
        this.payModePanel.setTag(null);
        this.discountPanel.setTag(null);
        this.remarkEdit.setTag(null);
        this.giftList.setTag(null);
        this.giftLabel.setTag(null);
        this.codeEdit.setTag(null);
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // Slot 18 holds the included layout's binding rather than a view. setContainedBinding
        // links it to this binding as its parent.
        this.mOrderRemarkBinding = (com.velvovex.r2.databinding.ViewOrderRemarkBinding) bindings[18];
        setContainedBinding(this.mOrderRemarkBinding);
        this.mBestowLayout = (android.widget.RelativeLayout) bindings[10];
        this.mBestowLayout.setTag(null);
        this.mChargeDateLayout = (android.widget.RelativeLayout) bindings[14];
        this.mChargeDateLayout.setTag(null);
        this.mChargeDateText = (android.widget.TextView) bindings[15];
        this.mChargeDateText.setTag(null);
        this.mStoreCardLayout = (android.widget.RelativeLayout) bindings[8];
        this.mStoreCardLayout.setTag(null);
        this.mSellPriceText = (android.widget.TextView) bindings[9];
        this.mSellPriceText.setTag(null);
        // Stores this binding on the root view. invalidateAll then marks everything dirty, so the
        // first executeBindings pass fills each bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        mOrderRemarkBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mOrderRemarkBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.CardChargeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.CardChargeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClerkChoiceOb((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeNovalidDate((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeValidTextChange((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 3 :
                return onChangeChoseCardType((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeSellPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRechargeOb((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 6 :
                return onChangeChargeDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIsStoreCard((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeRechargeMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeChoseChargeDateClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 10 :
                return onChangeLabelClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 11 :
                return onChangeIsCardDeleted((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeBestOwOb((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 13 :
                return onChangeValidDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeBestOwMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeCardName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField and ObservableBoolean send from
     * set. Only then is bit 0 (0x1) set and true returned, and true is what makes the base class
     * schedule a rebind. Bit 0 gates the click listener on discountPanel.
     */
    private boolean onChangeClerkChoiceOb(android.databinding.ObservableField<android.view.View.OnClickListener> ClerkChoiceOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) is shared by two outputs: the codeEdit text (mask 0x32002) and the giftLabel
     * visibility (mask 0x30082).
     */
    private boolean onChangeNovalidDate(android.databinding.ObservableBoolean NovalidDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) gates only the clear-text watcher on codeEdit.
     */
    private boolean onChangeValidTextChange(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ValidTextChangeOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) gates the click listener on payModePanel.
     */
    private boolean onChangeChoseCardType(android.databinding.ObservableField<android.view.View.OnClickListener> ChoseCardTypeOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) gates the text of the sell price view.
     */
    private boolean onChangeSellPrice(android.databinding.ObservableField<java.lang.String> SellPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) gates the clear-text watcher on remarkEdit.
     */
    private boolean onChangeRechargeOb(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> RechargeOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) gates the text of the charge date view.
     */
    private boolean onChangeChargeDate(android.databinding.ObservableField<java.lang.String> ChargeDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives five visibilities at once (inputPanel, amountPanel, giftList, the bestow
     * layout and the store-card layout) and also feeds the giftLabel visibility.
     */
    private boolean onChangeIsStoreCard(android.databinding.ObservableBoolean IsStoreCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) gates the text written into remarkEdit.
     */
    private boolean onChangeRechargeMoney(android.databinding.ObservableField<java.lang.String> RechargeMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) gates the click listener on the charge date layout.
     */
    private boolean onChangeChoseChargeDateClick(android.databinding.ObservableField<android.view.View.OnClickListener> ChoseChargeDateClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) gates the click listener on giftLabel.
     */
    private boolean onChangeLabelClick(android.databinding.ObservableField<android.view.View.OnClickListener> LabelClickOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) gates headerText visibility.
     */
    private boolean onChangeIsCardDeleted(android.databinding.ObservableBoolean IsCardDeleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) gates the clear-text watcher on amountEdit.
     */
    private boolean onChangeBestOwOb(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> BestOwOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) falls within mask 0x32002, so a new valid date rewrites the codeEdit text.
     */
    private boolean onChangeValidDate(android.databinding.ObservableField<java.lang.String> ValidDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) gates the text of amountEdit.
     */
    private boolean onChangeBestOwMoney(android.databinding.ObservableField<java.lang.String> BestOwMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) gates the text of amountLabel.
     */
    private boolean onChangeCardName(android.databinding.ObservableField<java.lang.String> CardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mOrderRemarkBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. With a null model, each value below keeps its
        // default: null, false or 0.
        CardChargeModel model = this.mModel;
        String modelValidDateText = null;
        int modelIsCardDeletedGetVisibleViewGone = 0;
        boolean modelNovalidDateGet = false;
        boolean modelIsStoreCardGet = false;
        View.OnClickListener modelClerkChoiceObGet = null;
        String modelBestOwMoneyGet = null;
        String modelCardNameGet = null;
        String modelChargeDateGet = null;
        String modelRechargeMoneyGet = null;
        View.OnClickListener modelChoseChargeDateClickGet = null;
        String modelSellPriceGet = null;
        OrderRemarkModel modelOrderRemarkModel = null;
        int modelIsStoreCardGetGoneViewVisible = 0;
        View.OnClickListener modelChoseCardTypeObGet = null;
        ClearEditText.OnClearTextWatcher modelRechargeObGet = null;
        int modelIsStoreCardGetVisibleViewGone = 0;
        ClearEditText.OnClearTextWatcher modelBestOwObGet = null;
        ClearEditText.OnClearTextWatcher modelValidTextChangeObGet = null;
        ObservableBoolean modelNovalidDate = null;
        View.OnClickListener modelLabelClickObGet = null;

        // 0x3ffff covers bits 0 to 17: the sixteen fields plus the model and full-rebind bits.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableField<View.OnClickListener> modelClerkChoiceOb = null;
                if (model != null) {
                    modelClerkChoiceOb = model.clerkChoiceOb;
                }
                // Registering under a fixed local id swaps any observer held by the previous
                // observable for that id. Passing null when the model is absent drops it, so an
                // old model's fields stop triggering rebinds.
                updateRegistration(0, modelClerkChoiceOb);
                if (modelClerkChoiceOb != null) {
                    modelClerkChoiceObGet = modelClerkChoiceOb.get();
                }
            }
            // Mask 0x32002 joins the no-valid-date bit with the valid-date bit 13, because the
            // codeEdit text depends on both.
            if ((dirtyFlags & 0x32002L) != 0) {
                if (model != null) {
                    modelNovalidDate = model.NovalidDate;
                }
                updateRegistration(1, modelNovalidDate);
                if (modelNovalidDate != null) {
                    modelNovalidDateGet = modelNovalidDate.get();
                }
                // Records which branch the flag took. Example: NovalidDate false sets bit 22
                // (0x400000), which later causes validDate to be read and shown. True sets bit 23
                // instead, validDate is not read, and the indefinite_duration string is shown.
                if ((dirtyFlags & 0x32002L) != 0) {
                    if (modelNovalidDateGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    if (modelNovalidDateGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableField<ClearEditText.OnClearTextWatcher> modelValidTextChangeOb = null;
                if (model != null) {
                    modelValidTextChangeOb = model.validTextChangeOb;
                }
                updateRegistration(2, modelValidTextChangeOb);
                if (modelValidTextChangeOb != null) {
                    modelValidTextChangeObGet = modelValidTextChangeOb.get();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableField<View.OnClickListener> modelChoseCardTypeOb = null;
                if (model != null) {
                    modelChoseCardTypeOb = model.choseCardTypeOb;
                }
                updateRegistration(3, modelChoseCardTypeOb);
                if (modelChoseCardTypeOb != null) {
                    modelChoseCardTypeObGet = modelChoseCardTypeOb.get();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableField<String> modelSellPrice = null;
                if (model != null) {
                    modelSellPrice = model.sellPrice;
                }
                updateRegistration(4, modelSellPrice);
                if (modelSellPrice != null) {
                    modelSellPriceGet = modelSellPrice.get();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableField<ClearEditText.OnClearTextWatcher> modelRechargeOb = null;
                if (model != null) {
                    modelRechargeOb = model.rechargeOb;
                }
                updateRegistration(5, modelRechargeOb);
                if (modelRechargeOb != null) {
                    modelRechargeObGet = modelRechargeOb.get();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<String> modelChargeDate = null;
                if (model != null) {
                    modelChargeDate = model.chargeDate;
                }
                updateRegistration(6, modelChargeDate);
                if (modelChargeDate != null) {
                    modelChargeDateGet = modelChargeDate.get();
                }
            }
            // Mask 0x30082 also contains bit 1, because the giftLabel visibility combines the
            // store-card flag with the no-valid-date flag.
            if ((dirtyFlags & 0x30082L) != 0) {
                ObservableBoolean modelIsStoreCard = null;
                if (model != null) {
                    modelIsStoreCard = model.isStoreCard;
                }
                updateRegistration(7, modelIsStoreCard);
                if (modelIsStoreCard != null) {
                    modelIsStoreCardGet = modelIsStoreCard.get();
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                    if (modelIsStoreCardGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // A non-store card sets bit 28 (0x10000000). That bit is what makes the block
                // after this section read the no-valid-date flag and compute the giftLabel
                // visibility.
                if ((dirtyFlags & 0x30082L) != 0) {
                    if (modelIsStoreCardGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // For a store card, inputPanel and amountPanel are shown while giftList, the
                // bestow layout and the store-card layout are hidden. False swaps all five. A
                // missing model or field counts as false.
                if ((dirtyFlags & 0x30080L) != 0) {
                    modelIsStoreCardGetGoneViewVisible = ((modelIsStoreCardGet) ? (View.GONE) : (View.VISIBLE));
                    modelIsStoreCardGetVisibleViewGone = ((modelIsStoreCardGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableField<String> modelRechargeMoney = null;
                if (model != null) {
                    modelRechargeMoney = model.rechargeMoney;
                }
                updateRegistration(8, modelRechargeMoney);
                if (modelRechargeMoney != null) {
                    modelRechargeMoneyGet = modelRechargeMoney.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<View.OnClickListener> modelChoseChargeDateClick = null;
                if (model != null) {
                    modelChoseChargeDateClick = model.choseChargeDateClick;
                }
                updateRegistration(9, modelChoseChargeDateClick);
                if (modelChoseChargeDateClick != null) {
                    modelChoseChargeDateClickGet = modelChoseChargeDateClick.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableField<View.OnClickListener> modelLabelClickOb = null;
                if (model != null) {
                    modelLabelClickOb = model.labelClickOb;
                }
                updateRegistration(10, modelLabelClickOb);
                if (modelLabelClickOb != null) {
                    modelLabelClickObGet = modelLabelClickOb.get();
                }
            }
            // headerText is visible only while the card is flagged as deleted. A null model or
            // field reads as false, so the header is hidden.
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableBoolean modelIsCardDeleted = null;
                if (model != null) {
                    modelIsCardDeleted = model.isCardDeleted;
                }
                updateRegistration(11, modelIsCardDeleted);
                boolean modelIsCardDeletedGet = false;
                if (modelIsCardDeleted != null) {
                    modelIsCardDeletedGet = modelIsCardDeleted.get();
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    if (modelIsCardDeletedGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                modelIsCardDeletedGetVisibleViewGone = ((modelIsCardDeletedGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableField<ClearEditText.OnClearTextWatcher> modelBestOwOb = null;
                if (model != null) {
                    modelBestOwOb = model.bestOwOb;
                }
                updateRegistration(12, modelBestOwOb);
                if (modelBestOwOb != null) {
                    modelBestOwObGet = modelBestOwOb.get();
                }
            }
            // The remark sub-model is a plain field with no registration. It is re-read only when
            // the model is replaced or everything is invalidated, not when its contents change.
            if (((dirtyFlags & 0x30000L) != 0)  && model != null) {
                    modelOrderRemarkModel = model.orderRemarkModel;
            }
            // Mask 0x34000 is bit 14 plus the model and rebind bits; it controls only the
            // amountEdit text.
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableField<String> modelBestOwMoney = null;
                if (model != null) {
                    modelBestOwMoney = model.bestOwMoney;
                }
                updateRegistration(14, modelBestOwMoney);
                if (modelBestOwMoney != null) {
                    modelBestOwMoneyGet = modelBestOwMoney.get();
                }
            }
            // Mask 0x38000 is bit 15 plus the model and rebind bits; it controls only the
            // amountLabel text.
            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableField<String> modelCardName = null;
                if (model != null) {
                    modelCardName = model.cardName;
                }
                updateRegistration(15, modelCardName);
                if (modelCardName != null) {
                    modelCardNameGet = modelCardName.get();
                }
            }
        }
        // Trace: for a non-store card, bit 28 is set, so NovalidDate true gives GONE and false
        // gives VISIBLE. For a store card the check below forces GONE. When bits 1, 7, 16 and 17
        // are all clear, the value is reset to 0, which equals View.VISIBLE. That value is not
        // applied, because setVisibility is gated by the same 0x30082 mask.
        int giftLabelVisibility = 0;
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (model != null) {
                modelNovalidDate = model.NovalidDate;
            }
            updateRegistration(1, modelNovalidDate);
            if (modelNovalidDate != null) {
                modelNovalidDateGet = modelNovalidDate.get();
            }
            if ((dirtyFlags & 0x32002L) != 0) {
                if (modelNovalidDateGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (modelNovalidDateGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            giftLabelVisibility = ((modelNovalidDateGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x30082L) != 0) {
            if (modelIsStoreCardGet) {
                giftLabelVisibility = View.GONE;
            }
        }
        else {
            giftLabelVisibility = 0;
        }
        // Bit 22 is set only when NovalidDate was read as false. Only in that case are validDate
        // fetched and its listener (local id 13) registered, because it is the only case in which
        // the date is displayed.
        String modelValidDateGet = null;
        if ((dirtyFlags & 0x400000L) != 0) {
            ObservableField<String> modelValidDate = null;
            if (model != null) {
                modelValidDate = model.validDate;
            }
            updateRegistration(13, modelValidDate);
            if (modelValidDate != null) {
                modelValidDateGet = modelValidDate.get();
            }
        }
        // When the no-valid-date flag is true, codeEdit shows the indefinite_duration resource
        // string. Otherwise it shows the model's validDate, which is null when the model or that
        // field is null.
        long validDateDirty = dirtyFlags & 0x32002L;
        if (validDateDirty != 0) {
            if (modelNovalidDateGet) {
                modelValidDateGet = this.codeEdit.getResources().getString(com.velvovex.r2.R.string.indefinite_duration);
            }
            modelValidDateText = modelValidDateGet;
        }
        // All reads are finished before any view is written, so the derived bits and values above
        // are complete when they gate these writes.
        if ((dirtyFlags & 0x30800L) != 0) {
            this.headerText.setVisibility(modelIsCardDeletedGetVisibleViewGone);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.inputPanel.setVisibility(modelIsStoreCardGetVisibleViewGone);
            this.amountPanel.setVisibility(modelIsStoreCardGetVisibleViewGone);
            this.giftList.setVisibility(modelIsStoreCardGetGoneViewVisible);
            this.mBestowLayout.setVisibility(modelIsStoreCardGetGoneViewVisible);
            this.mStoreCardLayout.setVisibility(modelIsStoreCardGetGoneViewVisible);
        }
        // The text and the watcher of amountEdit have separate bits, so replacing the watcher does
        // not rewrite the text and a new amount does not replace the watcher.
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(this.amountEdit, modelBestOwMoneyGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            DataBindingAdapter.setClearTextWatcher(this.amountEdit, modelBestOwObGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.amountLabel, modelCardNameGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            DataBindingAdapter.setOnClick(this.payModePanel, modelChoseCardTypeObGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            DataBindingAdapter.setOnClick(this.discountPanel, modelClerkChoiceObGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.remarkEdit, modelRechargeMoneyGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            DataBindingAdapter.setClearTextWatcher(this.remarkEdit, modelRechargeObGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            DataBindingAdapter.setOnClick(this.giftLabel, modelLabelClickObGet);
        }
        // Applies the combined store-card and no-valid-date result worked out above.
        if ((dirtyFlags & 0x30082L) != 0) {
            this.giftLabel.setVisibility(giftLabelVisibility);
        }
        if (validDateDirty != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, modelValidDateText);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            DataBindingAdapter.setClearTextWatcher(this.codeEdit, modelValidTextChangeObGet);
        }
        // Passes the remark sub-model, possibly null, to the included binding only on a model
        // change or a full rebind.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.mOrderRemarkBinding.setModel(modelOrderRemarkModel);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            DataBindingAdapter.setOnClick(this.mChargeDateLayout, modelChoseChargeDateClickGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.mChargeDateText, modelChargeDateGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.mSellPriceText, modelSellPriceGet);
        }
        // The included binding runs its pending work last, after its model was set above, so it
        // renders the current sub-model in this same pass.
        executeBindingsOn(mOrderRemarkBinding);
    }

    // dirty flag: bits 0-15 track the model's observable fields, bit 16 the model itself, bit 17 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
