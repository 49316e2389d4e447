/*
 * Shows a wheel picker of five fixed order categories and returns the chosen one to the calling
 * activity. The constructor builds the category list and a matching icon list in the same order.
 * releaseView puts both into an adapter and preselects either the category matching
 * setSelectedType or the middle one. Confirm returns the chosen OrderTypeBean under "RESULT" with
 * RESULT_OK, finishes the screen and records a click event. Cancel finishes with RESULT_CANCELED.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.OrderTypeWheelAdapter;
import com.velvovex.r2.bean.OrderTypeBean;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.view.OrderTypeView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：订单大类的UI管理
 */

public class OrderTypeViewManager implements Viewmanager {
    private static final String TAG = "OrderTypeViewManager";
    /**
     * Index i here and in iconResIds describe the same category, so the two lists must stay in
     * step.
     */
    private List<OrderTypeBean> orderTypes;
    private List<Integer> iconResIds;
    private OrderTypeView view;
    /**
     * Matched to the list by type code, not by object identity; it must be set before releaseView
     * to affect the starting position.
     */
    private OrderTypeBean selectedType;

    public OrderTypeViewManager(OrderTypeView view){
        this.view = view;
        initData();
    }


    @Override
    public void prepareView(Activity activity, Context context) {

    }

    @Override
    public void bindView(Activity activity, Context context) {
    }

    /**
     * 把选中的订单类型传回上一页面
     */
    private void returnSelection(Activity activity, Context context){
        // The wheel position is used straight as an index, so it must lie within 0 to 4.
        int posstion = view.getSelectPosition();
        OrderTypeBean selectedOrderType = orderTypes.get(posstion);
        Intent intent = new Intent();
        Bundle intentBundle = new Bundle();
        intentBundle.putParcelable("RESULT", selectedOrderType);
        intent.putExtras(intentBundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * 统计选中的订单类型
     */
    private void reportSelection(Activity activity){
        // Runs after returnSelection has already called finish; the event is still recorded
        // because finish does not stop this code. Failures are only logged.
        try {
            int posstion = view.getSelectPosition();
            OrderTypeBean selectedOrderType = orderTypes.get(posstion);
            //需要统计入选的选项
            EventKeyValueBean key = new EventKeyValueBean("Tapped", selectedOrderType.getDesc());
            EventStatisticsUtil.onEvent(activity,"click_Option_PurchaseClassify",key);
        }catch (Exception e){
            VelvovexLog.error(TAG, "onClick: ",e );
        }
    }

    private int findSelectedIndex(Activity activity, Context context){
        // With no match, the middle index is used: size/2 + size%2 - 1, so size 5 gives 2 + 1 - 1
        // = 2 ("全部订单") and size 4 gives 1. The loop stops at the first category with an equal type
        // code.
        int size = orderTypes.size();
        int centered = size / 2 + size % 2 - 1;
        if (selectedType == null){
            return centered;
        }
        //根据type找到对应的index
        for (int i = 0; i < size; i++){
            OrderTypeBean temp = orderTypes.get(i);
            if (selectedType.getType() == temp.getType()){
                centered = i;
                break;
            }
        }
        return centered;
    }

    private void initData(){
        // Type codes 1 to 5 follow list order, and the icons below are added in the same order.
        orderTypes = new ArrayList<>();
        OrderTypeBean orderMember = new OrderTypeBean();
        orderMember.setDesc("散客消费");
        orderMember.setType(1);
        OrderTypeBean orderRMember = new OrderTypeBean();
        orderRMember.setDesc("会员消费");
        orderRMember.setType(2);
        OrderTypeBean orderALL = new OrderTypeBean();
        orderALL.setDesc("全部订单");
        orderALL.setType(3);
        OrderTypeBean orderWorker = new OrderTypeBean();
        orderWorker.setDesc("劳动订单");
        orderWorker.setType(4);
        OrderTypeBean orderRecharge = new OrderTypeBean();
        orderRecharge.setDesc("充值订单");
        orderRecharge.setType(5);
        orderTypes.add(orderMember);
        orderTypes.add(orderRMember);
        orderTypes.add(orderALL);
        orderTypes.add(orderWorker);
        orderTypes.add(orderRecharge);
        iconResIds = new ArrayList<>();
        iconResIds.add(R.drawable.ordertype_tourist);
        iconResIds.add(R.drawable.ordertype_member);
        iconResIds.add(R.drawable.ordertype_allorder);
        iconResIds.add(R.drawable.ordertype_labour);
        iconResIds.add(R.drawable.ordertype_charge);
    }

    @Override
    public void detachView(Activity activity, Context context) {

    }

    @Override
    public void releaseView(final Activity activity, final Context context) {
        // A new adapter is built on each call, and the current selection is applied after it is
        // set.
        OrderTypeWheelAdapter wheelAdapter = new OrderTypeWheelAdapter(activity, context);
        wheelAdapter.setOrderTypes(orderTypes);
        wheelAdapter.setIconIds(iconResIds);
        view.setWheelViewAdapter(wheelAdapter);
        //查找当前选中的数据是哪一个,并设置好对应的位置
        view.setSelectedPosition(findSelectedIndex(activity, context));
        view.setOnEnsureClickListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                returnSelection(activity, context);
                reportSelection(activity);
            }
        });
        view.setOnCancelClickListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Cancel sets no result data, so the caller gets RESULT_CANCELED with a null
                // intent.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        });
    }

    public void setSelectedType(OrderTypeBean orderType){
        this.selectedType = orderType;
    }
}
