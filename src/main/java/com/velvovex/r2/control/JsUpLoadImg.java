/*
 * Uploads an image supplied by the page through RxAliyun and reports the outcome to the page's
 * upload callback as JSON. On success it sends code 0 with the URL that the upload emits; on error
 * it sends code -1.
 */
package com.velvovex.r2.control;

import com.velvovex.r2.activity.WebViewBaseActivity;
import com.velvovex.r2.bean.JsUpLoadImgBean;
import com.velvovex.r2.bean.JsUpLoadImgCallBackBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.RxAliyun;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.JsonUtil;

/**
 * 上传图片 到阿里云
 */
public class JsUpLoadImg
{
    private static final String TAG = "JsUpLoadImg";//打印log日志
    /**
     * Script function that receives both the success and the error JSON.
     */
    private final String callbackName = "window.native.upLoadImgCallBack";

    /**
     * @param webViewBaseActivity
     * @param param               js传入的json参数
     */
    public void uploadImage(final WebViewBaseActivity webViewBaseActivity,
                            String param)
    {
        // The name, image data and bucket from the parsed request go unchanged to
        // RxAliyun.uploadImage, together with the application context.
        JsUpLoadImgBean jsUpLoadImgBean = JsonUtil.fromJson2(param, JsUpLoadImgBean.class);
        RxAliyun.uploadImage(jsUpLoadImgBean.getImageName(), jsUpLoadImgBean.getImage(),
                jsUpLoadImgBean.getBucket(), webViewBaseActivity.getApplicationContext())
                .subscribe(new SimpleAction<String>()
                {
                    // One bean per upload, created with the subscriber. onError and onNext both
                    // fill this same instance.
                    private JsUpLoadImgCallBackBean callBackBean = new JsUpLoadImgCallBackBean();

                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        // Errors are reported to event statistics before the page is told of the
                        // failure.
                        EventStatisticsUtil.reportError(webViewBaseActivity, e);
                        callBackBean.setCode(-1);
                        webViewBaseActivity.loadJsMethod(callbackName,
                                JsonUtil.toJson2(callBackBean));
                    }

                    @Override
                    public void onNext(String url)
                    {
                        callBackBean.setCode(0);
                        VelvovexLog.info(TAG, "onNext: " + url);
                        // The URL emitted by the upload stream is what the page receives as
                        // imageUrl.
                        callBackBean.setImageUrl(url);
                        //通知h5上传图片成功
                        webViewBaseActivity.loadJsMethod(callbackName,
                                JsonUtil.toJson2(callBackBean));
                    }
                });
    }
}
