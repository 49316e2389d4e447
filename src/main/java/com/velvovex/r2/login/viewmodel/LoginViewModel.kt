/*
 * Turns WeChat codes, QQ tokens and phone verification codes into Rx login chains. The WeChat and
 * QQ entry points send their request. Each AuthLoginResultBean then goes through authLoginMapper
 * to dispatchAuthLogin. That step either opens registration to bind a phone, or stores the token,
 * closes other activities, fetches user info and navigates. Every chain ends by flat-mapping to an
 * empty Observable, so subscribers receive no onNext items, only termination. verifyCodeLogin
 * repeats the success steps inline and takes its subscriber from the caller.
 */
package com.velvovex.r2.login.viewmodel

import android.app.Activity
import android.arch.lifecycle.ViewModel
import android.content.Context
import com.velvovex.r2.activity.RegisterActivity
import com.velvovex.r2.bean.WxEntryResultBean
import com.velvovex.r2.control.UserInfoControl
import com.velvovex.r2.bean.AuthLoginResultBean
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.rx.SimpleAction
import com.velvovex.r2.qqlogin.QQLoginActivity
import com.velvovex.r2.tools.util.StringTools
import com.velvovex.r2.util.ActivityManager
import com.velvovex.r2.util.LoginSuccess
import com.velvovex.r2.viewconfig.RegisterConfig
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable
import rx.functions.Func1

open class LoginViewModel : ViewModel() {

    private val tag = "LoginViewModel"

    /**
     * Wraps dispatchAuthLogin as a Func1 capturing the caller's activity, context and lifecycle
     * provider, so the WeChat and QQ chains share the same branch in their flatMap.
     */
    private fun authLoginMapper(activity: Activity,
                                context: Context,
                                activityLifecycleProvider: ActivityLifecycleProvider): Func1<AuthLoginResultBean, Observable<Void>> =
            Func1 { dispatchAuthLogin(activity,context,activityLifecycleProvider,it) }

    // Accounts without a phone number have to bind one before logging in
    private fun dispatchAuthLogin(activity: Activity,
                              context: Context,
                              activityLifecycleProvider: ActivityLifecycleProvider,
                              bean: AuthLoginResultBean):Observable<Void>{
        // The branch rests on StringTools.isEmpty: an empty tel goes to bindTel, any other tel to
        // loginSuccess.
        return if (StringTools.isEmpty(bean.tel)) {
            bindTel(activity, context,bean)
        } else {
            loginSuccess(activity,context,  activityLifecycleProvider,bean)
        }
    }

    private fun loginSuccess(
            activity: Activity,
            context: Context,
            activityLifecycleProvider: ActivityLifecycleProvider,
            authLoginResultBean: AuthLoginResultBean
    ): Observable<Void> {
        // Other activities are finished and the token saved in doOnNext before the flatMap runs,
        // so the token is already stored when fetchUserInfo is called; the navigate action then
        // runs on each user-info item.
        return Observable.just<AuthLoginResultBean>(authLoginResultBean).doOnNext {
            ActivityManager.getInstance().finishOtherActivities(activity)
            LoginSuccess.saveLoginToken(authLoginResultBean.token)
        }
                .flatMap {
                    UserInfoControl.fetchUserInfo(
                            activity,
                            context,
                            activityLifecycleProvider
                    )
                }
                .doOnNext(LoginSuccess.createNavigateAction(activity, context))
                .flatMap { Observable.empty<Void>() }
    }

    private fun bindTel(activity: Activity,
                        context: Context,
                        authLoginResultBean: AuthLoginResultBean): Observable<Void> {
        // On this path nothing is saved and no user info is fetched; the bean is only handed to
        // RegisterActivity inside a RegisterConfig, and the stream emits no item.
        return Observable.just<AuthLoginResultBean>(authLoginResultBean)
                .map<RegisterConfig>({ buildRegisterConfig(it) })
                .doOnNext {
                    RegisterActivity.launch(activity, it);
                }
                .flatMap { Observable.empty<Void>() }
    }

    fun loginWithWx(
            activity: Activity,
            context: Context,
            activityLifecycleProvider: ActivityLifecycleProvider,
            wxEntryResultBean: WxEntryResultBean?
    ) {
        // wxEntryResultBean is nullable but its code is read through !!, so a null result throws
        // NullPointerException before any request is built.
        val request = RetroitRequset.getInstance()
        request.weChatLogin(
                activity,
                context,
                activityLifecycleProvider,
                wxEntryResultBean!!.code
        )
                .flatMap(authLoginMapper(activity,context,activityLifecycleProvider))
                .subscribe(object : SimpleAction<Void>() {
                    // Registration or navigation has already happened upstream by the time the
                    // chain ends; this subscriber only logs.
                    override fun onNext(aVoid: Void) {
                        VelvovexLog.info(tag, "onNext: ")
                    }
                })
    }

    fun loginWithQq(
            activity: Activity,
            activityLifecycleProvider: ActivityLifecycleProvider,
            qqLoginInfo: QQLoginActivity.QQLoginInfo
    ) {
        val request = RetroitRequset.getInstance()
        // The activity serves as both the Activity and the Context argument; accessToken and
        // openId are forced with !!, so a null in either throws before the request is sent.
        request.qqLogin(activity,
                activity,
                activityLifecycleProvider,
                qqLoginInfo.accessToken!!,
                qqLoginInfo.openId!!
        ).flatMap(authLoginMapper(activity,activity,activityLifecycleProvider))
                .subscribe(object : SimpleAction<Void>() {
                    override fun onNext(aVoid: Void) {
                        VelvovexLog.info(tag, "onNext: ")
                    }
                })
    }

    /**
     * Only the auth result is set on the config, which is how RegisterActivity receives the bean
     * to bind a phone to.
     */
    private fun buildRegisterConfig(authLoginResultBean: AuthLoginResultBean): RegisterConfig {
        val registerConfig = RegisterConfig()
        registerConfig.setmAuthLoginResultBean(authLoginResultBean)
        return registerConfig
    }

    fun verifyCodeLogin(
            activity: Activity,
            activityLifecycleProvider: ActivityLifecycleProvider,
            countryCode: String,
            tel: String,
            verifyCode: String, action: SimpleAction<Void>
    ) {
        // Follows the same order as loginSuccess without the phone check: finish other activities,
        // save the token, fetch user info, navigate, then flat-map to empty. The caller's action
        // therefore gets no onNext items.
        RetroitRequset.getInstance().loginByVerifyCode(
                activity,
                activityLifecycleProvider,
                countryCode,
                tel,
                verifyCode)
                .doOnNext {
                    ActivityManager.getInstance().finishOtherActivities(activity);
                    LoginSuccess.saveLoginToken(it.token)
                }
                .flatMap {
                    UserInfoControl.fetchUserInfo(
                            activity,
                            activity,
                            activityLifecycleProvider
                    )
                }
                .doOnNext(LoginSuccess.createNavigateAction(activity, activity))
                .flatMap { Observable.empty<Void>() }
                .subscribe(action)
    }

}
