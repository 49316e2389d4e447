/*
 * Shows one order's details. launch puts an OrderDetailInfoConfig into the intent extras, and
 * onCreate reads it back and requests the order detail from the server. The success callback
 * builds an OrderDetailInfoViewManager that binds the returned bean to the layout. The config is
 * kept in a field so onNewIntent can reload the same order. onActivityResult passes results on to
 * the view manager once it exists.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.OrderDetailBean;
import com.velvovex.r2.bean.OrderDetailData;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.UrlConnectionManager;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.OrderDetailInfoView;
import com.velvovex.r2.viewconfig.OrderDetailInfoConfig;
import com.velvovex.r2.viewmanager.impl.OrderDetailInfoViewManager;

/**
 * @description: 订单详细记录的查看和修改
 */

public class OrderDetailInfoActivity extends BaseActivity
{
    private static final String TAG = "OrderDetailInfoActivity";
    private static final String TITLE = "订单详情";
    public static final String RESULT_ORDER_ID_KEY = "RESULT_ORDERID_KEY";
    private OrderDetailInfoView view;
    private OrderDetailInfoViewManager viewManager;
    /**
     * Set in onCreate from the intent and read by onNewIntent and the success callback; it stays
     * null when the intent carried no config.
     */
    private OrderDetailInfoConfig config;
    public static final int REQUEST_CODE = 1;

    private void loadOrderDetail(final Activity activity, int orderId)
    {
        // The URL template is looked up by the order-detail key, and the order id replaces the
        // literal "@accountId" placeholder, so an id of 42 turns "...@accountId..." into
        // "...42...".
        String url = UrlConstant.INSTANCE.fetchUrl(UrlConstant.INSTANCE.getOrderDetailKey())
                .replace("@accountId", orderId + "");
        UrlConnectionManager.requestWithProgress(activity, url, new UrlConnectionManager.ResultCallback<OrderDetailData>(OrderDetailData.class)
        {
            @Override
            public void onFailure(Exception e)
            {
                VelvovexLog.error(TAG, "onFail: ", e);

            }

            @Override
            public void onSuccess(OrderDetailData orderDetailData)
            {
                OrderDetailBean orderDetailBean = orderDetailData.getData();
                VelvovexLog.info(TAG, "onSucess: " + orderDetailData);
                // The view manager is created only here, after a successful response, so until
                // then onActivityResult has nothing to forward to.
                view = (OrderDetailInfoView) findViewById(R.id.activity_orderdetailinfo_id);
                viewManager = new OrderDetailInfoViewManager(view);
                viewManager.setActionButton(findViewById(R.id.orderdetailinfo_id_deletebtn));
                viewManager.setOrderDetail(orderDetailBean);
                // config is non-null here, because both callers of loadOrderDetail check and store
                // config before calling it.
                viewManager.setShowRemarks(config.isShowOrderRemark());
                viewManager.setLifecycleProvider(OrderDetailInfoActivity.this);
                viewManager.releaseView(activity, getApplicationContext());
            }

        });
    }

    /**
     * Opens the detail screen for one order with remarks shown; reuqestCode is passed straight to
     * startActivityForResult.
     */
    public static void startOrderDetail(Activity activity, int orderId, int reuqestCode)
    {
        OrderDetailInfoConfig config = new OrderDetailInfoConfig();
        config.setOrderId(orderId);
        config.setShowOrderRemark(true);
        launch(activity, config, reuqestCode);
    }

    public static void launch(Activity activity, OrderDetailInfoConfig config, int requestCode)
    {
        Intent intent = new Intent(activity, OrderDetailInfoActivity.class);
        // The config travels as extras built by createConfigBundle, and onCreate reads it back
        // through getConfigFromIntent.
        intent.putExtras(createConfigBundle(config));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // viewManager is null until the detail request succeeds, so results that arrive earlier
        // are dropped.
        if (viewManager != null)
        {
            viewManager.onActivityResult(this, getApplicationContext(), requestCode,
                    resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without a config no request is made, and the screen shows only its layout and title.
        if (getIntent()!=null){
            OrderDetailInfoConfig config = (OrderDetailInfoConfig) getConfigFromIntent();
            if (config!=null){
                this.config = config;
                loadOrderDetail(this, config.getOrderId());
            }
        }
        setContentView(R.layout.activity_orderdetailinfo);
        StatusBarCompat.applyStatusBarStyle(this);
        setTitleText(TITLE);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        VelvovexLog.info(TAG, "onNewIntent: ");
        // Reloads the order saved from the first intent, without reading the new intent's extras;
        // if no config was saved, nothing is loaded.
        if (config ==null){
            return;
        }
        loadOrderDetail(this,config.getOrderId() );
    }
}
