package com.example.auto.config;

import android.content.Context;

/**
 * The app's own AutoLayout setting: one instance, initialised once from the Application. The sizes are
 * read by AutoLayout's own setting, which the app's layouts scale with.
 */
public class AutoLayoutConifg {
    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    private AutoLayoutConifg() {
    }

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Holds no state of its own; every call forwards to the library's setting.
        com.zhy.autolayout.config.AutoLayoutConifg.getInstance().init(context);
    }
}
