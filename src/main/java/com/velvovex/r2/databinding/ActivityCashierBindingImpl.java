/*
 * Binds a CashierModel to the cashier screen: price texts, coupon texts, visibility of lists and
 * sections, click listeners, and two included project-type sections plus a title section.
 * setModel, or a change in any observable registered from the model, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits, re-reads only the model
 * properties whose bits are set, re-registers listeners on them and writes the matching views. Bit
 * n for n from 0 to 20 belongs to local field slot n, 0x200000 marks a newly set model and
 * 0x400000 a full invalidation, and every view-write mask includes those two shared bits. The
 * included bindings are invalidated, queried, given the lifecycle owner and executed together with
 * this one.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.CashierModel;
import com.velvovex.r2.model.ViewCashierModel;
import com.velvovex.r2.util.MoneyConvertUtil;

/**
 * Holds the views that the parent ActivityCashierBinding does not expose, and the dirty bits that
 * decide which of them executeBindings rewrites on each pass.
 */
public class ActivityCashierBindingImpl extends ActivityCashierBinding {

    /**
     * Tells mapBindings which layouts are included and which binding slots they take: one
     * title_layout under the view at index 1 goes to slot 18, and two view_cashier_projecttype
     * layouts under the view at index 3 go to slots 19 and 20.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to binding slots for views that carry an ID but no binding expression, so
     * mapBindings still places them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the whole bindings array, slots 0 to 23, and it must equal the count
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"title_layout"},
            new int[] {18},
            new int[] {R.layout.title_layout});
        sIncludes.setIncludes(3, 
            new String[] {"view_cashier_projecttype", "view_cashier_projecttype"},
            new int[] {19, 20},
            new int[] {R.layout.view_cashier_projecttype,
                R.layout.view_cashier_projecttype});
        // Slots 21, 22 and 23 sit after the included bindings, so tagged views take 0 to 17,
        // includes take 18 to 20 and ID-only views take the rest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_discountCouponDesc, 21);
        sViewsWithIds.put(R.id.id_paytypeLv, 22);
        sViewsWithIds.put(R.id.id_realPay_rmbsign, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * Only has its tag cleared; no model property drives it.
     */
    @NonNull
    private final android.widget.RelativeLayout containerLayout;
    /**
     * Shows shouldPayPriceStr and is rewritten under mask 0x700000.
     */
    @NonNull
    private final android.widget.TextView shouldPayPriceText;
    /**
     * Takes its click listener from addPayTypeClick and its visibility from addPayTypeBtnVisible,
     * each under its own bit.
     */
    @NonNull
    private final android.widget.RelativeLayout bottomLayout;
    /**
     * Follows payTypeEntryVisible together with secondList, so the two always share one
     * visibility.
     */
    @NonNull
    private final android.view.View divider;
    /**
     * Shows realPayDisCount and is rewritten under mask 0x604000.
     */
    @NonNull
    private final android.widget.TextView discountCouponText;
    /**
     * Takes its click listener from ensureClick and is rewritten under mask 0x600002.
     */
    @NonNull
    private final android.widget.TextView confirmText;
    /**
     * Its visibility follows nextBtnTipVisible, and setType(1) is applied to it only on a full
     * invalidation.
     */
    @NonNull
    private final com.velvovex.r2.view.TouchTipView touchTipView;
    /**
     * Only has its tag cleared; no model property drives it.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Included binding held in slot 18; this class binds nothing into it and only forwards
     * invalidation, lifecycle and execution to it.
     */
    @Nullable
    private final com.velvovex.r2.databinding.TitleLayoutBinding titleLayout;
    /**
     * Shows totalPriceStr and is rewritten under mask 0x600100.
     */
    @NonNull
    private final android.widget.TextView totalPriceText;
    /**
     * Shows disCountPriceStr and is rewritten under mask 0x600400.
     */
    @NonNull
    private final android.widget.TextView disCountPriceText;

