/*
 * Final step of the type 3 chain. It ignores what the QR image screen returned and refetches the
 * supported pay types through InstantPayMiddle, using the parent's activity and context and the
 * view manager's lifecycle provider, ending at DESTROY.
 */
package com.velvovex.r2.viewmanager.impl;

import com.velvovex.r2.control.InstantPayMiddle;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.trello.rxlifecycle.ActivityEvent;

import rx.Observable;
import rx.functions.Func1;

class ShowQrCodeMiddleFunc implements Func1<ActivityBackWrapper, Observable<SupportPayTypes>>
{
    final ShowQrCodeFunc parent;

    ShowQrCodeMiddleFunc(ShowQrCodeFunc parent)
    {
        this.parent = parent;
    }

    @Override
    public Observable<SupportPayTypes> call(ActivityBackWrapper activityBackWrapper)
    {
        return InstantPayMiddle.getInstance()
                               .fetchSupportPayTypes(parent.activity, parent.context, parent.viewManager
                                       .lifecycleProvider)
                               .compose(parent.viewManager.lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY));
    }
}
