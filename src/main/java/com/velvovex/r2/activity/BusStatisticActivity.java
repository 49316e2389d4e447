/*
 * Shows business income statistics in two tabs, daily and monthly, and gives each tab its own
 * BusBasefgment inside R.id.frameLayout. onCreate reads a BussiStaticsConfig from the launching
 * intent before it builds the tabs, because the delayed first selection and both fragments use it.
 * Selecting a tab routes to showDayFragment or showMonthFragment. Each creates its fragment once,
 * keeps it in a field, and switches visibility with hide and show rather than replacing it.
 * Showing the monthly view also records an analytics event. Callers open the screen through start,
 * which packs the config and can refuse to open it.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.TabLayout;
import com.velvovex.r2.control.PermissionControl;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.fragment.BusBasefgment;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.viewconfig.BussiStaticsConfig;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 经营统计
 */

public class BusStatisticActivity extends BaseActivity
{
    private static final String TAG = "BusStatisticActivity";
    private static final String EXTRA_CONFIG_KEY = "CONFIGKEY";
    private TabLayout tabLayout;
    /**
     * Both fragment fields stay null until their tab is first shown, then hold the same instance
     * for the life of the activity.
     */
    private BusBasefgment dayFragment;
    private BusBasefgment monthFragment;
    /**
     * Set only by readConfig, and stays null when the intent carries no extras.
     */
    private BussiStaticsConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before initTabs, because the delayed tab selection reads config and each
        // fragment receives it when it is created.
        readConfig(getIntent());
        setContentView(R.layout.activity_bus_statistics);
        initTabs();
        setTitleText("经营数据");
        StatusBarCompat.applyStatusBarStyle(this);
    }


    /**
     * 初始化Tab栏
     */
    private void initTabs()
    {
        tabLayout = findViewById(R.id.tabLayout);
        // The tab width is half of the dimension after AutoUtils scales it to the screen width,
        // one half per tab since exactly two tabs are added.
        tabLayout.setTabWidth(AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.bus_statistics_tabwidth))/2,true);
        tabLayout.addTab(0, createDayTabView());
        tabLayout.addTab(1, createMonthTabView());
        tabLayout.initStrip();
        tabLayout.setStripWidth(AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.bus_statistics_stripwidth)));
        // Index 0 is the day tab added above, and any other index opens the month view.
        tabLayout.setOnSelectedCallBack(new TabLayout.OnSelectedCallBack()
        {
            @Override
            public void onSelected(int position)
            {
                if(position == 0)
                {
                    showDayFragment();
                }else
                {
                    showMonthFragment();
                }
            }
        });
        // No fragment exists until a tab is selected. After 500 ms this picks the first tab from
        // config: type 2 selects index 1 (monthly), and any other type, e.g. 1, selects index 0
        // (daily).
        tabLayout.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                tabLayout.selectTab(config.getType() == 2 ? 1 : 0, 0f);
                tabLayout.selectTab(config.getType() == 2 ? 1 : 0);
            }
        },500);
    }

    private View createDayTabView()
    {
        // Inflated with a null root, so no parent layout params apply. The day and month tabs
        // share this layout and differ only in their text.
        View view = LayoutInflater.from(this).inflate(R.layout.bus_statistics_tab, null);
        // A generated id keeps the two tab views, which come from the same layout, from sharing
        // one id.
        view.setId(View.generateViewId());
        final TextView text = view.findViewById(R.id.id_tabText);
        text.setTextAppearance(getApplicationContext(),R.style.style_bold_black15);
        text.setText("日收入");
        return view;
    }


    private View createMonthTabView()
    {
        View view = LayoutInflater.from(this).inflate(R.layout.bus_statistics_tab, null);
        view.setId(View.generateViewId());
        final TextView text = view.findViewById(R.id.id_tabText);
        text.setTextAppearance(getApplicationContext(),R.style.style_bold_black15);
        text.setText("月收入");
        return view;
    }

    /**
     * 读取配置
     */
    private void readConfig(Intent intent)
    {
        // Both early returns leave config null.
        if (intent == null)
        {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null)
        {
            return;
        }
        config = (BussiStaticsConfig) bundle.getParcelable(EXTRA_CONFIG_KEY);
    }

    /**
     * 打开Activity
     *
     * @param activity Activity
     * @param config   配置
     */
    public static void start(Activity activity, BussiStaticsConfig config)
    {
        // Nothing opens if the block check hits, or for a clerk, who sees no business or income
        // statistics.
        if (PermissionControl.Companion.checkJoinShopPermission(activity))
        {
            return;
        }
        if (UserPermissionUtil.isClerkRole())
        {
            return;
        }
        // The config travels as a Parcelable under EXTRA_CONFIG_KEY and is read back by readConfig
        // in onCreate.
        Intent intent = new Intent(activity, BusStatisticActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_CONFIG_KEY, config);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 显示日收入的Fragment
     */
    private void showDayFragment()
    {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Created and added only on first use, with time type 1, and reused on later calls. show
        // is also applied right after add, which leaves a fresh fragment visible.
        if (dayFragment == null)
        {
            dayFragment = new BusBasefgment();
            dayFragment.setConfig(config);
            dayFragment.setTimeType(1);
            transaction.add(R.id.frameLayout, dayFragment);
        }
        transaction.show(dayFragment);
        // Hides the other fragment only if it has already been created.
        if (monthFragment != null)
        {
            transaction.hide(monthFragment);
        }
        transaction.commit();
    }

    /**
     * 显示月收入的fragment
     */
    private void showMonthFragment()
    {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Time type 2 marks the monthly fragment. A freshly added fragment is already visible, so
        // show is only needed when it was hidden earlier.
        if (monthFragment == null)
        {
            monthFragment = new BusBasefgment();
            monthFragment.setConfig(config);
            monthFragment.setTimeType(2);
            transaction.add(R.id.frameLayout, monthFragment);
        } else
        {
            transaction.show(monthFragment);
        }
        if (dayFragment != null)
        {
            transaction.hide(dayFragment);
        }
        transaction.commit();
        // Logged every time the month view is shown, including each return to that tab, not just
        // the first.
        logMonthlyIncomeEvent();
    }

    private void logMonthlyIncomeEvent()
    {
        // Exceptions from the analytics call are logged and swallowed, so they cannot break tab
        // switching.
        try
        {
            String eventStaticTag = "enter_MonthlyIncome_Page";
            EventStatisticsUtil.onEvent(this, eventStaticTag);
        }catch (Exception e)
        {
            VelvovexLog.error("BusStatisticActivity","eventStatics: ",e);
        }
    }

}
