/*
 * Binds a FillInstantOrderModel to the fill-instant-order project layout and passes the model's
 * remark model to an included ViewOrderRemarkBinding. The model's ten observable fields drive view
 * text, visibility and click handling. Each observable is registered in its own local slot, 0 to
 * 9. A change in one sets its bit in mDirtyFlags, and setModel or invalidateAll set bits 10 or 11.
 * executeBindings then takes and clears those bits, rereads only the fields whose group mask
 * matches, and writes the affected views. It finishes by running the included binding, so the
 * remark views update in the same pass.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.FillInstantOrderModel;
import com.zhy.autolayout.AutoLinearLayout;

public class FillinstantorderProjectLayoutBindingImpl extends FillinstantorderProjectLayoutBinding {

    /**
     * Declares one included layout: the view at binding index 0 contains view_order_remark, and
     * that include's binding is placed at index 11 of the 20-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to the fixed binding indices 12 to 19, so
     * mapBindings can place them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Shows model.cashier; taken from bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Its visibility follows model.showRealPay; taken from bindings[4].
     */
    @NonNull
    private final RelativeLayout mboundView10;
    /**
     * Shows model.discount; taken from bindings[6].
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Receives the charge-date click listener; taken from bindings[7].
     */
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * Shows model.chargeDate; taken from bindings[8].
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows model.orderTime; taken from bindings[9].
     */
    @NonNull
    private final TextView mboundView6;
    // holder for include layout
    @Nullable
    private final com.velvovex.r2.databinding.ViewOrderRemarkBinding mboundView0;
    // holder for current layout, which is the root tag
    @NonNull
    private final AutoLinearLayout rootLayout;
    /**
     * Bit set of pending work, laid out in the flag mapping at the end. It starts at -1 (every bit
     * set) until the constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    static {
        // The twenty slots hold the root and expression views at 0 to 10, the include at 11 and
        // the id-only views at 12 to 19. The count must match the 20 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"view_order_remark"},
                new int[]{11}, new int[]{R.layout.view_order_remark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fillinstantorder_project_id_rlayout4, 12);
        sViewsWithIds.put(R.id.fillinstantorder_project_id_project_lv, 13);
        sViewsWithIds.put(R.id.proceed_paytype_item_id_autoscrollview, 14);
        sViewsWithIds.put(R.id.proceed_paytype_item_choicelayout, 15);
        sViewsWithIds.put(R.id.proceed_paytype_item_id_arrow, 16);
        sViewsWithIds.put(R.id.proceed_paytype_item_id_rmbsign, 17);
        sViewsWithIds.put(R.id.proceed_paytype_item_id_cardpricepen, 18);
        sViewsWithIds.put(R.id.fillinstantorder_project_id_rmbsign, 19);
    }

    /**
     * mapBindings walks the inflated view tree and fills a 20-element array using the tags,
     * sIncludes and sViewsWithIds. The private constructor then casts each entry by index.
     */
    public FillinstantorderProjectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes,
                sViewsWithIds));
    }

    private FillinstantorderProjectLayoutBindingImpl(DataBindingComponent bindingComponent,
                                                     View root, Object[] bindings) {
        // Passes 10 as the number of observable slots, matching localFieldId 0 to 9 in
        // onFieldChange. It also hands the base class its typed views by binding index.
        super(bindingComponent, root, 10
                , (com.velvovex.r2.commomview.ScrollListView) bindings[13]
                , (com.velvovex.r2.commomview.StyleDinTextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[12]
                , (com.velvovex.r2.commomview.StyleDinTextView) bindings[19]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.view.View) bindings[16]
                , (com.velvovex.r2.commomview.AutoSizeHorizontalScrollView) bindings[14]
                , (com.velvovex.r2.commomview.ClearEditText) bindings[2]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
        );
        // Clears the binding tag of each mapped view now that mapBindings has placed it in the
        // array.
        this.leftDinTextView.setTag(null);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The include's binding sits at index 11, as declared in sIncludes. setContainedBinding
        // registers it as a child, so its rebind requests go through this binding.
        this.mboundView0 = (com.velvovex.r2.databinding.ViewOrderRemarkBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.TextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[6];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[8];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[9];
        this.mboundView6.setTag(null);
        this.editText.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        // Stores this binding on the root view, so it can be looked up from the view later.
        setRootTag(root);

        // Marks everything dirty, so the first pass binds every view even before a model is set.
        invalidateAll();
    }

    /**
     * Sets only bit 11 (0x800), which every mask in executeBindings includes, forcing a full
     * rebind. The included remark binding keeps its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x800L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or the included binding still has work. The lock
     * guards only mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 37 is recognised, the same id that setModel passes to notifyPropertyChanged. A value
     * that is not a FillInstantOrderModel fails the cast. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (37 == variableId) {
            setModel((FillInstantOrderModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards the owner so the included remark binding uses the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, from 0 for payMoney
     * to 9 for showRealPay. Slot numbers and dirty bits must stay in step. A true return makes the
     * base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePayMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangePayTypeDeletable((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeChoseChargeDateClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3:
                return onChangeChargeDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeDiscount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeCashier((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeOrderTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangePayType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeOrderRemarkModel((android.databinding.ObservableField<com.velvovex.r2.model.OrderRemarkModel>) object, fieldId);
            case 9:
                return onChangeShowRealPay((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 means the observable's whole value changed; any other id is ignored and
     * returns false. Bit 0x1 is picked up by the 0xc01 masks.
     */
    private boolean onChangePayMoney(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern: bit 0x2 feeds the 0xc02 blocks, which set secondTextView's visibility.
     */
    private boolean onChangePayTypeDeletable(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-applies the charge-date click listener through the 0xc04 blocks.
     */
    private boolean onChangeChoseChargeDateClick(android.databinding.ObservableField<android.view.View.OnClickListener> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChargeDate(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x8 to 0x80 in these handlers follow the slot order 3 to 7, one bit per observable
     * field.
     */
    private boolean onChangeDiscount(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCashier(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderTime(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePayType(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 sends a changed remark model to the included binding through the 0xd00 blocks.
     */
    private boolean onChangeOrderRemarkModel(android.databinding.ObservableField<com.velvovex.r2.model.OrderRemarkModel> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 recomputes mboundView10's visibility through the 0xe00 blocks.
     */
    private boolean onChangeShowRealPay(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 (0x400) is part of every group mask, so all ten fields are reread and re-registered
     * against the new model. With a null model every read falls back to null or false, so texts
     * are set to null and both toggled views become GONE.
     */
    @Override
    public void setModel(@Nullable FillInstantOrderModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Copies and clears the bits under the lock. A change that arrives while binding then sets a
     * fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default unless its group's mask matches. Each view write below is
        // guarded by that same mask, so an unread default is never applied.
        int modelPayTypeDeletableInt8Visible = 0;
        android.view.View.OnClickListener modelChoseChargeDateClickGet = null;
        java.lang.String modelChargeDateGet = null;
        java.lang.String modelDiscountGet = null;
        java.lang.String modelCashierGet = null;
        int modelShowRealPayInt8Visible = 0;
        java.lang.String modelOrderTimeGet = null;
        android.databinding.ObservableField<java.lang.String> modelChargeDate = null;
        android.databinding.ObservableField<com.velvovex.r2.model.OrderRemarkModel> modelOrderRemarkModel = null;
        com.velvovex.r2.model.OrderRemarkModel modelOrderRemarkModelGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelChoseChargeDateClick = null;
        com.velvovex.r2.model.FillInstantOrderModel model = this.model;
        android.databinding.ObservableField<java.lang.String> modelDiscount = null;
        java.lang.String modelPayTypeGet = null;
        android.databinding.ObservableField<java.lang.String> modelOrderTime = null;
        android.databinding.ObservableField<java.lang.String> modelPayType = null;
        android.databinding.ObservableField<java.lang.String> modelPayMoney = null;
        java.lang.String modelPayMoneyGet = null;
        boolean modelPayTypeDeletableGet = false;
        boolean modelShowRealPayGet = false;
        android.databinding.ObservableBoolean modelShowRealPay = null;
        android.databinding.ObservableBoolean modelPayTypeDeletable = null;
        android.databinding.ObservableField<java.lang.String> modelCashier = null;

        // 0xfff covers bits 0 to 11; bits 12 to 15 are only ever set on the local copy inside this
        // pass.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800 (invalidate), 0x400 (new model) and 0x1 (payMoney changed) combined.
            // For example, after setModel the flags are 0x400, and 0x400 & 0xc01 = 0x400, so
            // payMoney is reread.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (model != null) {
                        // read model.payMoney
                        modelPayMoney = model.payMoney;
                    }
                    // Re-registers slot 0 on the current observable and drops any listener on the
                    // previous one. With a null model it passes null, which clears the slot.
                    updateRegistration(0, modelPayMoney);


                    if (modelPayMoney != null) {
                        // read model.payMoney.get()
                        modelPayMoneyGet = modelPayMoney.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (model != null) {
                        // read model.payTypeDeltable
                        modelPayTypeDeletable = model.payTypeDeltable;
                    }
                    updateRegistration(1, modelPayTypeDeletable);


                    if (modelPayTypeDeletable != null) {
                        // read model.payTypeDeltable.get()
                        modelPayTypeDeletableGet = modelPayTypeDeletable.get();
                    }
                // Bits 0x8000 and 0x4000 record which branch was taken, on the local copy only;
                // they never reach mDirtyFlags.
                if((dirtyFlags & 0xc02L) != 0) {
                    if(modelPayTypeDeletableGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read model.payTypeDeltable.get() ? View.VISIBLE : View.GONE
                modelPayTypeDeletableInt8Visible = modelPayTypeDeletableGet ? View.VISIBLE : View.GONE;
            }
            // The listener is itself held in an observable, so replacing it through chargeDate's
            // sibling field re-applies it to mboundView3.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (model != null) {
                        // read model.choseChargeDateClick
                        modelChoseChargeDateClick = model.choseChargeDateClick;
                    }
                    updateRegistration(2, modelChoseChargeDateClick);


                    if (modelChoseChargeDateClick != null) {
                        // read model.choseChargeDateClick.get()
                        modelChoseChargeDateClickGet = modelChoseChargeDateClick.get();
                    }
            }
            // Each of the next five groups follows one pattern: mask 0xc00 plus the field's own
            // bit, re-registration in its slot, then a read of the current value.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (model != null) {
                        // read model.chargeDate
                        modelChargeDate = model.chargeDate;
                    }
                    updateRegistration(3, modelChargeDate);


                    if (modelChargeDate != null) {
                        // read model.chargeDate.get()
                        modelChargeDateGet = modelChargeDate.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (model != null) {
                        // read model.discount
                        modelDiscount = model.discount;
                    }
                    updateRegistration(4, modelDiscount);


                    if (modelDiscount != null) {
                        // read model.discount.get()
                        modelDiscountGet = modelDiscount.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (model != null) {
                        // read model.cashier
                        modelCashier = model.cashier;
                    }
                    updateRegistration(5, modelCashier);


                    if (modelCashier != null) {
                        // read model.cashier.get()
                        modelCashierGet = modelCashier.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (model != null) {
                        // read model.orderTime
                        modelOrderTime = model.orderTime;
                    }
                    updateRegistration(6, modelOrderTime);


                    if (modelOrderTime != null) {
                        // read model.orderTime.get()
                        modelOrderTimeGet = modelOrderTime.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (model != null) {
                        // read model.payType
                        modelPayType = model.payType;
                    }
                    updateRegistration(7, modelPayType);


                    if (modelPayType != null) {
                        // read model.payType.get()
                        modelPayTypeGet = modelPayType.get();
                    }
            }
            // 0xd00 is 0x800, 0x400 and the remark bit 0x100 combined.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (model != null) {
                        // read model.orderRemarkModel
                        modelOrderRemarkModel = model.orderRemarkModel;
                    }
                    updateRegistration(8, modelOrderRemarkModel);


                    if (modelOrderRemarkModel != null) {
                        // read model.orderRemarkModel.get()
                        modelOrderRemarkModelGet = modelOrderRemarkModel.get();
                    }
            }
            // 0xe00 is 0x800, 0x400 and the showRealPay bit 0x200 combined.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (model != null) {
                        // read model.showRealPay
                        modelShowRealPay = model.showRealPay;
                    }
                    updateRegistration(9, modelShowRealPay);


                    if (modelShowRealPay != null) {
                        // read model.showRealPay.get()
                        modelShowRealPayGet = modelShowRealPay.get();
                    }
                // As with payTypeDeltable, bits 0x2000 and 0x1000 mark the chosen branch on the
                // local copy only.
                if((dirtyFlags & 0xe00L) != 0) {
                    if(modelShowRealPayGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read model.showRealPay.get() ? View.VISIBLE : View.GONE
                modelShowRealPayInt8Visible = modelShowRealPayGet ? View.VISIBLE : View.GONE;
            }
        }
        // Pay money goes to both leftDinTextView and editText, so both are rewritten on any 0xc01
        // change.
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftDinTextView, modelPayMoneyGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelPayMoneyGet);
        }
        // Hands the remark model to the included binding. Its views change only when
        // executeBindingsOn runs at the end.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.mboundView0.setModel(modelOrderRemarkModelGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCashierGet);
        }
        // GONE removes mboundView10 from the layout when showRealPay is false or absent.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView10.setVisibility(modelShowRealPayInt8Visible);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDiscountGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Applies the charge-date listener through the project's own
            // DataBindingAdapter.setOnClick. The value may be null when the model or its field is
            // missing.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView3, modelChoseChargeDateClickGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelChargeDateGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelOrderTimeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, modelPayTypeGet);
        }
        // secondTextView is VISIBLE only while payTypeDeltable holds true.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.secondTextView.setVisibility(modelPayTypeDeletableInt8Visible);
        }
        // Runs the included binding's pending work after its model was set above, so the remark
        // views update in this same pass.
        android.databinding.ViewDataBinding.executeBindingsOn(this.mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): model.payMoney
        flag 1 (0x2L): model.payTypeDeltable
        flag 2 (0x4L): model.choseChargeDateClick
        flag 3 (0x8L): model.chargeDate
        flag 4 (0x10L): model.discount
        flag 5 (0x20L): model.cashier
        flag 6 (0x40L): model.orderTime
        flag 7 (0x80L): model.payType
        flag 8 (0x100L): model.orderRemarkModel
        flag 9 (0x200L): model.showRealPay
        flag 10 (0x400L): model
        flag 11 (0x800L): null
        flag 12 (0x1000L): model.showRealPay.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): model.showRealPay.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): model.payTypeDeltable.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): model.payTypeDeltable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
