/*
 * Resolves the newest gallery photo for PhotoViewManager: once started, it checks that the manager
 * has a result listener and, if so, posts a ResolvePathTask to the activity's UI thread carrying
 * this thread's fields.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;

class PhotoResolveThread extends Thread {
    final PhotoViewManager manager;
    final Activity activity;

    final String photoPath;
    final Context context;

    PhotoResolveThread(PhotoViewManager manager, Activity activity, String photoPath, Context context) {
        this.manager = manager;
        this.activity = activity;
        this.photoPath = photoPath;
        this.context = context;
    }

    @Override
    public void run() {
        super.run();
        // Without a result listener nothing is posted, so the photo path is never resolved or
        // reported.
        if (PhotoViewManager.getResultListener(manager) != null) {
            activity.runOnUiThread(new ResolvePathTask(this));
        }
    }
}
