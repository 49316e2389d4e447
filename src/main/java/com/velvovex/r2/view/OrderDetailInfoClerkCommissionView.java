/*
 * Inflates a white vertical layout holding the commission list and an edit entry for an order
 * detail. A caller supplies the list adapter and gets the edit view to attach its own click
 * handling; nothing else is kept in this view.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.velvovex.r2.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 订单详情中经手人提成部分：标题、编辑按钮和提成列表
 */
public class OrderDetailInfoClerkCommissionView extends AutoLinearLayout
{
    /**
     * Filled only through setCommissionListAdapter; this view has no data of its own.
     */
    private ListView commissionListView;
    /**
     * Exposed raw through getCommissionEditView instead of through a listener setter, so callers
     * can change more than its click handling.
     */
    private View commissionEditView;

    public OrderDetailInfoClerkCommissionView(Context context)
    {
        super(context);
        initView(context);
    }

    public OrderDetailInfoClerkCommissionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public OrderDetailInfoClerkCommissionView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The views are found right after inflating, so the getters work for views built in code too.
     */
    private void initView(Context context)
    {
        setBackgroundResource(R.color.white);
        setOrientation(VERTICAL);
        inflate(context, R.layout.orderdetailinfo_commission_layout, this);
        commissionListView = (ListView) findViewById(R.id.orderdetailinfo_commission_id_list);
        commissionEditView = findViewById(R.id.orderdetailinfo_commission_id_edit);
    }

    public void setCommissionListAdapter(BaseAdapter adapter)
    {
        commissionListView.setAdapter(adapter);
    }

    /**
     * Returns the same view instance each time.
     */
    public View getCommissionEditView()
    {
        return commissionEditView;
    }
}
