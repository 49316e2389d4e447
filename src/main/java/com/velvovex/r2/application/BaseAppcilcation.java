/*
 * Application subclass that prepares the app process in two phases. attachBaseContext installs
 * MultiDex and sets up the mPaaS Quinoxless framework, passing initNebulaProviders as the callback
 * that registers Nebula providers, views and the custom JSAPI plugin. onCreate then publishes the
 * static instance, runs the utility and app initializers, creates the notification channel and
 * calls QuinoxlessFramework.init, which expects setup to have run first. A static block registers
 * the default SmartRefreshLayout header when the class loads.
 */
package com.velvovex.r2.application;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.multidex.MultiDex;

import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;
import com.alipay.mobile.nebula.provider.H5NebulaFileProvider;
import com.alipay.mobile.nebula.provider.H5TransStatusBarColorProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.blankj.utilcode.util.Utils;
import com.velvovex.r2.R;
import com.velvovex.r2.applicationInit.ApplicationInitManager;
import com.velvovex.r2.mpaas.H5NebulaFileProviderImpl;
import com.velvovex.r2.mpaas.H5ViewProviderImpl;
import com.velvovex.r2.mpaas.MyJSApiPlugin;
import com.velvovex.r2.mpaas.widget.H5TransStatusBarColorProviderImpl;
import com.velvovex.r2.mpaas.widget.TinyStartupLoadingView;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MPTinyHelper;
import com.mpaas.tinyappcommonres.TinyAppCenterPresetProvider;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BaseAppcilcation extends Application {
    private static final String TAG = "BaseAppcilcation";
    private static BaseAppcilcation instance;

    /**
     * Runs only on API 26 and above, where notification channels exist, and creates nothing on
     * older versions. A notification must be posted with this same channel id to use this
     * high-importance channel.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("com.velvovex.r2.channel", "营销通知", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("营销通知");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // Android reads the first value as the delay before vibrating, then alternates on and
            // off durations in milliseconds: wait 100, vibrate 200, pause 300, and so on.
            long[] pattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
            channel.setVibrationPattern(pattern);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Returns null until onCreate has called setInstance; both methods are synchronized on the
     * class.
     */
    public static synchronized BaseAppcilcation getInstance() {
        return instance;
    }

    /**
     * Registers each provider under its interface's class name, which is the key H5Utils uses to
     * look it up. The framework calls this through the callback given in attachBaseContext.
     */
    private static void initNebulaProviders() {
        H5Utils.setProvider(H5AppCenterPresetProvider.class.getName(), new TinyAppCenterPresetProvider());
        H5Utils.setProvider(H5TransStatusBarColorProvider.class.getName(), new H5TransStatusBarColorProviderImpl());
        H5Utils.setProvider(H5NebulaFileProvider.class.getName(), new H5NebulaFileProviderImpl());
        MPTinyHelper.getInstance().setLoadingViewClass(TinyStartupLoadingView.class);
        MPTinyHelper.getInstance().setTinyAppVHost("r2.shop.example");
        MPNebula.setCustomViewProvider(new H5ViewProviderImpl());
        // 自定义JSAPI接口
        MPNebula.registerH5Plugin(MyJSApiPlugin.class.getName(), "", "page", MyJSApiPlugin.ACTIONS);
        // 开启小程序包验签，参数为验签公钥
        MPNebula.enableAppVerification("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAw3fOkcXropOVRmc+I606\n5Uu2sVZx1VGtwcR4Rx6yXv6NxjCrsUVooggL4kgap41b75r4g6lhsdMo4WaJTqVd\nRqUWhpAUL1Lw5YakI/ag4rlisxzhicvk673HK6gTM14py1st/Pxqin30folW/vIr\ngf7nIeNwfMMEx1DzY8f87IaXghp/Mk0v1ApziEtgaVbo0NoZ2IQelu2HvZiMTRFb\n0A/+I6bkpOJN6T2o1esPmjkBhJEO/WE1+VN0xGAM3Gj0m7yQx9FmLlkDXDCj/6Xf\nFRt0pvPUopqfFlaRGcQYQxQAR5VBLwFgOAJo+B5imq1Yq1Lm46rRevQrzoQSv4C4\n/QIDAQAB");
    }

    private static synchronized void setInstance(BaseAppcilcation instance) {
        BaseAppcilcation.instance = instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        // MultiDex.install comes first so the framework setup can load classes kept in secondary
        // dex files.
        QuinoxlessFramework.setup(this, () -> initNebulaProviders());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other steps so any initializer that calls getInstance gets this object
        // rather than null.
        setInstance(this);
        Utils.init(this);
        ApplicationInitManager.Companion.initializeAll(this);
        createNotificationChannel();
        QuinoxlessFramework.init();
    }

    static {
        // Runs when the class loads, before any activity builds a SmartRefreshLayout, so layouts
        // that set no header of their own get this one.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader(context, layout));
    }

    private static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        layout.setPrimaryColorsId(R.color.text_color_DA6464, R.color.text_color_b4b1b1);
        return new MaterialHeader(context);
    }
}
