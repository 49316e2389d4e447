/*
 * Refreshes the native account data when the page asks, through UserInfoControl.fetchUserInfo. The
 * fetched result is only logged, and the page receives no callback.
 */
package com.velvovex.r2.control;

import com.velvovex.r2.activity.WebViewBaseActivity;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SimpleAction;

/**
 * 刷新原生账号信息
 */

public class JsUpdateAccount
{
    private static final String TAG = "JsUpdateAccount";
    /**
     * Passed to fetchUserInfo twice, once in each of two roles, and also supplies the application
     * context.
     */
    private WebViewBaseActivity activity;

    public JsUpdateAccount(WebViewBaseActivity activity)
    {
        this.activity = activity;
    }


    /**
     * 更新账号信息
     */
    public void updateAccount()
    {
        UserInfoControl.fetchUserInfo(activity, activity.getApplicationContext(), activity)
                .subscribe(new SimpleAction<UserInfoResultBean>()
                {
                    @Override
                    public void onNext(UserInfoResultBean userInfoResultBean)
                    {
                        VelvovexLog.info(TAG, "onNext: " + userInfoResultBean);
                    }
                });
    }
}
