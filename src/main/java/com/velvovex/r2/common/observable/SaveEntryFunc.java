/*
 * Sends the filled bean to the server with updateInstantPayEntryState, taking the activity,
 * context and lifecycle provider from the owning PostEntryFunc. It then maps the reply back to the
 * bean it sent.
 */
package com.velvovex.r2.common.observable;

import com.velvovex.r2.httprequest.bean.PayEntryStatePostBean;
import com.velvovex.r2.net.service.RetroitRequset;

import rx.Observable;
import rx.functions.Func1;

/**
 * 提交服务器
 */
class SaveEntryFunc implements Func1<PayEntryStatePostBean,Observable<PayEntryStatePostBean>> {

    final PostEntryFunc postEntryFunc;
    SaveEntryFunc(PostEntryFunc postEntryFunc)
    {
        this.postEntryFunc=postEntryFunc;
    }

    @Override
    public Observable<PayEntryStatePostBean> call(PayEntryStatePostBean bean) {
        return RetroitRequset.Companion.getInstance().updateInstantPayEntryState(postEntryFunc.activity, postEntryFunc.context, postEntryFunc.provider, bean)
                .map(new ConstantEntryFunc(this, bean));
    }
}
