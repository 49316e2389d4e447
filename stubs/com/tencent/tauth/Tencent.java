// Stand-in for the QQ open SDK's com.tencent.tauth.Tencent (QQ sign-in): plain stand-in, there is no
// QQ app or account behind it. login() reports no signed-in user (onError) unless a test has set
// one with setSignedInUser, whose login answer (access_token, expires_in, openid) it then reports.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

public class Tencent {
    private static JSONObject signedInUser;

    /**
     * For tests: the QQ user that the next logins sign in, as the login answer JSON; null signs in
     * nobody.
     */
    public static void setSignedInUser(JSONObject loginResponse) {
        signedInUser = loginResponse;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    private Tencent() {
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (signedInUser == null) {
            listener.onError(new UiError(-1, "no QQ user is signed in", null));
        } else {
            listener.onComplete(signedInUser);
        }
        return 0;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
    }

    public void setOpenId(String openId) {
    }

    /**
     * No QQ screen is ever started by this stand-in, so there is no result of one to hand on.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
