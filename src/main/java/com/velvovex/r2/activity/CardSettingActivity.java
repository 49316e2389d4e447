/*
 * Opens the membership card type settings screen, backed by a ChoseCardTypeViewManager that is set
 * to allow adding card types. onCreate records that the setting was entered, configures the
 * manager and then builds the view with releaseView. Activity results are passed on to the
 * manager.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.control.SettingControl;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.ChoseCardTypeView;
import com.velvovex.r2.viewconfig.ChoseCardTypeConfig;
import com.velvovex.r2.viewmanager.impl.ChoseCardTypeViewManager;

/**
 * 会员卡设置界面
 */
public class CardSettingActivity extends BaseActivity
{
    private static final String TAG = "CardSettingActivity";
    private ChoseCardTypeView cardTypeView;
    private ChoseCardTypeViewManager settingManager;
    private static final String TITLE = "会员卡类型设置";
    /**
     * 打开会员卡类型设置界面
     *  @param activity    Activity
     */
    public static void start(Activity activity)
    {
        // No extras are passed, and all settings are fixed in onCreate.
        Intent intent = new Intent(activity, CardSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        settingManager.handleActivityResult(this,getApplicationContext(),requestCode,resultCode,data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Recorded on every creation, recreation included, before the layout is set.
        SettingControl.markSettingEntered("card_setting_entered_key");
        setContentView(R.layout.activity_cardsetting);
        cardTypeView = findViewById(R.id.activity_cardsetting_id);
        settingManager = new ChoseCardTypeViewManager(cardTypeView);
        settingManager.setLifecycleProvider(this);
        settingManager.setAddEnabled(true);
        // The config is built here rather than read from the intent, so every launch gets the same
        // settings.
        ChoseCardTypeConfig config = new ChoseCardTypeConfig();
        config.setFromtype(2);
        config.setQueryFilter(0);
        settingManager.setConfig(config);
        setTitleText(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);

        // Called last, after the lifecycle provider, the add flag and the config are set.
        settingManager.releaseView(this,getApplicationContext());
    }
}
