/*
 * Binds an ActivityMySalaryDetailModel to the salary detail screen. Two TextViews show the model's
 * time span and base salary strings, and seven included child bindings get either sub-models from
 * it or only invalidation, lifecycle and execute calls. setSalaryDetailModel and the observer
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the model parts whose bits are set, and pushes them
 * into views and children. It then runs each child's pending bindings, and ObservableField changes
 * come back through the registrations it made.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.model.ActivityMySalaryDetailModel;

public class ActivityMysalarydetailBindingImpl extends ActivityMysalarydetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root RelativeLayout, 1 the contentLayout LinearLayout, 2 and 3
        // the time span and base salary TextViews, 4 and 5 the includes under the root, and 6 to
        // 10 the includes under contentLayout. The count matches the 11 passed to mapBindings, and
        // the constructor casts each slot to its type.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Includes placed directly under slot 0: item_bold_money fills slot 4 and title_layout
        // fills slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"item_bold_money", "title_layout"},
            new int[] {4, 5},
            new int[] {com.velvovex.r2.R.layout.item_bold_money, com.velvovex.r2.R.layout.title_layout});
        // Slot 1 (contentLayout) holds five includes, which land in slots 6 to 10. The same
        // layout name appears more than once because each include becomes its own binding
        // instance.
        sIncludes.setIncludes(1, 
            new String[] {"item_mysalary_title", "item_mysalary_title", "item_mysalary_money", "item_mysalary_title", "item_mysalary_money"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {com.velvovex.r2.R.layout.item_mysalary_title, com.velvovex.r2.R.layout.item_mysalary_title, com.velvovex.r2.R.layout.item_mysalary_money, com.velvovex.r2.R.layout.item_mysalary_title, com.velvovex.r2.R.layout.item_mysalary_money});
        // No view is looked up by resource id, so slots are filled only from tagged views and
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView timeSpanText;
    @NonNull
    private final android.widget.TextView baseSalaryText;

    /**
     * These include bindings are used without null checks in invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings.
     */
    @Nullable
    private final com.velvovex.r2.databinding.ItemMysalaryTitleBinding baseSalaryTitle;
    @Nullable
    private final com.velvovex.r2.databinding.ItemMysalaryTitleBinding labourCommissionTitle;
    @Nullable
    private final com.velvovex.r2.databinding.ItemMysalaryMoneyBinding labourCommissionTotal;
    @Nullable
    private final com.velvovex.r2.databinding.ItemMysalaryTitleBinding sellCardCommissionTitle;
    @Nullable
    private final com.velvovex.r2.databinding.ItemMysalaryMoneyBinding sellCardCommissionTotal;

    /**
     * mapBindings walks the inflated root and returns the 11-slot array laid out in the static
     * block, which the private constructor unpacks.
     */
    public ActivityMysalarydetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMysalarydetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves observer ids 0 to 3, the same ids onFieldChange switches
        // on. Slots 4, 1 and 5 become the superclass fields itemBoldMoney, contentLayout and
        // titleLayout.
        super(bindingComponent, root, 4
            , (com.velvovex.r2.databinding.ItemBoldMoneyBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[5]
            );
        // setContainedBinding registers each include as a child of this binding.
        setContainedBinding(this.itemBoldMoney);
        // The tag only served to locate the view for mapBindings, so it is cleared once the view
        // is stored.
        this.contentLayout.setTag(null);
        setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.baseSalaryTitle = (com.velvovex.r2.databinding.ItemMysalaryTitleBinding) bindings[6];
        setContainedBinding(this.baseSalaryTitle);
        this.labourCommissionTitle = (com.velvovex.r2.databinding.ItemMysalaryTitleBinding) bindings[7];
        setContainedBinding(this.labourCommissionTitle);
        this.labourCommissionTotal = (com.velvovex.r2.databinding.ItemMysalaryMoneyBinding) bindings[8];
        setContainedBinding(this.labourCommissionTotal);
        this.sellCardCommissionTitle = (com.velvovex.r2.databinding.ItemMysalaryTitleBinding) bindings[9];
        setContainedBinding(this.sellCardCommissionTitle);
        this.sellCardCommissionTotal = (com.velvovex.r2.databinding.ItemMysalaryMoneyBinding) bindings[10];
        setContainedBinding(this.sellCardCommissionTotal);
        this.timeSpanText = (android.widget.TextView) bindings[2];
        this.timeSpanText.setTag(null);
        this.baseSalaryText = (android.widget.TextView) bindings[3];
        this.baseSalaryText.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // The field initializer leaves mDirtyFlags at all ones. invalidateAll replaces that with
        // only the invalidate-all bit 0x20 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x20 alone matches every mask tested in
                // executeBindings (0x35, 0x30, 0x31, 0x34), so earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // Each child keeps its own dirty flags, so invalidating this binding alone would not mark
        // their views for refresh.
        itemBoldMoney.invalidateAll();
        titleLayout.invalidateAll();
        baseSalaryTitle.invalidateAll();
        labourCommissionTitle.invalidateAll();
        labourCommissionTotal.invalidateAll();
        sellCardCommissionTitle.invalidateAll();
        sellCardCommissionTotal.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the local flags under the lock first, then each of the seven children in turn,
     * returning true at the first sign of pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBoldMoney.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (baseSalaryTitle.hasPendingBindings()) {
            return true;
        }
        if (labourCommissionTitle.hasPendingBindings()) {
            return true;
        }
        if (labourCommissionTotal.hasPendingBindings()) {
            return true;
        }
        if (sellCardCommissionTitle.hasPendingBindings()) {
            return true;
        }
        if (sellCardCommissionTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 128 is accepted, the same id setSalaryDetailModel announces through
        // notifyPropertyChanged. Any other id leaves state untouched and returns false.
        if (128 == variableId) {
            setSalaryDetailModel((ActivityMySalaryDetailModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The owner goes to this binding and to every child binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemBoldMoney.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        baseSalaryTitle.setLifecycleOwner(lifecycleOwner);
        labourCommissionTitle.setLifecycleOwner(lifecycleOwner);
        labourCommissionTotal.setLifecycleOwner(lifecycleOwner);
        sellCardCommissionTitle.setLifecycleOwner(lifecycleOwner);
        sellCardCommissionTotal.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Dispatches by the local id given to updateRegistration; ids 0 and 2 are the timeSpan and
     * baseSalary ObservableFields registered in executeBindings. Each handler sets its dirty bit
     * and returns true only for fieldId 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeSpan((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTotalMoney((com.velvovex.r2.databinding.ItemBoldMoneyBinding) object, fieldId);
            case 2 :
                return onChangeBaseSalary((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleLayout((com.velvovex.r2.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For any fieldId other than 0 it returns false, which tells the caller nothing here changed.
     */
    private boolean onChangeTimeSpan(android.databinding.ObservableField<java.lang.String> test, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalMoney(com.velvovex.r2.databinding.ItemBoldMoneyBinding test, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseSalary(android.databinding.ObservableField<java.lang.String> test, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.velvovex.r2.databinding.TitleLayoutBinding test, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nothing is read from the model here, so null is accepted. executeBindings then passes null
     * to both texts and all six child models.
     */
    @Override
    public void setSalaryDetailModel(@Nullable ActivityMySalaryDetailModel SalaryDetailModel) {
        this.salaryDetailModel = SalaryDetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the lock, so bits set by callbacks during this pass are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String salaryDetailModelTimeSpanGet = null;
        java.lang.String salaryDetailModelBaseSalaryGet = null;
        com.velvovex.r2.model.MySalaryItemTitleModel salaryDetailModelSellCardCommissionTitle = null;
        com.velvovex.r2.model.ItemBoldMoneyModel salaryDetailModelTotalMoney = null;
        android.databinding.ObservableField<java.lang.String> salaryDetailModelTimeSpan = null;
        com.velvovex.r2.model.MySalaryMoneyItemModel salaryDetailModelSellCardComissionTotal = null;
        com.velvovex.r2.model.MySalaryItemTitleModel salaryDetailModelBaseSalaryTitle = null;
        com.velvovex.r2.model.ActivityMySalaryDetailModel salaryDetailModel = this.salaryDetailModel;
        android.databinding.ObservableField<java.lang.String> salaryDetailModelBaseSalary = null;
        com.velvovex.r2.model.MySalaryMoneyItemModel salaryDetailModelLabourComissionTotal = null;
        com.velvovex.r2.model.MySalaryItemTitleModel salaryDetailModelLabourCommissionTitle = null;

        // 0x35 is the union of the three read masks below (0x30, 0x31 and 0x34); when none of
        // their bits is set, no model value is read.
        if ((dirtyFlags & 0x35L) != 0) {


            // Sub-models are read only when the whole model changed (0x10) or everything was
            // invalidated (0x20). For example, if only timeSpan fired (0x1), this block and the
            // child setModel calls are skipped, so the children keep their current models.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (salaryDetailModel != null) {
                        // read salaryDetailModel.sellCardCommissionTitle
                        salaryDetailModelSellCardCommissionTitle = salaryDetailModel.getSellCardCommissionTitle();
                        // read salaryDetailModel.totalMoney
                        salaryDetailModelTotalMoney = salaryDetailModel.getTotalMoney();
                        // read salaryDetailModel.sellCardComissionTotal
                        salaryDetailModelSellCardComissionTotal = salaryDetailModel.getSellCardComissionTotal();
                        // read salaryDetailModel.baseSalaryTitle
                        salaryDetailModelBaseSalaryTitle = salaryDetailModel.getBaseSalaryTitle();
                        // read salaryDetailModel.labourComissionTotal
                        salaryDetailModelLabourComissionTotal = salaryDetailModel.getLabourComissionTotal();
                        // read salaryDetailModel.labourCommissionTitle
                        salaryDetailModelLabourCommissionTitle = salaryDetailModel.getLabourCommissionTitle();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    // read salaryDetailModel.timeSpan
                    salaryDetailModelTimeSpan = salaryDetailModel != null ? salaryDetailModel.getTimeSpan() : null;
                    // Registering under local id 0 makes a later change of this field come back as
                    // onFieldChange(0, ...), which sets 0x1. Passing null when there is no model
                    // drops any earlier registration.
                    updateRegistration(0, salaryDetailModelTimeSpan);


                    // read salaryDetailModel.timeSpan.get()
                    salaryDetailModelTimeSpanGet = salaryDetailModelTimeSpan != null ? salaryDetailModelTimeSpan.get() : null;
            }
            // Follows the same pattern for baseSalary under id 2 and bit 0x4. For example, dirty
            // 0x4 gives 0x4 & 0x34 = 0x4 and 0x4 & 0x31 = 0, so only the base salary text is
            // re-read and set.
            if ((dirtyFlags & 0x34L) != 0) {


                    // read salaryDetailModel.baseSalary
                    salaryDetailModelBaseSalary = salaryDetailModel != null ? salaryDetailModel.getBaseSalary() : null;
                    updateRegistration(2, salaryDetailModelBaseSalary);


                    // read salaryDetailModel.baseSalary.get()
                    salaryDetailModelBaseSalaryGet = salaryDetailModelBaseSalary != null ? salaryDetailModelBaseSalary.get() : null;
            }
        }
        // Children get sub-models only under 0x30, the same case that read them, so the null
        // defaults never overwrite a child's model during a narrower update.
        if ((dirtyFlags & 0x30L) != 0) {

            this.itemBoldMoney.setMoneyModel(salaryDetailModelTotalMoney);
            this.baseSalaryTitle.setModel(salaryDetailModelBaseSalaryTitle);
            this.labourCommissionTitle.setModel(salaryDetailModelLabourCommissionTitle);
            this.labourCommissionTotal.setModel(salaryDetailModelLabourComissionTotal);
            this.sellCardCommissionTitle.setModel(salaryDetailModelSellCardCommissionTitle);
            this.sellCardCommissionTotal.setModel(salaryDetailModelSellCardComissionTotal);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeSpanText, salaryDetailModelTimeSpanGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.baseSalaryText, salaryDetailModelBaseSalaryGet);
        }
        // Each child then runs its own pending bindings on every pass, whatever the dirty bits
        // were.
        android.databinding.ViewDataBinding.executeBindingsOn(itemBoldMoney);
        android.databinding.ViewDataBinding.executeBindingsOn(titleLayout);
        android.databinding.ViewDataBinding.executeBindingsOn(baseSalaryTitle);
        android.databinding.ViewDataBinding.executeBindingsOn(labourCommissionTitle);
        android.databinding.ViewDataBinding.executeBindingsOn(labourCommissionTotal);
        android.databinding.ViewDataBinding.executeBindingsOn(sellCardCommissionTitle);
        android.databinding.ViewDataBinding.executeBindingsOn(sellCardCommissionTotal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): salaryDetailModel.timeSpan
        flag 1 (0x2L): itemBoldMoney
        flag 2 (0x4L): salaryDetailModel.baseSalary
        flag 3 (0x8L): titleLayout
        flag 4 (0x10L): salaryDetailModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
