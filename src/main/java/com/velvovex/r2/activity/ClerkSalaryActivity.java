/*
 * Shows one clerk's salary. The ClerkInfo parcel passed by start or startForResult supplies the
 * clerk id, the info and the page title, and a ClerkSalaryViewManager uses them to render the
 * salary view and a title tip view. onNewIntent repeats that setup with the new clerk and renders
 * again. The history button asks the manager to open salary history, all activity results go to
 * the manager, and the soft keyboard is hidden on pause.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.control.ClerkPerformanceMiddle;
import com.velvovex.r2.tools.util.AndroidBug5497Workaround;
import com.velvovex.r2.tools.util.SoftInputUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.ClerkSalaryView;
import com.velvovex.r2.view.InstantOrderListTitleTipView;
import com.velvovex.r2.viewmanager.impl.ClerkSalaryViewManager;

public class ClerkSalaryActivity extends BaseActivity
{

    /**
     * 配置的key
     */
    private static final String CLERK_INFO_KEY = "CLERKINFOKEY";

    private ClerkSalaryView salaryView;

    private ClerkSalaryViewManager salaryManager;

    private InstantOrderListTitleTipView titleTipView;

    public static void start(Activity activity, ClerkPerformanceMiddle.ClerkInfo config)
    {
        Intent intent = new Intent(activity, ClerkSalaryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CLERK_INFO_KEY, config);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Takes the same extras as start but launches for a result under requestCode.
     */
    public static void startForResult(Activity activity, ClerkPerformanceMiddle.ClerkInfo config, int requestCode)
    {
        Intent intent = new Intent(activity, ClerkSalaryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CLERK_INFO_KEY, config);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        salaryManager.onActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clerksalary);
        salaryView = (ClerkSalaryView) findViewById(R.id.activity_id_clerksalary);
        titleTipView = (InstantOrderListTitleTipView) findViewById(R.id.activity_id_titletip);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        salaryManager = new ClerkSalaryViewManager(salaryView);
        salaryManager.setTitleTipView(titleTipView);
        // The tip view and lifecycle are given to the manager before it renders at the end of
        // onCreate.
        salaryManager.bindLifecycle(this);

        if (extras != null)
        {
            ClerkPerformanceMiddle.ClerkInfo clerkInfo = extras.getParcelable(CLERK_INFO_KEY);
            // The id and the whole info object are passed to the manager separately.
            salaryManager.setClerkId(clerkInfo.getClerkId());
            salaryManager.setClerkInfo(clerkInfo);
            setTitleText(clerkInfo.getClerkName());
            // The history button gets a listener only when extras are present.
            findViewById(R.id.id_history).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    salaryManager.openSalaryHistory(ClerkSalaryActivity.this, getApplicationContext());
                }
            });
        }
        salaryManager.releaseView(this, getApplicationContext());
        StatusBarCompat.applyStatusBarStyle(this);
        AndroidBug5497Workaround.assist(this);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Expects the new intent to carry a ClerkInfo under CLERK_INFO_KEY, as start and
        // startForResult put it.
        Bundle extras = intent.getExtras();
        ClerkPerformanceMiddle.ClerkInfo clerkInfo = extras.getParcelable(CLERK_INFO_KEY);
        salaryManager.setClerkId(clerkInfo.getClerkId());
        salaryManager.setClerkInfo(clerkInfo);
        // Renders again so the view reflects the newly set clerk.
        salaryManager.releaseView(this, getApplicationContext());
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Hides any keyboard still open from editing before the page leaves the foreground.
        SoftInputUtil.hideSoftInput(getWindow().getDecorView(), getApplicationContext());
    }
}
