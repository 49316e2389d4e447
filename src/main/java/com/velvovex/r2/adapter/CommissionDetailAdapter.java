/*
 * Drives a commission detail RecyclerView through BaseModelRecyclerViewAdapter, with two view
 * types: 0 for a detail row and 1 for the footer. The base class inflates the layout named by
 * getLayoutId and creates the holder. For detail rows, this class then sets the line spacing of
 * five text views to a dimension scaled by AutoUtils. Binding is left entirely to the base class.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.CommissiondetailItemBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class CommissionDetailAdapter extends BaseModelRecyclerViewAdapter
{
    public CommissionDetailAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    protected int getLayoutId(int viewType)
    {
        // Any view type other than 0 or 1 leaves the layout id at 0.
        int layoutId = 0;
        switch (viewType)
        {
            case 0:
                layoutId = R.layout.commissiondetail_item;
                break;
            case 1:
                layoutId = R.layout.commissiondetail_foot;
                break;
        }
        return layoutId;
    }

    @Override
    public BaseModelRecyclerViewAdapter.OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        BaseModelRecyclerViewAdapter.OrderListViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Footer holders are returned unchanged, because their binding comes from a different
        // layout and cannot be cast to CommissiondetailItemBinding.
        if (viewType==1){
            return holder;
        }
        Resources resources = context.getResources();
        // Computed once per created holder rather than per bind; in setLineSpacing it is the extra
        // spacing, and the multiplier of 1 keeps the normal line height.
        int commissionDetailSpace = AutoUtils.getPercentHeightSize(resources.
                getDimensionPixelSize(R.dimen.commission_detail_space));
        ((CommissiondetailItemBinding) holder.getBinding()).commissionTypeView.setLineSpacing(commissionDetailSpace,1f);
        ((CommissiondetailItemBinding) holder.getBinding()).commissionMoneyView.setLineSpacing(commissionDetailSpace,1f);
        ((CommissiondetailItemBinding) holder.getBinding()).realMoneyView.setLineSpacing(commissionDetailSpace,1f);
        ((CommissiondetailItemBinding) holder.getBinding()).timeView.setLineSpacing(commissionDetailSpace,1f);
        ((CommissiondetailItemBinding) holder.getBinding()).projectView.setLineSpacing(commissionDetailSpace,1f);
        return holder;
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position)
    {
        // Binding is left entirely to the base class.
        super.onBindViewHolder(holder, position);
    }
}
