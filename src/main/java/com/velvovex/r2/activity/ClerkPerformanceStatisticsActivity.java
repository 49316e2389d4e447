/*
 * Opens a fixed-title statistics page whose content is built entirely by a
 * ClerkPerformanceStatisticsViewManager rooted at the layout's container view; the activity takes
 * no extras and only binds the manager's lifecycle before asking it to render.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.viewmanager.impl.ClerkPerformanceStatisticsViewManager;

public class ClerkPerformanceStatisticsActivity extends BaseActivity
{
    public static void start(Activity activity)
    {
        Intent intent = new Intent(activity, ClerkPerformanceStatisticsActivity.class);
        activity.startActivity(intent);
    }

    private static final String PAGE_TITLE = "员工业绩";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clerk_performance_statistics_act);
        View container = findViewById(R.id.container);
        // The manager is only a local, so after onCreate the activity keeps no reference to it.
        ClerkPerformanceStatisticsViewManager manager = new ClerkPerformanceStatisticsViewManager(container);
        manager.setLifecycleProvider(this);
        manager.releaseView(this, getApplicationContext());
        setTitleText(PAGE_TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
    }
}
