package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.control.SettingControl;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.ProjectItemSettingView;
import com.velvovex.r2.viewmanager.impl.ProjectItemSettingViewManager;

/**
 * Service project list settings. The title bar switches between normal mode and an edit mode
 * announced by broadcast from the view manager.
 */
public class ProjectItemSettingActivity extends BaseActivity
{
    private static final String SERVICE_SETTING_TITLE = "服务项目设置";
    private static final String CATEGORY_MANAGE_TITLE = "分类管理";
    private ProjectItemSettingView settingView;
    private ProjectItemSettingViewManager viewManager;

    private BroadcastReceiver changeTitleReceiver = new BroadcastReceiver()
    { // 监听是否是编辑模式

        @Override
        public void onReceive(Context context, Intent intent)
        {
            Bundle extras = intent.getExtras();
            // A missing extras bundle is ignored; the sender is expected to always put
            // CHANGE_TITLE_ACTION_KEY into the intent.
            if (extras == null)
            {
                return;
            }
            boolean isEditModel = extras.getBoolean(ProjectItemSettingViewManager.CHANGE_TITLE_ACTION_KEY);
            applyEditMode(isEditModel);
        }
    };

    /**
     * Rewires both title-bar buttons on each switch, so listeners from the previous mode are
     * replaced rather than stacked.
     */
    private void applyEditMode(boolean isEditModel)
    {
        if (isEditModel)
        {
            backImageView.setVisibility(View.INVISIBLE);
            backTextView.setText("取消");
            ensureTextView.setText("确定修改");
            backTextView.setOnClickListener(new VelvovexOnclickListener()
            {
                @Override
                public void onClick(View v)
                {
                    super.onClick(v);
                    // Cancel and confirm both go through saveOrder; the flag tells whether the new
                    // order is kept (true) or dropped (false).
                    viewManager.saveOrder(ProjectItemSettingActivity.this, getApplicationContext(), false);
                }
            });
            ensureTextView.setOnClickListener(new VelvovexOnclickListener()
            {
                @Override
                public void onClick(View v)
                {
                    super.onClick(v);
                    viewManager.saveOrder(ProjectItemSettingActivity.this, getApplicationContext(), true);
                }
            });
        }
        else
        {
            backImageView.setVisibility(View.VISIBLE);
            ensureTextView.setText(CATEGORY_MANAGE_TITLE);
            // Restores the category-manage listener that edit mode replaced on the right button.
            setRightButton(true, CATEGORY_MANAGE_TITLE, categoryClickListener);
            backTextView.setText("返回");
            backTextView.setOnClickListener(new VelvovexOnclickListener()
            {
                @Override
                public void onClick(View v)
                {
                    super.onClick(v);
                    finish();
                }
            });
        }
    }

    public static void startForResult(Activity activity, int requestCode)
    {
        Intent intent = new Intent(activity, ProjectItemSettingActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Context activity)
    {
        Intent intent = new Intent(activity, ProjectItemSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        viewManager.handleActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //标注服务项目设置页面已经进入
        SettingControl.markSettingEntered("project_setting_entered_key");
        setContentView(R.layout.activity_projectitemsetting);
        settingView = (ProjectItemSettingView) findViewById(R.id.activity_projectitemsetting_id);
        viewManager = new ProjectItemSettingViewManager(settingView);
        viewManager.setLifecycleProvider(this);
        // The lifecycle provider is set before releaseView so any work it starts can be tied to
        // this activity.
        viewManager.releaseView(this, getApplicationContext());
        setRightButton(true, CATEGORY_MANAGE_TITLE, categoryClickListener);
        setTitleText(SERVICE_SETTING_TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
    }

    private View.OnClickListener categoryClickListener = new VelvovexOnclickListener()
    {
        @Override
        public void onClick(View v)
        {
            super.onClick(v);
            EventStatisticsUtil.onEvent(ProjectItemSettingActivity.this,
                    "click_Btn_ServiceMenuPage_TopRigntCornerGroupsManagement");
            // 692 is the request code; its result comes back through onActivityResult to the view
            // manager.
            ProjectItemCategaryActivity.startForResult(ProjectItemSettingActivity.this,692);
        }
    };

    @Override
    protected void onPause()
    {
        super.onPause();
        // Paired with registration in onResume, so edit-mode broadcasts are only handled while the
        // page is in front. Unregistering without that pairing would throw.
        unregisterReceiver(changeTitleReceiver);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ProjectItemSettingViewManager.CHANGE_TITLE_ACTION);
        if (Build.VERSION.SDK_INT >= 33)
        {
            registerReceiver(changeTitleReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
        else
        {
            registerReceiver(changeTitleReceiver, intentFilter);
        }
    }
}
