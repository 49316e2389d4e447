/*
 * Lists resigned clerks by reusing the clerk settings layout and ClerkSettingViewManager, with the
 * recruit block hidden and skip-remote-load set to true. It is opened for a result and forwards
 * every activity result to the manager. Its create-clerk button logs an event, closes any share
 * dialog the manager holds and shows the share-app popup.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.gyf.immersionbar.ImmersionBar;
import com.velvovex.r2.R;
import com.velvovex.r2.control.ShareApkUrlPopControl;
import com.velvovex.r2.dialog.PopClerkSettingShareApp;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.viewmanager.impl.ClerkSettingViewManager;

public class ClerkResignedSettingActivity extends BaseActivity
{
    /**
     * Uses startActivityForResult, so the caller's onActivityResult receives the given request
     * code.
     */
    public static void start(Activity activity, int requestCode)
    {
        Intent intent = new Intent(activity, ClerkResignedSettingActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    private ClerkSettingViewManager settingManager;
    private ListView listView;
    private static final String PAGE_TITLE = "已离职员工";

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
        setContentView(R.layout.person_clerk_setting_act);
        setTitleText(PAGE_TITLE);
        ImmersionBar.with(this).statusBarColor(R.color.bg_color_f7f7f7).statusBarDarkFont(true).init();

        View recruitView = findViewById(R.id.id_recruit_layout);
        // The shared layout's recruit section is removed from this page, and GONE means it also
        // takes no space.
        recruitView.setVisibility(View.GONE);

        listView = (ListView) findViewById(R.id.activity_clerk_setting_id_clerksettingview);
        settingManager = new ClerkSettingViewManager(listView);
        // Passes true, where ClerkSettingActivity passes false; apart from that, both pages set up
        // the manager the same way.
        settingManager.setSkipRemoteLoad(true);
        settingManager.setLifecycleProvider(this);
        settingManager.releaseView(this, getApplicationContext());

        findViewById(R.id.id_createClerk).setOnClickListener(v -> {
            onInviteClick(v);
        });
    }

    private void onInviteClick(View v)
    {
        shareApp();
    }

    private void shareApp()
    {
        //打点
        EventStatisticsUtil.onEvent(getApplicationContext(), "click_Btn_EmployeeSettingsPage_invite");
        // An open share dialog from the manager is dismissed before the share popup is shown.
        PopClerkSettingShareApp dialog = settingManager.getShareDialog();
        if (dialog != null)
        {
            dialog.dismiss();
        }
        ShareApkUrlPopControl.Companion.showSharePop(this);
    }
}
