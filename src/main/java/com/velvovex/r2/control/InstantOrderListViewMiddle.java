/*
 * Turns one instant-order record into the view model for a row of the instant order list, through
 * one lazily created shared instance. buildListItemModel fills each observable field of the model
 * from the bean and keeps the bean itself on the model, taking the payment name from
 * InstantPayMiddle.payTypeName.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.bean.InstantOrderBean;
import com.velvovex.r2.model.InstantOrderListItemModel;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.util.UserPermissionUtil;

/**
 * 描述：为即开流水ListViewModel提供一些处理逻辑
 */
public class InstantOrderListViewMiddle
{
    private static InstantOrderListViewMiddle instance;

    private InstantOrderListViewMiddle()
    {

    }

    /**
     * Double-checked creation: the second null test inside the lock stops two threads that both
     * saw null from each building an instance.
     */
    public static InstantOrderListViewMiddle getInstance()
    {
        if (instance == null)
        {
            synchronized (InstantPayMiddle.class)
            {
                if (instance == null)
                {
                    instance = new InstantOrderListViewMiddle();
                }
            }
        }
        return instance;
    }

    public InstantOrderListItemModel buildListItemModel(Activity activity, Context context, InstantOrderBean
            instantOrderBean)
    {
        InstantOrderListItemModel listItemModel = new InstantOrderListItemModel();
        // Delete is offered only when the current user has the owner role.
        listItemModel.canDelete.set(UserPermissionUtil.isOwnerRole());
        String clerk = StringTools.nullToEmpty(instantOrderBean.getCashierName());
        listItemModel.clerk.set("开单员：" + clerk);
        // Pay-type codes other than 1, 2 and 3 give an empty label.
        listItemModel.payType.set(InstantPayMiddle.getInstance().payTypeName(instantOrderBean.getPayType()));
        // payMoney is held in cents and shown in yuan.
        listItemModel.price.set(MoneyConvertUtil.centsToYuan(instantOrderBean.getPayMoney()));
        listItemModel.time.set("时间：" + TimeFormatUtil.formatTimestampString(instantOrderBean.getCreateTime()
                , "yyyy/MM/dd HH:mm"));
        listItemModel.originData.set(instantOrderBean);
        return listItemModel;
    }
}
