/*
 * Shows a pull-to-refresh list of orders that the user can narrow by order type, through a popup
 * on the title, and by day, through the date button. An OrderListConfig parcel from the launch
 * intent sets the title and presets the account and customer type on actionMiddle. viewManager
 * runs every load, and actionMiddle holds the type and time filters. onCreate must read the config
 * before initViews, because initTitle depends on it, and must create viewManager before any
 * listener fires, because every listener calls it at click time.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.velvovex.r2.R;
import com.velvovex.r2.commomview.SpaceDividerItemDecotation;
import com.velvovex.r2.control.DatePickerControl;
import com.velvovex.r2.control.OrderListActionMiddle;
import com.velvovex.r2.control.PermissionControl;
import com.velvovex.r2.dialog.OrderTypePopWindow;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.OrderTypeItemModel;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.view.InstantOrderListTitleTipView;
import com.velvovex.r2.viewconfig.DateChoiceConfig;
import com.velvovex.r2.viewconfig.DateChoiceResult;
import com.velvovex.r2.viewconfig.OrderListConfig;
import com.velvovex.r2.viewmanager.impl.AllOrderViewManager;
import com.velvovex.r2.viewmanager.impl.InstantOrderListTitleTipViewManager;
import com.zhy.autolayout.utils.AutoUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.functions.Action0;

/**
 * 文件描述：全部订单界面
 */

public class AllOrderActivity extends BaseActivity {
    private static final String TAG = "AllOrderActivity";
    /**
     * Stays false until the first onResume ends, so the resume right after onCreate does not
     * reload, while each later return to the screen does.
     */
    private Boolean hasResumed = false;

    private static final String ALL_ORDER_TITLE = "全部订单";

    /**
     * Same text as BaseActivity.CONFIG_KEY, which this field hides; start and readConfigFromIntent
     * both use it, so a bundle built on either side is read by the same key.
     */
    private static final String CONFIG_KEY = "CONFIGKEY";

    private MaterialRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;

    private RecyclerView recyclerView;
    private AllOrderViewManager viewManager;
    private OrderListActionMiddle actionMiddle;
    private View titleArrowView;
    private InstantOrderListTitleTipView titleTipView;
    private InstantOrderListTitleTipViewManager titleTipViewManager;

    /**
     * type:0代表全部订单
     * 1:显示配置中的标题并隐藏标题箭头
     */
    private OrderListConfig config;
    /**
     * Null until the user picks an entry in the type popup; the popup gets it back to mark the
     * current choice.
     */
    private OrderTypeItemModel orderType;
    /**
     * Zero means no day has been picked yet, and the date picker then opens on the current time.
     */
    private long pickedTime;

    /**
     * With no config, or config type 0, the title is the fixed all-orders text. Type 1 shows the
     * config title, with null turned into empty, and hides the arrow beside it. Any other type
     * leaves the title untouched.
     */
    private void initTitle() {
        if (config == null) {
            setTitle(ALL_ORDER_TITLE);
            return;
        }
        switch (config.getType()) {
            case 0:
                setTitle(ALL_ORDER_TITLE);
                break;
            case 1: {
                setTitle(StringTools.nullToEmpty(config.getTitle()));
                findViewById(R.id.title_layout01_id_arrow).setVisibility(View.GONE);
            }
            break;
        }
    }

    private Bundle getExtrasBundle(Intent intent) {
        return intent == null ? null : intent.getExtras();
    }

    /**
     * Keeps the stamp so the next picker opens on it, then gives it to actionMiddle as the end
     * time before the view manager reloads from that time.
     */
    private void filterByTime(long timeStamp) {
        pickedTime = timeStamp;
        actionMiddle.setEndTime(timeStamp);
        viewManager.reloadOrdersSince(this, getApplicationContext(), timeStamp);
    }

    private void refreshOrders(Intent data) {
        // The callback only logs, because the view manager refills the list itself.
        viewManager.reloadAllOrdersWithCallback(this, getApplicationContext(), new Action0() {
            @Override
            public void call() {
                VelvovexLog.info(TAG, "call: ");
            }
        });
    }

    /**
     * Does nothing until a type has been chosen in the popup.
     */
    private void refreshByOrderType() {
        if (orderType == null) {
            return;
        }
        setTitle(StringTools.nullToEmpty(orderType.typeName.get()));
        // Day headers and footers show only when customerType and orderType are both 0.
        viewManager.setShowHeaderAndFoot(orderType.customerType == 0 && orderType.orderType == 0);
        // actionMiddle gets the same customer and account pair that the reload below receives, so
        // later loads keep that filter.
        actionMiddle.setCustomerType(orderType.customerType);
        actionMiddle.setAccountType(orderType.orderType);
        viewManager.reloadOrdersAt(this, getApplicationContext(), orderType.orderType, orderType.customerType);
    }

    /**
     * Must run after initViews, which finds titleTipView. The manager gets this activity as its
     * provider, the view and a fixed source label.
     */
    private void initTitleTipView() {
        titleTipViewManager = new InstantOrderListTitleTipViewManager();
        titleTipViewManager.setSource("订单页");
        titleTipViewManager.setProvider(this);
        titleTipViewManager.setView(titleTipView);
        titleTipViewManager.releaseView(this, getApplicationContext());
    }

