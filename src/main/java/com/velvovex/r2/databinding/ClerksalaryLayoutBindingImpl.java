/*
 * Concrete binding for clerksalary_layout that locates its 28 views once and hands them to the
 * abstract parent's constructor. A static table maps each view id to a slot in a bindings array,
 * with slot 0 holding the root. The public constructor fills that array through mapBindings, and
 * the private one casts each slot to its declared view type. This layout has no binding variables
 * or observable fields, so dirty tracking comes down to one flag: invalidateAll sets it, and
 * executeBindings clears it without touching any view.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;

public class ClerksalaryLayoutBindingImpl extends ClerksalaryLayoutBinding  {

    /**
     * No included layouts appear in this screen, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are indexes into the bindings array. Indexes 1 to
        // 27 are used here and 0 is reserved for the root, which is why mapBindings below is asked
        // for 28 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clerksalary_id_timetitle_text, 1);
        sViewsWithIds.put(R.id.clerksalary_id_timetitle_imgleftlayout, 2);
        sViewsWithIds.put(R.id.clerksalary_id_timetitle_imgleft, 3);
        sViewsWithIds.put(R.id.clerksalary_id_timetitle_imgrightlayout, 4);
        sViewsWithIds.put(R.id.clerksalary_id_timetitle_imgright, 5);
        sViewsWithIds.put(R.id.clerksalary_id_ensurebtn, 6);
        sViewsWithIds.put(R.id.clerksalary_layout_id_pullrefresh, 7);
        sViewsWithIds.put(R.id.clerksalary_id_llayout, 8);
        sViewsWithIds.put(R.id.clerksalary_basepay_id_salaryedt, 9);
        sViewsWithIds.put(R.id.clerksalary_basepay_id_salaryedt_rmbsign, 10);
        sViewsWithIds.put(R.id.clerksalary_basepay_id_pen, 11);
        sViewsWithIds.put(R.id.clerksalary_id_payday, 12);
        sViewsWithIds.put(R.id.clerksalary_performance_id_work, 13);
        sViewsWithIds.put(R.id.clerksalary_performance_id_sellcard, 14);
        sViewsWithIds.put(R.id.id_extraCommissionLayout, 15);
        sViewsWithIds.put(R.id.id_lookExtraCommission, 16);
        sViewsWithIds.put(R.id.id_totalPerformance, 17);
        sViewsWithIds.put(R.id.id_goalPerformance, 18);
        sViewsWithIds.put(R.id.id_extraPerformanceRate, 19);
        sViewsWithIds.put(R.id.id_hadEndedLayout, 20);
        sViewsWithIds.put(R.id.id_extraHadEnded, 21);
        sViewsWithIds.put(R.id.id_extraCommission_data, 22);
        sViewsWithIds.put(R.id.clerksalary_id_lv, 23);
        sViewsWithIds.put(R.id.clerksalary_id_total, 24);
        sViewsWithIds.put(R.id.id_salaryRule_tip, 25);
        sViewsWithIds.put(R.id.id_tip_desc, 26);
        sViewsWithIds.put(R.id.clerksalary_layout_id_confirmimg, 27);
    }
    // bit mask of pending binding updates
    private long mDirtyFlags = -1L;
    /**
     * Root of the inflated hierarchy, read from slot 0 and kept so its tag can be cleared.
     */
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;

    public ClerksalaryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns an array indexed by the
        // slots in sViewsWithIds; a view missing from the layout leaves a null slot, and the casts
        // below pass that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ClerksalaryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this layout observes no Observable fields. The order of slots
        // must match the parent constructor's parameters: for example, slot 11 becomes penIcon and
        // slot 24 becomes totalText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.velvovex.r2.commomview.ScrollListView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.velvovex.r2.commomview.StyleDinTextView) bindings[24]
            , (android.view.View) bindings[27]
            , (com.velvovex.r2.commomview.AutoMaterialRefreshLayout) bindings[7]
            , (com.velvovex.r2.view.ClerkSalaryCommissionView) bindings[14]
            , (com.velvovex.r2.view.ClerkSalaryCommissionView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            );
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the tag left on the root during mapping so the view carries no stale binding tag.
        this.rootLayout.setTag(null);
        // Stores this binding on root, which lets the parent's bind methods find it again for the
        // same view.
        setRootTag(root);
        // Schedules a first pass through executeBindings; hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because this single flag stands for every binding in the
            // layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered, so no field change can require a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only resets the dirty bit; there are no expressions to evaluate, so no view is
            // updated here.
            mDirtyFlags = 0;
        }
    }
}
