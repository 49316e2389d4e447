/*
 * Feeds a wheel picker from a list of strings. Each row is a text view inflated from a fixed
 * layout, with a holder kept in its tag, so a recycled row only needs setText. getItemsCount,
 * getItem and getItemText all read the same list.
 */
package com.velvovex.r2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class DateWheelViewAdapter extends AbstractWheelTextAdapter
{
    private LayoutInflater inflater;
    /**
     * Kept by reference, so changes the caller makes to the list appear on the wheel's next
     * redraw.
     */
    private List<String> items;
    public DateWheelViewAdapter(Context context,List<String> items)
    {
        super(context);
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemsCount()
    {
        // A null list counts as empty, but getItem() still calls items.get and assumes a non-null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent)
    {
        View currentView = cachedView;
        DateWheelViewHolder dateChoiceViewHolder;
        if (currentView == null)
        {
            currentView = inflater.inflate(R.layout.datechoice_item, parent, false);
            dateChoiceViewHolder = new DateWheelViewHolder();
            dateChoiceViewHolder.label = (TextView) currentView.findViewById(R.id.datachoice_item_id);
            currentView.setTag(dateChoiceViewHolder);
            // AutoUtils.autoSize is applied only on first inflation; recycled views already carry the
            // scaled layout.
            AutoUtils.autoSize(currentView);
        }
        else
        {
            dateChoiceViewHolder = (DateWheelViewHolder) currentView.getTag();
        }
        // The index must be in range; unlike getItemText, there is no bounds check here.
        dateChoiceViewHolder.label.setText(items.get(index));
        return currentView;
    }
    @Override
    public CharSequence getItemText(int index)
    {
        // A null list or an out-of-range index returns null instead of throwing.
        if (items == null)
        {
            return null;
        }
        if (index >= 0 && index < items.size())
        {
            return items.get(index).toString();
        }
        return null;
    }

    /**
     * Caches the row's text view so recycled rows skip findViewById.
     */
    static class DateWheelViewHolder
    {
        TextView label;
    }

}
