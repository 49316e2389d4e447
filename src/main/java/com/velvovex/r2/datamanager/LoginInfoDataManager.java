/*
 * Keeps the logged-in user's data in memory and stores the token encrypted in shared preferences
 * under TOKEN_KEY. Every write goes through saveToken, which encrypts with EncryptUtil, and every
 * read of the stored token decrypts it. The cached bean is rebuilt from storage whenever it is
 * null.
 */
package com.velvovex.r2.datamanager;

import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.EncryptUtil;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;

/**
 * 类描述: 登陆信息数据管理类
 */
public class LoginInfoDataManager {
    private static final String TAG = "LoginInfoDataManager";
    private static final String TOKEN_KEY = "LoginInfoDataManagerTokeyKey";
    private static LoginInfoDataManager instance;
    private LoginInfoResultBean loginInfo;

    /**
     * 获取SP中存储的token信息
     * @return
     */
    private String readToken()
    {
        String token = SharePreferRenceUtil.INSTANCE.getString(TOKEN_KEY, "");
        String out = EncryptUtil.tokenDecrypt(token);
        return out;
    }

    /**
     * 将token存入SP
     * @param bean
     */
    private void saveToken(LoginInfoResultBean bean)
    {
        // A null bean stores an empty string, which is how clear and setLoginInfo(null) remove the
        // saved token.
        if (bean == null)
        {
            SharePreferRenceUtil.INSTANCE.putString(TOKEN_KEY, "");
        }
        else
        {
            String in = bean.getToken();
            String out = EncryptUtil.tokenEncrypt(in);
            VelvovexLog.info(TAG, "putTokenIntoSp");
            SharePreferRenceUtil.INSTANCE.putString(TOKEN_KEY, out);
        }
    }

    /**
     * 获取实例
     *
     * @return
     */
    public static synchronized LoginInfoDataManager getInstance() {
        if (instance == null) {
            instance = new LoginInfoDataManager();
        }
        return instance;
    }

    private LoginInfoDataManager() {
    }

    /**
     * 清空掉存储的数据
     */
    public void clear() {
        setLoginInfo(null);
    }

    public void clearToken()
    {
        setToken("");
    }
    public LoginInfoResultBean getLoginInfo() {
        // When nothing is cached, a new bean is created that holds only the decrypted stored
        // token.
        if (loginInfo == null)
        {
           loginInfo = new LoginInfoResultBean();
            String token =  readToken();
            loginInfo.setToken(token);
        }
        return loginInfo;
    }

    public String getToken()
    {
        // This reads storage on every call rather than using the cached bean.
        return readToken();
    }

    /**
     * 存入的数据存入SP中
     * @param info
     */
    public void setLoginInfo(LoginInfoResultBean info) {
        loginInfo = info;
        saveToken(info);
    }

    public void setToken(String token)
    {
        // Called first so that loginInfo is non-null before the token is set on it and saved.
        getLoginInfo();
        loginInfo.setToken(token);
        saveToken(loginInfo);
    }
}
