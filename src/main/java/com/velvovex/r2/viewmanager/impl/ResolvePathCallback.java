/*
 * Receives the file path resolved by ResolvePathTask and hands it, with the activity and context
 * captured by PhotoResolveThread, to PhotoViewManager's result listener. Errors are only logged
 * under the PhotoViewManager tag, and the listener is not told.
 */
package com.velvovex.r2.viewmanager.impl;

import com.velvovex.r2.activity.PhotoActivity;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SimpleAction;

class ResolvePathCallback extends SimpleAction<String> {
    final ResolvePathTask task;

    ResolvePathCallback(ResolvePathTask task) {
        this.task = task;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        VelvovexLog.error("PhotoViewManager", e.getMessage(), e);
    }

    @Override
    public void onNext(String s) {
        super.onNext(s);

        PhotoActivity.OnResultListener resultListener =
                PhotoViewManager.getResultListener(task.thread.manager);
        final PhotoResolveThread thread = task.thread;
        // The activity and context are those captured when the resolve thread was created.
        resultListener.onResult(thread.activity, thread.context, s);
    }
}
