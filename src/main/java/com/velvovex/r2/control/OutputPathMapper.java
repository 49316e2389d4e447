/*
 * Replaces the crop activity's result wrapper with the output path from the listener's photo
 * config, which is the file the crop was told to write.
 */
package com.velvovex.r2.control;

import com.velvovex.r2.viewconfig.ActivityBackWrapper;

import rx.functions.Func1;

class OutputPathMapper implements Func1<ActivityBackWrapper, String> {
    final ImageResultListener listener;

    OutputPathMapper(ImageResultListener imageResultListener) {
        this.listener = imageResultListener;

    }

    @Override
    public String call(ActivityBackWrapper activityBackWrapper) {
        return listener.config.getOutPutPath();
    }
}
