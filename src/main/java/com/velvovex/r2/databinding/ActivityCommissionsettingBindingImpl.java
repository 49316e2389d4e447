/*
 * Keeps the commission settings screen in step with a CommissionSettingModel. Three RelativeLayout
 * rows get their click listeners from observable fields of the model, and the shop manager row is
 * shown or hidden by an observable boolean. A new model from setModel, or a change reported by one
 * of the four observables through onFieldChange, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the matching fields and updates
 * only the views whose mask they hit. The included title layout has its own binding, which is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;

public class ActivityCommissionsettingBindingImpl extends ActivityCommissionsettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Binding of the included title layout. Its lifecycle owner, invalidation, pending state and
     * execution all follow this binding's.
     */
    @Nullable
    private final com.velvovex.r2.databinding.TitleLayoutBinding titleLayoutBinding;
    @NonNull
    private final android.widget.RelativeLayout labourCommissionLayout;
    @NonNull
    private final android.widget.RelativeLayout rechargeCommissionLayout;
    @NonNull
    private final android.widget.RelativeLayout shopManagerCommissionLayout;

    // bits 0-3: observables of the model, bit 4: the model itself, bit 5: invalidate all
    private long mDirtyFlags = -1L;
    static {
        // Sized to the five slots that mapBindings fills below. setIncludes puts the title_layout
        // include under slot 0, the root LinearLayout, and stores its binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[]{"title_layout"},
                        new int[]{4},
                        new int[]{R.layout.title_layout});
        sViewsWithIds = null;
    }
    public ActivityCommissionsettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns five slots: 0 is the root, 1 to 3 are
        // the three rows, and 4 is the title include's binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommissionsettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding can listen to, one for each local field id
        // handled in onFieldChange.
        super(bindingComponent, root, 4
        );
        this.titleLayoutBinding = (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[4];
        setContainedBinding(this.titleLayoutBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.labourCommissionLayout = (android.widget.RelativeLayout) bindings[1];
        this.labourCommissionLayout.setTag(null);
        this.rechargeCommissionLayout = (android.widget.RelativeLayout) bindings[2];
        this.rechargeCommissionLayout.setTag(null);
        this.shopManagerCommissionLayout = (android.widget.RelativeLayout) bindings[3];
        this.shopManagerCommissionLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included title binding observes with the same owner as this one.
        this.titleLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 0x20, the invalidate-all bit. It falls inside every mask tested in
            // executeBindings, so the next pass re-reads every observable and updates every view.
            mDirtyFlags = 32;
        }
        this.titleLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding still has unhandled bits or the included title binding still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the shop
        // manager click, 1 the recharge click, 2 isShopManager and 3 the labour click. Returning
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeShopManagerCommissionClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeRechargeCommissionClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeIsShopManager((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLabourCommissionClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeShopManagerCommissionClick(android.databinding.ObservableField<android.view.View.OnClickListener> ShopManagerCommissionClick, int fieldId) {
        // Any other field id leaves the flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeCommissionClick(android.databinding.ObservableField<android.view.View.OnClickListener> RechargeCommissionClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShopManager(android.databinding.ObservableBoolean IsShopManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabourCommissionClick(android.databinding.ObservableField<android.view.View.OnClickListener> LabourCommissionClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.CommissionSettingModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x10 lies inside all four masks, so a new model makes every observable be re-read
            // from it and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Announces the change under id 103, the same id that setVariable routes to this setter.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 103 is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.CommissionSettingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change reported while the views
            // are being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isShopManagerViewVISIBLEViewGONE = 0;
        com.velvovex.r2.model.CommissionSettingModel model = this.model;
        boolean isShopManagerGet = false;
        android.view.View.OnClickListener shopManagerCommissionClickGet = null;
        android.view.View.OnClickListener labourCommissionClickGet = null;
        android.view.View.OnClickListener rechargeCommissionClickGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> shopManagerCommissionClick = null;
        android.databinding.ObservableBoolean isShopManager = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> rechargeCommissionClick = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> labourCommissionClick = null;

        // 0x3f covers all six bits. With none of them set, nothing is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is bit 0 plus the model and invalidate-all bits. For example, flags of 0x4
                // from an isShopManager change give 0x4 & 0x31 = 0, so this block is skipped and
                // only the 0x34 block runs.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (model != null) {
                            // read model.shopManagerCommissionClick
                            shopManagerCommissionClick = model.shopManagerCommissionClick;
                        }
                        // Called even when the observable is null, so the listener is moved from
                        // the previous model's field to the current one, or dropped.
                        updateRegistration(0, shopManagerCommissionClick);

                        // With no model or no field, the listener stays null and the row is given
                        // a null click listener below.
                        if (shopManagerCommissionClick != null) {
                            // read model.shopManagerCommissionClick.get()
                            shopManagerCommissionClickGet = shopManagerCommissionClick.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (model != null) {
                            // read model.rechargeCommissionClick
                            rechargeCommissionClick = model.rechargeCommissionClick;
                        }
                        updateRegistration(1, rechargeCommissionClick);

                        if (rechargeCommissionClick != null) {
                            // read model.rechargeCommissionClick.get()
                            rechargeCommissionClickGet = rechargeCommissionClick.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (model != null) {
                            // read model.isShopManager
                            isShopManager = model.isShopManager;
                        }
                        updateRegistration(2, isShopManager);

                        // A missing model or field leaves isShopManagerGet false, so the row
                        // becomes GONE.
                        if (isShopManager != null) {
                            // read model.isShopManager.get()
                            isShopManagerGet = isShopManager.get();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(isShopManagerGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read model.isShopManager.get() ? View.VISIBLE : View.GONE
                        isShopManagerViewVISIBLEViewGONE = ((isShopManagerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (model != null) {
                            // read model.labourCommissionClick
                            labourCommissionClick = model.labourCommissionClick;
                        }
                        updateRegistration(3, labourCommissionClick);

                        if (labourCommissionClick != null) {
                            // read model.labourCommissionClick.get()
                            labourCommissionClickGet = labourCommissionClick.get();
                        }
                }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            DataBindingAdapter.setOnClickListener(this.labourCommissionLayout, labourCommissionClickGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            DataBindingAdapter.setOnClickListener(this.rechargeCommissionLayout, rechargeCommissionClickGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            DataBindingAdapter.setOnClickListener(this.shopManagerCommissionLayout, shopManagerCommissionClickGet);
        }
        // Visibility shares mask 0x34 with the isShopManager read, while this row's click listener
        // uses 0x31, so each can change without the other.
        if ((dirtyFlags & 0x34L) != 0) {

            this.shopManagerCommissionLayout.setVisibility(isShopManagerViewVISIBLEViewGONE);
        }
        // run the pending bindings of the included title layout
        executeBindingsOn(titleLayoutBinding);
    }
}
