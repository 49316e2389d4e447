/*
 * Binds a BusStaticsticsViewModel's observable fields to the views of a statistics layout and
 * keeps them in step. Setting the view model, or a change in any of its eight observables, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes the flags, re-reads and
 * re-registers only the observables whose bits are set, and pushes their values into text,
 * visibility, a divider background and click listeners. Bits 0x100 (set by setViewModel) and 0x200
 * (set by invalidateAll) are part of every group mask, so either refreshes all groups at once.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.BusStaticsticsViewModel;

public class ViewBusdataBindingImpl extends ViewBusdataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 8–15 of the bindings
        // array. Slots 0–7 are absent here; they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlayout, 8);
        sViewsWithIds.put(R.id.view_busdata_title_time_rlayout, 9);
        sViewsWithIds.put(R.id.view_busdata_title_time_id_spaceview, 10);
        sViewsWithIds.put(R.id.view_busdata_title_labour_label, 11);
        sViewsWithIds.put(R.id.view_busdata_title_id_income_label, 12);
        sViewsWithIds.put(R.id.curveView, 13);
        sViewsWithIds.put(R.id.view_busdata_title_id_spaceview02, 14);
        sViewsWithIds.put(R.id.view_busdata_title_id_vp, 15);
    }
    @NonNull
    private final android.widget.TextView mboundView3;
    // bits 0-7: observable fields of the view model, bit 8: view model, bit 9: invalidate all
    private long mDirtyFlags = -1L;

    public ViewBusdataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewBusdataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching localFieldId 0–7 in onFieldChange
        // and updateRegistration. The array slots cast here must follow the parameter order of the
        // base constructor.
        super(bindingComponent, root, 8
            , (com.example.statistics.CurveView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[8]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.velvovex.r2.commomview.YourScrollableViewPager) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // The layout tags used to locate these bound views are cleared once each view is held in a
        // field. mboundView3 has no field in the base class, so it is kept here.
        this.headerText.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollView.setTag(null);
        this.firstDivider.setTag(null);
        this.tabThreeText.setTag(null);
        this.secondValueText.setTag(null);
        this.firstValueText.setTag(null);
        this.tabTwoText.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x200 is in every mask and so
                // covers any bits that were already pending.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has arrived since the last executeBindings cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id of viewModel, the same id passed to notifyPropertyChanged below.
        // Any other id returns false and leaves the binding unchanged; a value of another type
        // fails the cast.
        if (16 == variableId) {
            setViewModel((BusStaticsticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BusStaticsticsViewModel viewModel) {
        // The field is assigned before the dirty bit is raised, so a rebind triggered by the bit
        // already sees the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps any observable bits that are still pending alongside the view-model bit.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so the two
        // numberings must stay in step. Returning true makes the base class schedule a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOutLineDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOutLineday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOutLineConsumeCard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleLebel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDateSelecting((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeOutLineCollectMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNodata((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeDateArrow((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField.set reports for a whole-value change; any other id is
     * ignored. Bit 0x1 drives secondValueText.
     */
    private boolean onChangeOutLineDate(android.databinding.ObservableField<java.lang.String> ModelOutLineDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives tabThreeText.
     */
    private boolean onChangeOutLineday(android.databinding.ObservableField<java.lang.String> ModelOutLineday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives tabTwoText.
     */
    private boolean onChangeOutLineConsumeCard(android.databinding.ObservableField<java.lang.String> ModelOutLineConsumeCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the text of mboundView3.
     */
    private boolean onChangeTitleLebel(android.databinding.ObservableField<java.lang.String> ModelTitleLebel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the up or down arrow background of firstDivider.
     */
    private boolean onChangeDateSelecting(android.databinding.ObservableBoolean ModelDateSelecting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives firstValueText.
     */
    private boolean onChangeOutLineCollectMoney(android.databinding.ObservableField<java.lang.String> ModelOutLineCollectMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the visibility of headerText.
     */
    private boolean onChangeNodata(android.databinding.ObservableBoolean ModelNodata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the click listener on firstDivider and secondValueText.
     */
    private boolean onChangeDateArrow(android.databinding.ObservableField<android.view.View.OnClickListener> ModelDateArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that lands during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelOutLineDate = null;
        java.lang.String viewModelOutLineConsumeCardGet = null;
        java.lang.String viewModelTitleLebelGet = null;
        int ModelNodataGetModelNo2000VISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelDateSelectingGetModelUp = null;
        java.lang.String viewModelOutLinedayGet = null;
        java.lang.String stringCollectMoneY = null;
        com.velvovex.r2.model.BusStaticsticsViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelDateArrowGet = null;
        // 0x3ff covers bits 0–9, so with no bit set the method reads nothing and touches no view.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is bit 0 (outLineDate) OR 0x100 (view model) OR 0x200 (invalidate all). For
            // example, flags 0x100 match here because 0x100 & 0x301 = 0x100.
            if ((dirtyFlags & 0x301L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelOutLineDate = null;

                if (viewModel != null) {
                    viewModelOutLineDate = viewModel.outLineDate;
                }
                // Moves the slot-0 listener onto the current observable. With a null view model it
                // passes null, which drops the old registration, and the text becomes null.
                updateRegistration(0, viewModelOutLineDate);

                if (viewModelOutLineDate != null) {
                    ModelOutLineDate = viewModelOutLineDate.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelOutLineday = null;

                if (viewModel != null) {
                    viewModelOutLineday = viewModel.outLineday;
                }
                updateRegistration(1, viewModelOutLineday);

                if (viewModelOutLineday != null) {
                    viewModelOutLinedayGet = viewModelOutLineday.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelOutLineConsumeCard = null;

                if (viewModel != null) {
                    viewModelOutLineConsumeCard = viewModel.outLineConsumeCard;
                }
                updateRegistration(2, viewModelOutLineConsumeCard);

                if (viewModelOutLineConsumeCard != null) {
                    viewModelOutLineConsumeCardGet = viewModelOutLineConsumeCard.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelTitleLebel = null;

                if (viewModel != null) {
                    viewModelTitleLebel = viewModel.titleLebel;
                }
                updateRegistration(3, viewModelTitleLebel);

                if (viewModelTitleLebel != null) {
                    viewModelTitleLebelGet = viewModelTitleLebel.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                android.databinding.ObservableBoolean viewModelDateSelecting = null;
                // Defaults to false, so a null view model or a null observable shows the down
                // arrow.
                boolean modelDateSelecting = false;

                if (viewModel != null) {
                    viewModelDateSelecting = viewModel.dateSelecting;
                }
                updateRegistration(4, viewModelDateSelecting);

                if (viewModelDateSelecting != null) {
                    modelDateSelecting = viewModelDateSelecting.get();
                }

                if((dirtyFlags & 0x310L) != 0) {
                    if(modelDateSelecting) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // arrow points up while a date is being selected
                if (modelDateSelecting) {
                    // The drawable is resolved through firstDivider's context so that the theme of
                    // that view applies.
                    viewModelDateSelectingGetModelUp = android.support.v7.content.res.AppCompatResources.getDrawable(firstDivider.getContext(), R.drawable.icon_busstatics_uparrow);
                }
                else {
                    viewModelDateSelectingGetModelUp = android.support.v7.content.res.AppCompatResources.getDrawable(firstDivider.getContext(), R.drawable.icon_busstatics_downarrow);
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelOutLineCollectMoney = null;

                if (viewModel != null) {
                    viewModelOutLineCollectMoney = viewModel.outLineCollectMoney;
                }
                updateRegistration(5, viewModelOutLineCollectMoney);

                if (viewModelOutLineCollectMoney != null) {
                    stringCollectMoneY = viewModelOutLineCollectMoney.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                android.databinding.ObservableBoolean viewModelNodata = null;
                // With no view model this stays false, so headerText ends up GONE.
                boolean modelNodata = false;

                if (viewModel != null) {
                    viewModelNodata = viewModel.nodata;
                }
                updateRegistration(6, viewModelNodata);

                if (viewModelNodata != null) {
                    modelNodata = viewModelNodata.get();
                }

                if((dirtyFlags & 0x340L) != 0) {
                    if(modelNodata) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // headerText is shown when nodata is true and hidden when it is false.
                if (modelNodata) {
                    ModelNodataGetModelNo2000VISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    ModelNodataGetModelNo2000VISIBLEViewGONE = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                android.databinding.ObservableField<android.view.View.OnClickListener> viewModelDateArrow = null;

                if (viewModel != null) {
                    viewModelDateArrow = viewModel.dateArrow;
                }
                updateRegistration(7, viewModelDateArrow);

                if (viewModelDateArrow != null) {
                    viewModelDateArrowGet = viewModelDateArrow.get();
                }
            }
        }
        // Views are written only after all values are read, each under the same mask as its
        // source, so a view is touched only when its value changed or everything was invalidated.
        if ((dirtyFlags & 0x340L) != 0) {

            this.headerText.setVisibility(ModelNodataGetModelNo2000VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleLebelGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.firstDivider, viewModelDateSelectingGetModelUp);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The same listener value, possibly null, goes to both views, so clicks on either run
            // the same handler.
            DataBindingAdapter.setOnClickListener(this.firstDivider, viewModelDateArrowGet);
            DataBindingAdapter.setOnClickListener(this.secondValueText, viewModelDateArrowGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // A null string from a missing view model or observable is passed straight to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstValueText, stringCollectMoneY);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondValueText, ModelOutLineDate);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tabTwoText, viewModelOutLineConsumeCardGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tabThreeText, viewModelOutLinedayGet);
        }
    }
}
