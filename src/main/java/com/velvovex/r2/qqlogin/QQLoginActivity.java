/*
 * Runs a QQ login through the Tencent SDK inside a short-lived screen and passes the outcome to a
 * listener supplied by the caller. start stores that listener in a static field and launches the
 * screen, and onCreate then builds an SDK instance and begins login behind a loading dialog.
 * Results come back either through the inner uiListener or through onActivityResult, which hands
 * the SDK result data straight to the caller's listener, and both paths finish the screen.
 * QQLoginInfo pulls the access token and open id out of a result JSON.
 */
package com.velvovex.r2.qqlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.dialog.LoadingDialog;
import com.velvovex.r2.log.VelvovexLog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QQLoginActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "QQLoginActivity";
    /**
     * Because this field is static, only one login is pending at a time. A second start replaces
     * the first caller's listener, and every instance of this screen reads the same value.
     */
    private static IUiListener loginListener;
    private Tencent tencent = null;

    public static void start(Activity activity, IUiListener uiListener) {
        if (PatchProxy.isSupport(new Object[]{activity, uiListener}, null, changeQuickRedirect, true, 6218, new Class[]{Activity.class, IUiListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, uiListener}, null, changeQuickRedirect, true, 6218, new Class[]{Activity.class, IUiListener.class}, Void.TYPE);
            return;
        }
        // The listener is stored before the screen launches so that onCreate and the callbacks can
        // reach it. The calling activity itself is not kept.
        loginListener = uiListener;
        Intent intent = new Intent(activity, QQLoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6219, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6219, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // Login starts on every onCreate, including when the screen is made anew after a
        // configuration change, and each run creates a fresh SDK instance.
        super.onCreate(savedInstanceState);
        initTencent();
        login(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6220, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6220, new Class[0], Void.TYPE);
        } else {
            super.onDestroy();
            // The static listener is cleared here so it does not keep the caller alive after this
            // screen is gone. Any result that arrives afterwards is dropped. A screen made anew
            // (e.g. on rotation) still reads it.
            if (isFinishing()) {
                loginListener = null;
            }
        }
    }

    private void initTencent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6221, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6221, new Class[0], Void.TYPE);
        } else {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        }
    }

    private void login(Activity activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, this, changeQuickRedirect, false, 6222, new Class[]{Activity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity}, this, changeQuickRedirect, false, 6222, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        // This dialog is dismissed in onPause, which fires as soon as any other screen covers this
        // one, such as a screen opened for login.
        LoadingDialog.show(this, true);
        tencent.login(activity, "all", uiListener);
    }

    @Override
    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6223, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6223, new Class[0], Void.TYPE);
        } else {
            super.onPause();
            LoadingDialog.dismiss();
        }
    }

    /**
     * Applies the token, its expiry and the open id from a login result JSON to the given Tencent
     * instance.
     */
    public void initOpenidAndToken(Tencent tencent, JSONObject json) {
        if (PatchProxy.isSupport(new Object[]{tencent, json}, this, changeQuickRedirect, false, 6224, new Class[]{Tencent.class, JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tencent, json}, this, changeQuickRedirect, false, 6224, new Class[]{Tencent.class, JSONObject.class}, Void.TYPE);
            return;
        }
        // All three values are read before anything is set. getString throws when a key is absent,
        // and the catch only logs, so a partial JSON leaves the Tencent instance unchanged. The
        // values are applied only when all three are non-empty.
        try {
            String token = json.getString("access_token");
            String expires = json.getString("expires_in");
            String openId = json.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                tencent.setAccessToken(token, expires);
                tencent.setOpenId(openId);
            }
        } catch (Exception e) {
            VelvovexLog.error("QQLoginActivity", "initOpenidAndToken: ", e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 6225, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 6225, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // request code of the QQ login screen
        if (requestCode == 11101) {
            // With no listener held, the method returns here and never reaches finish, so the
            // screen stays open.
            if (loginListener == null) {
                return;
            }
            // The SDK dispatches the result straight to the caller's listener, not to uiListener.
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
        // Any other request code also ends the screen.
        finish();
    }

    /**
     * Each callback forwards to the caller's listener while one is still held, then finishes this
     * screen, so it closes on success, error or cancel alike. A result that arrives after
     * onDestroy cleared the listener only leads to finish.
     */
    private IUiListener uiListener = new IUiListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onComplete(Object result) {
            if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 6215, new Class[]{Object.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 6215, new Class[]{Object.class}, Void.TYPE);
            } else {
                if (loginListener != null) {
                    loginListener.onComplete(result);
                }
                finish();
            }
        }

        @Override
        public void onError(UiError e) {
            if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 6216, new Class[]{UiError.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 6216, new Class[]{UiError.class}, Void.TYPE);
            } else {
                if (loginListener != null) {
                    loginListener.onError(e);
                }
                finish();
            }
        }

        @Override
        public void onCancel() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6217, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6217, new Class[0], Void.TYPE);
            } else {
                if (loginListener != null) {
                    loginListener.onCancel();
                }
                finish();
            }
        }
    };

    /**
     * Holds the two values a caller needs after login. The setters let a caller fill the object
     * without a JSON.
     */
    public static class QQLoginInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String accessToken;
        private String openId;

        /**
         * Returns null when json is null or lacks access_token or openid, because the failing call
         * throws and the catch resets info. expires_in is not read here.
         */
        public static QQLoginInfo obtainQQLoginInfo(JSONObject json) {
            if (PatchProxy.isSupport(new Object[]{json}, null, changeQuickRedirect, true, 6213, new Class[]{JSONObject.class}, QQLoginInfo.class)) {
                return (QQLoginInfo) PatchProxy.accessDispatch(new Object[]{json}, null, changeQuickRedirect, true, 6213, new Class[]{JSONObject.class}, QQLoginInfo.class);
            }
            QQLoginInfo info = null;
            try {
                info = new QQLoginInfo();
                info.accessToken = json.getString("access_token");
                info.openId = json.getString("openid");
            } catch (Exception e) {
                VelvovexLog.error("QQLoginActivity", "obtainQQLoginInfo: ", e);
                info = null;
            }
            return info;
        }

        @Override
        public String toString() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6214, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6214, new Class[0], String.class);
            }
            return "QQLoginInfo{" +
                    "token='" + accessToken + '\'' +
                    ", openId='" + openId + '\'' +
                    '}';
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }
    }

}
