/*
 * Lets a web page ask the user to pick a member. getMemberInfo parses the JSON envelope, keeps its
 * callbackId and content, and starts PayBillSearchActivity in the member-info scene with that
 * content as extra info. The host activity must pass its onActivityResult here. That method wraps
 * the returned VipInfoData in a result bean and calls the page's stored callback through
 * loadJsMethod.
 */
package com.velvovex.r2.control;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.PayBillSearchActivity;
import com.velvovex.r2.activity.WebViewBaseActivity;
import com.velvovex.r2.bean.JsBaseBean;
import com.velvovex.r2.bean.JsErrorBean;
import com.velvovex.r2.bean.JsGetMemberInfoBean;
import com.velvovex.r2.bean.JsGetMemberInfoResultBean;
import com.velvovex.r2.httprequest.bean.VipInfoData;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.viewconfig.PaybillSearchActivityConfig;

import java.lang.reflect.Type;

public class JsGetMemberInfoControl {
    private WebViewBaseActivity activity;
    private String callbackId;
    private JsGetMemberInfoBean memberInfoRequest;
    public JsGetMemberInfoControl(WebViewBaseActivity webViewBaseActivity) {
        this.activity = webViewBaseActivity;
    }

    public void getMemberInfo(String json){
        Type type = new TypeToken<JsBaseBean<JsGetMemberInfoBean>>() {
        }.getType();
        Gson gson = new Gson();
        JsBaseBean<JsGetMemberInfoBean> jsShareContentJsBaseBean = gson.fromJson(json, type);
        callbackId = jsShareContentJsBaseBean.getCallbackId();
        memberInfoRequest = jsShareContentJsBaseBean.getContent();
        PaybillSearchActivityConfig paybillSearchActivityConfig = new PaybillSearchActivityConfig();
        paybillSearchActivityConfig.setScene(PaybillSearchActivityConfig.GETMEMBERINFO);
        paybillSearchActivityConfig.setExtraInfo(memberInfoRequest);
        // Request code 759 must match the case in onActivityResult, or the result never reaches
        // the page.
        PayBillSearchActivity.startForResult(activity, paybillSearchActivityConfig,
                759);
    }

    /**
     * Other request codes are ignored. A null VipInfoData gives code 1 with a fixed message and a
     * null memberInfo. Otherwise the reply has code 0 and an empty message.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 759:
                VipInfoData vipInfoData = (VipInfoData)BaseActivity.getResultParcelable(data);
                JsGetMemberInfoResultBean jsGetMemberInfoResultBean = new JsGetMemberInfoResultBean();
                jsGetMemberInfoResultBean.setMemberInfo(vipInfoData);
                JsErrorBean jsErrorBean = new JsErrorBean();
                if (vipInfoData == null){
                    jsErrorBean.setCode(1);
                    jsErrorBean.setMessage("已取消");
                }else {
                    jsErrorBean.setCode(0);
                    jsErrorBean.setMessage("");
                }
                jsGetMemberInfoResultBean.setError(jsErrorBean);
                // The reply goes to the callbackId stored by the most recent getMemberInfo call.
                // Gson quotes that id into a JavaScript string literal.
                activity.loadJsMethod("window.$native.callbacks[" + new Gson().toJson(callbackId) + "].callback", JsonUtil.toJson2(jsGetMemberInfoResultBean));
                break;
        }
    }
}
