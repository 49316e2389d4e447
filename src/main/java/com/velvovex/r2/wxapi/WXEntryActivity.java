/*
 * Receives what WeChat hands back after an authorisation login or a share, through an IWXAPI built
 * with the shared WeChat app id. onCreate and onNewIntent pass their intent to handleIntent, which
 * calls back onReq or onResp on this activity. A successful SendAuth response sends its code on
 * through WxEntryCallBack. Any other response type goes to the share listeners and shows a toast.
 * Both callbacks finish the activity.
 */
package com.velvovex.r2.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.social.WxShareManager;
import com.velvovex.r2.social.constant.SocialConstant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调页面：微信把授权登录、分享的结果交回这里（必须是 应用包名.wxapi.WXEntryActivity）
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler
{
    private static final String TAG = "WXEntryActivity";
    /**
     * 微信接口
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        api = WXAPIFactory.createWXAPI(this, SocialConstant.Companion.getWxAppId());
        // 不是微信交回的数据时没有回调，页面直接关闭
        if (!api.handleIntent(getIntent(), this))
        {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent just handled, because the running
        // activity is reused rather than created again.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq)
    {
        // No request from WeChat is handled; the page just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp)
    {
        VelvovexLog.info(TAG, "onResp: type " + baseResp.getType() + " errCode " + baseResp.errCode);
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH)
        {
            // 授权成功才把code交给登录界面；取消或拒绝时登录界面保持原样
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK)
            {
                // The cast holds because the type check above selected COMMAND_SENDAUTH responses.
                WxEntryCallBack.INSTANCE.sendAuthResult(this, ((SendAuth.Resp) baseResp).code);
            }
        }
        else
        {
            WxShareCallbackManager.getInstance().dispatchResp(baseResp);
            // The toast is shown for every non-auth result, whether it succeeded or not.
            Toast.makeText(this, WxShareManager.INSTANCE.getRespMessage(baseResp), Toast.LENGTH_SHORT).show();
        }
        // Finishing in every branch leaves no empty page on screen after WeChat returns.
        finish();
    }
}
