/*
 * Wheel adapter for the whole-number part of a discount picker. It holds eleven Integer values,
 * listed from 10 down to 0, and shows each as its decimal text through a holder kept on recycled
 * rows. indexOfValue turns a value back into its wheel index. The list is built once in the
 * constructor and never changed afterwards.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.tools.util.ListUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class DiscountChoseIntegerAdapter extends AbstractWheelTextAdapter
{
    private LayoutInflater inflater;
    private List<Integer> items;
    private Activity activity;
    private Context context;

    public DiscountChoseIntegerAdapter(Activity activity, Context context)
    {
        super(context);
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
        initItems();
    }

    /**
     * Descending order makes index = 10 - value: index 0 is 10, index 3 is 7, and index 10 is 0.
     */
    private void initItems()
    {
        items = new ArrayList<>();
        for (int i = 10; i >= 0; i--)
        {
            items.add(i);
        }
    }

    @Override
    public int getItemsCount()
    {
        if (ListUtil.isEmpty(items))
        {
            return 0;
        }
        else
        {
            return items.size();
        }
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent)
    {
        View currentView = cachedView;
        DiscountChoseIntegerViewHolder integerViewHolder;
        if (currentView == null)
        {
            currentView = inflater.inflate(R.layout.discountchose_integer_item, parent, false);
            integerViewHolder = new DiscountChoseIntegerViewHolder();
            integerViewHolder.label = (TextView) currentView.findViewById(R.id.discountchose_item_id_integer);
            currentView.setTag(integerViewHolder);
            AutoUtils.auto(currentView);
        }
        else
        {
            integerViewHolder = (DiscountChoseIntegerViewHolder) currentView.getTag();
        }
        // Going through getItemText keeps the displayed text consistent with what the wheel
        // reports.
        integerViewHolder.label.setText(getItemText(index));
        return currentView;
    }

    /**
     * An empty list or an index outside 0..10 returns null.
     */
    @Override
    public CharSequence getItemText(int index)
    {
        if (ListUtil.isEmpty(items))
        {
            return null;
        }
        if (index >= 0 && index < items.size())
        {
            return Integer.toString(items.get(index));
        }
        return null;
    }

    /**
     * Returns -1 for any value outside 0..10.
     */
    public int indexOfValue(int value)
    {
        return items.indexOf(value);
    }

    static class DiscountChoseIntegerViewHolder
    {
        TextView label;
    }
}
