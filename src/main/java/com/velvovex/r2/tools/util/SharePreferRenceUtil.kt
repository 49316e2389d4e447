/*
 * Wraps one private SharedPreferences file, opened when the object is first accessed, through
 * ToolsContext's application context, so that application must be available before any call. Every
 * write except putStringAsync uses commit, which writes synchronously; putStringAsync uses apply.
 * Getters pass the caller's default through to SharedPreferences.
 */
package com.velvovex.r2.tools.util

import android.content.Context
import android.content.SharedPreferences
import com.velvovex.r2.tools.ToolsContext

/**
 * 用于同步获取数据的基本键值对工具类
 * 采用sharePrefrence来保存键值对
 */
object SharePreferRenceUtil {
    private const val prefsName = "SharePreferRenceUtil"
    private var prefs: SharedPreferences = ToolsContext.getApplication().applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    fun putStringAsync(key: String, value: String?) {
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun clearAll() {
        // commit blocks until the cleared file is written.
        prefs.edit().clear().commit()
    }

    fun remove(key: String) {
        // Putting null through an editor removes the key in SharedPreferences.
        putString(key, null)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        return prefs.getFloat(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String): String {
        // The elvis operator turns a null platform result into an empty string, so callers always
        // get a non-null String.
        return prefs.getString(key, defaultValue) ?: ""
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun putFloat(key: String, value: Float) {
        val editor = prefs.edit()
        editor.putFloat(key, value)
        editor.commit()
    }

    fun putInt(key: String, value: Int) {
        val editor = prefs.edit()
        editor.putInt(key, value)
        editor.commit()
    }

    fun putString(key: String, value: String?) {
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.commit()
    }
}
