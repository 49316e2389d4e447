/*
 * Builds the RxJava chains for pay-type QR codes. buildEntryPost feeds each image path through the
 * upload function from PayTypeQrCodeMiddle and hands its output to PostEntryFunc. PostEntryFunc
 * fills a PayEntryStatePostBean with entryBeanMapper and saves it through SaveEntryFunc.
 * buildQrCodeModel wraps a display model for one pay type in a one-item Observable.
 */
package com.velvovex.r2.common.observable;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.aliyun.UrlProcess;
import com.velvovex.r2.control.PayTypeQrCodeMiddle;
import com.velvovex.r2.httprequest.bean.PayEntryStatePostBean;
import com.velvovex.r2.model.ActivityShowQrCodeImgModel;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;
import rx.functions.Func1;

public class PayQrCodeImg {

    /**
     * 上传图片后提交收款码
     */
    public static Observable<PayEntryStatePostBean> buildEntryPost(Observable<String> imgpath, int payType, Activity activity, Context context, ActivityLifecycleProvider provider)
    {
        // The string the upload step emits is what entryBeanMapper later receives as imgPath and
        // turns into an OSS URL.
        Observable<PayEntryStatePostBean> payEntryStatePostBeanObservable=imgpath
                .flatMap(PayTypeQrCodeMiddle.create().createUploadFunc(activity,context))
                .flatMap(postEntryMapper(payType,activity,context,provider));
        return payEntryStatePostBeanObservable;
    }


    public static Observable<ActivityShowQrCodeImgModel> buildQrCodeModel(String imgUrl, int payType, boolean openState)
    {
        PayTypeQrCodeMiddle middle = PayTypeQrCodeMiddle.create();
        ActivityShowQrCodeImgModel imgModel = new ActivityShowQrCodeImgModel();
        // Layout id and title both come from the same payType through PayTypeQrCodeMiddle, so the
        // shown layout and label match.
        imgModel.layoutId.set(middle.getLayoutId(payType));
        imgModel.imgUri.set(imgUrl);
        imgModel.title.set(middle.getPayTypeName(payType));
        imgModel.supportTypeId.set(payType);
        imgModel.openStates.set(openState);
        return Observable.just(imgModel);
    }

    /**
     * post的填参函数
     */
    public static Func1<String,PayEntryStatePostBean> entryBeanMapper(final int entryType)
    {
        return new Func1<String, PayEntryStatePostBean>() {
            @Override
            public PayEntryStatePostBean call(String imgPath) {
                PayTypeQrCodeMiddle middle = PayTypeQrCodeMiddle.create();
                PayEntryStatePostBean bean =new PayEntryStatePostBean();
                // The entry type is translated through mapPayType before sending, and every bean
                // built here is marked open.
                bean.setEntryType(middle.mapPayType(entryType));
                bean.setOpen(true);
                // The entry code is a full OSS URL for the uploaded path in the r2payqrcode
                // bucket, not the raw path.
                bean.setEntryCode(UrlProcess.buildOssUrl("r2payqrcode", imgPath, "https://oss-cn-shanghai.aliyuncs.com"));
                return bean;
            }
        };
    }

    /**
     * 提交
     */
    public static Func1<String,Observable<PayEntryStatePostBean>> postEntryMapper(final int entryType,Activity activity, Context context, ActivityLifecycleProvider provider)
    {
        return new PostEntryFunc(entryType,activity,context,provider);
    }



}
