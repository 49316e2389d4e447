/*
 * Shows the group payment rows of an order in a list inside the given view, or hides the view when
 * there is no order or no group payment entries. bindView and detachView both rerun releaseView,
 * which rebuilds from whatever order was last set.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.GroupPayDetailAdapter;
import com.velvovex.r2.bean.GroupPayDetailBean;
import com.velvovex.r2.bean.OrderDetailBean;
import com.velvovex.r2.commomview.MyListView;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.view.OrderDetailGroupPayView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

import java.util.List;

public class OrderDetailGroupPayViewManager implements Viewmanager
{
    private OrderDetailGroupPayView view;
    private OrderDetailBean orderDetail;
    private GroupPayDetailAdapter adapter;

    public OrderDetailGroupPayViewManager(OrderDetailGroupPayView view)
    {
        this.view = view;
    }

    @Override
    public void prepareView(Activity ctx, Context context)
    {

    }

    @Override
    public void bindView(Activity ctx, Context context)
    {
        releaseView(ctx, context);
    }

    @Override
    public void detachView(Activity ctx, Context context)
    {
        releaseView(ctx, context);
    }

    private void hideView(Activity ctx, Context context)
    {
        view.setVisibility(View.GONE);
    }

    private void showView(Activity ctx, Context context)
    {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void releaseView(Activity ctx, Context context)
    {
        // A null order and an empty group payment list both hide the whole view.
        if(orderDetail == null)
        {
            hideView(ctx, context);
            return;
        }
        List<GroupPayDetailBean> groupPayList = orderDetail.getGroupPayList();
        if(ListUtil.isEmpty(groupPayList))
        {
            hideView(ctx, context);
            return;
        }
        showView(ctx, context);
        // A new adapter is created on each call, so repeated binds replace the list's adapter
        // instead of refreshing it.
        adapter = new GroupPayDetailAdapter(ctx, context);
        adapter.setBeans(groupPayList);
        MyListView listView = (MyListView) view.findViewById(R.id.ordertailinfo_grouppay_id_list);
        listView.setAdapter(adapter);

    }

    /**
     * Only stores the order; call bindView or releaseView afterwards to update what is shown.
     */
    public void setOrderDetail(OrderDetailBean orderDetailBean)
    {
        this.orderDetail = orderDetailBean;
    }
}
