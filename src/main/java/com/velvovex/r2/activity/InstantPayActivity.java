/*
 * Instant checkout screen. start launches it only when the shop-join permission check returns
 * false. onCreate configures the pay-type grid, builds an InstantPayViewManager on the layout
 * binding, and adds a header button that leads to the flow-order list. Tapping that button records
 * an enter-page event, where a tracking failure is only logged, and then starts
 * InstantOrderListActivity.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.control.PermissionControl;
import com.velvovex.r2.databinding.ActivityInstantpayBinding;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.viewmanager.impl.InstantPayViewManager;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 极速支付的Activity
 */
public class InstantPayActivity extends ScreenBaseActivity {

    private static final String TAG = "InstantPayActivity";

    private static final String TITLE_TEXT = "极速买单";

    private ActivityInstantpayBinding binding;

    private InstantPayViewManager viewManager;

    /**
     * 进入该页面的打点
     */
    private void trackEnterPage()
    {
        // Tracking is wrapped so that any exception is logged and cannot stop the navigation that
        // follows.
        try {
            EventKeyValueBean keyValueBean = new EventKeyValueBean("from","极速买单页");
            EventStatisticsUtil.onEvent(InstantPayActivity.this,"enter_ProvisionalOrder_Page",keyValueBean);
        }
        catch (Exception exception)
        {
            VelvovexLog.error(TAG, "eventStatics: ", exception);
        }
    }

    /**
     * 进入极速流水单
     */
    private void onOrderListClick(View view)
    {
        trackEnterPage();
        // Runs after the tracking call, whatever its outcome.
        InstantOrderListActivity.start(this);
    }

    public static void start(Activity activity)
    {
        // When the check returns true, start returns without launching anything.
        if (PermissionControl.Companion.checkJoinShopPermission(activity))
        {
            return;
        }
        Intent intent = new Intent(activity, InstantPayActivity.class);

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instantpay);
        binding = ActivityInstantpayBinding.bind(findViewById(R.id.container));
        // Allows at most 4 columns, separated by divider-coloured gaps whose size is the space
        // dimension scaled by AutoUtils to the screen width.
        binding.payTypeGridView.setMostColomn(4);
        binding.payTypeGridView.setSpaceColor(R.color.color_divider_line);
        binding.payTypeGridView.setSpace(AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.space_view_height)));
        viewManager = new InstantPayViewManager(binding);
        // ensureText comes from ScreenBaseActivity and is given to the manager before releaseView.
        viewManager.setTargetView(ensureText);
        viewManager.setProvider(this);
        viewManager.releaseView(this,getApplicationContext());

        // true shows the header button, and its click goes through onOrderListClick.
        setEnsureButton(true,"极速流水单", v -> onOrderListClick(v));

        setTitle(TITLE_TEXT);

        StatusBarCompat.applyStatusBarStyle(this);
    }
}
