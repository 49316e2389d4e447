/*
 * Turns a Bundle into a one-item Observable holding the path string stored under the
 * PATH_RESULT_KEY key.
 */
package com.velvovex.r2.common.observable;

import android.os.Bundle;

import rx.Observable;
import rx.functions.Func1;

/**
 * 从Bundle中取出图片路径
 */
public class ChosePic {

    public static Func1<Bundle,Observable<String>> bundleToPath=new Func1<Bundle, Observable<String>>() {
        @Override
        public Observable<String> call(Bundle data) {
           return Observable.just(data).map(new Func1<Bundle, String>() {
               @Override
               public String call(Bundle data) {
                   // Bundle.getString gives null when the key is absent, so a null path then flows
                   // downstream.
                   return data.getString("PATH_RESULT_KEY");
               }
           });
        }
    };

}
