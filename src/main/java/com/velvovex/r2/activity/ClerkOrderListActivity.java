/*
 * Hosts one clerk's order list. onCreate connects a pull-to-refresh list view to an
 * AllOrderViewManager, and row actions go to a ClerkOrderListActionMiddle built from this
 * activity. The config parcel passed to start supplies the title, the account type and clerk id
 * for the action middle, and whether pulling is allowed. Orders are reloaded through the manager
 * on a pull and on every resume after the first, and the manager's order subscription is dropped
 * in onDestroy.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.velvovex.r2.R;
import com.velvovex.r2.bean.ClerkOrderListViewManagerConfigBean;
import com.velvovex.r2.commomview.SpaceDividerItemDecotation;
import com.velvovex.r2.control.ClerkOrderListActionMiddle;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.view.ClerkOrderListView;
import com.velvovex.r2.view.InstantOrderListTitleTipView;
import com.velvovex.r2.viewmanager.impl.AllOrderViewManager;
import com.velvovex.r2.viewmanager.impl.InstantOrderListTitleTipViewManager;

import rx.functions.Action0;

/**
 * @desc activity实际就只是作为viewmanager的载体而已，只负责viewmanager的交互
 */
public class ClerkOrderListActivity extends BaseActivity
{
    private static final String TAG = "ClerkOrderListActivity";

    /**
     * 这是传入的配置,配置有查询模式位、售卖员工id等
     */
    private static final String CONFIG_KEY = "CONFIGKEY";

    /**
     * Owns the recycler and the refresh layout; its finishRefresh ends the pull indicator once the
     * manager's reload callback runs.
     */
    private ClerkOrderListView orderListView;

    private AllOrderViewManager allOrderViewManager;

    /**
     * Stays false until the first onResume, so that first resume, which directly follows
     * onCreate's releaseView, does not trigger a second load.
     */
    private Boolean resumedOnce = false;

    private InstantOrderListTitleTipView titleTipView;
    private InstantOrderListTitleTipViewManager titleTipManager;

    /**
     * Shared with the order manager; processIntentExtras fills in account type and clerk id after
     * the manager already holds this instance.
     */
    private ClerkOrderListActionMiddle actionMiddle;

    /**
     * Puts the config as a Parcelable under CONFIG_KEY; processIntentExtras reads it back with the
     * same key.
     */
    public static void start(Activity activity, ClerkOrderListViewManagerConfigBean config)
    {
        Intent intent = new Intent(activity, ClerkOrderListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY, config);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
        {
            return;
        }
        Bundle bundle = data.getExtras();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clerkorderlist);

        orderListView = findViewById(R.id.activity_clerkorderlist_id);
        orderListView.setLoadMore(false);
        orderListView.setMaterialRefreshListener(new MaterialRefreshListener()
        {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout)
            {
                // A pull reloads through the manager and ends the refresh indicator only inside
                // the callback, so the indicator stays until the reload reports back.
                allOrderViewManager.reloadAllOrdersWithCallback(ClerkOrderListActivity.this, getApplicationContext(), new Action0()
                {
                    @Override
                    public void call()
                    {
                        orderListView.finishRefresh();
                    }
                });
            }
        });

        // Created before the manager so that setActionMiddle below receives a live instance.
        actionMiddle = new ClerkOrderListActionMiddle(this, getApplicationContext(), this);

        allOrderViewManager = new AllOrderViewManager(orderListView.getRecyclerView());
        allOrderViewManager.setLifecycleProvider(this);
        allOrderViewManager.setActionMiddle(actionMiddle);

        // The title tip, the layout manager and the intent config are all set up before
        // releaseView below, so the manager renders with them in place.
        setupTitleTip();

        setupRecyclerView();

        processIntentExtras();

        allOrderViewManager.releaseView(this, getApplicationContext());

        StatusBarCompat.applyStatusBarStyle(this);
    }

    private void setupTitleTip()
    {
        titleTipManager = new InstantOrderListTitleTipViewManager();
        titleTipView = ((InstantOrderListTitleTipView) findViewById(R.id.activity_id_titletip));
        titleTipManager.setView(titleTipView);
        titleTipManager.setProvider(this);
        // Gives the tip manager a fixed source label for this page.
        titleTipManager.setSource("订单页");
        titleTipManager.releaseView(this, getApplicationContext());
    }

    private void setupRecyclerView()
    {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        orderListView.getRecyclerView().setLayoutManager(linearLayoutManager);
        SpaceDividerItemDecotation dividerItemDecotation =
                new SpaceDividerItemDecotation(this, LinearLayoutManager.VERTICAL);
        orderListView.getRecyclerView().addItemDecoration(dividerItemDecotation);
        // The manager receives the same LinearLayoutManager instance that lays out the recycler.
        allOrderViewManager.setLayoutManager(linearLayoutManager);
    }

    private void processIntentExtras()
    {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null)
        {
            ClerkOrderListViewManagerConfigBean config = extras.getParcelable(CONFIG_KEY);
            // A missing clerk name gives an empty title instead of null.
            String title = StringTools.nullToEmpty(config.getClerkName());
            // Called with false, empty text and no listener, so no confirm action is attached on
            // this page.
            setEnsureButton(false, "", null);
            setTitleText(title);
            actionMiddle.setAccountType(config.getOrderType());
            actionMiddle.setClerkId(config.getClerkId());
            // Any pull mode other than 0 keeps the default touch handling; mode 0 installs a
            // listener that returns true for each event it receives.
            if (config.getPullMode() == 0)
            {
                // 拦截全部触摸事件，禁止下拉
                orderListView.setOnTouchListener(new View.OnTouchListener()
                {
                    @Override
                    public boolean onTouch(View v, MotionEvent event)
                    {
                        return true;
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate assigned the manager.
        if (allOrderViewManager != null)
        {
            allOrderViewManager.unsubscribeOrders();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Skips the first resume; later ones, such as coming back from another page, reload the
        // orders.
        if (resumedOnce)
        {
            loadOrders(null);
        }
        resumedOnce = true;
    }

    /**
     * 加载订单
     */
    private void loadOrders(Intent intent)
    {
        // Uses the same reload as a pull, but this callback only logs and does not call
        // finishRefresh.
        allOrderViewManager.reloadAllOrdersWithCallback(this, getApplicationContext(), new Action0()
        {
            @Override
            public void call()
            {
                VelvovexLog.info(TAG, "call: ");
            }
        });
    }
}
