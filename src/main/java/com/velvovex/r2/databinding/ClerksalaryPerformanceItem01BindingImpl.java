/*
 * Binds one performance item: three model objects supply observable values, and executeBindings
 * copies them into the text and visibility of the item's views. Each setter stores its model, sets
 * that model's dirty bit and requests a rebind. Each of the six observables inside the models is
 * registered in a numbered slot, and a change to one arrives through onFieldChange, which sets
 * that observable's own bit. executeBindings takes and clears the mask under the lock, then
 * recomputes only the groups whose bits are present; 0x1 to 0x20 belong to the observables, 0x40,
 * 0x80 and 0x100 to the three models, and 0x200 to a full invalidation.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ClerkSalaryCommissionExpandableGroupModel;
import com.velvovex.r2.model.ClerkSalaryCommissionModel;
import com.velvovex.r2.model.ClerkSalaryCommissionVisiblityModel;

public class ClerksalaryPerformanceItem01BindingImpl extends ClerksalaryPerformanceItem01Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are listed by resource id; slots 1 to 7, the views that receive
        // values in executeBindings, are filled without appearing in this table.
        sViewsWithIds.put(R.id.clerksalary_id_commissiondetail, 8);
        sViewsWithIds.put(R.id.clerksalary_id_commissiondetail_icon, 9);
        sViewsWithIds.put(R.id.clerksalary_commission_id_showedlv, 10);
    }
    // bit mask of pending binding updates
    private long mDirtyFlags = -1L;
    /**
     * rootLayout, commissionTypeText and commissionLayout are held here rather than in the parent
     * because only this class updates them.
     */
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    @NonNull
    private final TextView commissionTypeText;
    @NonNull
    private final RelativeLayout commissionLayout;

    public ClerksalaryPerformanceItem01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 is the root, 1 to 7 are the bound views, and 8 to 10 are the ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ClerksalaryPerformanceItem01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 matches the six observable slots, 0 to 5, that onFieldChange
        // handles.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[4]
            , (com.velvovex.r2.commomview.InScrollViewExpandableListView) bindings[3]
            , (com.velvovex.r2.commomview.ScrollListView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags read during mapping on each bound view so none keeps a stale binding
        // tag.
        this.expandableLayout.setTag(null);
        this.expandableListView.setTag(null);
        this.groupArrow.setTag(null);
        this.groupTitleText.setTag(null);
        this.totalMoneyText.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commissionTypeText = (android.widget.TextView) bindings[1];
        this.commissionTypeText.setTag(null);
        this.commissionLayout = (android.widget.RelativeLayout) bindings[2];
        this.commissionLayout.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which also registers listeners on whatever models have been
        // set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every group mask in executeBindings includes 0x200, so one full pass recomputes all
            // values and re-registers every observable.
            mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id makes
        // this return false, and a value of the wrong model type throws ClassCastException at the
        // cast.
        if (27 == variableId) {
            setVisiblityModel((ClerkSalaryCommissionVisiblityModel) variable);
        }
        else if (35 == variableId) {
            setExpandableGroupModel((ClerkSalaryCommissionExpandableGroupModel) variable);
        }
        else if (26 == variableId) {
            setCommissionModel((ClerkSalaryCommissionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommissionModel(@Nullable ClerkSalaryCommissionModel commissionModel) {
        this.commissionModel = commissionModel;
        synchronized(this) {
            // 0x100 is part of masks 0x320 and 0x308, so a new commission model refreshes both the
            // total money text and the commission type text.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners on this binding that the property changed, then schedules the rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setVisiblityModel(@Nullable ClerkSalaryCommissionVisiblityModel visiblityModel) {
        this.visiblityModel = visiblityModel;
        synchronized(this) {
            // 0x40 is part of masks 0x241 and 0x250, the two visibility groups.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setExpandableGroupModel(@Nullable ClerkSalaryCommissionExpandableGroupModel expandableGroupModel) {
        this.expandableGroupModel = expandableGroupModel;
        synchronized(this) {
            // 0x80 is part of masks 0x282 and 0x284, the group title and the arrow.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateRegistration call in
        // executeBindings; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCommissionExits((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGroupTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeGroupArrow((ObservableInt) object, fieldId);
            case 3 :
                return onChangeCommissionType((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeExpandableListExits((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTotalMoney((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommissionExits(ObservableBoolean object, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false, so no rebind is requested for
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0x241, so this change recomputes just the commission
                    // layout's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupTitle(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is only in mask 0x282, so only the group title text is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupArrow(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is only in mask 0x284, so only the arrow background is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommissionType(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is only in mask 0x308, so only the commission type text is refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpandableListExits(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is only in mask 0x250, which updates both expandable views together.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalMoney(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 is only in mask 0x320, so only the total money text is refreshed.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under one lock means a change that arrives during the pass
            // sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views receive when a model or observable is null: null text, 0
        // for the arrow, and false, and therefore GONE, for visibility.
        java.lang.String groupTitleGet = null;
        java.lang.String totalMoneyGet = null;
        java.lang.String commissionTypeGet = null;
        int groupArrowGet = 0;
        boolean commissionExitsGet = false;
        boolean expandableListExitsGet = false;
        int commissionLayoutAndroidVisibilityVisibleViewGONE = 0;
        com.velvovex.r2.model.ClerkSalaryCommissionVisiblityModel visiblityModel = this.visiblityModel;
        int expandableLayoutAndroidVisibilityVisibleViewGONE = 0;
        int expandableListViewAndroidVisibilityVisibleViewGONE = 0;
        ObservableBoolean observableExpandableListExits = null;
        ObservableField<String> commissionTypeObservableField = null;
        com.velvovex.r2.model.ClerkSalaryCommissionExpandableGroupModel expandableGroupModel = this.expandableGroupModel;
        ObservableBoolean observableCommissionExits = null;
        ObservableField<String> observableGroupTitle = null;
        ObservableInt groupArrowObservableInt = null;
        ObservableField<String> totalMoneyObservableField = null;
        com.velvovex.r2.model.ClerkSalaryCommissionModel commissionModel = this.commissionModel;

        // 0x241 = 0x200 | 0x40 | 0x1: a full invalidation, a new visibility model, or a change to
        // commissionExits. For example, setting a visibility model yields 0x40, which matches both
        // this mask and 0x250.
        if ((dirtyFlags & 0x241L) != 0) {

                if (visiblityModel != null) {
                    // read visiblityModel.commissionExits
                    observableCommissionExits = visiblityModel.commissionExits;
                }
                // Re-registers slot 0 on the current observable, so swapping models moves the
                // listener to the new model's field; with no model, null is passed.
                updateRegistration(0, observableCommissionExits);

                if (observableCommissionExits != null) {
                    // read visiblityModel.commissionExits.get()
                    commissionExitsGet = observableCommissionExits.get();
                }
            // The 0x800 and 0x400 bits go only into the local copy and are not tested again in
            // this method.
            if((dirtyFlags & 0x241L) != 0) {
                if(commissionExitsGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read visiblityModel.commissionExits.get() ? View.VISIBLE : View.GONE
                commissionLayoutAndroidVisibilityVisibleViewGONE = ((commissionExitsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x250 = 0x200 | 0x40 | 0x10; one boolean drives the visibility of both expandable views.
        if ((dirtyFlags & 0x250L) != 0) {

                if (visiblityModel != null) {
                    // read visiblityModel.expandableListExits
                    observableExpandableListExits = visiblityModel.expandableListExits;
                }
                updateRegistration(4, observableExpandableListExits);

                if (observableExpandableListExits != null) {
                    // read visiblityModel.expandableListExits.get()
                    expandableListExitsGet = observableExpandableListExits.get();
                }
            if((dirtyFlags & 0x250L) != 0) {
                if(expandableListExitsGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read visiblityModel.expandableListExits.get() ? View.VISIBLE : View.GONE
                expandableListViewAndroidVisibilityVisibleViewGONE = ((expandableListExitsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read visiblityModel.expandableListExits.get() ? View.VISIBLE : View.GONE
                expandableLayoutAndroidVisibilityVisibleViewGONE = ((expandableListExitsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x282 = 0x200 | 0x80 | 0x2: a full invalidation, a new group model, or a change to
        // groupTitle.
        if ((dirtyFlags & 0x282L) != 0) {

                if (expandableGroupModel != null) {
                    // read expandableGroupModel.groupTitle
                    observableGroupTitle = expandableGroupModel.groupTitle;
                }
                updateRegistration(1, observableGroupTitle);

                if (observableGroupTitle != null) {
                    // read expandableGroupModel.groupTitle.get()
                    groupTitleGet = observableGroupTitle.get();
                }
        }
        // 0x284 = 0x200 | 0x80 | 0x4: a full invalidation, a new group model, or a change to
        // groupArrow.
        if ((dirtyFlags & 0x284L) != 0) {

                if (expandableGroupModel != null) {
                    // read expandableGroupModel.groupArrow
                    groupArrowObservableInt = expandableGroupModel.groupArrow;
                }
                updateRegistration(2, groupArrowObservableInt);

                if (groupArrowObservableInt != null) {
                    // read expandableGroupModel.groupArrow.get()
                    groupArrowGet = groupArrowObservableInt.get();
                }
        }
        // 0x320 = 0x200 | 0x100 | 0x20: a full invalidation, a new commission model, or a change
        // to totalMoney.
        if ((dirtyFlags & 0x320L) != 0) {

                if (commissionModel != null) {
                    // read commissionModel.totalMoney
                    totalMoneyObservableField = commissionModel.totalMoney;
                }
                updateRegistration(5, totalMoneyObservableField);

                if (totalMoneyObservableField != null) {
                    // read commissionModel.totalMoney.get()
                    totalMoneyGet = totalMoneyObservableField.get();
                }
        }
        // 0x308 = 0x200 | 0x100 | 0x8: a full invalidation, a new commission model, or a change to
        // commissionType.
        if ((dirtyFlags & 0x308L) != 0) {

                if (commissionModel != null) {
                    // read commissionModel.commissionType
                    commissionTypeObservableField = commissionModel.commissionType;
                }
                updateRegistration(3, commissionTypeObservableField);

                if (commissionTypeObservableField != null) {
                    // read commissionModel.commissionType.get()
                    commissionTypeGet = commissionTypeObservableField.get();
                }
        }
        // The view writes reuse the same masks as the reads above, so a view is written only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x250L) != 0) {
            this.expandableLayout.setVisibility(expandableLayoutAndroidVisibilityVisibleViewGONE);
            this.expandableListView.setVisibility(expandableListViewAndroidVisibilityVisibleViewGONE);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // Passes the arrow int unchanged to DataBindingAdapter.setBackgroundRes; with no group
            // model it receives 0.
            com.velvovex.r2.databinding.DataBindingAdapter.setBackgroundRes(this.groupArrow, groupArrowGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // A missing group model or title reaches setText as null.
            TextViewBindingAdapter.setText(this.groupTitleText, groupTitleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.totalMoneyText, totalMoneyGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.commissionTypeText, commissionTypeGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The order of these view writes does not matter, because each uses only values
            // already computed above.
            this.commissionLayout.setVisibility(commissionLayoutAndroidVisibilityVisibleViewGONE);
        }
    }
}
