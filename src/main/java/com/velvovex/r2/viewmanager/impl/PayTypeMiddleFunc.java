/*
 * Final step of the type 2 chain. Whatever the QR image screen returns, it refetches the supported
 * pay types through InstantPayMiddle, using the parent's activity and context and the view
 * manager's lifecycle provider, and binds the result to end at DESTROY.
 */
package com.velvovex.r2.viewmanager.impl;

import com.velvovex.r2.control.InstantPayMiddle;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.trello.rxlifecycle.ActivityEvent;

import rx.Observable;
import rx.functions.Func1;

class PayTypeMiddleFunc implements Func1<ActivityBackWrapper, Observable<SupportPayTypes>>
{
    final PayTypeQrCodeFunc parent;

    PayTypeMiddleFunc(PayTypeQrCodeFunc parent)
    {
        this.parent = parent;
    }

    /**
     * The back result is never read, so every return from the QR image screen leads to the same
     * refetch.
     */
    @Override
    public Observable<SupportPayTypes> call(ActivityBackWrapper backResult)// 刷新页面二维码数据
    {
        return InstantPayMiddle.getInstance()
                               .fetchSupportPayTypes(parent.activity, parent.context,
                                                     parent.viewManager.lifecycleProvider)
                               .compose(parent.viewManager.lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY));
    }
}
