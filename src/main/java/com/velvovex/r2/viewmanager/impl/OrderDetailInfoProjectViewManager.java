/*
 * Fills the project section of the order detail and then its totals. When no order detail is set,
 * releaseView hides projectView. Otherwise, account type 1 renders charge items and requires a
 * member payment, type 2 renders labour items and requires an item list, and any other type leaves
 * the list as it is. After that, whenever a detail is set, a fresh
 * OrderDetailInfoProjectTotalViewManager receives the same detail and renders the totals into the
 * same projectView. bindView and detachView both re-run releaseView.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.adapter.OrderDetailInfoProjectChargeItemAdapter;
import com.velvovex.r2.adapter.OrderDetailInfoProjectLabourItemAdapter;
import com.velvovex.r2.bean.OrderDetailBean;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.view.OrderDetailInfoProjectView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

/**
 * 消费详情中的项目和合计的管理类
 */
public class OrderDetailInfoProjectViewManager implements Viewmanager
{
    private OrderDetailInfoProjectView projectView;
    private OrderDetailBean orderDetail;

    public OrderDetailInfoProjectViewManager(OrderDetailInfoProjectView projectView)
    {
        this.projectView = projectView;
    }


    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    @Override
    public void bindView(Activity activity, Context context)
    {
        releaseView(activity, context);
    }

    @Override
    public void detachView(Activity activity, Context context)
    {
        releaseView(activity, context);
    }

    @Override
    public void releaseView(Activity activity, Context context)
    {
        if (orderDetail == null)
        {
            hideProjectView(activity, context);
            return;
        }
        // Account types other than 1 and 2 match no case, so neither the visibility nor the
        // adapter of the list is changed.
        switch (orderDetail.getAccountType())
        {
            case 1:
                renderChargeItems(activity, context);
                break;
            case 2:
                renderLabourItems(activity, context);
                break;
        }

        // This runs after either branch, even one that just hid projectView, so the totals are
        // rebuilt into a view that may be GONE.
        OrderDetailInfoProjectTotalViewManager totalViewManager = new OrderDetailInfoProjectTotalViewManager(projectView);
        totalViewManager.setOrderDetail(orderDetail);
        totalViewManager.releaseView(activity, context);
    }

    public void setOrderDetail(OrderDetailBean orderDetail)
    {
        this.orderDetail = orderDetail;
    }

    /**
     * 渲染售卡类型的消费数据
     */
    private void renderChargeItems(Activity activity, Context context)
    {
        // Without a member payment the whole section is hidden and no adapter is set.
        if (orderDetail.getMemberPay() == null)
        {
            hideProjectView(activity, context);
            return;
        }
        else
        {
            showProjectView(activity,context);
        }
        // A new adapter is created on every render and given the current order detail before it
        // replaces the previous one on projectView.
        OrderDetailInfoProjectChargeItemAdapter adapter = new OrderDetailInfoProjectChargeItemAdapter(activity, context);
        adapter.setOrderDetail(orderDetail);
        projectView.setProjectAdapter(adapter);
    }

    private void renderLabourItems(Activity activity, Context context)
    {
        // A null or empty item list hides the section, so labour orders need at least one item to
        // show.
        if (ListUtil.isEmpty(orderDetail.getItemList()))
        {
            hideProjectView(activity, context);
            return;
        }
        else
        {
            showProjectView(activity,context);
        }
        OrderDetailInfoProjectLabourItemAdapter adapter = new OrderDetailInfoProjectLabourItemAdapter(activity, context);
        adapter.setOrderDetail(orderDetail);
        projectView.setProjectAdapter(adapter);
    }

    /**
     * 隐藏项目 和   合计  视图
     */
    private void hideProjectView(Activity activity, Context context)
    {
        projectView.setVisibility(View.GONE);
    }


    /**
     * 显示项目 和   合计  视图
     */
    private void showProjectView(Activity activity, Context context)
    {
        projectView.setVisibility(View.VISIBLE);
    }
}
