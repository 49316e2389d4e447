/*
 * Web view screen that registers a BaseJsMethod bridge under the name nativeObject in the
 * onPrepare hook of CommonWebViewActivity, and can be launched from a prepared config or from just
 * a title and URL.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.os.Bundle;

import com.velvovex.r2.js.BaseJsMethod;
import com.velvovex.r2.viewconfig.CommonWebViewConfigBean;

public class BaseJsMethodWebView extends CommonWebViewActivity
{
    public static void launch(Activity activity, CommonWebViewConfigBean bean)
    {
        CommonWebViewActivity.start(activity, BaseJsMethodWebView.class, bean);
    }

    /**
     * Only title and URL are set on the new config; every other field keeps the bean's defaults.
     */
    public static void launchWithUrl(Activity activity, String title, String url)
    {
        CommonWebViewConfigBean configBean = new CommonWebViewConfigBean();
        configBean.setTitle(title);
        configBean.setUrl(url);
        CommonWebViewActivity.start(activity, BaseJsMethodWebView.class, configBean);
    }
    @Override
    protected void onPrepare() {
        // The bridge is bound to this activity and exposed under the name nativeObject.
        addJsInterface(new BaseJsMethod(this),"nativeObject");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
