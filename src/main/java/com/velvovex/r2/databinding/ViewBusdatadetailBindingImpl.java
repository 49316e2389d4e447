/*
 * Keeps the views of a statistics detail layout in step with the observable fields of a
 * BusStaticsticsDetailViewModel: its date and amount strings, seven show/hide flags and a click
 * listener. The constructor takes views from a 43-slot array built from the inflated root, then
 * calls invalidateAll so the first pass writes everything. Each observable owns one bit of
 * mDirtyFlags and one listener slot (0 to 12), and its change handler sets that bit. setViewModel
 * sets 0x2000 and invalidateAll sets 0x4000. executeBindings takes and clears the bits under the
 * lock, re-reads only the observables whose mask matches, re-registers their listeners, and then
 * writes visibility, text and click handlers.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.BusStaticsticsDetailViewModel;

/**
 * Holds only the views that the parent class does not expose. The grids, lists, round views,
 * titles and values it updates are inherited fields filled through the super constructor.
 */
public class ViewBusdatadetailBindingImpl extends ViewBusdatadetailBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, so mapBindings can place them in the
     * upper slots of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 25 through 42. Slots 0 through 24 are not listed here, and those are
        // the views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_busdatadetail_id_labour_label, 25);
        sViewsWithIds.put(R.id.view_busdatadetail_id_income_label, 26);
        sViewsWithIds.put(R.id.view_busdatadetail_id_spaceview01, 27);
        sViewsWithIds.put(R.id.view_busdata_id_llayout, 28);
        sViewsWithIds.put(R.id.view_busdatadetail_id_spaceview09, 29);
        sViewsWithIds.put(R.id.view_busdata_id_consumeCardllayout, 30);
        sViewsWithIds.put(R.id.view_busdatadetail_id_spaceview02, 31);
        sViewsWithIds.put(R.id.llayout02, 32);
        sViewsWithIds.put(R.id.view_busdatadetail_id_spaceview03, 33);
        sViewsWithIds.put(R.id.view_busdatadetail_id_spaceview04, 34);
        sViewsWithIds.put(R.id.llayout06, 35);
        sViewsWithIds.put(R.id.view_busdatadetail_id_spaceview05, 36);
        sViewsWithIds.put(R.id.llayout05, 37);
        sViewsWithIds.put(R.id.view_busdatadetail_id_spaceview06, 38);
        sViewsWithIds.put(R.id.view_busdatadetail_id_spaceview07, 39);
        sViewsWithIds.put(R.id.llayout03, 40);
        sViewsWithIds.put(R.id.view_busdatadetail_id_spaceview08, 41);
        sViewsWithIds.put(R.id.llayout04, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;
    /**
     * Shows the detailDate string and is rewritten only when bit 0x200, 0x2000 or 0x4000 is set.
     */
    @NonNull
    private final android.widget.TextView dateView;
    /**
     * Shown when incomeByConsumeCardBussinessTypeVisible is false and hidden when it is true, the
     * reverse of incomeGrid and firstRound.
     */
    @NonNull
    private final android.widget.TextView incomeByConsumeCardView;
    @NonNull
    private final android.widget.TextView incomeByPayTypeView;
    /**
     * Paired with fourthList: exactly one of the two is visible, chosen by labourByProjectVisible.
     */
    @NonNull
    private final android.widget.TextView labourByProjectView;
    /**
     * Paired with thirdList and chosen by labourByClerkVisible.
     */
    @NonNull
    private final android.widget.TextView labourByClerkView;
    @NonNull
    private final android.widget.TextView chargeByCardTypeView;
    @NonNull
    private final android.widget.TextView chargeByClerkView;
    /**
     * Typed as a plain View because it receives only the click listener taken from
     * whatIsIncomeClickOb.
     */
    @NonNull
    private final android.view.View whatIsIncomeView;
    /**
     * Paired with expenseGrid and secondRound; it is visible only when
     * incomeByInComeBussinessTypeVisible is false.
     */
    @NonNull
    private final android.widget.TextView incomeByInComeBussinessTypeView;
    // dirty flags, one bit per observable plus one for the view model
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * root must be the top view of the inflated layout. mapBindings walks it into a 43-element
     * array whose indices match the casts in the private constructor.
     */
    public ViewBusdatadetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ViewBusdatadetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 13 local observable slots, matching ids 0 to 12 in onFieldChange and
        // updateRegistration. The inherited views, including layouts and spacers that never
        // receive values, are passed by slot index.
        super(bindingComponent, root, 13
            , (com.velvovex.r2.commomview.LinearGridView) bindings[10]
            , (com.velvovex.r2.commomview.LinearGridView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (com.velvovex.r2.commomview.LinearGridView) bindings[13]
            , (com.velvovex.r2.view.RoundView) bindings[9]
            , (com.velvovex.r2.view.RoundView) bindings[6]
            , (com.velvovex.r2.view.RoundView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (com.velvovex.r2.commomview.ScrollListView) bindings[21]
            , (com.velvovex.r2.commomview.ScrollListView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (com.velvovex.r2.commomview.ScrollListView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (com.velvovex.r2.commomview.ScrollListView) bindings[16]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[29]
            );
        // Clears the tag left on each bound view once mapBindings has located it, so the view's
        // tag is free again.
        this.incomeGrid.setTag(null);
        this.expenseGrid.setTag(null);
        this.firstTitle.setTag(null);
        // Slot 0 always holds the layout's root RelativeLayout.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[1];
        this.dateView.setTag(null);
        this.incomeByConsumeCardView = (android.widget.TextView) bindings[11];
        this.incomeByConsumeCardView.setTag(null);
        this.incomeByPayTypeView = (android.widget.TextView) bindings[14];
        this.incomeByPayTypeView.setTag(null);
        this.labourByProjectView = (android.widget.TextView) bindings[17];
        this.labourByProjectView.setTag(null);
        this.labourByClerkView = (android.widget.TextView) bindings[19];
        this.labourByClerkView.setTag(null);
        this.chargeByCardTypeView = (android.widget.TextView) bindings[22];
        this.chargeByCardTypeView.setTag(null);
        this.chargeByClerkView = (android.widget.TextView) bindings[24];
        this.chargeByClerkView.setTag(null);
        this.whatIsIncomeView = (android.view.View) bindings[5];
        this.whatIsIncomeView.setTag(null);
        this.incomeByInComeBussinessTypeView = (android.widget.TextView) bindings[8];
        this.incomeByInComeBussinessTypeView.setTag(null);
        this.summaryGrid.setTag(null);
        this.firstRound.setTag(null);
        this.secondRound.setTag(null);
        this.thirdRound.setTag(null);
        this.secondValue.setTag(null);
        this.firstValue.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.sixthTitle.setTag(null);
        this.thirdList.setTag(null);
        this.fourthTitle.setTag(null);
        this.fourthList.setTag(null);

        // Stores this binding on the root view so a later bind on the same view can find it
        // instead of mapping again.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x4000 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4000 is part of every mask in executeBindings (0x6001 through 0x6800 and 0x7000), so
        // this one bit makes every block run. Any other pending bits are overwritten, which loses
        // nothing because the forced pass covers them.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Only schedules executeBindings; the views are not touched on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones field initializer if this runs
        // before the constructor has reset it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case casts to the
        // type registered in that slot. These numbers must stay in line with executeBindings or a
        // cast fails. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onLabourByClerkVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onWhatIsIncomeClickObChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onDetailConsumeCardChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onIncomeByConsumeCardBussinessTypeVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onLabourByProjectVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onIncomeByInComeBussinessTypeVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChargeByClerkVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onDetailCollectMoneyChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onIncomeByPayTypeVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onDetailDateChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onSellCardMoneyChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChargeByCardTypeVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onLabourMoneyChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets the bit, and set() on ObservableBoolean and
     * ObservableField notifies with that id. Any other field id returns false and leaves the flags
     * alone.
     */
    private boolean onLabourByClerkVisibleChanged(android.databinding.ObservableBoolean ViewModelLabourByClerkVisible, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding became dirty, so a rebind is
            // requested.
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1. Bit 0x2 selects the block that hands the listener to firstTitle and
     * whatIsIncomeView.
     */
    private boolean onWhatIsIncomeClickObChanged(android.databinding.ObservableField<android.view.View.OnClickListener> ViewModelWhatIsIncomeClickOb, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailConsumeCardChanged(android.databinding.ObservableField<java.lang.String> ViewModelDetailConsumeCard, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    // Bit 0x4 is tested by mask 0x6004, which updates the text of fourthTitle.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the visibility of incomeGrid, firstRound and incomeByConsumeCardView.
     */
    private boolean onIncomeByConsumeCardBussinessTypeVisibleChanged(android.databinding.ObservableBoolean ViewModelIncomeByConsumeCardBussinessTypeVisible, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the visibility of labourByProjectView and fourthList.
     */
    private boolean onLabourByProjectVisibleChanged(android.databinding.ObservableBoolean ViewModelLabourByProjectVisible, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the visibility of expenseGrid, secondRound and
     * incomeByInComeBussinessTypeView.
     */
    private boolean onIncomeByInComeBussinessTypeVisibleChanged(android.databinding.ObservableBoolean ViewModelIncomeByInComeBussinessTypeVisible, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the visibility of chargeByClerkView and secondList.
     */
    private boolean onChargeByClerkVisibleChanged(android.databinding.ObservableBoolean ViewModelChargeByClerkVisible, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailCollectMoneyChanged(android.databinding.ObservableField<java.lang.String> ViewModelDetailCollectMoney, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    // Bit 0x80 is tested by mask 0x6080, which updates the text of
                    // sixthTitle.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects the visibility of incomeByPayTypeView, summaryGrid and thirdRound.
     */
    private boolean onIncomeByPayTypeVisibleChanged(android.databinding.ObservableBoolean ViewModelIncomeByPayTypeVisible, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 selects the rewrite of dateView's text.
     */
    private boolean onDetailDateChanged(android.databinding.ObservableField<java.lang.String> ViewModelDetailDate, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onSellCardMoneyChanged(android.databinding.ObservableField<java.lang.String> ViewModelSellCardMoney, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    // Bit 0x400 is tested by mask 0x6400, which updates the text of
                    // secondValue.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 selects the visibility of chargeByCardTypeView and firstList.
     */
    private boolean onChargeByCardTypeVisibleChanged(android.databinding.ObservableBoolean ViewModelChargeByCardTypeVisible, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabourMoneyChanged(android.databinding.ObservableField<java.lang.String> ViewModelLabourMoney, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    // Bit 0x1000 is tested by mask 0x7000, which is 0x1000, 0x2000 and 0x4000
                    // combined. It updates the text of firstValue.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the same id that setViewModel sends through notifyPropertyChanged. Passing id 15
        // with an object of another type throws ClassCastException. Any other id leaves the
        // binding unchanged and returns false, so the caller can tell the variable is not used by
        // this layout.
        if (15 == variableId) {
            setViewModel((BusStaticsticsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BusStaticsticsDetailViewModel ViewModel) {
        // A null model is accepted: the next pass treats every observable as null and falls back
        // to the defaults.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Replacing the model sets only 0x2000, which every mask contains. The next pass
            // therefore reads all 13 observables from the new model and moves each listener slot
            // onto them.
            mDirtyFlags |= 0x2000L;
        }
        // Lets anything observing this binding see that the viewModel property changed.
        notifyPropertyChanged(15);
        // The view updates are deferred to executeBindings, so several changes in a row lead to
        // one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A change that arrives while views are being written then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one model, even if setViewModel runs during
        // it.
        com.velvovex.r2.model.BusStaticsticsDetailViewModel ViewModel = this.viewModel;
        // These defaults apply when the model or an observable is null. Strings stay null and
        // flags stay false, so the affected texts are cleared, the plain text views are shown and
        // their paired grids, lists and rounds are hidden.
        java.lang.String viewModelLabourMoneyGet = null;
        java.lang.String viewModelDetailConsumeCardGet = null;
        java.lang.String viewModelDetailCollectMoneyGet = null;
        java.lang.String viewModelDetailDateGet = null;
        java.lang.String viewModelSellCardMoneyGet = null;
        android.view.View.OnClickListener viewModelWhatIsIncomeClickObGet = null;
        int viewModelLabourByClerkVisibleViewGONEViewVISIBLE = 0;
        int viewModelLabourByClerkVisibleViewVISIBLEViewGONE = 0;
        int viewModelIncomeByConsumeCardBussinessTypeVisibleViewGONEViewVISIBLE = 0;
        int viewModelIncomeByConsumeCardBussinessTypeVisibleViewVISIBLEViewGONE = 0;
        int viewModelLabourByProjectVisibleViewGONEViewVISIBLE = 0;
        int viewModelLabourByProjectVisibleViewVISIBLEViewGONE = 0;
        int viewModelIncomeByInComeBussinessTypeVisibleViewGONEViewVISIBLE = 0;
        int viewModelIncomeByInComeBussinessTypeVisibleViewVISIBLEViewGONE = 0;
        int viewModelChargeByClerkVisibleViewGONEViewVISIBLE = 0;
        int viewModelChargeByClerkVisibleViewVISIBLEViewGONE = 0;
        int viewModelIncomeByPayTypeVisibleViewGONEViewVISIBLE = 0;
        int viewModelIncomeByPayTypeVisibleViewVISIBLEViewGONE = 0;
        int viewModelChargeByCardTypeVisibleViewGONEViewVISIBLE = 0;
        int viewModelChargeByCardTypeVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelLabourByClerkVisible = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelWhatIsIncomeClickOb = null;
        android.databinding.ObservableField<java.lang.String> viewModelDetailConsumeCard = null;
        android.databinding.ObservableBoolean viewModelIncomeByConsumeCardBussinessTypeVisible = null;
        android.databinding.ObservableBoolean viewModelLabourByProjectVisible = null;
        android.databinding.ObservableBoolean viewModelIncomeByInComeBussinessTypeVisible = null;
        android.databinding.ObservableBoolean viewModelChargeByClerkVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelDetailCollectMoney = null;
        android.databinding.ObservableBoolean viewModelIncomeByPayTypeVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelDetailDate = null;
        android.databinding.ObservableField<java.lang.String> viewModelSellCardMoney = null;
        android.databinding.ObservableBoolean viewModelChargeByCardTypeVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelLabourMoney = null;
        boolean viewModelLabourByClerkVisibleGet = false;
        boolean viewModelIncomeByConsumeCardBussinessTypeVisibleGet = false;
        boolean viewModelLabourByProjectVisibleGet = false;
        boolean viewModelIncomeByInComeBussinessTypeVisibleGet = false;
        boolean viewModelChargeByClerkVisibleGet = false;
        boolean viewModelIncomeByPayTypeVisibleGet = false;
        boolean viewModelChargeByCardTypeVisibleGet = false;

        // 0x7fff covers bits 0 to 14: the 13 observable bits, the model bit 0x2000 and the
        // invalidate bit 0x4000. If none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each mask joins one observable's own bit with 0x2000 and 0x4000. For example, 0x6001
            // runs when labourByClerkVisible fired, when the model was replaced, or after
            // invalidateAll.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (ViewModel != null) {
                        viewModelLabourByClerkVisible = ViewModel.labourByClerkVisible;
                    }
                    // Points slot 0 at the current observable so its later changes come back
                    // through case 0 of onFieldChange. With a null model this passes null, and the
                    // slot then holds no listener.
                    updateRegistration(0, viewModelLabourByClerkVisible);

                    if (viewModelLabourByClerkVisible != null) {
                        viewModelLabourByClerkVisibleGet = viewModelLabourByClerkVisible.get();
                    }
                // Records the chosen branch in bits above 0x7fff of the local copy only;
                // mDirtyFlags is not affected.
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModelLabourByClerkVisibleGet) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // Worked example: get() returns true, so labourByClerkView gets GONE (8) and
                    // thirdList gets VISIBLE (0). A false value swaps them, so one of the pair is
                    // always shown.
                    viewModelLabourByClerkVisibleViewGONEViewVISIBLE = ((viewModelLabourByClerkVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelLabourByClerkVisibleViewVISIBLEViewGONE = ((viewModelLabourByClerkVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (ViewModel != null) {
                        viewModelWhatIsIncomeClickOb = ViewModel.whatIsIncomeClickOb;
                    }
                    // Slot 1 feeds case 1 of onFieldChange. The listener value may be null, and it
                    // is passed on unchanged to the adapter below.
                    updateRegistration(1, viewModelWhatIsIncomeClickOb);

                    if (viewModelWhatIsIncomeClickOb != null) {
                        viewModelWhatIsIncomeClickObGet = viewModelWhatIsIncomeClickOb.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (ViewModel != null) {
                        viewModelDetailConsumeCard = ViewModel.detailConsumeCard;
                    }
                    // Slot 2 is refreshed together with fourthTitle's text, since both depend on
                    // mask 0x6004.
                    updateRegistration(2, viewModelDetailConsumeCard);

                    if (viewModelDetailConsumeCard != null) {
                        viewModelDetailConsumeCardGet = viewModelDetailConsumeCard.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (ViewModel != null) {
                        viewModelIncomeByConsumeCardBussinessTypeVisible = ViewModel.incomeByConsumeCardBussinessTypeVisible;
                    }
                    updateRegistration(3, viewModelIncomeByConsumeCardBussinessTypeVisible);

                    if (viewModelIncomeByConsumeCardBussinessTypeVisible != null) {
                        viewModelIncomeByConsumeCardBussinessTypeVisibleGet = viewModelIncomeByConsumeCardBussinessTypeVisible.get();
                    }
                if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModelIncomeByConsumeCardBussinessTypeVisibleGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // True shows incomeGrid and firstRound and hides incomeByConsumeCardView;
                    // false does the reverse.
                    viewModelIncomeByConsumeCardBussinessTypeVisibleViewGONEViewVISIBLE = ((viewModelIncomeByConsumeCardBussinessTypeVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelIncomeByConsumeCardBussinessTypeVisibleViewVISIBLEViewGONE = ((viewModelIncomeByConsumeCardBussinessTypeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (ViewModel != null) {
                        viewModelLabourByProjectVisible = ViewModel.labourByProjectVisible;
                    }
                    // Slot 4 is registered before reading, so a change made right after this read
                    // still sets bit 0x10.
                    updateRegistration(4, viewModelLabourByProjectVisible);

                    if (viewModelLabourByProjectVisible != null) {
                        viewModelLabourByProjectVisibleGet = viewModelLabourByProjectVisible.get();
                    }
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModelLabourByProjectVisibleGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                    // True shows fourthList and hides labourByProjectView; false shows only the
                    // text view.
                    viewModelLabourByProjectVisibleViewGONEViewVISIBLE = ((viewModelLabourByProjectVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelLabourByProjectVisibleViewVISIBLEViewGONE = ((viewModelLabourByProjectVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (ViewModel != null) {
                        viewModelIncomeByInComeBussinessTypeVisible = ViewModel.incomeByInComeBussinessTypeVisible;
                    }
                    updateRegistration(5, viewModelIncomeByInComeBussinessTypeVisible);

                    if (viewModelIncomeByInComeBussinessTypeVisible != null) {
                        viewModelIncomeByInComeBussinessTypeVisibleGet = viewModelIncomeByInComeBussinessTypeVisible.get();
                    }
                if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModelIncomeByInComeBussinessTypeVisibleGet) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                    // True shows expenseGrid and secondRound and hides
                    // incomeByInComeBussinessTypeView; false does the reverse.
                    viewModelIncomeByInComeBussinessTypeVisibleViewVISIBLEViewGONE = ((viewModelIncomeByInComeBussinessTypeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelIncomeByInComeBussinessTypeVisibleViewGONEViewVISIBLE = ((viewModelIncomeByInComeBussinessTypeVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (ViewModel != null) {
                        viewModelChargeByClerkVisible = ViewModel.chargeByClerkVisible;
                    }
                    updateRegistration(6, viewModelChargeByClerkVisible);

                    if (viewModelChargeByClerkVisible != null) {
                        viewModelChargeByClerkVisibleGet = viewModelChargeByClerkVisible.get();
                    }
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModelChargeByClerkVisibleGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // True shows secondList and hides chargeByClerkView; false does the reverse.
                    viewModelChargeByClerkVisibleViewGONEViewVISIBLE = ((viewModelChargeByClerkVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelChargeByClerkVisibleViewVISIBLEViewGONE = ((viewModelChargeByClerkVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (ViewModel != null) {
                        viewModelDetailCollectMoney = ViewModel.detailCollectMoney;
                    }
                    // Slot 7 is registered even when only the model changed, so a swapped model's
                    // detailCollectMoney is watched from then on.
                    updateRegistration(7, viewModelDetailCollectMoney);

                    if (viewModelDetailCollectMoney != null) {
                        viewModelDetailCollectMoneyGet = viewModelDetailCollectMoney.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (ViewModel != null) {
                        viewModelIncomeByPayTypeVisible = ViewModel.incomeByPayTypeVisible;
                    }
                    updateRegistration(8, viewModelIncomeByPayTypeVisible);

                    if (viewModelIncomeByPayTypeVisible != null) {
                        viewModelIncomeByPayTypeVisibleGet = viewModelIncomeByPayTypeVisible.get();
                    }
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModelIncomeByPayTypeVisibleGet) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // True shows summaryGrid and thirdRound and hides incomeByPayTypeView; false
                    // does the reverse.
                    viewModelIncomeByPayTypeVisibleViewVISIBLEViewGONE = ((viewModelIncomeByPayTypeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelIncomeByPayTypeVisibleViewGONEViewVISIBLE = ((viewModelIncomeByPayTypeVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (ViewModel != null) {
                        viewModelDetailDate = ViewModel.detailDate;
                    }
                    // Slot 9 watches detailDate; its value goes only to dateView.
                    updateRegistration(9, viewModelDetailDate);

                    if (viewModelDetailDate != null) {
                        viewModelDetailDateGet = viewModelDetailDate.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (ViewModel != null) {
                        viewModelSellCardMoney = ViewModel.sellCardMoney;
                    }
                    // Slot 10 watches sellCardMoney; its value goes only to secondValue.
                    updateRegistration(10, viewModelSellCardMoney);

                    if (viewModelSellCardMoney != null) {
                        viewModelSellCardMoneyGet = viewModelSellCardMoney.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (ViewModel != null) {
                        viewModelChargeByCardTypeVisible = ViewModel.chargeByCardTypeVisible;
                    }
                    updateRegistration(11, viewModelChargeByCardTypeVisible);

                    if (viewModelChargeByCardTypeVisible != null) {
                        viewModelChargeByCardTypeVisibleGet = viewModelChargeByCardTypeVisible.get();
                    }
                if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModelChargeByCardTypeVisibleGet) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                    // True shows firstList and hides chargeByCardTypeView; false does the reverse.
                    viewModelChargeByCardTypeVisibleViewVISIBLEViewGONE = ((viewModelChargeByCardTypeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelChargeByCardTypeVisibleViewGONEViewVISIBLE = ((viewModelChargeByCardTypeVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (ViewModel != null) {
                        viewModelLabourMoney = ViewModel.labourMoney;
                    }
                    // Slot 12 is the last one, matching the 13 slots declared in the constructor.
                    updateRegistration(12, viewModelLabourMoney);

                    if (viewModelLabourMoney != null) {
                        viewModelLabourMoneyGet = viewModelLabourMoney.get();
                    }
            }
        }
        // The writes test the same masks as the reads above, so a view is touched only when its
        // source was re-read in this pass. Without that check, the zero and null defaults would
        // overwrite views whose values did not change.
        if ((dirtyFlags & 0x6008L) != 0) {
            this.incomeGrid.setVisibility(viewModelIncomeByConsumeCardBussinessTypeVisibleViewVISIBLEViewGONE);
            this.incomeByConsumeCardView.setVisibility(viewModelIncomeByConsumeCardBussinessTypeVisibleViewGONEViewVISIBLE);
            this.firstRound.setVisibility(viewModelIncomeByConsumeCardBussinessTypeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.expenseGrid.setVisibility(viewModelIncomeByInComeBussinessTypeVisibleViewVISIBLEViewGONE);
            this.incomeByInComeBussinessTypeView.setVisibility(viewModelIncomeByInComeBussinessTypeVisibleViewGONEViewVISIBLE);
            this.secondRound.setVisibility(viewModelIncomeByInComeBussinessTypeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // The same listener goes on both the title and whatIsIncomeView, so a tap on either
            // runs it. A null listener is passed through as well.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClickListener(this.firstTitle, viewModelWhatIsIncomeClickObGet);
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClickListener(this.whatIsIncomeView, viewModelWhatIsIncomeClickObGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a
            // null string leaves the view empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewModelDetailDateGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // The two setVisibility values come from one boolean, so incomeByPayTypeView is never
            // shown at the same time as summaryGrid and thirdRound.
            this.incomeByPayTypeView.setVisibility(viewModelIncomeByPayTypeVisibleViewGONEViewVISIBLE);
            this.summaryGrid.setVisibility(viewModelIncomeByPayTypeVisibleViewVISIBLEViewGONE);
            this.thirdRound.setVisibility(viewModelIncomeByPayTypeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // The list and its text view are switched together in one block, so they cannot get
            // out of step.
            this.labourByProjectView.setVisibility(viewModelLabourByProjectVisibleViewGONEViewVISIBLE);
            this.fourthList.setVisibility(viewModelLabourByProjectVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Uses the pair computed from labourByClerkVisible in the 0x6001 block.
            this.labourByClerkView.setVisibility(viewModelLabourByClerkVisibleViewGONEViewVISIBLE);
            this.thirdList.setVisibility(viewModelLabourByClerkVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.chargeByCardTypeView.setVisibility(viewModelChargeByCardTypeVisibleViewGONEViewVISIBLE);
            // firstList is driven by chargeByCardTypeVisible, not by
            // incomeByPayTypeVisible.
            this.firstList.setVisibility(viewModelChargeByCardTypeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.chargeByClerkView.setVisibility(viewModelChargeByClerkVisibleViewGONEViewVISIBLE);
            // secondList is driven by chargeByClerkVisible, not by the consume-card
            // flag.
            this.secondList.setVisibility(viewModelChargeByClerkVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // secondValue shows sellCardMoney.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondValue, viewModelSellCardMoneyGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // firstValue shows labourMoney.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstValue, viewModelLabourMoneyGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // sixthTitle shows detailCollectMoney.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sixthTitle, viewModelDetailCollectMoneyGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // fourthTitle shows detailConsumeCard.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTitle, viewModelDetailConsumeCardGet);
        }
    }
}
