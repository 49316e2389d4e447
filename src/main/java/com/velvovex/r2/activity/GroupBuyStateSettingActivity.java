/*
 * Group-buy settings screen. Callers pass an open/closed flag through start as a boolean extra.
 * onCreate copies the flag into the presenter before starting it, so the presenter begins with the
 * caller's value.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.mvp.presenter.GroupBuyStatePresenter;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.GroupBuyStateSettingView;

public class GroupBuyStateSettingActivity extends BaseActivity {
    private GroupBuyStateSettingView settingView;
    private GroupBuyStatePresenter presenter;

    private static final String TITLE = "团购设置";
    /**
     * start writes the flag under this key and onCreate reads it back under the same key.
     */
    private static final String OPEN_STATE_KEY_NAME = "OPENSTATE_KEY";

    //页面开放的启动接口
    public static void start(Activity activity, boolean openState) {
        Intent intent = new Intent(activity, GroupBuyStateSettingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(OPEN_STATE_KEY_NAME, openState);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groupbuystatesetting);
        settingView = (GroupBuyStateSettingView) findViewById(R.id.activity_groupbuystatesetting_id_groupbuystatesettingview);
        presenter = new GroupBuyStatePresenter(settingView);
        Bundle bundle = getIntent().getExtras();
        // Without extras, setOpenState is never called and the presenter keeps its own default. If
        // there are extras but no key, getBoolean returns false.
        if (bundle != null) {
            boolean openState = bundle.getBoolean(OPEN_STATE_KEY_NAME);
            presenter.setOpenState(openState);
        }
        // Runs after setOpenState, so start already sees the passed flag.
        presenter.start(this, getApplicationContext());
        setTitleText(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
    }

}
