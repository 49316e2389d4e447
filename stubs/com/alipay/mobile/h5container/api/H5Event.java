// Stand-in for mPaaS Nebula's com.alipay.mobile.h5container.api.H5Event: one JSAPI call of a page.
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5Event {
    String getAction();

    JSONObject getParam();
}
