/*
 * Confirmation screen shown after a phone number change: onCreate appends the number held by
 * UserInfoResultDataManager to the tips text, sets a fixed title and applies the status bar style,
 * and the layout comes from getLayoutId rather than setContentView.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.common.CommonActivity;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.tools.util.StatusBarCompat;

public class UpdateTelSuccessActivity extends CommonActivity {
    private static final String TITLE = "更换成功";

    /**
     * Uses plain startActivity, so no result comes back to the caller.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, UpdateTelSuccessActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The number is read once at creation, so the text shows whatever the data manager holds
        // at that moment.
        String tel = UserInfoResultDataManager.getInstance().getUserInfo().getTel();
        TextView tvTips = (TextView) findViewById(R.id.tv_tips);
        tvTips.setText(getString(R.string.update_tel_success_tips) + tel);
        setTitleText(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_tel_success;
    }
}
