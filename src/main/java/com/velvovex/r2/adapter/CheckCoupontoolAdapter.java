/*
 * Renders each CheckCouponToolItemConfig through data binding in the checkcoupontool_item layout.
 * setItems swaps the backing list, and getCount reports 0 for a null or empty list. getView
 * creates a binding once per row view, keeps it in the view's tag and hands it the config at that
 * position.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.CheckcoupontoolItemBinding;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.viewconfig.CheckCouponToolItemConfig;

import java.util.List;

public class CheckCoupontoolAdapter extends BaseAdapter
{

    private Activity activity;

    private Context context;

    private LayoutInflater inflater;

    private List<CheckCouponToolItemConfig> items;

    public CheckCoupontoolAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Only swaps the reference; rows update after notifyDataSetChanged is called.
     */
    public void setItems(List<CheckCouponToolItemConfig> items)
    {
        this.items = items;
    }

    @Override
    public int getCount()
    {
        return ListUtil.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position, not the config.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View contentView = null;
        CheckcoupontoolItemBinding binding;
        if (convertView == null)
        {
            binding = DataBindingUtil.inflate(inflater, R.layout.checkcoupontool_item, parent,
                    false);
            contentView = binding.getRoot();
            // Keeping the binding in the tag lets recycled views skip inflation.
            contentView.setTag(binding);
        } else
        {
            contentView = convertView;
            binding = (CheckcoupontoolItemBinding) contentView.getTag();
        }
        CheckCouponToolItemConfig config = items.get(position);
        binding.setConfig(config);
        return contentView;
    }
}
