/*
 * Adapts QQ's generic IUiListener callbacks to typed ones. The default methods turn a JSON
 * response into a login info object and an UiError into three strings, so implementers only write
 * the typed methods.
 */
package com.velvovex.r2.social;

import android.support.annotation.Nullable;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.velvovex.r2.qqlogin.QQLoginActivity;

import org.json.JSONObject;

/**
 * QQ授权登录的回调：QQ返回的结果转成登录信息或错误文字后交给实现者
 */
public interface QQAuthListener extends IUiListener
{
    /**
     * @param info 登录信息，QQ的结果缺少access_token或openid时为null
     */
    void onComplete(@Nullable QQLoginActivity.QQLoginInfo info);

    void onError(String errorMessage, String errorDetail, String errorCode);

    /**
     * 开始授权前
     */
    void onPrepare();

    /**
     * 授权界面已打开
     */
    void onStart();

    @Override
    default void onComplete(Object response)
    {
        // A response that is not a JSONObject, null included, reaches the typed callback as null.
        onComplete(response instanceof JSONObject
                ? QQLoginActivity.QQLoginInfo.obtainQQLoginInfo((JSONObject) response) : null);
    }

    @Override
    default void onError(UiError error)
    {
        // The numeric code is passed on as text, e.g. -6 becomes "-6".
        onError(error.errorMessage, error.errorDetail, String.valueOf(error.errorCode));
    }
}
