/*
 * Supplies rows for a wheel picker of order types, each row showing an icon next to the type's
 * description. The types and icon ids are set separately and matched by index, so both setters
 * must be called, with lists in the same order, before the wheel draws. getItem builds or recycles
 * the row view, and getItemText gives the plain description for text-only use.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.OrderTypeBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * orderType wheel view的adapter，每项带图标
 */
public class OrderTypeWheelAdapter extends AbstractWheelTextAdapter
{
    /**
     * Caches the two child views in the row's tag so recycled rows skip findViewById.
     */
    static class OrderTypeViewHolder
    {
        View iconView;
        TextView labelView;
    }

    private Activity activity;
    private Context context;
    private List<OrderTypeBean> orderTypes;
    /**
     * Resource ids at the same indexes as orderTypes; it must be at least as long as orderTypes,
     * or getItem fails for the extra rows.
     */
    private List<Integer> iconIds;

    public OrderTypeWheelAdapter(Activity activity, Context context)
    {
        super(activity);
        this.activity = activity;
        this.context = context;
    }

    public void setOrderTypes(List<OrderTypeBean> orderTypes)
    {
        this.orderTypes = orderTypes;
    }

    public void setIconIds(List<Integer> iconIds)
    {
        this.iconIds = iconIds;
    }

    @Override
    public int getItemsCount()
    {
        if (orderTypes != null)
        {
            return orderTypes.size();
        }
        return 0;
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent)
    {
        // Reads orderTypes without a null check, so this is only safe while getItemsCount is
        // non-zero.
        OrderTypeBean item = orderTypes.get(index);
        OrderTypeViewHolder viewHolder;
        View view;
        if (cachedView == null)
        {
            viewHolder = new OrderTypeViewHolder();
            // Inflates with the inflater inherited from AbstractWheelTextAdapter. autoSize is
            // applied only to new views, not to recycled ones.
            view = inflater.inflate(R.layout.ordertype_item, parent, false);
            viewHolder.iconView = view.findViewById(R.id.ordertype_item_id_icon);
            viewHolder.labelView = (TextView) view.findViewById(R.id.ordertype_item_id_label);
            view.setTag(viewHolder);
            AutoUtils.autoSize(view);
        }
        else
        {
            view = cachedView;
            viewHolder = (OrderTypeViewHolder) view.getTag();
        }

        viewHolder.labelView.setText(item.getDesc());
        int iconResourceId = iconIds.get(index);
        viewHolder.iconView.setBackgroundResource(iconResourceId);
        return view;
    }

    @Override
    protected CharSequence getItemText(int index)
    {
        OrderTypeBean item = orderTypes.get(index);
        // A null entry or null description gives an empty string, so the wheel never receives null
        // text for an order type.
        if (item == null || item.getDesc() == null)
        {
            return "";
        }
        else
        {
            return item.getDesc();
        }
    }
}
