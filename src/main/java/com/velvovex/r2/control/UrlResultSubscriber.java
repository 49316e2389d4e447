/*
 * Passes the URL JSON produced after an OSS upload to the page's window.native.imageSelected
 * function through the hosting activity.
 */
package com.velvovex.r2.control;

import com.velvovex.r2.rx.SimpleAction;

class UrlResultSubscriber extends SimpleAction<String> {
    final ImageResultListener listener;

    UrlResultSubscriber(ImageResultListener imageResultListener) {
        this.listener = imageResultListener;
    }

    @Override
    public void onNext(String s) {
        JsSelectImage.getActivity(listener.image).loadJsMethod("window.native.imageSelected", s);
    }
}
