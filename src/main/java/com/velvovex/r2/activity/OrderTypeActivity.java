/*
 * Lets the user pick an order type on a dialog-styled screen. start passes the current
 * OrderTypeBean as a parcelable extra, and onCreate gives it to OrderTypeViewManager as the
 * preselected type before releaseView sets up the view.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.OrderTypeBean;
import com.velvovex.r2.view.OrderTypeView;
import com.velvovex.r2.viewmanager.impl.OrderTypeViewManager;

/**
 * @description: 订单类型选择
 */

public class OrderTypeActivity extends DialogBaseActivity
{
    private OrderTypeView view;
    private OrderTypeViewManager viewManager;
    public static final String RESULT_KEY = "RESULT";
    /**
     * The key is private, so start is the only shown way to supply the preselected type.
     */
    private static final String ORDER_TYPE_KEY = "ORDERTYPEKEY";

    public static void start(Activity activity, OrderTypeBean orderTypeBean, int requesteCode)
    {
        Intent intent = new Intent(activity, OrderTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(ORDER_TYPE_KEY, orderTypeBean);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requesteCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordertype);
        view = (OrderTypeView) findViewById(R.id.acitvity_ordertype_id);
        viewManager = new OrderTypeViewManager(view);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras no type is preselected, but the view is still released.
        if (bundle!=null){
            OrderTypeBean orderTypeBean = bundle.getParcelable(ORDER_TYPE_KEY);
            viewManager.setSelectedType(orderTypeBean);
        }
        viewManager.releaseView(this,getApplicationContext());
    }
}
