/*
 * Opens the micro-marketing home screen and records in shared preferences that the user has
 * entered it, so other code can ask getEnterStatus whether this screen was ever opened.
 * launchWxMarketing runs a permission check before starting the activity. onCreate inflates the
 * layout, sets the entered flag, makes the marketing-plan entry open MarketPlanActivity, and then
 * sets the title and status bar style.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.control.PermissionControl;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.viewconfig.MarketPlanConfig;

/**
 * 微营销首页
 */
public class WxMarketingActivity extends BaseActivity
{
    /**
     * 日志标记
     */
    private static final String TAG = "WxMarketingActivity";

    /**
     * 首次进入存储key
     */
    private static final String ENTER_STATUS_KEY = "WXMARKET_ENTER_STATUS_KEY";

    /**
     * title
     */
    private static final String TITLE = "微营销";

    /**
     * 记录已进入过
     */
    public static void setEnterStatus()
    {
        SharePreferRenceUtil.INSTANCE.putBoolean(ENTER_STATUS_KEY,true);
    }

    /**
     * 是否进入过
     */
    public static boolean getEnterStatus()
    {
        // Defaults to false, so a user who has never opened this screen reads as not entered.
        boolean status = SharePreferRenceUtil.INSTANCE.getBoolean(ENTER_STATUS_KEY,false);
        return status;
    }

    /**
     * 初始化view
     */
    private void initViews()
    {

    }

    /**
     * 启动微营销activity
     *
     * @param activity
     */
    public static void launchWxMarketing(Activity activity)
    {
        // A true result from the permission check ends the launch here, and no activity is
        // started.
        if(PermissionControl.Companion.checkJoinShopPermission(activity))
        {
            return;
        }
        Intent intent = new Intent(activity,WxMarketingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxmarket);
        View marketPlanView = findViewById(R.id.id_marketplan);
        View toolView = findViewById(R.id.id_markettool);
        /**
         * 设置进入过标示
         */
        setEnterStatus();
        // The flag above is written on every creation, before any click, so just opening the
        // screen counts as entered.
        marketPlanView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MarketPlanConfig config = new MarketPlanConfig();
                // Every click builds a fresh config with group type fixed at -1 before handing it
                // to the plan screen.
                config.setGroupType(-1);
                MarketPlanActivity.launch(WxMarketingActivity.this,config);
            }
        });
        setTitleText(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
    }
}
