/*
 * Receives the photo library's result for one request and routes it. Cancel sends code -2 and
 * failure sends -1. Success loads watermarks through a new WaterMarkControl, whose list
 * WaterMarkListCallback handles before JsTakePicture.handleTakeResult finishes the job.
 */
package com.velvovex.r2.control;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.TResult;
import com.velvovex.r2.activity.WebViewBaseActivity;
import com.velvovex.r2.bean.JsTakePictureBean;
import com.velvovex.r2.bean.JsTakePictureCallBackBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.viewconfig.PhotoConfig;

class TakePhotoCallback implements TakePhoto.TakeResultListener
{
    final JsTakePicture jsTakePicture;
    final WebViewBaseActivity activity;
    /**
     * Shared with WaterMarkListCallback, which adds a watermark style before handleTakeResult
     * sends the bean, so every path reports the mark set when the bean was created.
     */
    final JsTakePictureCallBackBean callBackBean;
    final PhotoConfig config;
    final JsTakePictureBean bean;

    TakePhotoCallback(JsTakePicture jsTakePicture, WebViewBaseActivity activity, JsTakePictureCallBackBean callBackBean, PhotoConfig config, JsTakePictureBean bean)
    {
        this.jsTakePicture = jsTakePicture;
        this.activity = activity;
        this.callBackBean = callBackBean;
        this.config = config;
        this.bean = bean;
    }

    @Override
    public void takeCancel()
    {
        callBackBean.setCode(-2);
        activity.loadJsMethod(jsTakePicture.callbackName,
                JsonUtil.toJson2(callBackBean));
    }

    @Override
    public void takeFail(TResult result, String msg)
    {
        try
        {
            // An exception thrown while reading the compressed path is only logged; the page
            // receives -1 either way.
            result.getImage().getCompressPath();
        } catch (Exception e)
        {
            VelvovexLog.error(JsTakePicture.TAG, "takeFail: ", e);
        }
        callBackBean.setCode(-1);
        activity.loadJsMethod(jsTakePicture.callbackName,
                JsonUtil.toJson2(callBackBean));
    }

    @Override
    public void takeSuccess(final TResult result)
    {
        // Replaces any earlier control stored on the shared JsTakePicture before starting the
        // watermark load.
        jsTakePicture.waterMarkControl = new WaterMarkControl(activity);
        jsTakePicture.waterMarkControl.loadWaterMarks().subscribe(new WaterMarkListCallback(this, result));
    }
}
