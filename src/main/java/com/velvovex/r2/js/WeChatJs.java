/*
 * JavaScript bridge for the WeChatAppletActivity page. jsCallBack forwards the page's string to
 * the Handler given through setHandler, and weChatAppletAuth asks the owning activity to load a
 * page on its UI thread.
 */
package com.velvovex.r2.js;

import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.velvovex.r2.activity.WeChatAppletActivity;
import com.velvovex.r2.log.VelvovexLog;

public class WeChatJs extends BaseJsMethod
{
    private static final String TAG = "WeChatJs";
    private WeChatAppletActivity appletActivity;
    private Handler handler;

    public WeChatJs(WeChatAppletActivity activity)
    {
        super(activity);
        this.appletActivity = activity;
    }

    @JavascriptInterface
    public void jsCallBack(String obj)
    {
        VelvovexLog.info(TAG, "jsCallBack: " + obj);
        // setHandler must be called before the page invokes jsCallBack, because handler is used
        // here without a check. The page's string travels to the handler as message.obj.
        Message message = handler.obtainMessage();
        message.obj = obj;
        WeChatJs.this.handler.sendMessage(message);
    }

    public void setHandler(Handler handler)
    {
        this.handler = handler;
    }

    @JavascriptInterface
    public void weChatAppletAuth(final String page)
    {
        CommonJsUtil.runOnUiThread(appletActivity, false, new Runnable()
        {
            @Override
            public void run()
            {
                appletActivity.loadPage(page);
            }
        });
    }
}
