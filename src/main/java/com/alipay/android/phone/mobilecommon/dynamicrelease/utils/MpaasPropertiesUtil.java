/*
 * Resolves configuration values by key. A custom environment provider is checked first, then the
 * static cache sMap, then either the manifest meta-data or the properties map loaded through the
 * logging utility. Both sources share sMap, and loading the properties copies the whole map into
 * it, so later lookups of other keys are also served from the cache.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.dynamicrelease.provider.CustomEnvFactory;
import com.alipay.android.phone.mobilecommon.dynamicrelease.provider.CustomEnvProvider;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.utils.LogCatUtil;

import java.util.HashMap;
import java.util.Map;

public class MpaasPropertiesUtil {

    private static final String TAG  = "MpaasPropertiesUtil";
    /**
     * Shared cache for both sources; manifest lookups may store null, and containsKey then returns
     * that null without rereading the manifest.
     */
    private static Map<String, String> sMap = new HashMap<String, String>();

    private static final String APPKEY = "appkey";
    private static final String APPID = "ALIPUSH_APPID";
    private static final String WORKSPACEID = "WorkspaceId";
    private static final String MPAASAPI = "mpaasapi";

    /**
     * 从 AndroidManifest.xml 里获取一些配置
     */
    private static String getKeyFromManifest(Context ctx, String key) {
        // A non-empty custom value wins and is never cached, so the provider is asked on every
        // call.
        String value = getCustomEnv(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        if (sMap.containsKey(key)) {
            return sMap.get(key);
        }
        ApplicationInfo appInfo = null;
        // If getApplicationInfo throws, the error is logged and appInfo stays null, so null is
        // returned uncached; the early return happens only when the logger itself throws.
        try {
            appInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (Throwable e) {
            try {
                LoggerFactory.getTraceLogger().error(TAG, e.toString());
            } catch (Throwable t) {
                LogCatUtil.warn(TAG, t.toString());
                return null;
            }
        }
        try {
            if (appInfo != null && appInfo.metaData != null) {
                // Numeric meta-data is read as an Object and converted to its string form.
                Object raw = appInfo.metaData.get(key); // value 可能是数字（如 ALIPUSH_APPID）
                String v = raw != null ? String.valueOf(raw) : null;
                // Blank or whitespace-only values become null and that null is cached; for
                // example, meta-data " " yields null on every later call, while integer 12345
                // yields "12345".
                if (v != null && !"".equals(v.trim())) {
                    value = v.trim();
                } else {
                    value = null;
                }
                sMap.put(key, value);
                return value;
            }
        } catch (Throwable t) {
            LogCatUtil.warn(TAG, t.toString());
        }
        return null;
    }

    private static String getKeyFromMpaasProperties(Context context, String key){
        String value = getCustomEnv(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        if (sMap.containsKey(key)) {
            return sMap.get(key);
        }
        // Reset because getCustomEnv may have returned an empty string, which must not leak out as
        // a result.
        value = null;
        try {
            Map<String, String> properties = getMpaasProperties(context);
            if (properties !=null){
                value = properties.get(key);
            }
            // A missing key is not cached, so the properties are loaded again on the next call.
            if(value == null){
                LoggerFactory.getTraceLogger().error(TAG, key+"== null");
            }else{
                sMap.put(key, value);
            }
        } catch (Throwable throwable) {
            LogCatUtil.warn(TAG, "Mpaas properties load fail. "+throwable.toString());
        }
        return value;
    }

    private static Map<String, String> getMpaasProperties(Context context) {
        // The class lock serialises loading and the putAll into the cache, which stores every
        // loaded key, not only the requested one.
        synchronized (MpaasPropertiesUtil.class) {
            Map<String ,String> maps = doGetMpaasProperties(context);
            sMap.putAll(maps);
            return maps;
        }
    }

    private static Map<String, String> doGetMpaasProperties(Context context) {
        return com.alipay.mobile.common.logging.util.MpaasPropertiesUtil.doGetMpaasProperties(context);
    }

    /**
     * 从 AndroidManifest.xml 的 meta-data 读取 appkey
     */
    public static String getAppKey(Context context) {
        return getKeyFromManifest(context, APPKEY);
    }
    public static String getAppID(Context context) {
        return getKeyFromManifest(context, APPID);
    }

    public static String getProductId(Context context) {
        // A missing part shows up as "null", e.g. appkey "abc" with no workspace id gives
        // "abc-null".
        return getAppKey(context) + '-' + getWorkSpaceId(context);
    }

    public static String getWorkSpaceId(Context context) {
        return getKeyFromMpaasProperties(context, WORKSPACEID);
    }
    public static String getMpaasapi(Context ctx) {
        return getKeyFromManifest(ctx, MPAASAPI);
    }

    /**
     * Returns null when no provider is registered, which callers treat like an empty value.
     */
    private static String getCustomEnv(String key){
        CustomEnvProvider customEnvProvider = CustomEnvFactory.getCustomEnvProvider();
        if (customEnvProvider != null){
            return customEnvProvider.getEnv(key);
        }
        return null;
    }
}
