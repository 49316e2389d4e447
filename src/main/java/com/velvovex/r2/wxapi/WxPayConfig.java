/*
 * Holds the WeChat pay settings: the app id, read from SocialConstant when the class loads, and a
 * pay-result handler that only logs the code it receives.
 */
package com.velvovex.r2.wxapi;

import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.social.constant.SocialConstant;

/**
 * 微信支付的配置：应用在微信开放平台的AppID，以及支付结果的接收
 */
public class WxPayConfig
{
    private static final String TAG = "WxPayConfig";

    /**
     * 与登录、分享共用同一个微信AppID
     */
    public static final String APP_ID = SocialConstant.Companion.getWxAppId();

    /**
     * 微信支付回调（WXPayEntryActivity）交回的结果：0 成功，-1 失败，-2 用户取消
     */
    public static void onPayResult(int errCode)
    {
        VelvovexLog.info(TAG, "onPayResult: " + errCode);
    }
}
