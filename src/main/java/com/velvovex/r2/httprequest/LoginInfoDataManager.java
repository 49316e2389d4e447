/*
 * Keeps the login token in a lazily created singleton. The token is stored encrypted with
 * EncryptUtil in shared preferences under TOKEN_KEY, and a LoginInfoResultBean is cached in
 * memory. getToken always decrypts the stored value again, while getLoginInfo builds the cached
 * bean from storage only when none is held.
 */
package com.velvovex.r2.httprequest;

import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.EncryptUtil;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;

/**
 * token存放类
 */
public class LoginInfoDataManager {
    private static final String TAG = "LoginInfoDataManager";
    private LoginInfoResultBean loginInfo;
    private static LoginInfoDataManager instance;
    private static final String TOKEN_KEY = "LoginInfoDataManagerTokeyKey";

    private LoginInfoDataManager() {
    }

    public static synchronized LoginInfoDataManager getInstance() {
        if (instance == null) {
            instance = new LoginInfoDataManager();
        }
        return instance;
    }

    private String readToken() {
        String tokenStr = SharePreferRenceUtil.INSTANCE.getString(TOKEN_KEY, "");
        return EncryptUtil.tokenDecrypt(tokenStr);
    }

    private void saveToken(LoginInfoResultBean loginInfoResultBean) {
        if (loginInfoResultBean == null) {
            // A null bean stores an unencrypted empty string, whereas clearToken stores the
            // encryption of an empty token.
            SharePreferRenceUtil.INSTANCE.putString(TOKEN_KEY, "");
        } else {
            String rawToken = loginInfoResultBean.getToken();
            String encryptToken = EncryptUtil.tokenEncrypt(rawToken);
            // the token itself is kept out of the log
            VelvovexLog.info(TAG, "putTokenIntoSp");
            SharePreferRenceUtil.INSTANCE.putString(TOKEN_KEY, encryptToken);
        }
    }

    public void clearLoginInfo() {
        setLoginInfo(null);
    }

    public void clearToken() {
        setToken("");
    }

    public LoginInfoResultBean getLoginInfo() {
        if (loginInfo == null) {
            loginInfo = new LoginInfoResultBean();
            // The rebuilt bean carries only the stored token; no other login fields are restored
            // from storage.
            String token = readToken();
            loginInfo.setToken(token);
        }
        return loginInfo;
    }

    public String getToken() {
        return readToken();
    }


    public void setLoginInfo(LoginInfoResultBean loginInfo) {
        this.loginInfo = loginInfo;
        // Replaces the cached bean. Passing null also clears the stored token, and the next
        // getLoginInfo rebuilds a bean from storage.
        saveToken(loginInfo);
    }

    public void setToken(String token) {
        // Makes sure loginInfo is non-null before the token is set on it.
        getLoginInfo();
        loginInfo.setToken(token);
        saveToken(loginInfo);
    }
}
