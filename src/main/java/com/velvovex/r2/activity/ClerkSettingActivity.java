/*
 * Clerk settings page. It records that the setting page was entered, styles the recruit
 * description and lists clerks through a ClerkSettingViewManager with skip-remote-load set to
 * false, then asks ClerkListManager to refresh. The recruit button opens a route through AppUtil,
 * and the create-clerk button logs an event and shows the share-app popup. The title bar button
 * opens CommissionTreeActivity, and activity results are forwarded to the manager.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velvovex.r2.R;
import com.velvovex.r2.control.SettingControl;
import com.velvovex.r2.control.ShareApkUrlPopControl;
import com.velvovex.r2.datamanager.ClerkListManager;
import com.velvovex.r2.dialog.PopClerkSettingShareApp;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.util.AppUtil;
import com.velvovex.r2.viewmanager.impl.ClerkSettingViewManager;

/**
 * 员工设置
 */

public class ClerkSettingActivity extends BaseActivity
{
    private static final String TAG = "ClerkSettingActivity";

    private ClerkSettingViewManager settingManager;
    private ListView listView;

    /**
     * Accepts any Context and starts the page with no extras.
     */
    public static void start(Context context)
    {
        Intent intent = new Intent(context, ClerkSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        settingManager.onActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //标记已经进入设置页
        SettingControl.markSettingEntered("clerk_setting_entered_key");
        setContentView(R.layout.person_clerk_setting_act);
        ImmersionBar.with(this).statusBarColor(R.color.bg_color_f7f7f7).statusBarDarkFont(true).init();
        findViewById(R.id.id_recruit).setOnClickListener(v -> {
            onRecruitClick(v);
        });
        // Builds the description from four string resources; setForegroundColor applies only to
        // the second segment just appended, and appendLine puts the fourth segment on its own
        // line.
        SpanUtils.with((TextView) findViewById(R.id.tv_recruit_desc))
                .append(getString(R.string.person_clerk_setting_recruit_desc_first))
                .append(getString(R.string.person_clerk_setting_recruit_desc_second))
                .setForegroundColor(ContextCompat.getColor(this, R.color.bg_color_FF5577))
                .append(getString(R.string.person_clerk_setting_recruit_desc_third))
                .appendLine()
                .append(getString(R.string.person_clerk_setting_recruit_desc_fourth))
                .create();
        listView = (ListView) findViewById(R.id.activity_clerk_setting_id_clerksettingview);
        settingManager = new ClerkSettingViewManager(listView);
        // Passes false, where ClerkResignedSettingActivity passes true for the same manager.
        settingManager.setSkipRemoteLoad(false);
        settingManager.setLifecycleProvider(this);
        settingManager.releaseView(this, getApplicationContext());
        setTitleText(getString(R.string.person_clerk_setting_title));
        // The list refresh is requested after the manager has been told to render.
        ClerkListManager.getInstance().refresh();
        findViewById(R.id.id_createClerk).setOnClickListener(v -> {
            onCreateClerkClick(v);
        });
        setEnsureButton(true, getString(R.string.person_clerk_setting_ensure), new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 员工提成
                CommissionTreeActivity.start(ClerkSettingActivity.this, null);
            }
        });
    }

    private void onCreateClerkClick(View v)
    {
        //打点
        shareApp();
    }

    private void shareApp()
    {
        EventStatisticsUtil.onEvent(getApplicationContext(), "click_Btn_EmployeeSettingsPage_invite");
        // Closes an open share dialog held by the manager before the share popup is shown.
        PopClerkSettingShareApp dialog = settingManager.getShareDialog();
        if (dialog != null)
        {
            dialog.dismiss();
        }
        ShareApkUrlPopControl.Companion.showSharePop(this);
    }

    private void onRecruitClick(View v)
    {
        openRecruitPage();
    }

    /**
     * 打开招聘页
     */
    private void openRecruitPage()
    {
        // Any exception from logging the event or opening the route is caught and logged, so a
        // failing route does not end the page.
        try
        {
            EventStatisticsUtil.onEvent(this, "click_Btn_EmployeeSettingsPage_Recruit");
            AppUtil.INSTANCE.openRoute(this, "exampleapp://job_index");
        }
        catch (Exception e)
        {
            Log.e(TAG, e.getMessage());
        }
    }
}
