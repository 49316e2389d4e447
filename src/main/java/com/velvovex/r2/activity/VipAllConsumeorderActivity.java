/*
 * Lists a member's recharge or consumption orders in a pull-to-refresh RecyclerView. onCreate
 * reads a MemberOrderConfig from the launching Intent and builds an AllOrderViewManager over the
 * order view's list. It gives that manager a MemberOrderListActionMiddle carrying the order type
 * and member id. Orders reload on every onResume and on each pull-down refresh, and onDestroy
 * unsubscribes the manager's order requests.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.velvovex.r2.R;
import com.velvovex.r2.commomview.SpaceDividerItemDecotation;
import com.velvovex.r2.control.MemberOrderListActionMiddle;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.view.VipAllConsumeOrderView;
import com.velvovex.r2.viewconfig.MemberOrderConfig;
import com.velvovex.r2.viewmanager.impl.AllOrderViewManager;

import rx.functions.Action0;

public class VipAllConsumeorderActivity extends BaseActivity {
    private static final String TAG = "VipAllConsumeorderActiv";
    /**
     * Shared by start and readConfig as the extras key for the config.
     */
    private static final String CONFIG_KEY = "CONFIGKEY";
    private VipAllConsumeOrderView orderView;//整个界面的控制部分
    private AllOrderViewManager viewManager;//列表部分的控制和处理逻辑
    /**
     * Stays null when the Intent carries no extras or no config, and onCreate then skips the title
     * and the account settings.
     */
    private MemberOrderConfig config;
    private MemberOrderListActionMiddle actionMiddle;
    /**
     * Started for a result, so the caller's onActivityResult fires with requestCode when this
     * screen finishes.
     */
    public static void start(Activity context, MemberOrderConfig config, int requestCode) {
        Intent intent = new Intent(context,VipAllConsumeorderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY,config);
        intent.putExtras(bundle);
        context.startActivityForResult(intent,requestCode);
    }
    /**
     * Returns null for a null Intent instead of failing.
     */
    private Bundle extractExtras(Intent intent)
    {
        if (intent != null)
        {
            return intent.getExtras();
        }
        return null;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle = this.extractExtras(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipallconsume);
        // Must run before the setup below, because the title and the action middle settings depend
        // on config.
        this.readConfig(this.getIntent());//获取跳转的配置
        orderView = (VipAllConsumeOrderView) findViewById(R.id.activity_vipallconsume_id);
        viewManager = new AllOrderViewManager(orderView.getRecyclerView());
        viewManager.setShowHeaderAndFoot(false);
        viewManager.setLifecycleProvider(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        orderView.getRecyclerView().setLayoutManager(linearLayoutManager);
        SpaceDividerItemDecotation spaceDividerItemDecotation;
        spaceDividerItemDecotation =  new SpaceDividerItemDecotation(this, LinearLayoutManager
                .VERTICAL);
        orderView.getRecyclerView().addItemDecoration(spaceDividerItemDecotation);
        viewManager.setLayoutManager(linearLayoutManager);
        // Account type and member id are set later on this same instance that the view manager
        // holds, so its loads use them.
        actionMiddle = new MemberOrderListActionMiddle(this,getApplicationContext(),this);
        viewManager.setActionMiddle(actionMiddle);
        if (this.config != null)
        {
            String title  = this.resolveTitle();
            this.setTitle(StringTools.nullToEmpty(title));
            actionMiddle.setAccountType(config.getOrderType());//设置工作模式
            actionMiddle.setMemberId(config.getMemberId());
        }
        viewManager.releaseView(this, getApplicationContext());
        // Load-more is switched off, so only pull-down refresh and onResume trigger reloads.
        orderView.setLoadMore(false);
        // The spinner is stopped in the reload callback, so it stays visible until the reload
        // reports back.
        orderView.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // These static accessors reach the activity's fields from inside the anonymous
                // listener.
                getViewManager(VipAllConsumeorderActivity.this)
                        .reloadAllOrdersWithCallback(VipAllConsumeorderActivity.this,
                                getApplicationContext(), new Action0() {
                            @Override
                            public void call() {
                                getOrderView(VipAllConsumeorderActivity.this).finishRefresh();
                            }
                        });
            }
        });
        StatusBarCompat.applyStatusBarStyle(this);
    }

    /**
     * Picks the title. A non-empty config title wins; otherwise order type 1 gives the recharge
     * title and type 2 the consumption title. Any other type gives null, which onCreate turns into
     * an empty title. For example, a config with an empty title and type 2 yields the consumption
     * title.
     */
    private String resolveTitle()
    {
        String title = null;
        if (this.config == null)
        {
            return null;
        }
        if (!TextUtils.isEmpty(config.getTitle()))
        {
            return this.config.getTitle();
        }
        int type = config.getOrderType();
        switch(type)
        {
            case 1:
                title = "充值订单";
                break;
            case 2:
                title = "消费订单";
                break;
            default:
                break;
        }
        return title;
    }
    /**
     * Leaves config null when the Intent or its extras are missing.
     */
    private void readConfig(Intent intent){
        if (null == intent){
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null){
            return;
        }
        this.config = bundle.getParcelable(CONFIG_KEY);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first resume, so the initial list load happens here and not in
        // onCreate.
        this.loadOrders(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check stops onDestroy from failing if viewManager was never assigned.
        if (viewManager != null)
        {
            viewManager.unsubscribeOrders();
        }
    }
    /**
     * Reloads all orders with a callback that only logs, unlike the refresh path, whose callback
     * also stops the spinner.
     */
    private void loadOrders(Intent intent)
    {
        viewManager.reloadAllOrdersWithCallback(this,
                getApplicationContext(), new Action0() {
            @Override
            public void call() {
                VelvovexLog.info(TAG,"call: ");
            }
        });
    }

    static AllOrderViewManager getViewManager(VipAllConsumeorderActivity vipAllConsumeorderActivity) {
        return vipAllConsumeorderActivity.viewManager;
    }

    static VipAllConsumeOrderView getOrderView(VipAllConsumeorderActivity vipAllConsumeorderActivity) {
        return vipAllConsumeorderActivity.orderView;
    }
}
