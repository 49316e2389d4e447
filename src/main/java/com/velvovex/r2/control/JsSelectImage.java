/*
 * Starts the native photo picker for a JavaScript request and builds the pieces its asynchronous
 * result handling needs. pickImage parses the request JSON, sets the picker's output path and
 * source type, draws a random key and hands everything to an ImageResultListener. The static
 * package-level helpers let the listener and its mapper classes reach the activity, the crop
 * config builders and createImageObservable. createImageObservable produces the JSON string sent
 * to window.native.imageSelected.
 */
package com.velvovex.r2.control;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.velvovex.r2.activity.PhotoActivity;
import com.velvovex.r2.activity.WebViewBaseActivity;
import com.velvovex.r2.aliyun.UrlProcess;
import com.velvovex.r2.bean.JsSelectImageBean;
import com.velvovex.r2.tools.util.ImageBaseUtil;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.PathGenUtil;
import com.velvovex.r2.tools.util.UUIDUtil;
import com.velvovex.r2.util.SafeCloseUtils;
import com.velvovex.r2.viewconfig.PhotoConfig;
import com.velvovex.r2.viewconfig.RoundRectCropConfig;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

public class JsSelectImage {
    private static final String TAG = "JsSelectImage";
    private WebViewBaseActivity activity;
    private static final String IMAGE_SELECTED_CALLBACK = "window.native.imageSelected";

    public JsSelectImage(WebViewBaseActivity webViewBaseActivity) {
        this.activity = webViewBaseActivity;
    }

    // 供同包的回调类访问
    static WebViewBaseActivity getActivity(JsSelectImage jsSelectImage) {
        return jsSelectImage.activity;
    }

    static Observable<String> createImageObservableFor(JsSelectImage jsSelectImage, String type, String path,
                                                      String bucket, String key) {
        return jsSelectImage.createImageObservable(type, path, bucket, key);
    }

    static RoundRectCropConfig createCropConfigFor(JsSelectImage jsSelectImage, String inPath, String outPath,
                                                   JsSelectImageBean jsSelectImageBean) {
        return jsSelectImage.createCropConfig(inPath, outPath, jsSelectImageBean);
    }

    /**
     * Emits one JSON string per subscription, and nothing if the subscriber is already gone. For
     * type "base64" it decodes the file at path, encodes it, passes it through resolveUrl and
     * returns {"base64": ...}. For any other type it ignores path and returns {"url": ...} built
     * from bucket and key; the upload route calls it only after the upload emits. A JSONException
     * is only logged, which leaves "{}" as the reply.
     */
    private Observable<String> createImageObservable(final String type,final String path,final String bucket,final String key){
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                if (subscriber == null || subscriber.isUnsubscribed()){
                    return;
                }
                if ("base64".equals(type)){
                    // The decoded bitmap is recycled as soon as its base64 text exists, freeing
                    // its pixels before the JSON is built.
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    String base64 = ImageBaseUtil.bitmapToBase64(bitmap);
                    SafeCloseUtils.recycleBitmap(bitmap);
                    JSONObject jsonObject = new JSONObject();
                    String res = activity.resolveUrl(base64);
                    try {
                        jsonObject.put("base64",res);
                    } catch (JSONException e) {
                        Log.e(TAG,"call: ",e);
                    }
                    Log.i(TAG, "call: "+jsonObject.toString());
                    subscriber.onNext(jsonObject.toString());
                }else {
                    String url = UrlProcess.toH5ReadableUrl(bucket,key);
                    Log.i(TAG, "call: " + url);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("url",url);
                    } catch (JSONException e) {
                        Log.e(TAG,"call: ",e);
                    }
                    Log.i(TAG, "call: "+jsonObject.toString());
                    subscriber.onNext(jsonObject.toString());
                }
            }
        });
    }

    /**
     * The circle and round-rect configs differ only in the radius value, 1 here and 0 in
     * createRoundRectCropConfig. Both disable compression and set width and height values of 2.
     */
    private RoundRectCropConfig createCircleCropConfig(String inPath,String outPath){
        RoundRectCropConfig roundRectCropConfig = new RoundRectCropConfig();
        roundRectCropConfig.setCompress(false);
        roundRectCropConfig.setInPath(inPath);
        roundRectCropConfig.setOutputPath(outPath);
        roundRectCropConfig.setReHeight(2);
        roundRectCropConfig.setReWidth(2);
        roundRectCropConfig.setReRadius(1);
        return roundRectCropConfig;
    }

    /**
     * Any shape other than exactly "circle", including null, gets the round-rect config.
     */
    private RoundRectCropConfig createCropConfig(String inPath,String outPath,JsSelectImageBean jsSelectImageBean){
        if ("circle".equals(jsSelectImageBean.getShape())){
            return createCircleCropConfig(inPath,outPath);
        }else {
            return createRoundRectCropConfig(inPath,outPath);
        }
    }

    private RoundRectCropConfig createRoundRectCropConfig(String inPath,String outPath){
        RoundRectCropConfig roundRectCropConfig = new RoundRectCropConfig();
        roundRectCropConfig.setCompress(false);
        roundRectCropConfig.setInPath(inPath);
        roundRectCropConfig.setOutputPath(outPath);
        roundRectCropConfig.setReHeight(2);
        roundRectCropConfig.setReWidth(2);
        roundRectCropConfig.setReRadius(0);
        return roundRectCropConfig;
    }



    public void pickImage(String json){
        JsSelectImageBean jsSelectImageBean = JsonUtil.fromJson2(json,JsSelectImageBean.class);
        final String type = jsSelectImageBean.getType();
        final List<String> options = jsSelectImageBean.getOptions();
        final PhotoConfig photoConfig = new PhotoConfig();
        // The output file lives in the app files directory and is named by the current time in
        // milliseconds plus ".png". The crop step later writes to this same path and emits it.
        photoConfig.setOutPutPath(PathGenUtil.getFilesDirByType(activity.getApplicationContext(),null).getAbsolutePath()
                + File.separator + System.currentTimeMillis() + ".png");
        // The random key serves both as the OSS object key for the upload and as the key for the
        // URL returned to the page.
        final String key = UUIDUtil.randomUUID();
        // Source type is 1 only when options list camera without photoLibrary, and 2 for the
        // reverse. A null list, both entries or neither leaves the config's own default.
        if (options!=null&&options.contains("camera")&&!options.contains("photoLibrary")){
            photoConfig.setType(1);
        }else if (options!=null&&!options.contains("camera")&&options.contains("photoLibrary")){
            photoConfig.setType(2);
        }
        PhotoActivity.start(activity,photoConfig,new ImageResultListener(this,jsSelectImageBean,photoConfig,type,
                key));
    }
}
