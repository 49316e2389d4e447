/*
 * Supplies the request base URL and a fresh map of common client parameters for each request.
 * getBaseUrl defers to ServerConfigManager. getCommonParams reads HttpRequestContext.context, so
 * that field must be set before any call, or the first getApplicationContext call fails.
 */
package com.velvovex.r2.httprequest.constant;

import android.content.Context;
import android.os.Build;

import com.velvovex.r2.httprequest.HttpRequestContext;
import com.velvovex.r2.httprequest.ServerConfigManager;
import com.velvovex.r2.tools.util.AndroidUtil;

import java.net.URLEncoder;
import java.util.LinkedHashMap;

public class UrlRootConstant {

    /**
     * 固定的接口地址，网络设置中没有保存地址时使用
     */
    public static final String rootUrl = "https://api.example/api/";

    public static String getBaseUrl() {
        return ServerConfigManager.getInstance().getBaseUrl();
    }

    public static LinkedHashMap<String, String> getCommonParams() {
        Context context = HttpRequestContext.context;
        // LinkedHashMap keeps the insertion order below, so the parameters come out in the order
        // they are put.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // URL-encoded because the three parts are joined with commas; for example "A,B,C 1"
        // becomes "A%2CB%2CC+1".
        params.put("utm_device", URLEncoder.encode(Build.MANUFACTURER + "," + Build.BRAND + "," + Build.MODEL));
        params.put("utm_system", "Android" + Build.VERSION.RELEASE);
        params.put("utm_app", "r2");
        params.put("utm_uuid", AndroidUtil.getDeviceId(context.getApplicationContext()));
        params.put("utm_app_version", AndroidUtil.getVersionName(context.getApplicationContext()));
        params.put("utm_channel", AndroidUtil.getStringMetaData(context.getApplicationContext(), "UMENG_CHANNEL"));
        params.put("utm_app_versioncode", AndroidUtil.getVersionCode(context.getApplicationContext()) + "");
        params.put("clientType", "android");
        params.put("versionCode", "3.3.13");//版本号
        params.put("requestId",AndroidUtil.generateUuid());//每次请求生成新的requestId
        return params;
    }
}
