// Stand-in for mPaaS logging's behaviour (analytics) logger: plain stand-in, nothing is sent.
package com.alipay.mobile.common.logging.api.behavor;

public class BehavorLogger {

    public void event(String behaviorId, Behavor behavor) {
    }
}
