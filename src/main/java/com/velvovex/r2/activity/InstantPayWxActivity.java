/*
 * Instant WeChat or Alipay payment screen. createIntent packs an InstantPayWxConfig as a
 * Parcelable under CONFIG_KEY. onCreate reads the config back and gives it to an
 * InstantPayWxViewManager, together with the lifecycle provider, before releaseView. The title is
 * then chosen from the config's pay type.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.ActivityInstantpaywxBinding;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.viewconfig.InstantPayWxConfig;
import com.velvovex.r2.viewmanager.impl.InstantPayWxViewManager;

/**
 * 极速微信支付界面的Activity
 */
public class InstantPayWxActivity extends BaseActivity {

    /**
     * The same key is used for writing in createIntent and for reading in onCreate.
     */
    private static final String CONFIG_KEY = "CONFIGKEY";

    private static final String WECHAT_TITLE = "微信支付";

    private static final String ALIPAY_TITLE = "支付宝支付";

    private ActivityInstantpaywxBinding binding;

    private InstantPayWxViewManager viewManager;

    public static Intent createIntent(Activity activity, InstantPayWxConfig config)
    {
        Intent intent = new Intent();
        intent.setClass(activity, InstantPayWxActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY, config);
        intent.putExtras(bundle);

        return intent;
    }

    public static void start(Activity activity, InstantPayWxConfig config)
    {
        Intent intent = createIntent(activity, config);

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instantpaywx);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Expects the extras that createIntent writes.
        InstantPayWxConfig config = bundle.getParcelable(CONFIG_KEY);

        binding = ActivityInstantpaywxBinding.bind(findViewById(R.id.container));
        viewManager = new InstantPayWxViewManager(binding);
        viewManager.setConfig(config);
        viewManager.setLifecycleProvider(this);
        viewManager.releaseView(this, getApplicationContext());

        // ZHIFUBAO gets the Alipay title and WEIXIN the WeChat title; any other type keeps
        // whatever title was already set.
        if (config.getSupportPayTypes().getType() == SupportPayTypes.ZHIFUBAO)
        {
            //为支付宝支付设置合适的标题
            setTitle(ALIPAY_TITLE);
        }

        if (config.getSupportPayTypes().getType() == SupportPayTypes.WEIXIN)
        {
            setTitle(WECHAT_TITLE);
        }

        StatusBarCompat.applyStatusBarStyle(this);
    }
}
