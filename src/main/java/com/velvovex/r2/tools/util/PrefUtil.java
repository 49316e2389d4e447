/*
 * Reads and writes booleans and strings in one private SharedPreferences file under the
 * application context from ToolsContext, through the single static instance.
 */
package com.velvovex.r2.tools.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvovex.r2.tools.ToolsContext;

/**
 * 键值对保存工具（网络设置等开发配置），单独的SharedPreferences文件
 */
public class PrefUtil {
    private static final String PREFS_NAME = "PrefUtil";

    public static final PrefUtil instance = new PrefUtil();

    private PrefUtil() {
    }

    private SharedPreferences prefs() {
        // The preferences are looked up on each call, so ToolsContext must hold the application
        // before the first use.
        return ToolsContext.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // commit writes to disk before returning, on the caller's thread; its success flag is not
        // passed on.
        prefs().edit().putBoolean(key, value).commit();
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    public void clearAll() {
        prefs().edit().clear().commit();
    }
}
