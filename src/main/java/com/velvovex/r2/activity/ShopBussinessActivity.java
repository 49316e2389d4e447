/*
 * Opens the shop business-data screen and passes it a time string. start refuses to launch when
 * ShopStateChecker reports the shop as blocked. Otherwise the time travels as an intent extra, and
 * onCreate reads it back, gives it to a ShopBussinessViewManager and then asks the manager to load
 * data.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.control.ShopStateChecker;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.ShopBussinessView;
import com.velvovex.r2.viewmanager.impl.ShopBussinessViewManager;

/**
 * 店铺经营数据
 */
public class ShopBussinessActivity extends BaseActivity
{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Key shared by start and onCreate for the time extra; both sides must use the same key, or
     * onCreate reads null.
     */
    private static final String EXTRA_KEY = "SETUPSHOPTIMEKEY";
    private static final String TITLE = "经营数据";

    private ShopBussinessView shopBussinessView;
    private ShopBussinessViewManager viewManager;

    public static void start(Context context,String time)
    {
        if (PatchProxy.isSupport(new Object[]{context, time}, null, changeQuickRedirect, true, 4082, new Class[]{Context.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, time}, null, changeQuickRedirect, true, 4082, new Class[]{Context.class, String.class}, Void.TYPE);
        } else {
            // 检查成立时不打开页面
            if (ShopStateChecker.INSTANCE.isBlocked(context))
            {
                // Returns silently, so the caller gets no signal that the screen was not opened.
                return ;
            }
            Intent intent = new Intent(context, ShopBussinessActivity.class);
            Bundle bundle = new Bundle();
            // time may be null; putString stores it as is, and onCreate then reads null back.
            bundle.putString(EXTRA_KEY,time);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4083, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4083, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_shopbussiness);
            shopBussinessView = (ShopBussinessView) findViewById(R.id.activity_shopbussiness_id_view);
            viewManager = new ShopBussinessViewManager(shopBussinessView);
            Bundle bundle = getIntent().getExtras();
            // Extras are absent when the activity is started with an intent that has no bundle;
            // then setSetupTime is not called before loading.
            if (bundle != null)
            {
                String setupTime = bundle.getString(EXTRA_KEY);
                // The time is set before initData, so the load below already sees it.
                viewManager.setSetupTime(setupTime);
            }
            viewManager.initData(this, getApplicationContext());
            setTitleText(TITLE);
            StatusBarCompat.applyStatusBarStyle(this);
        }
    }

}
