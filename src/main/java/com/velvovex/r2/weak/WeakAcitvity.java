/*
 * Wraps the given Activity in a new WeakReference and reads it straight back, returning the object
 * passed in.
 */
package com.velvovex.r2.weak;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 通过WeakReference取回传入的Activity
 */
public class WeakAcitvity {
    public static Activity resolve(Activity activity) {
        WeakReference<Activity> weakReference = new WeakReference<Activity>(activity);
        return weakReference.get();
    }
}
