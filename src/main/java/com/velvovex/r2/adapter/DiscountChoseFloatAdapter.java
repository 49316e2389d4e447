/*
 * Wheel adapter for the decimal digit of a discount picker. It holds Integer digits, by default 0
 * through 9 in ascending order, and shows each as its decimal text. resetToZero narrows the wheel
 * to the single value 0, resetItems rebuilds the full range, and indexOfValue maps a digit back to
 * its wheel index. None of these methods notify the wheel, so the caller must redraw it.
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

/**
 * 折扣选择界面，小数选择部分adapter
 */
public class DiscountChoseFloatAdapter extends AbstractWheelTextAdapter
{

    private LayoutInflater inflater;
    private List<Integer> items;
    private Activity activity;
    private Context context;

    public DiscountChoseFloatAdapter(Activity activity, Context context)
    {
        super(context);
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
        initItems();
    }

    /**
     * Creates a new list rather than refilling the old one; index i holds digit i.
     */
    private void initItems()
    {
        items = new ArrayList<>();
        for (int i = 0; i < 10; i++)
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
        DiscountChoseFloatViewHolder floatViewHolder;
        if (currentView == null)
        {
            currentView = inflater.inflate(R.layout.discountchose_float_item, parent, false);
            floatViewHolder = new DiscountChoseFloatViewHolder();
            floatViewHolder.label = (TextView) currentView.findViewById(R.id.discountchose_item_id_float);
            currentView.setTag(floatViewHolder);
            AutoUtils.auto(currentView);
        }
        else
        {
            floatViewHolder = (DiscountChoseFloatViewHolder) currentView.getTag();
        }
        // Text comes from getItemText, so the row and the wheel's text lookup always agree.
        floatViewHolder.label.setText(getItemText(index));
        return currentView;
    }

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

    public void resetItems()
    {
        initItems();
    }

    /**
     * Clears the list in place. Afterwards index 0 holds 0, and indexOfValue returns -1 for any
     * other digit.
     */
    public void resetToZero()
    {
        items.clear();
        items.add(0);
    }

    /**
     * Returns -1 when the value is absent, for example 5 after resetToZero.
     */
    public int indexOfValue(int value)
    {
        return items.indexOf(value);
    }

    /**
     * Caches the row's text view for reuse across recycled rows.
     */
    static class DiscountChoseFloatViewHolder
    {
        TextView label;
    }
}
