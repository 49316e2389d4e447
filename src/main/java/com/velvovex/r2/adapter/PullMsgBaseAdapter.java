/*
 * Shows the pull-message list with one extra load-more row at position 0, ahead of the models held
 * by the base adapter, so every base position is shifted down by one. The load-more model starts
 * hidden; loadEnd hides it and reset shows it again through its observable visible flag. Holders
 * for the load-more view type are inflated here with data binding, and all other types are
 * delegated to the base class.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.velvovex.r2.control.LoadMoreModelDataControl;
import com.velvovex.r2.model.LoadMoreModel;
import com.zhy.autolayout.utils.AutoUtils;

public abstract class PullMsgBaseAdapter extends BaseModelRecyclerViewAdapter
{

    private LoadMoreModel loadMoreModel;
    /**
     * onCreateViewHolder compares incoming view types with this value to decide whether to inflate
     * the load-more layout itself.
     */
    private int loadMoreViewType = 1;

    public PullMsgBaseAdapter(Activity activity, Context context)
    {
        super(activity, context);
        loadMoreModel = LoadMoreModelDataControl.createLoadMoreModel(1);
        loadMoreModel.visible.set(false);
    }

    @Override
    public int getItemCount()
    {
        // One extra row for the load-more header, so 5 models show as 6 rows.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Position 0 reports the load-more model's layout type; later positions are shifted back,
        // so position 1 asks the base class about its item 0.
        return position == 0 ? loadMoreModel.layoutType.get() : super.getItemViewType(--position);
    }

    public void loadEnd()
    {
        // 加载完毕, loadingview visibility = gone
        loadMoreModel.visible.set(false);
    }

    public void reset()
    {
        // 下拉刷新成功, visibility恢复
        loadMoreModel.visible.set(true);
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position)
    {
        // Row 0 binds the shared load-more model under its own BR id; other rows pass position - 1
        // to the base class.
        if (position == 0)
        {
            holder.getBinding()
                    .setVariable(loadMoreModel.BR.get(), loadMoreModel);
        }
        else
        {
            super.onBindViewHolder(holder, position - 1);
        }
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (loadMoreViewType == viewType)
        {
            // The layout id comes from the subclass's getLayoutId for this view type.
            ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(viewType),
                    parent, false);
            OrderListViewHolder ORiderListViewHolder = new OrderListViewHolder(binding.getRoot());
            ORiderListViewHolder.setBinding(binding);
            AutoUtils.auto(binding.getRoot());
            return ORiderListViewHolder;
        }
        else
        {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

}
