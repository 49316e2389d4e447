/*
 * Handles the return from the guide activity in the type 3 flow. It reads the QR image model from
 * the result intent and finishes the page if there is none. Otherwise it opens
 * ShowQrCodeImgActivity and chains ShowQrCodeMiddleFunc, which refetches pay types when that
 * screen returns. Its fields are package-private for ShowQrCodeMiddleFunc's use.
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

class ShowQrCodeFunc implements Func1<ActivityBackWrapper, Observable<SupportPayTypes>>
{
    final Activity activity;
    final Context context;
    final InstantPayWxViewManager viewManager;

    ShowQrCodeFunc(InstantPayWxViewManager viewManager, Activity activity, Context context)
    {
        this.viewManager = viewManager;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public Observable<SupportPayTypes> call(ActivityBackWrapper activityBackWrapper)
    {
        ActivityShowQrCodeImgModel qrCodeImgModel =
                PayTypeQrCodeGuideActivity.getResultModel(activityBackWrapper.getIntent());
        if (qrCodeImgModel == null)
        {
            activity.finish();
            return Observable.empty();
        }
        else
        {//开启二维码展示
            // The cast requires a FragmentActivity. The inner stream is bound to DESTROY, so a
            // refetch that is still pending is dropped when the page is destroyed.
            return RxActivity.startForResult((FragmentActivity) activity, ShowQrCodeImgActivity.createIntent
                    (activity, qrCodeImgModel), 724)
                             .compose(viewManager.lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                             .flatMap(new ShowQrCodeMiddleFunc(this));

        }
    }
}
