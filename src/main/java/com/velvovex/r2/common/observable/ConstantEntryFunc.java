/*
 * Maps whatever the server reply string is to the bean that was submitted, so the save chain emits
 * the request bean and not the reply.
 */
package com.velvovex.r2.common.observable;

import com.velvovex.r2.httprequest.bean.PayEntryStatePostBean;

import rx.functions.Func1;

/**
 * 始终返回提交时的bean
 */
class ConstantEntryFunc implements Func1<String,PayEntryStatePostBean>
{
    final PayEntryStatePostBean bean;

    final SaveEntryFunc saveEntryFunc;
    ConstantEntryFunc(SaveEntryFunc saveEntryFunc,PayEntryStatePostBean bean)
    {
        this.saveEntryFunc=saveEntryFunc;
        this.bean=bean;
    }

    @Override
    public PayEntryStatePostBean call(String s) {
        return bean;
    }
}
