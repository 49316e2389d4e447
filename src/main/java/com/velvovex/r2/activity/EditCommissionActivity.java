/*
 * Shows and edits the order commissions for one account, whose id arrives inside an
 * EditCommissionConfig passed by start(). onCreate requests the commission list through
 * RetroitRequset and hands it to EditCommissionViewManager, which also handles submission when the
 * confirm button is pressed. The toolbar back button and the system back key both go through
 * goBack, which opens the order detail screen first when the activity stack has none, and then
 * finishes.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.OrderCommissionBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.util.ActivityManager;
import com.velvovex.r2.view.EditCommissionView;
import com.velvovex.r2.viewconfig.EditCommissionConfig;
import com.velvovex.r2.viewmanager.impl.EditCommissionViewManager;

import java.util.List;

public class EditCommissionActivity extends BaseActivity
{
    private static final String TAG = "EditCommissionActivity";
    private static final String TITLE_EDIT_COMMISSION = "修改提成";
    private EditCommissionConfig config;
    private EditCommissionView commissionView;
    /**
     * Must match the key that start() uses to store the config.
     */
    private static final String KEY_CONFIG = "CONFIGKEY";


    private EditCommissionViewManager viewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_commission);
        commissionView = (EditCommissionView) findViewById(R.id.activity_edit_commission_id_lv);
        // The manager wraps the list view and is created before the request, so both the response
        // callback and the confirm button can use it.
        viewManager = new EditCommissionViewManager(commissionView);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            // The config and the commission request are used only when the intent carries extras.
            config = bundle.getParcelable(KEY_CONFIG);
            int accountId = config.getAccountId();
            //将accountId设置到viewManager;
            viewManager.setAccountId(accountId);
            //请求提成信息
            RetroitRequset.Companion.getInstance().getOrderCommissions(this, this.getApplicationContext(), this, accountId).subscribe(new SimpleAction<List<OrderCommissionBean>>()
            {
                @Override
                public void onNext(List<OrderCommissionBean> orderCommissionBeen)
                {
                    // The list is stored before releaseView, so the manager works with the fetched
                    // data.
                    viewManager.setOrderCommissions(orderCommissionBeen);
                    viewManager.releaseView(EditCommissionActivity.this, EditCommissionActivity.this.getApplicationContext());
                }
            });
        }
        setRightButton(true, "确定", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                viewManager.submitCommission(EditCommissionActivity.this, EditCommissionActivity.this.getApplicationContext(), EditCommissionActivity.this);
            }
        });
        // The confirm button starts disabled on this screen.
        setEnsureEnabled(false);
        // Routing the toolbar back button to goBack makes it behave the same as the system back
        // key.
        setBackClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                goBack();
            }
        });
        setTitle(TITLE_EDIT_COMMISSION);
        StatusBarCompat.applyStatusBarStyle(this);
    }

    @Override
    public void onBackPressed()
    {
        goBack();
    }

    private void goBack()
    {
        boolean hasOrderDetail;
        // If the stack lookup throws, the screen acts as if no order detail screen exists and
        // opens one, so the user still returns to order details.
        try
        {
            hasOrderDetail = ActivityManager.getInstance().hasActivity(OrderDetailInfoActivity.class);
        } catch (Exception e)
        {
            hasOrderDetail = false;
            VelvovexLog.error(TAG, "onBackPressed: ", e);
        }

        if (!hasOrderDetail)
        {
            // Opens the order detail screen for the same account before finishing, so leaving this
            // screen never drops the user out of that flow.
            OrderDetailInfoActivity.startOrderDetail(this, config.getAccountId(), -1);
        }

        finish();
    }

    /**
     * Uses startActivity, so no result is returned to the initiator.
     */
    public static void start(Activity initiator, EditCommissionConfig config)
    {
        Intent intent = new Intent(initiator, EditCommissionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CONFIG, config);
        intent.putExtras(bundle);
        initiator.startActivity(intent);
    }
}