    /**
     * Needs setContentView to have run, since every view here is found by id. The refresh listener
     * calls viewManager only when the user pulls, and by then onCreate has created it.
     */
    private void initViews() {
        initTitle();
        refreshLayout = (MaterialRefreshLayout) findViewById(R.id.id_swiplayout);
        int[] colors = new int[1];
        colors[0] = ContextCompat.getColor(this, R.color.color_ensure_btn_normal);
        refreshLayout.setProgressColors(colors);
        refreshLayout.setLoadMore(false);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // finishRefresh runs inside the reload callback, so the spinner keeps turning
                // until the reload reports back.
                viewManager.reloadAllOrdersWithCallback(AllOrderActivity.this, getApplicationContext(), new Action0() {
                    @Override
                    public void call() {
                        refreshLayout.finishRefresh();
                    }
                });
            }
        });
        titleArrowView = findViewById(R.id.title_layout01_id_arrow);
        recyclerView = (RecyclerView) findViewById(R.id.id_recyclerview);
        titleTipView = (InstantOrderListTitleTipView) findViewById(R.id.activity_id_titletip);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        SpaceDividerItemDecotation spaceDividerItemDecotation = new SpaceDividerItemDecotation(this, LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(spaceDividerItemDecotation);
    }

    /**
     * Type 0 makes initTitle show the fixed all-orders title; the other fields keep
     * OrderListConfig's defaults.
     */
    public static OrderListConfig createDefaultConfig() {
        OrderListConfig config = new OrderListConfig();
        config.setType(0);
        return config;
    }

    /**
     * Leaves config null when the intent or its extras are missing, and the rest of the screen
     * treats that as the default all-orders view.
     */
    private void readConfigFromIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        config = extras.getParcelable(CONFIG_KEY);
    }

    /**
     * 启动全部订单界面
     */
    public static void start(Context context, OrderListConfig config) {
        // When checkJoinShopPermission returns true, the screen is not opened.
        if (PermissionControl.Companion.checkJoinShopPermission(context)) {
            return;
        }
        Intent intent = new Intent(context, AllOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY, config);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super passes the result on to each registered life callback and hands them an empty
        // Intent in place of null.
        super.onActivityResult(requestCode, resultCode, data);
        getExtrasBundle(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allorder);
        // Reading the config first lets initTitle, called inside initViews, choose the title.
        readConfigFromIntent(getIntent());
        initViews();
        actionMiddle = new OrderListActionMiddle(this, getApplicationContext(), this);
        if (config != null) {
            actionMiddle.setAccountType(config.getOrderType());
            actionMiddle.setCustomerType(config.getCustomerType());
        }
        initTitleTipView();
        // The manager works on the list and layout manager created in initViews, and actionMiddle
        // is attached next.
        viewManager = new AllOrderViewManager(recyclerView);
        viewManager.setLayoutManager(layoutManager);
        viewManager.setActionMiddle(actionMiddle);
        // Each screen starts with day headers and footers shown, whatever the config holds.
        viewManager.setShowHeaderAndFoot(true);
        viewManager.setLifecycleProvider(this);

        StatusBarCompat.applyStatusBarStyle(this);

        // Both the title text and its arrow open the order type popup.
        titleTextView.setOnClickListener(orderTypeClickListener);
        titleArrowView.setOnClickListener(orderTypeClickListener);
        StatusBarCompat.applyStatusBarStyle(this);
        // The ensure button picks the day the list starts from.
        setEnsureButton(true, "日期", dateClickListener);
        // Runs last, once the manager has its layout manager, actionMiddle, header flag and
        // lifecycle provider.
        viewManager.prepareView(this, this.getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewManager != null) {
            viewManager.unsubscribeOrders();
        }
    }

    /**
     * Created together with the activity, before onCreate, but it reads fields only when clicked.
     * The chosen item replaces orderType and goes through refreshByOrderType.
     */
    private View.OnClickListener orderTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            OrderTypePopWindow orderTypePopWindow = new OrderTypePopWindow(AllOrderActivity.this,
                    new Function1<OrderTypeItemModel, Unit>() {
                        @Override
                        public Unit invoke(OrderTypeItemModel orderTypeItemMode) {
                            orderType = orderTypeItemMode;
                            refreshByOrderType();
                            return null;
                        }
                    });
            orderTypePopWindow.setSelectedType(orderType);
            // Shown at the top centre, with a y offset that AutoUtils scales from the
            // ordertype_position_y dimension.
            orderTypePopWindow.showAtLocation(titleTextView,
                    Gravity.CENTER | Gravity.TOP, 0,
                    AutoUtils.getPercentHeightSize(getResources().getDimensionPixelSize(R.dimen.ordertype_position_y)));
        }
    };

    private View.OnClickListener dateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventStatisticsUtil.onEvent(AllOrderActivity.this, "click_Btn_PurchaseHomePage_TopRightCornerDataChose");
            // This local config is a DateChoiceConfig and hides the activity's OrderListConfig
            // field.
            DateChoiceConfig config = new DateChoiceConfig();
            // Example: before any pick, pickedTime is 0 and the picker opens on now; after a pick,
            // it reopens on that day.
            config.setTime(pickedTime == 0 ? System.currentTimeMillis() : pickedTime);
            DatePickerControl.showDatePicker(AllOrderActivity.this, getApplicationContext(), config,
                    new Function1<DateChoiceResult, Unit>() {
                        @Override
                        public Unit invoke(DateChoiceResult dateChoiceResult) {
                            filterByTime(dateChoiceResult.getTime());
                            return null;
                        }
                    });
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (hasResumed) {
            refreshOrders(null);
        }
        hasResumed = true;
    }
}
