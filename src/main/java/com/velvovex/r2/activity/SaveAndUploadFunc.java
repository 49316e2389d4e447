/*
 * Continues a capture result into an upload. False ends the stream, with a save-failed toast when
 * toasts are on. True uploads the file at the buffered path to the saas-poster bucket under a
 * fresh UUID key, then registers the poster through UploadPosterFunc and reports success through
 * ShowSaveSuccessFunc.
 */
package com.velvovex.r2.activity;

import android.widget.Toast;

import com.velvovex.r2.rx.RxAliyun;
import com.velvovex.r2.tools.util.UUIDUtil;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

    class SaveAndUploadFunc implements Func1<Boolean, Observable<Void>> {
        final TempleteActivity activity;
        final boolean showToast;
        final StringBuffer buffer;
        final List templates;

        SaveAndUploadFunc(TempleteActivity templeteActivity, boolean showToast, StringBuffer buffer, List templates) {
            this.activity = templeteActivity;
            this.showToast = showToast;
            this.buffer = buffer;
            this.templates = templates;
        }

        @Override // rx.functions.Func1
        public Observable<Void> call(Boolean bool) {
            if (!bool.booleanValue()) {
                if (this.showToast) {
                    Toast.makeText(this.activity, "保存失败", Toast.LENGTH_SHORT).show();
                }
                return Observable.empty();
            }
            // The same UUID goes to UploadPosterFunc, so the stored poster URL names exactly the
            // object just uploaded.
            String uuidFileName = UUIDUtil.randomUUID();
            return RxAliyun.uploadWithProgress(this.activity, this.activity.getApplicationContext(), this.buffer.toString(), "saas-poster", uuidFileName)
                    .flatMap(new UploadPosterFunc(this, uuidFileName)).flatMap(new ShowSaveSuccessFunc(this));
        }


    }
