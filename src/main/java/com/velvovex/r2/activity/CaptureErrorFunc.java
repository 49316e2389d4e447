/*
 * Recovers from any error in the capture chain built by CaptureFunc by logging it and emitting a
 * single false, so subscribers see failure as a value rather than as an error.
 */
package com.velvovex.r2.activity;

import com.velvovex.r2.log.VelvovexLog;

import rx.Observable;
import rx.functions.Func1;

    class CaptureErrorFunc implements Func1<Throwable, Observable<? extends Boolean>> {
        final CaptureFunc outer;

        CaptureErrorFunc(CaptureFunc captureFunc) {
            this.outer = captureFunc;
        }

        @Override
        public Observable<? extends Boolean> call(Throwable throwable) {
            VelvovexLog.error("TempleteActivity", "call: ", throwable);
            return Observable.just(false);
        }


    }
