/*
 * Turns an onActivityResult callback into an Observable that emits the result Intent's extras once
 * and then completes. It completes without emitting unless the request code equals the expected
 * one, the result is RESULT_OK, the intent is non-null and it carries extras.
 */
package com.velvovex.r2.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import rx.Observable;
import rx.functions.Func1;

/**
 * 有很多地方 需要观察activity的result的是否为success的.
 *
 */
public class CommonActivityResultConsumeUtil {
    public static Observable<Bundle> observeActivityResult(final Activity activity, final Context context,
                              final Intent intent, final int expectedRequestCode, final int requestCode,
                              final int resultCode) {
        // Example: expectedRequestCode 5, requestCode 5, resultCode RESULT_OK and an intent with
        // extras emits the Bundle; the same call with RESULT_CANCELED emits nothing.
        return Observable.just(resultCode)
                .filter(new Func1<Integer ,Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        return expectedRequestCode==requestCode;
                    }
                })
                .filter(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        return integer== Activity.RESULT_OK;
                    }
                }).filter(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        // Must come before the map step, because getExtras on a null intent would
                        // throw.
                        return intent!=null;
                    }
                }).map(new Func1<Integer, Bundle>() {
                    @Override
                    public Bundle call(Integer integer) {
                        return intent.getExtras();
                    }
                }).filter(new Func1<Bundle, Boolean>() {
                    @Override
                    public Boolean call(Bundle bundle) {
                        // A null Bundle from getExtras is dropped here, so subscribers never
                        // receive null.
                        return bundle!=null;
                    }
                });
    }
}
