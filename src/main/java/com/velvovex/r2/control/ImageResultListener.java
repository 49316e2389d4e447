/*
 * Handles the photo picker's result for one JavaScript image request and chooses how to deliver
 * it. The picked file path can go through a crop screen first. The resulting path then either
 * becomes base64 JSON or is uploaded to OSS and turned into a readable URL; in both cases the JSON
 * reaches the page through window.native.imageSelected. The request's bean, photo config, type and
 * key are held here so the mapper and subscriber classes can read them.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velvovex.r2.activity.PhotoActivity;
import com.velvovex.r2.activity.RoundRectCropActivity;
import com.velvovex.r2.bean.JsSelectImageBean;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.viewconfig.PhotoConfig;

import rx.Observable;

class ImageResultListener extends PhotoActivity.OnResultListener {
    final JsSelectImage image;
    final JsSelectImageBean bean;
    final PhotoConfig config;
    final String type;
    final String uuid;

    ImageResultListener(JsSelectImage jsSelectImage,
                        JsSelectImageBean jsSelectImageBean,
                        PhotoConfig photoConfig,
                        String type,
                        String uuid) {
        this.image = jsSelectImage;
        this.bean = jsSelectImageBean;
        this.config = photoConfig;
        this.type = type;
        this.uuid = uuid;
    }


    @Override
    public void onResult(Activity activity, Context context, String result) {
        // The picker screen is finished before any crop screen or upload starts.
        activity.finish();
        Observable<String> fileObservable;
        if (bean.isEdit()) {
            Intent intent = RoundRectCropActivity.createIntent(
                    JsSelectImage.getActivity(image),
                    JsSelectImage.createCropConfigFor(image,
                            result,
                            config.getOutPutPath(),
                            bean));
            // The crop activity's result is discarded. The path emitted is the output path that
            // pickImage set in the photo config, which is also the crop's output path.
            fileObservable = RxActivity.startForResult(JsSelectImage.getActivity(image),
                    intent,
                    729)
                    .map(new OutputPathMapper(this));
        } else {
            /*
             * 最终的路径
             */
            fileObservable = Observable.just(result);
        }
        // TextUtils.equals accepts null, so a missing type takes the upload branch.
        if (TextUtils.equals(type,"base64")){
            fileObservable.flatMap(new Base64Mapper(this, result))
                    .subscribe(new Base64ResultSubscriber(this));
        }else {
            fileObservable.flatMap(new OssUploadMapper(this, context))
                    .flatMap(new OssUploadResultMapper(this, result))
                    .subscribe(new UrlResultSubscriber(this));
        }
    }


}
