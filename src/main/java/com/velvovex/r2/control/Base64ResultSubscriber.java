/*
 * Receives the JSON string produced for an image in base64 mode and passes it to the page's
 * window.native.imageSelected function through the hosting activity.
 */
package com.velvovex.r2.control;

import com.velvovex.r2.rx.SimpleAction;

class Base64ResultSubscriber extends SimpleAction<String> {
    final ImageResultListener listener;

    Base64ResultSubscriber(ImageResultListener imageResultListener) {
        this.listener = imageResultListener;
    }

    @Override
    public void onNext(String s) {
        JsSelectImage.getActivity(listener.image).loadJsMethod("window.native.imageSelected", s);
    }
}
