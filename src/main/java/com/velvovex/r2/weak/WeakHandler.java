/*
 * Handler base that keeps its Activity only through a WeakReference; subclasses use getActivity(),
 * which returns null once that Activity is collected.
 */
package com.velvovex.r2.weak;

import android.app.Activity;
import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * 弱引用持有Activity的Handler
 */
public class WeakHandler extends Handler {
    protected WeakReference<Activity> activityRef;

    public WeakHandler(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    protected Activity getActivity() {
        return activityRef.get();
    }
}
