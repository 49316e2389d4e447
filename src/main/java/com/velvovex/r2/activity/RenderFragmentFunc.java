/*
 * Second stage of the capture chain: once the bitmap is saved, control passes to the fragment's
 * end-share observable, whose emissions CaptureFunc then maps to true.
 */
package com.velvovex.r2.activity;

import com.velvovex.r2.fragment.TempleteFragment;

import rx.Observable;
import rx.functions.Func1;

    class RenderFragmentFunc implements Func1<Void, Observable<Void>> {
        final CaptureFunc outer;
        final TempleteFragment fragment;

        RenderFragmentFunc(CaptureFunc captureFunc, TempleteFragment templeteFragment) {
            this.outer = captureFunc;
            this.fragment = templeteFragment;
        }

        @Override
        public Observable<Void> call(Void ignored) {
            return this.fragment.collectEndShare();
        }


    }
