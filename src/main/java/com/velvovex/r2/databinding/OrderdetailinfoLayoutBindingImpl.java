/*
 * Binds the order detail info layout, whose only bound data is a remark model passed down to an
 * included remark layout. The static tables map 14 view slots, one of which holds the include's
 * own binding. That child is tied into this binding's lifecycle owner, invalidation, pending-state
 * check and binding passes. This binding watches no observable fields itself, so its dirty bits
 * come only from setModel (0x1) and invalidateAll (0x2).
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.OrderRemarkModel;
import com.velvovex.r2.view.OrderDetailGroupPayView;
import com.velvovex.r2.view.OrderDetailInfoClerkCommissionView;
import com.velvovex.r2.view.OrderDetailInfoDiscoutCouponView;
import com.velvovex.r2.view.OrderDetailInfoNoVipView;
import com.velvovex.r2.view.OrderDetailInfoProjectView;
import com.velvovex.r2.view.OrderDetailInfoSignView;
import com.velvovex.r2.view.OrderDetailInfoVipView;

public class OrderdetailinfoLayoutBindingImpl extends OrderdetailinfoLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Binding for the included remark layout, taken from slot 4 of the mapped array.
     */
    @Nullable
    private final ViewOrderRemarkBinding remarkBinding;

    static {
        // Fourteen slots: slot 4 is the remark include inside the root at slot 0; slots 3 and 5 to
        // 13 are found by view id below; slots 1 and 2 are not in the id table.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"view_order_remark"}, new int[]{4}
                , new int[] { R.layout.view_order_remark});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.id_orderDateLayout, 3);
        viewIds.put(R.id.orderdetailinfo_id_novip, 5);
        viewIds.put(R.id.orderdetailinfo_id_vip, 6);
        viewIds.put(R.id.orderdetailinfo_id_project, 7);
        viewIds.put(R.id.orderdetailinfo_id_discountCoupon, 8);
        viewIds.put(R.id.orderdetailinfo_id_commission, 9);
        viewIds.put(R.id.orderdetailinfo_id_grouppay, 10);
        viewIds.put(R.id.orderdetailinfo_id_sign, 11);
        viewIds.put(R.id.orderdetailinfo_layout_id_billingclerk, 12);
        viewIds.put(R.id.orderdetailinfo_id_time, 13);
    }

    public OrderdetailinfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills the 14-slot array from the roots using these two tables.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, includedLayouts, viewIds));
    }
    private OrderdetailinfoLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false; the array
        // indexes here must match the table positions above.
        super(bindingComponent, roots[0], 0
                , (View) bindings[3]
                , (OrderDetailInfoClerkCommissionView) bindings[9]
                , (View) bindings[2]
                , (OrderDetailInfoDiscoutCouponView) bindings[8]
                , (OrderDetailGroupPayView) bindings[10]
                , (OrderDetailInfoNoVipView) bindings[5]
                , (OrderDetailInfoProjectView) bindings[7]
                , (OrderDetailInfoSignView) bindings[11]
                , (TextView) bindings[13]
                , (OrderDetailInfoVipView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[12]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkBinding = (ViewOrderRemarkBinding) bindings[4];
        {
            // Links the remark binding to this one as its containing binding.
            setContainedBinding(remarkBinding);
        }
        this.separatorView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the remark binding on the same lifecycle owner as this one.
        remarkBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidate; the remark binding is invalidated too, so both redraw
            // together.
            mDirtyFlags = 0x2L;
        }
        remarkBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The remark binding's pending work counts too, because its views belong to this layout.
        if (remarkBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setModel reports is accepted; other ids return false.
        if (113 == variableId) {
            setModel((OrderRemarkModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setModel(@Nullable OrderRemarkModel Model) {
        // Stored before the dirty bit, so the next pass hands this model to the remark binding.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were reserved, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OrderRemarkModel model = this.model;
        // 0x3 = 0x1 | 0x2, so a new model or a full invalidate resends the current model; flags
        // 0x2 alone still pass it, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.remarkBinding.setModel(model);
        }
        // Runs outside the mask check so the remark binding's own pending changes apply in this
        // pass even when this binding had none.
        ViewDataBinding.executeBindingsOn(this.remarkBinding);
    }
}