    /**
     * mapBindings walks the view tree under root and fills a 24-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then takes its views and child bindings from that
     * array.
     */
    public ActivityCashierBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCashierBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of local observable slots, matching cases 0 to 20 in onFieldChange; the
        // remaining arguments hand array slots, including the ID-only slots 21 to 23 and the
        // included bindings 19 and 20, to the parent's fields.
        super(bindingComponent, root, 21
            , (com.velvovex.r2.databinding.ViewCashierProjecttypeBinding) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (com.velvovex.r2.commomview.ScrollListView) bindings[4]
            , (com.velvovex.r2.commomview.ScrollListView) bindings[12]
            , (com.velvovex.r2.commomview.ScrollListView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (com.velvovex.r2.commomview.StyleDinTextView) bindings[14]
            , (com.velvovex.r2.commomview.StyleDinTextView) bindings[23]
            , (com.velvovex.r2.databinding.ViewCashierProjecttypeBinding) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Links each included binding as a child of this one, which must happen before the first
        // invalidateAll cascades into it.
        this.setContainedBinding(this.projectTypeOne);
        // Views are located through their tags during mapBindings; once found, each tag is cleared
        // so the view is left with a null tag.
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.imageView.setTag(null);
        this.firstDinText.setTag(null);
        this.setContainedBinding(this.projectTypeTwo);
        this.rootLayout.setTag(null);
        // Slot 0 is the root view itself, the outermost layout of this screen.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.shouldPayPriceText = (android.widget.TextView) bindings[10];
        this.shouldPayPriceText.setTag(null);
        // Slot 18 is the included title_layout binding from sIncludes, attached as a child in the
        // next line.
        this.titleLayout = (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[18];
        this.setContainedBinding(this.titleLayout);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[11];
        this.bottomLayout.setTag(null);
        this.divider = (android.view.View) bindings[13];
        this.divider.setTag(null);
        this.discountCouponText = (android.widget.TextView) bindings[15];
        this.discountCouponText.setTag(null);
        this.confirmText = (android.widget.TextView) bindings[16];
        this.confirmText.setTag(null);
        this.touchTipView = (com.velvovex.r2.view.TouchTipView) bindings[17];
        this.touchTipView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.totalPriceText = (android.widget.TextView) bindings[8];
        this.totalPriceText.setTag(null);
        this.disCountPriceText = (android.widget.TextView) bindings[9];
        this.disCountPriceText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x400000, so the first executeBindings pass
        // writes every bound view, including the touchTipView type that only a full invalidation
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately; this flag alone does not reach them.
        titleLayout.invalidateAll();
        projectTypeOne.invalidateAll();
        projectTypeTwo.invalidateAll();
        requestRebind();
    }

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
        if (projectTypeOne.hasPendingBindings()) {
            return true;
        }
        if (projectTypeTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.CashierModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.CashierModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Notifies property listeners on this binding that variable 103 changed, before the rebind
        // request.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        this.projectTypeOne.setLifecycleOwner(lifecycleOwner);
        this.projectTypeTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowUserCoupon((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEnsureClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeCouponClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeNextBtnTipVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAddPayTypeClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeCouponMinus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAddPayTypeBtnVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeCashierInstrumentClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 8 :
                return onChangeTotalPriceStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePayTypeEntryVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeDisCountPriceStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeSeriesProjectModelVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeDiscountCouponInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDiscountProjectVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeRealPayDisCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeShowDiscountCouponInfo((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeBestowProjectModelVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeBestowProjectType((com.velvovex.r2.databinding.ViewCashierProjecttypeBinding) object, fieldId);
            case 18 :
                return onChangeSeriesProjectType((com.velvovex.r2.databinding.ViewCashierProjecttypeBinding) object, fieldId);
            case 19 :
                return onChangeRealPay((android.databinding.ObservableLong) object, fieldId);
            case 20 :
                return onChangeShouldPayPriceStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows from it.
        return false;
    }
    /**
     * Slot 0, bit 0x1; fieldId 0 is the library's whole-object change id, and any other field id
     * is ignored. This bit drives the visibility of rootLayout.
     */
    private boolean onChangeShowUserCoupon(android.databinding.ObservableBoolean ModelShowUserCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, drives the click listener of confirmText.
     */
    private boolean onChangeEnsureClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelEnsureClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, drives the click listener of rootLayout.
     */
    private boolean onChangeCouponClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelCouponClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, drives the visibility of touchTipView.
     */
    private boolean onChangeNextBtnTipVisible(android.databinding.ObservableBoolean ModelNextBtnTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, drives the click listener of bottomLayout.
     */
    private boolean onChangeAddPayTypeClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelAddPayTypeClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, drives the text of firstText.
     */
    private boolean onChangeCouponMinus(android.databinding.ObservableField<java.lang.String> ModelCouponMinus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, drives the visibility of bottomLayout.
     */
    private boolean onChangeAddPayTypeBtnVisible(android.databinding.ObservableBoolean ModelAddPayTypeBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, drives the click listener of imageView.
     */
    private boolean onChangeCashierInstrumentClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelCashierInstrumentClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, drives the text of totalPriceText.
     */
    private boolean onChangeTotalPriceStr(android.databinding.ObservableField<java.lang.String> ModelTotalPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, drives the visibility of both secondList and divider.
     */
    private boolean onChangePayTypeEntryVisible(android.databinding.ObservableBoolean ModelPayTypeEntryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, drives the text of disCountPriceText.
     */
    private boolean onChangeDisCountPriceStr(android.databinding.ObservableField<java.lang.String> ModelDisCountPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, drives the visibility of projectTypeTwo's root view.
     */
    private boolean onChangeSeriesProjectModelVisible(android.databinding.ObservableBoolean ModelSeriesProjectModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, drives the text of thirdText.
     */
    private boolean onChangeDiscountCouponInfo(android.databinding.ObservableField<java.lang.String> ModelDiscountCouponInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, drives the visibility of firstList.
     */
    private boolean onChangeDiscountProjectVisible(android.databinding.ObservableBoolean ModelDiscountProjectVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, drives the text of discountCouponText.
     */
    private boolean onChangeRealPayDisCount(android.databinding.ObservableField<java.lang.String> ModelRealPayDisCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, drives the visibility of thirdText.
     */
    private boolean onChangeShowDiscountCouponInfo(android.databinding.ObservableBoolean ModelShowDiscountCouponInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, drives the visibility of projectTypeOne's root view.
     */
    private boolean onChangeBestowProjectModelVisible(android.databinding.ObservableBoolean ModelBestowProjectModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 0x20000 when fieldId is 0; any other field id reports no change.
     */
    private boolean onChangeBestowProjectType(com.velvovex.r2.databinding.ViewCashierProjecttypeBinding BestowProjectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets bit 0x40000 when fieldId is 0; any other field id reports no change.
     */
    private boolean onChangeSeriesProjectType(com.velvovex.r2.databinding.ViewCashierProjecttypeBinding SeriesProjectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000, drives the converted text of firstDinText.
     */
    private boolean onChangeRealPay(android.databinding.ObservableLong ModelRealPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000, drives the text of shouldPayPriceText.
     */
    private boolean onChangeShouldPayPriceStr(android.databinding.ObservableField<java.lang.String> ModelShouldPayPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a change arriving
        // during the writes sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so a setModel call in the middle of this pass cannot mix
        // properties from two models.
        CashierModel model = this.model;
        // Starts as null because the block that reads shouldPayPriceStr can leave it unassigned
        // when the observable is absent.
        java.lang.String modelShouldPayPriceStrGet = null;
        ViewCashierModel modelBestowProjectModel;
        View.OnClickListener modelAddPayTypeClickGet;
        View.OnClickListener modelCashierInstrumentClickGet;
        View.OnClickListener modelEnsureClickGet;
        java.lang.String modelTotalPriceStrGet;
        int modelBestowProjectModelVisibleVisibility;
        int modelPayTypeEntryVisibleVisibility;
        java.lang.String modelCouponMinusGet;
        java.lang.String modelDisCountPriceStrGet;
        int modelAddPayTypeBtnVisibleVisibility;
        java.lang.String modelDiscountCouponInfoGet;
        java.lang.String modelRealPayDisCountGet;
        int modelShowDiscountCouponInfoVisibility;
        java.lang.String modelRealPayText;
        int modelNextBtnTipVisibleVisibility;
        View.OnClickListener modelCouponClickGet;
        int modelDiscountProjectVisibleVisibility;
        ViewCashierModel modelSeriesProjectModel;
        int modelSeriesProjectModelVisibleVisibility;
        int modelShowUserCouponVisibility;

        // 0x79ffff covers bits 0 to 16 and 19 to 22, so the model-reading work runs only if at
        // least one of those bits is set.
        if ((dirtyFlags & 0x79ffffL) != 0) {
            // Each boolean-backed visibility follows the same pattern: a null model or null
            // observable reads as false and gives View.GONE. For example, if getShowUserCoupon
            // returns an observable holding true, the result is View.VISIBLE.
            long showUserCouponDirty = dirtyFlags & 0x600001L;
            if (showUserCouponDirty != 0) {
                ObservableBoolean modelShowUserCoupon = null;
                if (model != null) {
                    modelShowUserCoupon = model.getShowUserCoupon();
                }
                // Moves slot 0's listener to the current observable, or drops it when null, so
                // later changes to it reach onFieldChange with localFieldId 0.
                updateRegistration(0, modelShowUserCoupon);
                boolean modelShowUserCouponGet = false;
                if (modelShowUserCoupon != null) {
                    modelShowUserCouponGet = modelShowUserCoupon.get();
                }
                if (showUserCouponDirty != 0) {
                    dirtyFlags |= modelShowUserCouponGet ? 274877906944L : 137438953472L;
                }
                modelShowUserCouponVisibility = ((modelShowUserCouponGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                // The placeholder 0 is never written to a view, because the matching setVisibility
                // below is guarded by the same mask.
                modelShowUserCouponVisibility = 0;
            }
            // The two project view models are read only for a new model or a full invalidation; no
            // listener is registered on them, so replacing them means setting the model again.
            if ((dirtyFlags & 0x600000L) != 0 && model != null) {
                modelSeriesProjectModel = model.getSeriesProjectModel();
                modelBestowProjectModel = model.getBestowProjectModel();
            } else {
                modelSeriesProjectModel = null;
                modelBestowProjectModel = null;
            }
            // Each listener block re-registers its slot and reads the current listener, and a null
            // model or observable gives a null listener, which setOnClick then receives.
            if ((dirtyFlags & 0x600002L) != 0) {
                ObservableField<View.OnClickListener> modelEnsureClick = null;
                if (model != null) {
                    modelEnsureClick = model.getEnsureClick();
                }
                updateRegistration(1, modelEnsureClick);
                if (modelEnsureClick != null) {
                    modelEnsureClickGet = modelEnsureClick.get();
                } else {
                    modelEnsureClickGet = null;
                }
            } else {
                modelEnsureClickGet = null;
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                ObservableField<View.OnClickListener> modelCouponClick = null;
                if (model != null) {
                    modelCouponClick = model.getCouponClick();
                }
                updateRegistration(2, modelCouponClick);
                if (modelCouponClick != null) {
                    modelCouponClickGet = modelCouponClick.get();
                } else {
                    modelCouponClickGet = null;
                }
            } else {
                modelCouponClickGet = null;
            }
            // Slot 3 feeds touchTipView's visibility; the write below checks the same 0x600008
            // mask.
            long nextBtnTipVisibleDirty = dirtyFlags & 0x600008L;
            if (nextBtnTipVisibleDirty != 0) {
                ObservableBoolean modelNextBtnTipVisible = null;
                if (model != null) {
                    modelNextBtnTipVisible = model.getNextBtnTipVisible();
                }
                updateRegistration(3, modelNextBtnTipVisible);
                boolean modelNextBtnTipVisibleGet = false;
                if (modelNextBtnTipVisible != null) {
                    modelNextBtnTipVisibleGet = modelNextBtnTipVisible.get();
                }
                if (nextBtnTipVisibleDirty != 0) {
                    dirtyFlags |= modelNextBtnTipVisibleGet ? 16777216L : 8388608L;
                }
                modelNextBtnTipVisibleVisibility = ((modelNextBtnTipVisibleGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                modelNextBtnTipVisibleVisibility = 0;
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                ObservableField<View.OnClickListener> modelAddPayTypeClick = null;
                if (model != null) {
                    modelAddPayTypeClick = model.getAddPayTypeClick();
                }
                updateRegistration(4, modelAddPayTypeClick);
                if (modelAddPayTypeClick != null) {
                    modelAddPayTypeClickGet = modelAddPayTypeClick.get();
                } else {
                    modelAddPayTypeClickGet = null;
                }
            } else {
                modelAddPayTypeClickGet = null;
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                ObservableField<java.lang.String> modelCouponMinus = null;
                if (model != null) {
                    modelCouponMinus = model.getCouponMinus();
                }
                updateRegistration(5, modelCouponMinus);
                if (modelCouponMinus != null) {
                    modelCouponMinusGet = modelCouponMinus.get();
                } else {
                    modelCouponMinusGet = null;
                }
            } else {
                modelCouponMinusGet = null;
            }
            // Slot 6 feeds bottomLayout's visibility, which is kept apart from its click listener
            // in slot 4.
            long addPayTypeBtnVisibleDirty = dirtyFlags & 0x600040L;
            if (addPayTypeBtnVisibleDirty != 0) {
                ObservableBoolean modelAddPayTypeBtnVisible = null;
                if (model != null) {
                    modelAddPayTypeBtnVisible = model.getAddPayTypeBtnVisible();
                }
                updateRegistration(6, modelAddPayTypeBtnVisible);
                boolean modelAddPayTypeBtnVisibleGet = false;
                if (modelAddPayTypeBtnVisible != null) {
                    modelAddPayTypeBtnVisibleGet = modelAddPayTypeBtnVisible.get();
                }
                if (addPayTypeBtnVisibleDirty != 0) {
                    dirtyFlags |= modelAddPayTypeBtnVisibleGet ? 1073741824L : 536870912L;
                }
                modelAddPayTypeBtnVisibleVisibility = ((modelAddPayTypeBtnVisibleGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                modelAddPayTypeBtnVisibleVisibility = 0;
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                ObservableField<View.OnClickListener> modelCashierInstrumentClick = null;
                if (model != null) {
                    modelCashierInstrumentClick = model.getCashierInstrumentClick();
                }
                updateRegistration(7, modelCashierInstrumentClick);
                if (modelCashierInstrumentClick != null) {
                    modelCashierInstrumentClickGet = modelCashierInstrumentClick.get();
                } else {
                    modelCashierInstrumentClickGet = null;
                }
            } else {
                modelCashierInstrumentClickGet = null;
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                ObservableField<java.lang.String> modelTotalPriceStr = null;
                if (model != null) {
                    modelTotalPriceStr = model.getTotalPriceStr();
                }
                updateRegistration(8, modelTotalPriceStr);
                if (modelTotalPriceStr != null) {
                    modelTotalPriceStrGet = modelTotalPriceStr.get();
                } else {
                    modelTotalPriceStrGet = null;
                }
            } else {
                modelTotalPriceStrGet = null;
            }
            // One value read here serves both secondList and divider in the write step.
            long payTypeEntryVisibleDirty = dirtyFlags & 0x600200L;
            if (payTypeEntryVisibleDirty != 0) {
                ObservableBoolean modelPayTypeEntryVisible = null;
                if (model != null) {
                    modelPayTypeEntryVisible = model.getPayTypeEntryVisible();
                }
                updateRegistration(9, modelPayTypeEntryVisible);
                boolean modelPayTypeEntryVisibleGet = false;
                if (modelPayTypeEntryVisible != null) {
                    modelPayTypeEntryVisibleGet = modelPayTypeEntryVisible.get();
                }
                if (payTypeEntryVisibleDirty != 0) {
                    dirtyFlags |= modelPayTypeEntryVisibleGet ? 67108864L : 33554432L;
                }
                modelPayTypeEntryVisibleVisibility = ((modelPayTypeEntryVisibleGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                modelPayTypeEntryVisibleVisibility = 0;
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                ObservableField<java.lang.String> modelDisCountPriceStr = null;
                if (model != null) {
                    modelDisCountPriceStr = model.getDisCountPriceStr();
                }
                updateRegistration(10, modelDisCountPriceStr);
                if (modelDisCountPriceStr != null) {
                    modelDisCountPriceStrGet = modelDisCountPriceStr.get();
                } else {
                    modelDisCountPriceStrGet = null;
                }
            } else {
                modelDisCountPriceStrGet = null;
            }
            // Controls projectTypeTwo's root view, while its view model comes from the 0x600000
            // block.
            long seriesProjectModelVisibleDirty = dirtyFlags & 0x600800L;
            if (seriesProjectModelVisibleDirty != 0) {
                ObservableBoolean modelSeriesProjectModelVisible = null;
                if (model != null) {
                    modelSeriesProjectModelVisible = model.getSeriesProjectModelVisible();
                }
                updateRegistration(11, modelSeriesProjectModelVisible);
                boolean modelSeriesProjectModelVisibleGet = false;
                if (modelSeriesProjectModelVisible != null) {
                    modelSeriesProjectModelVisibleGet = modelSeriesProjectModelVisible.get();
                }
                if (seriesProjectModelVisibleDirty != 0) {
                    dirtyFlags |= modelSeriesProjectModelVisibleGet ? 17179869184L : 8589934592L;
                }
                modelSeriesProjectModelVisibleVisibility = ((modelSeriesProjectModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                modelSeriesProjectModelVisibleVisibility = 0;
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                ObservableField<java.lang.String> modelDiscountCouponInfo = null;
                if (model != null) {
                    modelDiscountCouponInfo = model.getDiscountCouponInfo();
                }
                updateRegistration(12, modelDiscountCouponInfo);
                if (modelDiscountCouponInfo != null) {
                    modelDiscountCouponInfoGet = modelDiscountCouponInfo.get();
                } else {
                    modelDiscountCouponInfoGet = null;
                }
            } else {
                modelDiscountCouponInfoGet = null;
            }
            // Slot 13 feeds firstList's visibility; the write below checks the same 0x602000 mask.
            long discountProjectVisibleDirty = dirtyFlags & 0x602000L;
            if (discountProjectVisibleDirty != 0) {
                ObservableBoolean modelDiscountProjectVisible = null;
                if (model != null) {
                    modelDiscountProjectVisible = model.getDiscountProjectVisible();
                }
                updateRegistration(13, modelDiscountProjectVisible);
                boolean modelDiscountProjectVisibleGet = false;
                if (modelDiscountProjectVisible != null) {
                    modelDiscountProjectVisibleGet = modelDiscountProjectVisible.get();
                }
                if (discountProjectVisibleDirty != 0) {
                    dirtyFlags |= modelDiscountProjectVisibleGet ? 68719476736L : 34359738368L;
                }
                modelDiscountProjectVisibleVisibility = ((modelDiscountProjectVisibleGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                modelDiscountProjectVisibleVisibility = 0;
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                ObservableField<java.lang.String> modelRealPayDisCount = null;
                if (model != null) {
                    modelRealPayDisCount = model.getRealPayDisCount();
                }
                updateRegistration(14, modelRealPayDisCount);
                if (modelRealPayDisCount != null) {
                    modelRealPayDisCountGet = modelRealPayDisCount.get();
                } else {
                    modelRealPayDisCountGet = null;
                }
            } else {
                modelRealPayDisCountGet = null;
            }
            // Slot 15 controls thirdText's visibility, separate from its text in slot 12.
            long showDiscountCouponInfoDirty = dirtyFlags & 0x608000L;
            if (showDiscountCouponInfoDirty != 0) {
                ObservableBoolean modelShowDiscountCouponInfo = null;
                if (model != null) {
                    modelShowDiscountCouponInfo = model.getShowDiscountCouponInfo();
                }
                updateRegistration(15, modelShowDiscountCouponInfo);
                boolean modelShowDiscountCouponInfoGet = false;
                if (modelShowDiscountCouponInfo != null) {
                    modelShowDiscountCouponInfoGet = modelShowDiscountCouponInfo.get();
                }
                if (showDiscountCouponInfoDirty != 0) {
                    dirtyFlags |= modelShowDiscountCouponInfoGet ? 4294967296L : 2147483648L;
                }
                modelShowDiscountCouponInfoVisibility = ((modelShowDiscountCouponInfoGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                modelShowDiscountCouponInfoVisibility = 0;
            }
            // Controls projectTypeOne's root view, while its view model comes from the 0x600000
            // block.
            long bestowProjectModelVisibleDirty = dirtyFlags & 0x610000L;
            if (bestowProjectModelVisibleDirty != 0) {
                ObservableBoolean modelBestowProjectModelVisible = null;
                if (model != null) {
                    modelBestowProjectModelVisible = model.getBestowProjectModelVisible();
                }
                updateRegistration(16, modelBestowProjectModelVisible);
                boolean modelBestowProjectModelVisibleGet = false;
                if (modelBestowProjectModelVisible != null) {
                    modelBestowProjectModelVisibleGet = modelBestowProjectModelVisible.get();
                }
                if (bestowProjectModelVisibleDirty != 0) {
                    dirtyFlags |= modelBestowProjectModelVisibleGet ? 268435456L : 134217728L;
                }
                modelBestowProjectModelVisibleVisibility = ((modelBestowProjectModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                modelBestowProjectModelVisibleVisibility = 0;
            }
            // The long amount is formatted through MoneyConvertUtil.centsToYuan, and a null model
            // or observable passes 0L rather than skipping the call.
            if ((dirtyFlags & 0x680000L) != 0) {
                ObservableLong modelRealPay = null;
                if (model != null) {
                    modelRealPay = model.getRealPay();
                }
                updateRegistration(19, modelRealPay);
                modelRealPayText = MoneyConvertUtil.centsToYuan(modelRealPay != null ? modelRealPay.get() : 0L);
            } else {
                modelRealPayText = null;
            }
            // 0x700000 combines slot 20's bit with the model and full-invalidation bits.
            if ((dirtyFlags & 0x700000L) != 0) {
                ObservableField<java.lang.String> modelShouldPayPriceStr = null;
                if (model != null) {
                    modelShouldPayPriceStr = model.getShouldPayPriceStr();
                }
                updateRegistration(20, modelShouldPayPriceStr);
                if (modelShouldPayPriceStr != null) {
                    modelShouldPayPriceStrGet = modelShouldPayPriceStr.get();
                }
            }
        } else {
            // With none of the bits in 0x79ffff set, no write below can run, so these values only
            // give every local a definite value.
            modelCouponClickGet = null;
            modelRealPayText = null;
            modelSeriesProjectModel = null;
            modelBestowProjectModel = null;
            modelCouponMinusGet = null;
            modelDiscountCouponInfoGet = null;
            modelCashierInstrumentClickGet = null;
            modelShouldPayPriceStrGet = null;
            modelAddPayTypeClickGet = null;
            modelRealPayDisCountGet = null;
            modelEnsureClickGet = null;
            modelTotalPriceStrGet = null;
            modelDisCountPriceStrGet = null;
            modelShowDiscountCouponInfoVisibility = 0;
            modelDiscountProjectVisibleVisibility = 0;
            modelPayTypeEntryVisibleVisibility = 0;
            modelSeriesProjectModelVisibleVisibility = 0;
            modelShowUserCouponVisibility = 0;
            modelBestowProjectModelVisibleVisibility = 0;
            modelNextBtnTipVisibleVisibility = 0;
            modelAddPayTypeBtnVisibleVisibility = 0;
        }
        // Sets the visibility on the included layout's root view, since the binding object itself
        // is not a view.
        if ((dirtyFlags & 0x610000L) != 0) {
            this.projectTypeOne.getRoot().setVisibility(modelBestowProjectModelVisibleVisibility);
        }
        // Both included bindings get their view models in one step, and their own executeBindings
        // at the end of this pass applies them.
        if ((dirtyFlags & 0x600000L) != 0) {
            this.projectTypeOne.setViewModel(modelBestowProjectModel);
            this.projectTypeTwo.setViewModel(modelSeriesProjectModel);
        }
        // Text writes pass null through unchanged when the model or observable is absent.
        if ((dirtyFlags & 0x600020L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, modelCouponMinusGet);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, modelDiscountCouponInfoGet);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            this.thirdText.setVisibility(modelShowDiscountCouponInfoVisibility);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            this.firstList.setVisibility(modelDiscountProjectVisibleVisibility);
        }
        // Applies one visibility to two views, so showing the pay-type list also shows the
        // divider.
        if ((dirtyFlags & 0x600200L) != 0) {
            this.secondList.setVisibility(modelPayTypeEntryVisibleVisibility);
            this.divider.setVisibility(modelPayTypeEntryVisibleVisibility);
        }
        // Click listeners go through DataBindingAdapter.setOnClick, one per clickable view, each
        // under its own slot's mask.
        if ((dirtyFlags & 0x600080L) != 0) {
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.imageView, modelCashierInstrumentClickGet);
        }
        // Shows the converted realPay amount, recomputed whenever slot 19, the model or a full
        // invalidation marks it dirty.
        if ((dirtyFlags & 0x680000L) != 0) {
            TextViewBindingAdapter.setText(this.firstDinText, modelRealPayText);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            this.projectTypeTwo.getRoot().setVisibility(modelSeriesProjectModelVisibleVisibility);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.rootLayout, modelCouponClickGet);
        }
        // rootLayout takes its click from couponClick and its visibility from showUserCoupon,
        // each with its own bit.
        if ((dirtyFlags & 0x600001L) != 0) {
            this.rootLayout.setVisibility(modelShowUserCouponVisibility);
        }
        // Writes shouldPayPriceStr, or null when none was read.
        if ((dirtyFlags & 0x700000L) != 0) {
            TextViewBindingAdapter.setText(this.shouldPayPriceText, modelShouldPayPriceStrGet);
        }
        // bottomLayout gets its listener from slot 4 and its visibility from slot 6 in the next
        // write, each under its own mask.
        if ((dirtyFlags & 0x600010L) != 0) {
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.bottomLayout, modelAddPayTypeClickGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            this.bottomLayout.setVisibility(modelAddPayTypeBtnVisibleVisibility);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            TextViewBindingAdapter.setText(this.discountCouponText, modelRealPayDisCountGet);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.confirmText, modelEnsureClickGet);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            this.touchTipView.setVisibility(modelNextBtnTipVisibleVisibility);
        }
        // Runs only on a full invalidation, not on setModel, because 0x400000 is the only bit in
        // this mask.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.touchTipView.setType(1);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            TextViewBindingAdapter.setText(this.totalPriceText, modelTotalPriceStrGet);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            TextViewBindingAdapter.setText(this.disCountPriceText, modelDisCountPriceStrGet);
        }
        // Runs the included bindings after this binding's writes, so projectTypeOne and
        // projectTypeTwo bind the view models set above in the same pass.
        executeBindingsOn(titleLayout);
        executeBindingsOn(projectTypeOne);
        executeBindingsOn(projectTypeTwo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
