/*
 * Bridges a web page's request to create or edit a member to the native member edit screen, then
 * sends the outcome back to the page's JavaScript. handleJsRequest parses the request JSON, keeps
 * its callback id, copies the member fields into an AddVipInfoBean and starts ActivityMemberEdit
 * for a result under request code 760. The hosting activity must then pass its result to
 * handleActivityResult, which reports to the callback registered under that id. Only one request
 * is tracked at a time: a second request before the first returns overwrites callbackId.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvovex.r2.activity.ActivityMemberEdit;
import com.velvovex.r2.activity.WebViewBaseActivity;
import com.velvovex.r2.bean.AddVipInfoBean;
import com.velvovex.r2.bean.JsBaseBean;
import com.velvovex.r2.bean.JsCreateMemberBean;
import com.velvovex.r2.bean.JsCreateMemberResultBean;
import com.velvovex.r2.bean.JsErrorBean;
import com.velvovex.r2.tools.util.JsonUtil;

import java.lang.reflect.Type;

/**
 * webview跳转VIP创建页面的桥梁
 */
public class JsCreateMemberControl
{

    private WebViewBaseActivity webViewActivity; //跳转VIP创建页面时需要用到
    private AddVipInfoBean addVipInfo; //vip信息
    /**
     * Saved by handleJsRequest and read by handleActivityResult to address the page's callback.
     */
    private String callbackId; //前端传过来的回调id

    public JsCreateMemberControl(WebViewBaseActivity webViewActivity)
    {
        this.webViewActivity = webViewActivity;

    }

    //前端调用获取到vip信息后调用此方法
    public void handleJsRequest(String requestStr)
    {
        Type JsCreateMemberType = new TypeToken<JsBaseBean<JsCreateMemberBean>>()
        {
        }.getType();
        // The request is read as a JsBaseBean envelope carrying a callbackId and a
        // JsCreateMemberBean content.
        final JsBaseBean<JsCreateMemberBean> jsCreateMemberBean = new Gson().fromJson(requestStr, JsCreateMemberType);
        callbackId = jsCreateMemberBean.getCallbackId();
        JsCreateMemberBean content = jsCreateMemberBean.getContent();
        addVipInfo = new AddVipInfoBean();
        addVipInfo.setMinaUid(content.getMinaUserId());
        addVipInfo.setAvatarUrl(content.getAvatarUrl());
        addVipInfo.setAccountId(content.getAccountId());
        addVipInfo.setBirthday(content.getBirthday());
        addVipInfo.setCardNo(content.getCardNo());
        addVipInfo.setMemberId(content.getMemberId());
        addVipInfo.setName(content.getName());
        addVipInfo.setRemarks(content.getRemarks());
        addVipInfo.setTel(content.getTel());
        // The create path pre-fills the screen with the converted member details; the edit path
        // passes only the member id, title and mina uid.
        if (addVipInfo.getMemberId() == 0)
        {
            //创建vip,因为memberId为0，说明是全新的vip
            com.velvovex.r2.viewconfig.MemberEditConfig config = new com.velvovex.r2.viewconfig.MemberEditConfig
                    (1);
            config.setTitle(content.getTitle());
            config.setVipDetailInfo(addVipInfo.toVipDetailInfo());
            config.setMinaUid(addVipInfo.getMinaUid());
            // 760 must match the case in handleActivityResult, or the page never gets a callback.
            ActivityMemberEdit.Companion.startForResult(webViewActivity, config,
                    760);
        } else
        {
            //编辑vip,已经有对应vip存在
            com.velvovex.r2.viewconfig.MemberEditConfig config = new com.velvovex.r2.viewconfig.MemberEditConfig
                    (1);
            config.setMemberId(addVipInfo.getMemberId());
            config.setTitle(content.getTitle());
            config.setMinaUid(addVipInfo.getMinaUid());
            ActivityMemberEdit.Companion.startForResult(webViewActivity, config,
                    760);
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            case 760:
                JsCreateMemberResultBean jsCreateMemberResultBean = new JsCreateMemberResultBean();
                JsErrorBean jsErrorBean = new JsErrorBean();
                // RESULT_OK reports code 0 and RESULT_CANCELED code 1; any other result code sends
                // the error bean without a code or message set.
                if (resultCode == Activity.RESULT_OK)
                {
                    jsErrorBean.setCode(0);
                    jsErrorBean.setMessage("创建成功");

                } else if (resultCode == Activity.RESULT_CANCELED)
                {
                    jsErrorBean.setCode(1);
                    jsErrorBean.setMessage("取消");
                }
                jsCreateMemberResultBean.setError(jsErrorBean);
                // Gson turns the id into a quoted JavaScript string, so an id abc yields
                // window.$native.callbacks["abc"].callback.
                String url = "window.$native.callbacks[" + new Gson().toJson(callbackId) + "].callback";
                webViewActivity.loadJsMethod(url, JsonUtil.toJson2(jsCreateMemberResultBean));
                break;
        }
    }
}
