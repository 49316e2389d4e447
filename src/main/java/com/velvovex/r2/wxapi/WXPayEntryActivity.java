/*
 * Receives results sent back by the WeChat SDK. The activity creates an API object for the
 * configured app ID and passes each incoming intent, at creation or on later re-delivery, to it
 * with itself as the event handler. The SDK then calls onResp, which for a type-5 response reports
 * the error code to WxPayConfig, shows a toast on success or failure, and closes the activity.
 */
package com.velvovex.r2.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.log.VelvovexLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler
{

    /**
     * 微信接口
     */
    private IWXAPI api;
    /**
     * logcat标记
     */
    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";


    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        api = WXAPIFactory.createWXAPI(this, WxPayConfig.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest delivery; using api here relies on
        // onCreate having run first.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq)
    {
    }

    @Override
    public void onResp(BaseResp baseResp)
    {
        VelvovexLog.debug(TAG, "onPayFinish, errCode = " + baseResp.errCode);

        // Responses of any other type are only logged above and leave the activity open.
        if (baseResp.getType() == 5)
        {
            String result = baseResp.errStr;
            int errCode = baseResp.errCode;
            // Every code is reported before any toast; codes other than 0 and -1 show no toast but
            // still reach finish().
            WxPayConfig.onPayResult(errCode);
            if (errCode == 0)
            {
                //支付成功
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            } else if (errCode == -1)
            {
                //支付失败
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
            VelvovexLog.error(TAG, "onResp: " + result + " errCode: " + errCode);
            finish();
        }
    }
}
