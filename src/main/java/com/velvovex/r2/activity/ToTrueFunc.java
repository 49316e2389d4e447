/*
 * Maps each end-share emission to true, marking the capture as successful for CaptureFunc's
 * subscribers.
 */
package com.velvovex.r2.activity;

import rx.functions.Func1;

    class ToTrueFunc implements Func1<Void, Boolean> {
        final CaptureFunc outer;

        ToTrueFunc(CaptureFunc captureFunc) {
            this.outer = captureFunc;
        }

        @Override
        public Boolean call(Void ignored) {
            return true;
        }


    }
