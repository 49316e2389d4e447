/*
 * Answers a web page's question about whether an app is installed, all on the calling thread.
 * checkInstalled parses the JSON envelope and checks its appName with
 * AndroidUtil.isPackageInstalled. It then sends the boolean to the page's registered callback
 * through loadJsMethod.
 */
package com.velvovex.r2.control;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvovex.r2.activity.WebViewBaseActivity;
import com.velvovex.r2.bean.JsBaseBean;
import com.velvovex.r2.bean.JsErrorBean;
import com.velvovex.r2.bean.JsHasInstalledBean;
import com.velvovex.r2.bean.JsHasInstalledResultBean;
import com.velvovex.r2.tools.util.AndroidUtil;
import com.velvovex.r2.tools.util.JsonUtil;

import java.lang.reflect.Type;

public class JsHasInstalledControl {
    private WebViewBaseActivity activity;
    private JsHasInstalledBean hasInstalledBean;
    private String callbackId;
    public JsHasInstalledControl(WebViewBaseActivity webViewBaseActivity) {
        this.activity = webViewBaseActivity;
    }

    public void checkInstalled(String json){
        Type type = new TypeToken<JsBaseBean<JsHasInstalledBean>>() {
        }.getType();
        Gson gson = new Gson();
        JsBaseBean<JsHasInstalledBean> jsShareContentJsBaseBean = gson.fromJson(json, type);
        hasInstalledBean = jsShareContentJsBaseBean.getContent();
        callbackId = jsShareContentJsBaseBean.getCallbackId();
        String appName = hasInstalledBean.getAppName();
        boolean hasInstalled = AndroidUtil.isPackageInstalled(activity.getApplicationContext(),appName);
        JsHasInstalledResultBean jsHasInstalledResultBean = new JsHasInstalledResultBean();
        jsHasInstalledResultBean.setHasInstalled(hasInstalled);
        JsErrorBean jsErrorBean = new JsErrorBean();
        // The error code is always 0 here. An app that is not installed is reported as
        // hasInstalled false, not as an error.
        jsErrorBean.setCode(0);
        jsErrorBean.setMessage("");
        jsHasInstalledResultBean.setError(jsErrorBean);
        // Gson quotes the id into a JavaScript string literal before it is placed in the callback
        // expression.
        activity.loadJsMethod("window.$native.callbacks[" + new Gson().toJson(callbackId) + "].callback", JsonUtil.toJson2(jsHasInstalledResultBean));
    }
}
