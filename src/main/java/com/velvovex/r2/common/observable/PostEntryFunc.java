/*
 * For each image path, builds a PayEntryStatePostBean with entryBeanMapper and saves it through
 * SaveEntryFunc, emitting the saved bean. SaveEntryFunc reads this object's activity, context and
 * lifecycle provider for the request, which is why they are package-visible fields.
 */
package com.velvovex.r2.common.observable;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.httprequest.bean.PayEntryStatePostBean;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;
import rx.functions.Func1;

/**
 * 最终提交
 */
class PostEntryFunc implements Func1<String,Observable<PayEntryStatePostBean>>{
    final int entryType;
    final Activity activity;
    final Context context;
    final ActivityLifecycleProvider provider;

    PostEntryFunc(int entryType,Activity activity, Context context, ActivityLifecycleProvider provider)
    {
        this.entryType = entryType;
        this.activity= activity;
        this.context = context;
        this.provider = provider;
    }

    @Override
    public Observable<PayEntryStatePostBean> call(String imgPath) {
        return Observable.just(imgPath)
                .map(PayQrCodeImg.entryBeanMapper(entryType))
                .flatMap(new SaveEntryFunc(this));
    }
}
