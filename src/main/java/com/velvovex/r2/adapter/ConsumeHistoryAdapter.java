/*
 * Shows consumption-history rows in a RecyclerView, each row bound through data binding to an
 * ItemConsumeHistoryModel. The caller hands in the list with setItems. onCreateViewHolder inflates
 * a bound row, and onBindViewHolder sets its model and switches the row between a layout with a
 * trade name and one without. The two layout-parameter objects used for that switch are captured
 * from the first inflated row and then shared by every row.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.ItemConsumeHistoryBinding;
import com.velvovex.r2.model.ItemConsumeHistoryModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;

import java.util.List;

public class ConsumeHistoryAdapter extends RecyclerView.Adapter<ConsumeHistoryAdapter.ConsumeHistoryViewHolder>
{
    private LayoutInflater inflater;

    /**
     * Captured once, from the first row inflated, as they stand after AutoUtils.autoSize:
     * tradeParams is mainView's params and defaultParams is tradeNameView's. The same two
     * instances are then set on every row.
     */
    private ViewGroup.LayoutParams tradeParams, defaultParams;

    private Activity context;

    private Context context2;

    private List<ItemConsumeHistoryModel> items;


    public ConsumeHistoryAdapter(Activity context, Context context2)
    {
        this.context = context;
        this.context2 = context2;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Only keeps the reference; the list is not copied, so later changes made by the caller show
     * up on the next bind.
     */
    public void setItems(List<ItemConsumeHistoryModel> items)
    {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ConsumeHistoryAdapter.ConsumeHistoryViewHolder holder, int position)
    {
        bindItem(holder, position);
    }

    @Override
    public ConsumeHistoryAdapter.ConsumeHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return inflateViewHolder(parent, viewType);
    }

    public ConsumeHistoryViewHolder inflateViewHolder(ViewGroup parent, int viewType)
    {
        ItemConsumeHistoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_consumehistory, parent, false);
        ConsumeHistoryViewHolder viewHolder = new ConsumeHistoryViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        com.zhy.autolayout.utils.AutoUtils.autoSize(viewHolder.itemView);
        if (tradeParams == null)
        {
            tradeParams = binding.mainView.getLayoutParams();
        }
        if (defaultParams == null)
        {
            defaultParams = binding.tradeNameView.getLayoutParams();
        }
        return viewHolder;
    }

    public void bindItem(ConsumeHistoryViewHolder viewHolder, int position)
    {
        // This runs for recycled rows too, so both branches set mainView's params and
        // tradeNameView's visibility, undoing whatever a previous model left on the row.
        ItemConsumeHistoryModel model = items.get(position);
        viewHolder.getBinding().setModel(model);
        if (StringTools.isNotEmpty(model.tradeName.get()))
        {
            viewHolder.getBinding().mainView.setLayoutParams(tradeParams);
            viewHolder.getBinding().tradeNameView.setLayoutParams(defaultParams);
            viewHolder.getBinding().tradeNameView.setVisibility(View.VISIBLE);
        }
        else
        {
            // without a trade name the main view takes the trade name view's place
            viewHolder.getBinding().mainView.setLayoutParams(defaultParams);
            viewHolder.getBinding().tradeNameView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list, before setItems is called, and an empty list both count as zero rows.
        return ListUtil.isEmpty(items) ? 0 : items.size();
    }

    /**
     * Carries the row's binding, which inflateViewHolder sets right after construction; getBinding
     * returns null until then.
     */
    static class ConsumeHistoryViewHolder extends RecyclerView.ViewHolder
    {
        public ItemConsumeHistoryBinding getBinding()
        {
            return binding;
        }

        public void setBinding(ItemConsumeHistoryBinding binding)
        {
            this.binding = binding;
        }

        private ItemConsumeHistoryBinding binding;

        public ConsumeHistoryViewHolder(View itemView)
        {
            super(itemView);
        }
    }

}
