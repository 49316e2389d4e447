/*
 * Inflates a white vertical layout that holds one ListView for the extra gift items of an order.
 * The list is looked up right after inflating, so setAdapter can be called as soon as the view
 * exists.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.velvovex.r2.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 订单详情中的附加赠送项目列表
 */
public class OrderDetailExtraItemView extends AutoLinearLayout
{
    /**
     * Set in initView from the inflated layout; every constructor goes through initView, so it is
     * set before setAdapter can be called.
     */
    private ListView itemListView;

    public OrderDetailExtraItemView(Context context)
    {
        super(context);
        initView(context);
    }

    public OrderDetailExtraItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public OrderDetailExtraItemView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        setBackgroundResource(R.color.white);
        setOrientation(VERTICAL);
        // Inflating into this adds the layout's children under this view, so findViewById on the
        // next line can find the list.
        inflate(context, R.layout.orderdetailinfo_extraitem_layout, this);
        itemListView = (ListView) findViewById(R.id.orderdetailinfo_extraitem_id_list);
    }

    public void setAdapter(BaseAdapter adapter)
    {
        itemListView.setAdapter(adapter);
    }
}
