/*
 * Contract for handling the views of a single-screen Activity across its life; every hook receives
 * both the Activity and a Context.
 */
package com.velvovex.r2.viewmanager.inter;

import android.app.Activity;
import android.content.Context;

/**
 * 对单界面Activity中不同控件的处理
 */
public interface Viewmanager {
    void prepareView(Activity activity, Context context);

    void bindView(Activity activity, Context context);

    void detachView(Activity activity, Context context);

    void releaseView(Activity activity, Context context);
}
