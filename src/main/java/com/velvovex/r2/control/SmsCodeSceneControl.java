/*
 * Routes password-reset and SMS-code requests to one of three request families chosen by the
 * static currentScene. requestSmsCode sets sceneFirst. resetPassword, sendSmsCode and
 * submitSmsCode also force sceneFirst whenever user info exists and needs no upgrade. Only
 * resetPassword resets the scene to default after choosing, so a scene set before sendSmsCode
 * carries over to submitSmsCode. For example, after requestSmsCode, submitSmsCode calls verifyTel.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;
import com.velvovex.r2.bean.ResetPasswordPostBean;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.net.service.RetroitRequset;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;

public class SmsCodeSceneControl
{
    public static final int sceneDefault = 0;
    public static final int sceneFirst = 1;
    public static final int sceneSecond = 2;
    /**
     * Public and mutable process-wide state. A value other than 0, 1 or 2 matches no case, and the
     * routing methods then return null.
     */
    public static int currentScene = sceneDefault;

    /**
     * True when user info exists and does not need an upgrade. In that case every flow below is
     * forced into sceneFirst.
     */
    private static boolean isUserInfoUpToDate()
    {
        UserInfoResultBean userInfo = UserInfoResultDataManager.getInstance()
                .getUserInfo();
        return userInfo != null && !UserInfoControl.needsUpgrade(userInfo);
    }

    public static Observable<LoginInfoResultBean> resetPassword(Activity activityContext, Context context, ActivityLifecycleProvider lifecycleProvider, ResetPasswordPostBean postBean)
    {
        if (isUserInfoUpToDate())
        {
            currentScene = sceneFirst;
        }
        // Stays null if currentScene matches none of the cases.
        Observable<LoginInfoResultBean> resultBeanObservable = null;
        switch (currentScene)
        {
            case sceneDefault:
                resultBeanObservable =RetroitRequset.Companion.getInstance().resetMjbPassword(activityContext,
                        context,lifecycleProvider,postBean);
                break;
            case sceneFirst:
                resultBeanObservable = RetroitRequset.Companion.getInstance().resetPassword(activityContext,
                        context,lifecycleProvider,postBean);
                break;
            case sceneSecond:
                resultBeanObservable = RetroitRequset.Companion.getInstance().resetDwtPassword(activityContext,
                        context,lifecycleProvider,postBean);
                break;
            default:
                break;
        }
        // Runs after every reset, so the next call starts from sceneDefault unless user info
        // forces sceneFirst.
        currentScene = sceneDefault;
        return resultBeanObservable;
    }

    public static Observable<String> requestSmsCode(Activity activityContext, Context context, ActivityLifecycleProvider lifecycleProvider, String tel, String countryCode, String ip)
    {
        // Sets sceneFirst unconditionally and calls the same request as the sceneFirst branch of
        // sendSmsCode.
        currentScene = sceneFirst;
        return RetroitRequset.Companion
                .getInstance()
                .sendMjbVerifyCode(activityContext,context,lifecycleProvider,tel,countryCode,ip);
    }
    public static Observable<String> sendSmsCode(Activity activityContext, Context context,ActivityLifecycleProvider lifecycleProvider,String tel,String countryCode,String ip)
    {
        if (isUserInfoUpToDate())
        {
            currentScene = sceneFirst;
        }
        // Unlike resetPassword, this method leaves currentScene unchanged.
        Observable<String> resultBeanObservable = null;
        switch (currentScene)
        {
            case sceneDefault:
                resultBeanObservable =RetroitRequset.Companion.getInstance().sendVerifyCode(
                activityContext,context,lifecycleProvider,tel,countryCode,ip);
                break;
            case sceneFirst:
                resultBeanObservable = RetroitRequset.Companion.getInstance().sendMjbVerifyCode(activityContext,
                        context,lifecycleProvider,tel,countryCode,ip);
                break;
            case sceneSecond:
                resultBeanObservable = RetroitRequset.Companion.getInstance().sendDwtVerifyCode(activityContext,
                        context,lifecycleProvider,tel,countryCode,ip);
                break;
            default:
                break;
        }
        return resultBeanObservable;
    }

    /**
     * The parameter order differs from sendSmsCode, because countryCode comes before tel here.
     */
    public static Observable<String> submitSmsCode(Activity activityContext,Context context,ActivityLifecycleProvider lifecycleProvider,String countryCode,String tel,String verifyCode)
    {
        if (isUserInfoUpToDate())
        {
            currentScene = sceneFirst;
        }
        Observable<String> resultBeanObservable = null;
        switch (currentScene)
        {
            case sceneDefault:
                resultBeanObservable =RetroitRequset.Companion.getInstance().verifyMjbTel(
                        activityContext,context,lifecycleProvider,countryCode,tel,verifyCode);
                break;
            case sceneFirst:
                resultBeanObservable = RetroitRequset.Companion.getInstance().verifyTel(activityContext,
                        context,lifecycleProvider,countryCode,tel,verifyCode);
                break;
            case sceneSecond:
                resultBeanObservable = RetroitRequset.Companion.getInstance().loginBySms(activityContext,
                        context,lifecycleProvider,countryCode,tel,verifyCode);
                break;
            default:
                break;
        }
        return resultBeanObservable;
    }
}
