/*
 * Handles a web page's request to fetch an image and send it back as Base64. downloadImage parses
 * the JSON envelope, stores its callbackId and loads the URL as a Bitmap through an Rx stream that
 * shows a progress bar while subscribed. On success the bitmap is encoded, passed through the
 * activity's resolveUrl and handed to sendCallback. On failure sendCallback gets an empty string
 * and the error message. sendCallback reads the shared callbackId field, so each reply goes to the
 * id stored by the latest downloadImage call.
 */
package com.velvovex.r2.control;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvovex.r2.activity.WebViewBaseActivity;
import com.velvovex.r2.bean.JsBaseBean;
import com.velvovex.r2.bean.JsDownLoadImageBean;
import com.velvovex.r2.bean.JsDownLoadImageCallBackBean;
import com.velvovex.r2.bean.JsErrorBean;
import com.velvovex.r2.component.ProgressBarManager;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ImageBaseUtil;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.ImageUtil;
import com.velvovex.r2.util.SafeCloseUtils;

import java.lang.reflect.Type;

import rx.functions.Action0;

public class JsDownLoadImageControl {
    private static final String TAG = "JsDownLoadImageControl";
    private WebViewBaseActivity activity;
    private String callbackId;

    public JsDownLoadImageControl(WebViewBaseActivity webViewBaseActivity) {
        this.activity = webViewBaseActivity;
    }

    /**
     * The error code comes from base64 alone: a null or empty value gives code 1 and anything else
     * gives code 0, whatever the message says. Any exception while building or dispatching is
     * logged and reported instead of propagating, with an extra report if the activity is already
     * destroyed.
     */
    private void sendCallback(String base64,String message) {
        try {
            JsDownLoadImageCallBackBean jsDownLoadImageCallBackBean = new JsDownLoadImageCallBackBean();
            jsDownLoadImageCallBackBean.setBase64(base64);
            JsErrorBean jsErrorBean = new JsErrorBean();
            jsErrorBean.setMessage(message);
            if (StringTools.isEmpty(base64)){
                jsErrorBean.setCode(1);
            }else {
                jsErrorBean.setCode(0);
            }
            jsDownLoadImageCallBackBean.setError(jsErrorBean);
            // Gson turns the id into a quoted JavaScript string literal, so an id abc gives
            // window.$native.callbacks["abc"].callback, and a null id becomes the bare literal
            // null.
            String method = "window.$native.callbacks[" + new Gson().toJson(callbackId) + "].callback";
            activity.loadJsMethod(method, JsonUtil.toJson2(jsDownLoadImageCallBackBean));
        } catch (Throwable e) {
            VelvovexLog.error(TAG, "callBack: ", e);
            EventStatisticsUtil.reportError(activity, e);
            if (activity.isDestroyed()) {
                EventStatisticsUtil.reportError(activity, "webViewBaseActivity已经被回收");
            }
        }
    }

    public void downloadImage(String json) {
        Type type = new TypeToken<JsBaseBean<JsDownLoadImageBean>>() {
        }.getType();
        Gson gson = new Gson();
        JsBaseBean<JsDownLoadImageBean> jsShareContentJsBaseBean = gson.fromJson(json, type);
        callbackId = jsShareContentJsBaseBean.getCallbackId();
        JsDownLoadImageBean jsDownLoadImageBean = jsShareContentJsBaseBean.getContent();
        // An empty URL returns here without sending any callback, so the page gets no answer.
        if (StringTools.isEmpty(jsDownLoadImageBean.getUrl())){
            return;
        }
        ImageUtil.loadBitmap(activity.getApplicationContext(),jsDownLoadImageBean.getUrl())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        ProgressBarManager.showEmpty(activity,true);
                    }
                })
                .subscribe(new SimpleAction<Bitmap>(){
                    @Override
                    public void onNext(Bitmap bitmap) {
                        super.onNext(bitmap);
                        ProgressBarManager.dismissProgress();
                        // The emptiness check in sendCallback runs on the resolveUrl result, so
                        // that value decides between code 0 and code 1, not the raw encoding.
                        sendCallback(activity.resolveUrl(ImageBaseUtil.bitmapToBase64(bitmap)),"");
                        // The bitmap is recycled only after it has been encoded, because a
                        // recycled Bitmap can no longer be read.
                        SafeCloseUtils.recycleBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The progress bar is dismissed here as well as in onNext, so the one
                        // shown in doOnSubscribe is cleared on both paths.
                        ProgressBarManager.dismissProgress();
                        sendCallback("",e.getMessage());
                    }
                });
    }
}
