/*
 * Shows the member's signature image for an order. releaseView hides signView unless the order
 * detail, its member payment and a non-empty signature picture URL are all present. In that case
 * it makes the view visible and passes the URL to signView.setSignImg. setOrderDetail supplies the
 * data beforehand, and bindView and detachView both re-render through releaseView.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.bean.OrderDetailBean;
import com.velvovex.r2.bean.OrderDetailBeanMember;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.view.OrderDetailInfoSignView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

public class OrderDetailInfoSignViewManager implements Viewmanager
{
    private final static String TAG = "OrderDetailInfoSignViewManager";
    private OrderDetailInfoSignView signView;
    private OrderDetailBean orderDetail;

    public OrderDetailInfoSignViewManager(OrderDetailInfoSignView signView)
    {
        this.signView = signView;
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
        // Any exception thrown while rendering is logged and swallowed, so the view keeps whatever
        // visibility it already had.
        try
        {
            if (orderDetail == null)
            {
                hideSignView(activity, context);
                return;
            }
            OrderDetailBeanMember memberPay = orderDetail.getMemberPay();
            if(memberPay == null)
            {
                hideSignView(activity, context);
                return;
            }
            // An empty or missing URL hides the view rather than showing an empty signature area.
            String signPictureUrl = memberPay.getSignPictureUrl();
            if(StringTools.isEmpty(signPictureUrl))
            {
                hideSignView(activity, context);
                return;
            }
            // The view is made visible before the image is set, so it is shown whenever a
            // non-empty URL exists.
            showSignView(activity, context);
            signView.setSignImg(signPictureUrl);
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "renderShopKeeperView: ", e);
        }
    }

    public void setOrderDetail(OrderDetailBean orderDetail)
    {
        this.orderDetail = orderDetail;
    }

    private void hideSignView(Activity activity, Context context)
    {
        signView.setVisibility(View.GONE);
    }

    private void showSignView(Activity activity, Context context)
    {
        signView.setVisibility(View.VISIBLE);
    }
}
