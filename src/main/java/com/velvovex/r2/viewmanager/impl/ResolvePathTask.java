/*
 * Runs on the UI thread after PhotoResolveThread posts it. It hides the PhotoView, parses the
 * stored path as a Uri and subscribes ResolvePathCallback to TakePhoto's file-path resolution.
 */
package com.velvovex.r2.viewmanager.impl;

import android.net.Uri;
import android.view.View;

import com.jph.takephoto.uitl.TUriParse;

class ResolvePathTask implements Runnable {
    final PhotoResolveThread thread;

    ResolvePathTask(PhotoResolveThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        // The view is hidden before resolution starts, whether or not resolution later succeeds.
        PhotoViewManager.getPhotoView(thread.manager).setVisibility(View.GONE);
        TUriParse.getFilePathWithUriObservable(Uri.parse(thread.photoPath), thread.activity)
                .subscribe(new ResolvePathCallback(this));
    }
}
