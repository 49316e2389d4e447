/*
 * Feeds payment-type descriptions to a wheel picker as plain text rows. It uses black text, a size
 * from resources and extra vertical padding on each row. Data comes from the constructor or
 * setPayTypes, and any index outside the list gives null text.
 */
package com.velvovex.r2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * 滚轮式支付方式列表的adapter
 */
public class PayStyleWheelTextAdapter extends AbstractWheelTextAdapter
{
    private LayoutInflater inflater;
    private List<SupportPayTypes> payTypes;

    public PayStyleWheelTextAdapter(Context context, List<SupportPayTypes> payTypes)
    {
        super(context);
        inflater = LayoutInflater.from(context);
        this.payTypes = payTypes;
        // Text color and size are fixed here once for every row the wheel creates.
        setTextColor(Color.parseColor("#000000"));
        setTextSize(context.getResources().getDimensionPixelSize(R.dimen.chosecity_item_ts));
    }

    /**
     * These overrides only delegate to the base class. Declaring them public lets the code that
     * owns the adapter tell the wheel to redraw after the data changes.
     */
    @Override
    public void notifyDataChangedEvent()
    {
        super.notifyDataChangedEvent();
    }

    @Override
    public void notifyDataInvalidatedEvent()
    {
        super.notifyDataInvalidatedEvent();
    }


    @Override
    public int getItemsCount()
    {
        if (payTypes == null)
        {
            return 0;
        }
        return payTypes.size();
    }

    @Override
    protected CharSequence getItemText(int index)
    {
        // Only in-range indexes read the list, so a null list (count 0) or a stale index gives
        // null instead of throwing.
        if (index >= 0 && index < getItemsCount())
        {
            SupportPayTypes item = payTypes.get(index);
            return item.getDesc();
        }
        return null;
    }

    @Override
    protected TextView getTextView(View v, int defaultTextViewResourceId)
    {
        TextView textView = super.getTextView(v, defaultTextViewResourceId);
        // The same scaled top and bottom padding goes on every text view, and the existing left
        // and right padding is kept.
        int padding = AutoUtils.getPercentHeightSize(context.getResources().getDimensionPixelSize(R.dimen.five));
        textView.setPadding(textView.getPaddingLeft() , padding , textView.getPaddingRight() ,
                padding);
        return textView;
    }

    /**
     * 设置数据源
     */
    public void setPayTypes(List<SupportPayTypes> payTypes)
    {
        // Only swaps the reference; call notifyDataChangedEvent afterwards so the wheel shows the
        // new list.
        this.payTypes = payTypes;
    }
}
