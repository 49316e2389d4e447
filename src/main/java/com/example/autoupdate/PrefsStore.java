/*
 * A shared store of long values in a private preferences file named "autoupdate".
 */
package com.example.autoupdate;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 自动更新用到的本地存储
 */
public class PrefsStore {
    /**
     * Created once on first use, in the same way as DownloadManagerHelper.
     */
    private static PrefsStore instance;
    private final SharedPreferences preferences;

    private PrefsStore(Context context) {
        // The application context keeps the singleton from holding an Activity.
        preferences = context.getApplicationContext().getSharedPreferences("autoupdate", Context.MODE_PRIVATE);
    }

    public static synchronized PrefsStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsStore(context);
        }
        return instance;
    }

    /**
     * Returns defValue when the key has never been written.
     */
    public long get(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void put(String key, long value) {
        // apply writes to disk in the background, but reads made right after see the new value.
        preferences.edit().putLong(key, value).apply();
    }
}
