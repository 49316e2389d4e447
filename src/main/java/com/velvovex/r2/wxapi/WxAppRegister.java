/*
 * Broadcast receiver that, for each broadcast it receives, logs the event and registers the
 * configured app ID with the WeChat SDK through a new API object created without an app ID.
 */
package com.velvovex.r2.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvovex.r2.log.VelvovexLog;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信注册监听者
 */
public class WxAppRegister extends BroadcastReceiver
{
    private final static String TAG = "WxAppRegister";

    /**
     * app注册微信接口
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        VelvovexLog.info(TAG, "onReceive: ");
        // 将该app注册到微信
        WXAPIFactory.createWXAPI(context, null).registerApp(WxPayConfig.APP_ID);
    }
}
