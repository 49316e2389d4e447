/*
 * Binds an order-list header layout to an OrderListHeaderModel. The model's orderTime text goes
 * into titleView, and its orderCount, placed between two string resources, goes into subtitleView.
 * The setter and the observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * affected texts to the views. The constructor ends with invalidateAll, so the first pass fills
 * both views.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.OrderListHeaderModel;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderlistHeaderBindingImpl extends OrderlistHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the bindings array receives the view with this id, which the private
        // constructor passes on as the AutoRelativeLayout; slots 0 to 2 hold the root and the two
        // text views.
        sViewsWithIds.put(R.id.allorderbase_id_timelayout, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OrderlistHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a four-slot array, which the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OrderlistHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (AutoRelativeLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        View view = root;
        setRootTag(view);
        // This leaves only flag 0x8, which both update masks in executeBindings contain, so the
        // first pass writes both texts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough here, because 0x8 already selects every
            // update branch and other pending bits would add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 43 is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (43 == variableId) {
            setModel((OrderListHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable OrderListHeaderModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Flag 0x4 marks the model itself as replaced; notifyPropertyChanged(43) then tells
        // listeners on this binding before the rebind is requested.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeOrderTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderCount(ObservableInt OrderCount, int fieldId) {
        // ObservableInt reports a value change with field id 0, so only that id marks the count
        // dirty; returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderTime(ObservableField<String> OrderTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views
            // update sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOrderTimeGet = null;
        java.lang.String modelOrderCountResourcesGetStringBuilde1 = null;
        com.velvovex.r2.model.OrderListHeaderModel model = this.model;
        java.lang.String modelOrderCountResourcesGetStringBuilde = null;
        android.databinding.ObservableField<java.lang.String> modelOrderTime = null;
        android.databinding.ObservableInt modelOrderCount = null;
        int modelOrderCountGet = 0;
        java.lang.String modelOrderCountResourcesGetString = null;
        java.lang.String modelOrderCountResourcesGetStringBuilder = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xe is 0x8, 0x4 and 0x2, so a full refresh, a new model or an orderTime change
                // rereads the time; with a null model the title is set to null.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.orderTime
                        modelOrderTime = model.orderTime;
                    }
                    // Registering again on every pass moves the listener to the current model's
                    // field, so changes to a replaced model's field stop reaching this binding.
                    updateRegistration(1, modelOrderTime);

                    if (modelOrderTime != null) {
                        // read model.orderTime.get()
                        modelOrderTimeGet = modelOrderTime.get();
                    }
                }

                if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.orderCount
                        modelOrderCount = model.orderCount;
                    }
                    updateRegistration(0, modelOrderCount);

                    if (modelOrderCount != null) {
                        // read model.orderCount.get()
                        modelOrderCountGet = modelOrderCount.get();
                    }
// read subtitleView.getResources().getString(R.string.total_tip)
                    modelOrderCountResourcesGetString = subtitleView.getResources().getString(R.string.total_tip);
                    // For example, with a count of 5 the subtitle is the total_tip text, then 5,
                    // then the order_unit text; a null model or null orderCount leaves the count
                    // at 0, giving the same text with 0.
                    modelOrderCountResourcesGetStringBuilder = modelOrderCountResourcesGetString + modelOrderCountGet;
                    // read subtitleView.getResources().getString(R.string.order_unit)
                    modelOrderCountResourcesGetStringBuilde1 = subtitleView.getResources().getString(R.string.order_unit);
                    modelOrderCountResourcesGetStringBuilde = modelOrderCountResourcesGetStringBuilder + modelOrderCountResourcesGetStringBuilde1;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, modelOrderTimeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, modelOrderCountResourcesGetStringBuilde);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.orderCount
        flag 1 (0x2L): model.orderTime
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
