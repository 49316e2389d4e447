/*
 * Final step after the poster record is created: it shows a save-success toast when toasts are on
 * and returns an empty observable, so downstream onNext is never called and the stream just
 * completes.
 */
package com.velvovex.r2.activity;

import android.widget.Toast;

import rx.Observable;
import rx.functions.Func1;

    class ShowSaveSuccessFunc implements Func1<String, Observable<Void>> {
        final SaveAndUploadFunc outer;

        ShowSaveSuccessFunc(SaveAndUploadFunc saveAndUploadFunc) {
            this.outer = saveAndUploadFunc;
        }

        @Override
        public Observable<Void> call(String ignored) {
            if (this.outer.showToast) {
                Toast.makeText(this.outer.activity, "保存成功", Toast.LENGTH_SHORT).show();
            }
            return Observable.empty();
        }


    }
