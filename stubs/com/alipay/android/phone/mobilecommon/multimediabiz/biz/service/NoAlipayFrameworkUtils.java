// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimediabiz.biz.service.NoAlipayFrameworkUtils:
// plain stand-in, no multimedia service is loaded, so none is found (null).
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

public class NoAlipayFrameworkUtils {

    public static <T> T getMediaService(Class<T> serviceClass) {
        return null;
    }
}
