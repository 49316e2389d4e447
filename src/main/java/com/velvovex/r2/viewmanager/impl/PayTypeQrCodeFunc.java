/*
 * Handles the return from the guide activity in the type 2 flow. It reads the chosen QR image
 * model out of the result intent and either finishes the page when there is none, or opens
 * ShowQrCodeImgActivity and chains PayTypeMiddleFunc to refetch pay types once that screen
 * returns. The fields are package-private so PayTypeMiddleFunc can reach the activity, context and
 * view manager.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.velvovex.r2.activity.PayTypeQrCodeGuideActivity;
import com.velvovex.r2.activity.ShowQrCodeImgActivity;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.model.ActivityShowQrCodeImgModel;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.trello.rxlifecycle.ActivityEvent;

import rx.Observable;
import rx.functions.Func1;

class PayTypeQrCodeFunc implements Func1<ActivityBackWrapper, Observable<SupportPayTypes>>
{
    final Activity activity;
    final Context context;
    final InstantPayWxViewManager viewManager;

    PayTypeQrCodeFunc(InstantPayWxViewManager viewManager, Activity activity, Context context)
    {
        this.viewManager = viewManager;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public Observable<SupportPayTypes> call(ActivityBackWrapper backResult)// 从二维码引导页面返回
    {
        ActivityShowQrCodeImgModel qrCodeImgModel =
                PayTypeQrCodeGuideActivity.getResultModel(backResult.getIntent());
        // A null model finishes the page and emits nothing, so the subscriber in showAlipayQrCode
        // never gets onNext and the guide overlay is not shown.
        if (qrCodeImgModel == null)
        {
            activity.finish();
            return Observable.empty();
        }
        else
        { 
            //开启二维码展示 
            return RxActivity.startForResult((FragmentActivity) activity, ShowQrCodeImgActivity.createIntent
                    (activity, qrCodeImgModel), 724)
                             .compose(viewManager.lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                             .flatMap(new PayTypeMiddleFunc(this));

        }
    }
}
