/*
 * Wheel adapter with a single fixed entry, the decimal point, so getItemsCount is 1 and only index
 * 0 has text. Rows reuse the layout and text view id of the decimal digit wheel, and a holder kept
 * in the tag serves recycled rows.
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
 * 折扣选择界面，小数点选择部分adapter.
 */
public class DiscountChoseScaleAdapter extends AbstractWheelTextAdapter
{
    private LayoutInflater inflater;
    private List<String> items;
    private Activity activity;
    private Context context;

    public DiscountChoseScaleAdapter(Activity activity, Context context)
    {
        super(context);
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
        initItems();
    }

    private void initItems()
    {
        items = new ArrayList<>();
        items.add(".");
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
        DiscountChoseScaleViewHolder scaleViewHolder;
        if (currentView == null)
        {
            // Shares the layout and text view id used by DiscountChoseFloatAdapter rows.
            currentView = inflater.inflate(R.layout.discountchose_float_item, parent, false);
            scaleViewHolder = new DiscountChoseScaleViewHolder();
            scaleViewHolder.label = (TextView) currentView.findViewById(R.id.discountchose_item_id_float);
            currentView.setTag(scaleViewHolder);
            AutoUtils.auto(currentView);
        }
        else
        {
            scaleViewHolder = (DiscountChoseScaleViewHolder) currentView.getTag();
        }
        scaleViewHolder.label.setText(getItemText(index));
        return currentView;
    }

    /**
     * Any index other than 0 returns null.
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
            return items.get(index);
        }
        return null;
    }

    static class DiscountChoseScaleViewHolder
    {
        TextView label;
    }
}
