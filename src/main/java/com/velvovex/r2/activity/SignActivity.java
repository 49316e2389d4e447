/*
 * Sign-in screen driven by a SignPresenter bound to the layout's SignView. start packs a SignBean
 * under BEAN_EXTRA_KEY and launches for a result. onCreate unpacks the bean, hands it to the
 * presenter and then calls load. onDestroy calls release after the base class teardown.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.SignBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.presenter.impl.SignPresenter;
import com.velvovex.r2.view.SignView;

/**
 * 废弃
 * 预约签到activity
 */
@Deprecated
public class SignActivity extends BaseActivity
{
    private SignView signView;

    private SignPresenter signPresenter;

    private static final String TAG = "SignActivity";

    private static final String BEAN_EXTRA_KEY = "SignActivitykey";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        signView = (SignView) findViewById(R.id.activity_sign_id);
        signPresenter = new SignPresenter(signView);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            // Gives the bundle this class's loader so getParcelable can rebuild the app's SignBean
            // type.
            bundle.setClassLoader(this.getClass().getClassLoader());
            SignBean signBean = bundle.getParcelable(BEAN_EXTRA_KEY);
            signPresenter.setSignBean(signBean);
        }
        // load runs even when the intent carried no extras; in that case setSignBean was never
        // called.
        signPresenter.load(this, getApplicationContext());
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        signPresenter.release(this, getApplicationContext());
    }


    public static void start(Activity caller, SignBean signBean, int requestCode)
    {
        Intent intent = new Intent(caller, SignActivity.class);
        Bundle bundle = new Bundle();
        // The key written here is the same one onCreate reads back.
        bundle.putParcelable(BEAN_EXTRA_KEY, signBean);
        intent.putExtras(bundle);
        //从右进 从左出
        caller.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        caller.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        VelvovexLog.error(TAG,"onConfigurationChanged: ");
    }
}
