/*
 * Shows a scrollable consumption detail made of a project list, totals and a payment-type list.
 * Each constructor inflates consumedetail_layout into this ScrollView and binds the child views.
 * When the view comes from XML, onFinishInflate binds them again. Callers supply the row data by
 * passing adapters for the project list and the payment-type list.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;

public class ConsumeDetailView extends ScrollView
{
    /**
     * Both lists are ScrollListView instances because they sit inside this ScrollView.
     */
    private ScrollListView projectListView;
    private TextView totalMoneyView;
    private TextView actualPayView;
    private ScrollListView payStyleListView;

    public ConsumeDetailView(Context context)
    {
        super(context);
        initView(context);
    }

    /**
     * A ScrollView accepts only one direct child, so consumedetail_layout must have a single root.
     */
    private void initView(Context context)
    {
        inflate(context, R.layout.consumedetail_layout, this);
        bindViews();
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        bindViews();
    }

    private void bindViews()
    {
        projectListView = (ScrollListView) findViewById(R.id.consumedetail_project_slv);
        totalMoneyView = (TextView) findViewById(R.id.consumedetail_summation_id_totalmoeny);
        actualPayView = (TextView) findViewById(R.id.consumedetail_summation_id_actualpay);
        payStyleListView = (ScrollListView) findViewById(R.id.consumedetail_paystyle_id_lv);
    }

    public ConsumeDetailView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public ConsumeDetailView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }


    /**
     * Needs bindViews to have run; each constructor does this through initView.
     */
    public void setProjectLvAdapter(BaseAdapter adapter)
    {
        projectListView.setAdapter(adapter);
    }

    public void setPayTypeLvAdapter(BaseAdapter adapter)
    {
        payStyleListView.setAdapter(adapter);
    }
}
