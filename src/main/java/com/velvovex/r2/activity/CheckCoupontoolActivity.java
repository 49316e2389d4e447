/*
 * Hosts the coupon verification tool screen. start puts a boolean flag into the launch intent and
 * opens the page for a result. onCreate inflates the layout, wraps the found view in a view
 * manager, passes the flag to it as closeable and then has it render. Activity results are
 * forwarded to that same manager, which onCreate creates before any result can arrive.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.CheckCouponToolView;
import com.velvovex.r2.viewmanager.impl.CheckcoupontoolViewManager;

/**
 * 描述：验卷工具页面的容器页面
 */
public class CheckCoupontoolActivity extends BaseActivity
{

    /**
     * 页面的title
     */

    private static final String verifyTitle = "验券工具";
    /**
     * 页面对应的viewmanager
     */
    private CheckcoupontoolViewManager viewManager;
    /**
     * Extra key shared by start and onCreate; the boolean stored under it is passed to the view
     * manager's setCloseable.
     */
    public static final String OPEN_STATES_KEY = "openstates_key";

    /**
     * 启动该页面
     *
     * @param activity 启动该页面的Activity的引用
     */
    public static void start(Activity activity, boolean openStates, int requestCode)
    {
        Intent intent = new Intent(activity, CheckCoupontoolActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(OPEN_STATES_KEY, openStates);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens opened from this page are handled by the view manager, which receives
        // both the activity and the application context.
        viewManager.handleActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkcoupontool);
        CheckCouponToolView checkCouponToolView = (CheckCouponToolView) findViewById(
                R.id.activity_id_checkcoupontoolview);
        viewManager = new CheckcoupontoolViewManager(checkCouponToolView);
        viewManager.setLifecycleProvider(
                this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras, setCloseable is never called and the manager keeps its own default.
        if (bundle != null)
        {
            boolean openStates = bundle.getBoolean(OPEN_STATES_KEY);
            viewManager.setCloseable(openStates);
        }

        // Rendering is requested only after the lifecycle provider and the closeable flag have
        // been set on the manager.
        viewManager.releaseView(this, getApplicationContext());
        StatusBarCompat.applyStatusBarStyle(this);
        setTitle(verifyTitle);
    }
}
