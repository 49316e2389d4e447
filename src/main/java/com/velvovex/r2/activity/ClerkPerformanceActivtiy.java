/*
 * Shows a clerk performance page. start forwards a ClerkPerformanceConfig extra, and onCreate
 * hands it to a ClerkPerformanceViewManager bound to the layout's ClerkPerformanceView, then has
 * the manager render. The title bar shows a fixed title and a right-hand button that opens
 * ClerkPerformanceStatisticsActivity. Activity results are passed straight to the manager.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.control.PermissionControl;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.ClerkPerformanceView;
import com.velvovex.r2.viewconfig.ClerkPerformanceConfig;
import com.velvovex.r2.viewmanager.impl.ClerkPerformanceViewManager;

/**
 * @desc 员工业绩页面activity
 */
public class ClerkPerformanceActivtiy extends BaseActivity
{
    private static final String TAG = "ClerkPerformanceActivtiy";

    /**
     * 员工业绩页面配置的key
     */
    private static final String CONFIG_KEY = "CONFIGKEY";

    private ClerkPerformanceView performanceView;

    private ClerkPerformanceViewManager performanceManager;

    private static final String PAGE_TITLE = "员工业绩";

    /**
     * Returns without starting the page when PermissionControl's join-shop check returns true.
     */
    public static void start(Activity activity, ClerkPerformanceConfig config)
    {
        //没有权限时不打开页面
        if (PermissionControl.Companion.checkJoinShopPermission(activity))
        {
            return;
        }
        Intent intent = new Intent(activity, ClerkPerformanceActivtiy.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY, config);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the manager; nothing is filtered here by request code or result
        // code.
        performanceManager.handleActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clerkperformance);

        performanceView = (ClerkPerformanceView) findViewById(R.id.activity_id_clerkperformance);
        performanceManager = new ClerkPerformanceViewManager(performanceView);
        performanceManager.setLifecycleProvider(this);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null)
        {
            ClerkPerformanceConfig config = extras.getParcelable(CONFIG_KEY);
            // Without extras, no config is set and the manager still renders below.
            performanceManager.setConfig(config);
        }
        performanceManager.releaseView(this, getApplicationContext());

        setTitleText(PAGE_TITLE);

        // Hides the inherited ensureTextView when it exists; setEnsureButton is then called with
        // true, a label and a click listener.
        View rightView = this.ensureTextView;
        if (rightView != null)
        {
            rightView.setVisibility(View.INVISIBLE);
        }
        setEnsureButton(true, "统计", new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The base listener's onClick runs before the statistics page is opened.
                super.onClick(v);
                ClerkPerformanceStatisticsActivity.start(ClerkPerformanceActivtiy.this);
            }
        });

        StatusBarCompat.applyStatusBarStyle(this);
    }
}
