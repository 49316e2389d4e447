/*
 * Shows the role choice screen as the only open activity. onCreate finishes every other activity,
 * builds a RoleChoiceViewManager around the layout view, creates an AccountUpgradeControl and
 * tracks the page. Each onResume asks that control to handle an upgrade for the current user info.
 * Activity and permission results go to the view manager, and Back moves to the verify-code login
 * and releases app data.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.velvovex.r2.R;
import com.velvovex.r2.control.AccountUpgradeControl;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.service.impl.TrackApiServiceImpl;
import com.velvovex.r2.login.VerifyCodeLoginActivity;
import com.velvovex.r2.util.ActivityManager;
import com.velvovex.r2.util.AppExitUtil;
import com.velvovex.r2.view.RoleChoiceView;
import com.velvovex.r2.viewmanager.impl.RoleChoiceViewManager;

public class RoleChoiceActivity extends BaseActivity
{
    private RoleChoiceView roleChoiceView;
    private RoleChoiceViewManager viewManager;
    private AccountUpgradeControl accountUpgradeControl;

    //------------------publics api--------------
    public static void launch(Context context)
    {
        Intent intent = new Intent(context, RoleChoiceActivity.class);
        context.startActivity(intent);
    }

    //------------------protected api ------------
    @Override
    protected void onActivityResult(int requestCode,
            int resultCode,
            Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        viewManager.onActivityResult(this, this.getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // After the default back handling, the verify-code login is started with null, and app
        // data is released through the application context.
        VerifyCodeLoginActivity.Companion.start(RoleChoiceActivity.this, null);
        AppExitUtil.releaseAppData(RoleChoiceActivity.this.getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //make sure all the other activity has been finished
        ActivityManager.getInstance().finishOtherActivities(RoleChoiceActivity.this);
        setContentView(R.layout.activity_rolechoice);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white).statusBarDarkFont(false)
                .init();
        roleChoiceView = (RoleChoiceView) findViewById(R.id.activity_rolechoice_id);
        viewManager = new RoleChoiceViewManager(roleChoiceView);
        viewManager.releaseView(this, this.getApplicationContext());
        // Created once here and reused on every onResume.
        accountUpgradeControl = new AccountUpgradeControl(this, this.getApplicationContext(), this);
        //track page
        TrackApiServiceImpl.Companion.trackPage("roleChoice");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded together with this activity and the application
        // context.
        viewManager.onRequestPermissionsResult(this, this.getApplicationContext(), requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume with the user info held at that moment, not the user info from when
        // the page was created.
        accountUpgradeControl.handleUpgrade(UserInfoResultDataManager.getInstance().getUserInfo(), true);
    }
}
