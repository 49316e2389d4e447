/*
 * Binds a member-payment screen's MemberPayModel to its views: visibility flags, the consume-date
 * text, the total amount converted from cents to yuan, and click listeners for picking a project,
 * picking a date and confirming. Each observable in the model has a local field id and a dirty bit
 * in mDirtyFlags. Changes set bits through onFieldChange, and setModel or invalidateAll set wider
 * bits. executeBindings then takes those bits, reads only the parts they cover, pushes values to
 * the views and the three included bindings, and re-registers listeners on whatever observables
 * the current model holds.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.BR;
import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.commomview.StyleDinTextView;
import com.velvovex.r2.model.MemberInfoModel;
import com.velvovex.r2.model.MemberPayModel;
import com.velvovex.r2.model.OrderRemarkModel;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.view.TouchTipView;

public class ActivityMemberPayBindingImpl extends ActivityMemberPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 14 binding slots that mapBindings fills: the root is slot 0, the content
        // layout is slot 1, the bound children are 2 to 9, the three included layouts are 10 to 12
        // and the arrow view is 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The title layout is included inside the view at slot 0 (the root FrameLayout), and its
        // binding is stored in slot 10.
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{10}, new int[]{R.layout.title_layout});
        // The view at slot 1 (the content LinearLayout) includes the member-info and order-remark
        // layouts, whose bindings go to slots 11 and 12.
        sIncludes.setIncludes(1, new String[]{"view_memberinfo", "view_order_remark"}, new int[]{11, 12},
                new int[]{R.layout.view_memberinfo, R.layout.view_order_remark});
        sViewsWithIds = new SparseIntArray();
        // The arrow has an id but no bound expression, so it only gets a slot and is passed to the
        // superclass as a plain View.
        sViewsWithIds.put(R.id.id_orderDate_arrow, 13);
    }
    // views
    @Nullable
    private final TitleLayoutBinding titleLayout;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final ViewOrderRemarkBinding orderRemark;
    @NonNull
    private final RelativeLayout consumeDateLayout;
    @NonNull
    private final RelativeLayout totalPriceLayout;
    @NonNull
    private final StyleDinTextView totalPayText;
    @NonNull
    private final TextView ensureButton;
    @NonNull
    private final TouchTipView touchTipView;

    public ActivityMemberPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 14-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMemberPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the local observable field count, matching the ids 0 to 10 that onFieldChange
        // switches over.
        super(bindingComponent, root, 11
                , (ViewMemberinfoBinding) bindings[11]
                , (TextView) bindings[5]
                , (View) bindings[13]
                , (RelativeLayout) bindings[2]
                , (ScrollListView) bindings[3]
                );
        // Registering each included binding as contained ties it to this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.memberInfo);
        // Each bound view's tag is cleared here, after mapBindings has used it, so the tag is free
        // for other use.
        this.totalView.setTag(null);
        this.layout.setTag(null);
        this.listView.setTag(null);
        this.titleLayout = (TitleLayoutBinding) bindings[10];
        setContainedBinding(this.titleLayout);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.orderRemark = (ViewOrderRemarkBinding) bindings[12];
        setContainedBinding(this.orderRemark);
        this.consumeDateLayout = (RelativeLayout) bindings[4];
        this.consumeDateLayout.setTag(null);
        this.totalPriceLayout = (RelativeLayout) bindings[6];
        this.totalPriceLayout.setTag(null);
        this.totalPayText = (StyleDinTextView) bindings[7];
        this.totalPayText.setTag(null);
        this.ensureButton = (TextView) bindings[8];
        this.ensureButton.setTag(null);
        this.touchTipView = (TouchTipView) bindings[9];
        this.touchTipView.setTag(null);
        // setRootTag is called before invalidateAll, so the root view resolves to this binding
        // before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the invalidate-all bit, 0x1000, rather than OR-ing it in.
     * Nothing is lost, because every mask tested in executeBindings includes 0x1000. It then
     * invalidates each included binding, so they redraw on the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        titleLayout.invalidateAll();
        memberInfo.invalidateAll();
        orderRemark.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the three included
     * bindings has pending work of its own. The own-flags check is done under the same lock that
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (memberInfo.hasPendingBindings()) {
            return true;
        }
        if (orderRemark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 103 is accepted, and it is routed to setModel. Any other id leaves the
     * binding unchanged and returns false, so callers can tell the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (103 == variableId) {
                setModel((MemberPayModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets the model bit, 0x800, which every mask in executeBindings includes except the bare
     * 0x1000 test. A new model therefore re-reads every field, but it does not repeat the one-time
     * setType call.
     */
    @Override
    public void setModel(@Nullable MemberPayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Fires the same id 103 that setVariable accepts, so anything observing this binding sees
        // the model swap.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every included binding so that they follow the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        memberInfo.setLifecycleOwner(lifecycleOwner);
        orderRemark.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id is the first argument that executeBindings passes to updateRegistration
     * for each observable. The case numbers therefore must match those calls and the flag bits: id
     * n sets bit 1<<n, for example id 9 sets 0x200. An unknown id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListViewVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTotalPay((ObservableLong) object, fieldId);
            case 2 :
                return onChangeConsumeTimeStr((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeEnsureClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeNextBtnTipVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePickConsumeDateClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeMemberInfoBinding((ViewMemberinfoBinding) object, fieldId);
            case 7 :
                return onChangeMemberInfoModel((ObservableField<MemberInfoModel>) object, fieldId);
            case 8 :
                return onChangePickProjectClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 9 :
                return onChangeShowTotalPrice((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeShowMemberInfo((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here marks its bit only when the whole object reports a change (BR._all). Any
     * other field id returns false without scheduling a rebind.
     */
    private boolean onChangeListViewVisible(ObservableBoolean ListViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalPay(ObservableLong TotalPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsumeTimeStr(ObservableField<String> ConsumeTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnsureClick(ObservableField<android.view.View.OnClickListener> EnsureClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextBtnTipVisible(ObservableBoolean NextBtnTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickConsumeDateClick(ObservableField<android.view.View.OnClickListener> PickConsumeDateClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberInfoBinding(ViewMemberinfoBinding MemberInfoBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberInfoModel(ObservableField<MemberInfoModel> MemberInfoModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickProjectClick(ObservableField<android.view.View.OnClickListener> PickProjectClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowTotalPrice(ObservableBoolean ShowTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowMemberInfo(ObservableBoolean ShowMemberInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while the bindings run
        // then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTotalPayUtilCentsToYuanMModelTotalPayGet = null;
        java.lang.String modelConsumeTimeStrGet = null;
        android.view.View.OnClickListener modelPickProjectClickGet = null;
        int modelShowMemberInfoGetVisibilityAndInt = 0;
        boolean modelShowTotalPriceGet = false;
        android.view.View.OnClickListener modelEnsureClickGet = null;
        int modelListViewVisibleGetVisibilityAndInt = 0;
        int modelShowTotalPriceGetVisibilityAndInt1 = 0;
        android.view.View.OnClickListener modelPickConsumeDateClickGet = null;
        OrderRemarkModel modelOrderRemarkModel = null;
        long modelTotalPayGet = 0;
        boolean modelListViewVisibleGet = false;
        boolean modelShowMemberInfoGet = false;
        int modelNextBtnTipVisibleGetVisibilityAndInt = 0;
        boolean modelNextBtnTipVisibleGet = false;
        MemberInfoModel memberInfoModelModelGet = null;
        // The model is read once into a local, so a setModel call during this pass cannot mix
        // fields from two models.
        MemberPayModel model = mModel;

        // 0x1fbf covers bits 0 to 12 except 0x40, so a change reported only for the included
        // member-info binding reads nothing in this block.
        if ((dirtyFlags & 0x1fbfL) != 0) {

            // Each mask is 0x1800 (new model or invalidate-all) plus the bit of one observable.
            // For example, a lone totalPay change sets dirty to 0x2: 0x2 & 0x1801 is zero, so this
            // block is skipped and only the 0x1802 block runs.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableBoolean modelListViewVisible = null;
                if (model != null) {
                    // read model.listViewVisible
                    modelListViewVisible = model.listViewVisible;
                }
                // Moves the listener for field 0 onto the current observable. With a null model it
                // passes null, so the old observable no longer triggers rebinds.
                updateRegistration(0, modelListViewVisible);
                // A null model or a null observable leaves the value false, which maps to GONE
                // below.
                if (modelListViewVisible != null) {
                    // read model.listViewVisible.get()
                    modelListViewVisibleGet = modelListViewVisible.get();
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                    dirtyFlags |= modelListViewVisibleGet ? 0x100000L : 0x80000L;
                }
                modelListViewVisibleGetVisibilityAndInt = ((modelListViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableLong modelTotalPay = null;
                if (model != null) {
                    // read model.totalPay
                    modelTotalPay = model.totalPay;
                }
                updateRegistration(1, modelTotalPay);
                // With no model or no observable, the value stays 0, so centsToYuan is called with
                // 0 rather than skipped.
                if (modelTotalPay != null) {
                    modelTotalPayGet = modelTotalPay.get();
                }
                // The stored amount is in cents, and the text view shows it after conversion to
                // yuan by MoneyConvertUtil.
                modelTotalPayUtilCentsToYuanMModelTotalPayGet = MoneyConvertUtil.centsToYuan(modelTotalPayGet);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> modelConsumeTimeStr = null;
                if (model != null) {
                    // read model.consumeTimeStr
                    modelConsumeTimeStr = model.consumeTimeStr;
                }
                updateRegistration(2, modelConsumeTimeStr);
                // If the model or its field is null, the date text is set to null.
                if (modelConsumeTimeStr != null) {
                    modelConsumeTimeStrGet = modelConsumeTimeStr.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<android.view.View.OnClickListener> modelEnsureClick = null;
                if (model != null) {
                    // read model.ensureClick
                    modelEnsureClick = model.ensureClick;
                }
                updateRegistration(3, modelEnsureClick);
                // A null listener is still passed to the click adapter below, so a model without
                // this field gets a null listener.
                if (modelEnsureClick != null) {
                    modelEnsureClickGet = modelEnsureClick.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableBoolean modelNextBtnTipVisible = null;
                if (model != null) {
                    // read model.nextBtnTipVisible
                    modelNextBtnTipVisible = model.nextBtnTipVisible;
                }
                updateRegistration(4, modelNextBtnTipVisible);
                if (modelNextBtnTipVisible != null) {
                    modelNextBtnTipVisibleGet = modelNextBtnTipVisible.get();
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                    dirtyFlags |= modelNextBtnTipVisibleGet ? 0x4000L : 0x2000L;
                }
                // read NextBtnTipVisible.get() ? View.VISIBLE : View.GONE
                modelNextBtnTipVisibleGetVisibilityAndInt = ((modelNextBtnTipVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<android.view.View.OnClickListener> modelPickConsumeDateClick = null;
                if (model != null) {
                    // read model.pickConsumeDateClick
                    modelPickConsumeDateClick = model.pickConsumeDateClick;
                }
                updateRegistration(5, modelPickConsumeDateClick);
                if (modelPickConsumeDateClick != null) {
                    modelPickConsumeDateClickGet = modelPickConsumeDateClick.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<MemberInfoModel> modelMemberInfoModel = null;
                if (model != null) {
                    // read model.memberInfoModel
                    modelMemberInfoModel = model.memberInfoModel;
                }
                // Field id 7 tracks the ObservableField that holds the member-info model, so
                // replacing its value re-feeds the included member-info binding.
                updateRegistration(7, modelMemberInfoModel);
                if (modelMemberInfoModel != null) {
                    memberInfoModelModelGet = modelMemberInfoModel.get();
                }
            }
            // The order-remark model is a plain getter with no observable and no registration. It
            // is re-read only when the model is set or everything is invalidated, so changing it
            // in place later does not rebind.
            if ((dirtyFlags & 0x1800L) != 0) {
                    if (model != null) {
                        // read model.orderRemarkModel
                        modelOrderRemarkModel = model.getOrderRemarkModel();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<android.view.View.OnClickListener> modelPickProjectClick = null;
                if (model != null) {
                    // read model.pickProjectClick
                    modelPickProjectClick = model.pickProjectClick;
                }
                updateRegistration(8, modelPickProjectClick);
                if (modelPickProjectClick != null) {
                    modelPickProjectClickGet = modelPickProjectClick.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableBoolean modelShowTotalPrice = null;
                if (model != null) {
                    // read model.showTotalPrice
                    modelShowTotalPrice = model.getShowTotalPrice();
                }
                updateRegistration(9, modelShowTotalPrice);
                if (modelShowTotalPrice != null) {
                    modelShowTotalPriceGet = modelShowTotalPrice.get();
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    dirtyFlags |= modelShowTotalPriceGet ? 0x40000L : 0x20000L;
                }
                // read ShowTotalPrice.get() ? View.VISIBLE : View.GONE
                modelShowTotalPriceGetVisibilityAndInt1 = ((modelShowTotalPriceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableBoolean modelShowMemberInfo = null;
                if (model != null) {
                    // read model.showMemberInfo
                    modelShowMemberInfo = model.getShowMemberInfo();
                }
                updateRegistration(10, modelShowMemberInfo);
                if (modelShowMemberInfo != null) {
                    modelShowMemberInfoGet = modelShowMemberInfo.get();
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                    dirtyFlags |= modelShowMemberInfoGet ? 0x10000L : 0x8000L;
                }
                // read ShowMemberInfo.get() ? View.VISIBLE : View.GONE
                modelShowMemberInfoGetVisibilityAndInt = ((modelShowMemberInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // From here on, values are pushed to views under the same masks that read them, so each
        // view is touched only when its source may have changed.
        if ((dirtyFlags & 0x1880L) != 0) {
            this.memberInfo.setModel(memberInfoModelModelGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Visibility is applied to the root view of the included member-info layout, not to a
            // view inside it.
            this.memberInfo.getRoot().setVisibility(modelShowMemberInfoGetVisibilityAndInt);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.orderRemark.setModel(modelOrderRemarkModel);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // layout is the RelativeLayout from slot 2. It receives the pick-project listener.
            DataBindingAdapter.setOnClick(this.layout, modelPickProjectClickGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.listView.setVisibility(modelListViewVisibleGetVisibilityAndInt);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            DataBindingAdapter.setOnClick(this.consumeDateLayout, modelPickConsumeDateClickGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.totalPriceLayout.setVisibility(modelShowTotalPriceGetVisibilityAndInt1);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.totalPayText, modelTotalPayUtilCentsToYuanMModelTotalPayGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            DataBindingAdapter.setOnClick(this.ensureButton, modelEnsureClickGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // totalView is the TextView from slot 5. It shows consumeTimeStr, not the payment
            // total, which goes to totalPayText.
            TextViewBindingAdapter.setText(this.totalView, modelConsumeTimeStrGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.touchTipView.setVisibility(modelNextBtnTipVisibleGetVisibilityAndInt);
        }
        // Runs only on invalidate-all (the first bind, or an explicit invalidateAll call).
        // setModel alone does not reach it.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.touchTipView.setType(1);
        }
        // The included bindings run last, after this pass has given them their models and
        // visibility, so they bind the values set just above.
        executeBindingsOn(titleLayout);
        executeBindingsOn(memberInfo);
        executeBindingsOn(orderRemark);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listViewVisible
        flag 1 (0x2L): totalPay
        flag 2 (0x4L): consumeTimeStr
        flag 3 (0x8L): ensureClick
        flag 4 (0x10L): nextBtnTipVisible
        flag 5 (0x20L): pickConsumeDateClick
        flag 6 (0x40L): memberInfoBinding
        flag 7 (0x80L): memberInfoModel
        flag 8 (0x100L): pickProjectClick
        flag 9 (0x200L): showTotalPrice
        flag 10 (0x400L): showMemberInfo
        flag 11 (0x800L): model
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
