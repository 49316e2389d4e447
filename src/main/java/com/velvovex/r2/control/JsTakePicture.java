/*
 * Serves a page's request for a photo, taken with the camera or picked from the gallery, and
 * returns it as callback JSON. takePicture builds a PhotoConfig and starts capture or pick through
 * TakePhotoFragment with a TakePhotoCallback. On success that callback loads watermarks, and
 * WaterMarkListCallback then calls handleTakeResult. handleTakeResult measures the image, may run
 * a RoundRectCropActivity step, and reports through loadJsMethod: code 0 on success, -1 on errors,
 * and -2 on cancel or a non-OK crop.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.TResult;
import com.velvovex.r2.activity.RoundRectCropActivity;
import com.velvovex.r2.activity.WebViewBaseActivity;
import com.velvovex.r2.bean.JsImageInfoBean;
import com.velvovex.r2.bean.JsTakePictureBean;
import com.velvovex.r2.bean.JsTakePictureCallBackBean;
import com.velvovex.r2.fragment.TakePhotoFragment;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ImageBaseUtil;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.PathGenUtil;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.velvovex.r2.viewconfig.PhotoConfig;
import com.velvovex.r2.viewconfig.RoundRectCropConfig;

import java.io.File;

import rx.functions.Func1;

public class JsTakePicture
{
    /**
     * Package-visible so TakePhotoCallback logs its failures under the same tag.
     */
    static final String TAG = "JsTakePicture";//打印log日志
    /**
     * Script function that receives every outcome. TakePhotoCallback reads it too, so cancel,
     * failure and success all reach the same function.
     */
    final String callbackName = "window.$native.takePictureCallBack";
    /**
     * Written by TakePhotoCallback.takeSuccess with a new WaterMarkControl for each successful
     * capture, so this field refers to the most recent one.
     */
    WaterMarkControl waterMarkControl;// 水印控制

    /**
     * 根据类型拍照或从相册选取
     *
     * @param webViewBaseActivity mActivity
     * @param param               js传入的json参数
     */
    public void takePicture(WebViewBaseActivity webViewBaseActivity, String param)
    {
        PhotoConfig photoConfig = new PhotoConfig();
        // The file name is the current time in milliseconds, for example <cache path>/12345.png
        // when the clock reads 12345, so calls made in different milliseconds write to different
        // files.
        photoConfig.setOutPutPath(PathGenUtil.getCachePath(webViewBaseActivity.getApplicationContext()) + File
                .separator + System.currentTimeMillis() + ".png");
        JsTakePictureBean jsTakePictureBean = JsonUtil.fromJson2(param, JsTakePictureBean.class);
        photoConfig.setMaxCompressSize(jsTakePictureBean.getMaxCompressSize());
        // Type 0 opens the camera and 1 opens the gallery. Any other value falls into the empty
        // default, so no picker opens and the page receives no callback.
        switch (jsTakePictureBean.getType())
        {
            case 0:
                takeFromCamera(webViewBaseActivity, photoConfig, jsTakePictureBean);
                break;
            case 1:
                takeFromGallery(webViewBaseActivity, photoConfig, jsTakePictureBean);
                break;
            default:
        }
    }

    /**
     * 拍照封装方法
     *
     * @param webViewBaseActivity mActivity
     * @param photoConfig         photoConfig
     * @param jsTakePictureBean   js
     */
    private void takeFromCamera(WebViewBaseActivity webViewBaseActivity, PhotoConfig photoConfig, JsTakePictureBean jsTakePictureBean)
    {
        photoConfig.setMaxCompressSize(jsTakePictureBean.getMaxCompressSize());
        TakePhotoFragment.startCapture(webViewBaseActivity,
                createTakeResultListener(webViewBaseActivity, photoConfig, jsTakePictureBean),
                photoConfig);
    }

    /**
     * 相册选取封装方法
     * @param webViewBaseActivity mActivity
     * @param photoConfig photoConfig
     * @param jsTakePictureBean js
     */
    private void takeFromGallery(WebViewBaseActivity webViewBaseActivity, PhotoConfig photoConfig, JsTakePictureBean jsTakePictureBean)
    {
        photoConfig.setMaxCompressSize(jsTakePictureBean.getMaxCompressSize());
        TakePhotoFragment.startPick(webViewBaseActivity,
                createTakeResultListener(webViewBaseActivity, photoConfig, jsTakePictureBean),
                photoConfig);
    }

    /**
     * Creates one callback bean per request and pre-fills it with the request's mark, so every
     * outcome echoes that mark back. The listener carries this instance, the activity, the config
     * and the request bean on to the later steps.
     */
    private TakePhoto.TakeResultListener createTakeResultListener(WebViewBaseActivity webViewBaseActivity, PhotoConfig photoConfig,
                                                                  JsTakePictureBean jsTakePictureBean)
    {
        JsTakePictureCallBackBean jsTakePictureCallBackBean = new JsTakePictureCallBackBean();
        jsTakePictureCallBackBean.setMark(jsTakePictureBean.getMark());
        TakePhotoCallback takePhotoCallback = new TakePhotoCallback(this, webViewBaseActivity, jsTakePictureCallBackBean, photoConfig,
                jsTakePictureBean);
        return takePhotoCallback;
    }

    /**
     * 拍照回调
     *  @param webViewBaseActivity      mActivity
     * @param photoConfig
     * @param jsTakePictureBean           js
     * @param result
     * @param jsTakePictureCallBackBean
     */
    void handleTakeResult(WebViewBaseActivity webViewBaseActivity, PhotoConfig photoConfig, JsTakePictureBean jsTakePictureBean,//NOSONAR
                                  TResult result, JsTakePictureCallBackBean jsTakePictureCallBackBean)
    {
        String rawImage;
        try
        {
            // Both branches read the compressed path. An exception here or anywhere later in the
            // try, such as getImage() returning null, reaches the catch block and sends code -1.
            rawImage = result.getImage().getCompressPath();
            //获取图片宽高
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and does
            // not build a bitmap, so measuring stays cheap for large photos.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(rawImage, options);
            // The size is reported even when no crop follows. After a successful crop it is
            // overwritten.
            jsTakePictureCallBackBean.setImgInfo(new JsImageInfoBean(options.outWidth, options.outHeight));
            //编辑则需打开裁剪页面
            if (jsTakePictureBean.isEdit())
            {
                // Input and output point at the same file, so later reads of rawImage see whatever
                // the crop step leaves at that path.
                RoundRectCropConfig roundRectCropConfig = createCropConfig(rawImage, rawImage);
                // Replaces the true that createCropConfig sets with the request's own compress
                // flag.
                roundRectCropConfig.setCompress(jsTakePictureBean.isCompress());
                Intent intent = RoundRectCropActivity.createIntent(webViewBaseActivity, roundRectCropConfig);
                // 729 is the request code for the crop screen. The map step reduces the reply to
                // its result code.
                RxActivity.startForResult(webViewBaseActivity, intent, 729)
                        .map(new Func1<ActivityBackWrapper, Integer>()
                        {
                            @Override
                            public Integer call(ActivityBackWrapper activityBackWrapper)
                            {
                                return activityBackWrapper.getResultCode();
                            }
                        })
                        .subscribe(new SimpleAction<Integer>()
                        {
                            @Override
                            public void onNext(Integer integer)
                            {
                                // Only RESULT_OK counts as success. Any other result code sends -2
                                // with no image.
                                if (integer == Activity.RESULT_OK)
                                {
                                    jsTakePictureCallBackBean.setCode(0);
                                    // options still has inJustDecodeBounds set, so this call only
                                    // re-reads the dimensions of the file at rawImage after
                                    // cropping.
                                    BitmapFactory.decodeFile(rawImage, options);
                                    jsTakePictureCallBackBean.setImgInfo(new JsImageInfoBean(options.outWidth, options.outHeight));
                                    // The file is sent as a base64 string, passed through the
                                    // activity's resolveUrl before it goes into the bean.
                                    jsTakePictureCallBackBean.setResult(webViewBaseActivity.resolveUrl(
                                            ImageBaseUtil.fileToBase64(rawImage)));
                                } else
                                {
                                    jsTakePictureCallBackBean.setCode(-2);
                                }
                                webViewBaseActivity.loadJsMethod(callbackName,
                                        JsonUtil.toJson2(jsTakePictureCallBackBean));
                            }

                            @Override
                            public void onError(Throwable e)
                            {
                                super.onError(e);
                                // An error in the crop-result stream is first handled by
                                // SimpleAction's onError, then reported to the page as -1.
                                jsTakePictureCallBackBean.setCode(-1);
                                webViewBaseActivity.loadJsMethod(callbackName,
                                        JsonUtil.toJson2(jsTakePictureCallBackBean));
                            }
                        });
            } else
            {
                // Without editing, the original image and the size measured above are sent at
                // once.
                jsTakePictureCallBackBean.setResult(webViewBaseActivity.resolveUrl(
                        ImageBaseUtil.fileToBase64(rawImage)));
                jsTakePictureCallBackBean.setCode(0);
                webViewBaseActivity.loadJsMethod(callbackName,
                        JsonUtil.toJson2(jsTakePictureCallBackBean));
            }
        } catch (Exception e)
        {
            // Any exception raised synchronously in the try is logged, and the page receives -1
            // with whatever fields were already set.
            VelvovexLog.error(TAG, "takeSuccess: ", e);
            jsTakePictureCallBackBean.setCode(-1);
            webViewBaseActivity.loadJsMethod(callbackName,
                    JsonUtil.toJson2(jsTakePictureCallBackBean));
        }
    }

    /**
     * 构造裁切配置
     *
     * @param inPath  图片来源
     * @param outPath 输出路径
     * @return 裁切配置
     */
    private RoundRectCropConfig createCropConfig(String inPath, String outPath)
    {
        // Builds the crop settings with compress on and fixed values 1, 1 and 0 for height, width
        // and radius. The caller then overrides compress.
        RoundRectCropConfig roundRectCropConfig = new RoundRectCropConfig();
        roundRectCropConfig.setCompress(true);
        roundRectCropConfig.setInPath(inPath);
        roundRectCropConfig.setOutputPath(outPath);
        roundRectCropConfig.setReHeight(1);
        roundRectCropConfig.setReWidth(1);
        roundRectCropConfig.setReRadius(0);
        return roundRectCropConfig;
    }
}
