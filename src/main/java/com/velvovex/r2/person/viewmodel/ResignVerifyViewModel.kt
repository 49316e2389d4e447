/*
 * Holds the state for confirming a resignation by SMS: a cached user, the last error message and a
 * resend countdown. sendSmsCode requests a code for the cached user's phone and, on success, sets
 * the countdown to 60. Only setCountdown changes it after that, so callers must count it down for
 * canResend to allow another send. verifyCode submits the entered code for self-resignation and
 * passes the outcome to the caller's action.
 */
package com.velvovex.r2.person.viewmodel

import android.app.Activity
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.velvovex.r2.control.SmsCodeUsageControl
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.httprequest.bean.UserInfoResultBean
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.rx.SimpleAction
import com.velvovex.r2.tools.util.AndroidUtil
import com.trello.rxlifecycle.ActivityLifecycleProvider

/**
 * 离职验证视图模型
 */
class ResignVerifyViewModel : ViewModel() {
    val userInfo = MutableLiveData<UserInfoResultBean>()
    val errorMessage = MutableLiveData<String>()
    val countdown = MutableLiveData<Int>()

    init {
        // User info is copied once at construction, so later changes in the singleton do not reach
        // this LiveData.
        userInfo.value = UserInfoResultDataManager.getInstance().userInfo
    }

    fun canResend(): Boolean {
        // A countdown that was never set counts as expired, so the first send is allowed. A value
        // of 60 blocks resending; 0 or a negative value allows it.
        return if (null == countdown.value) {
            true
        } else {
            countdown.value!! <= 0
        }
    }

    fun sendSmsCode(activity: Activity, activityLifecycleProvider: ActivityLifecycleProvider) {
        SmsCodeUsageControl.usage = 1
        RetroitRequset.getInstance().sendVerifyCode(
            activity, activity, activityLifecycleProvider,
            UserInfoResultDataManager.getInstance().userInfo.tel,
            UserInfoResultDataManager.getInstance().userInfo.countryCode,
            AndroidUtil.getLocalIpAddress()
        )
            .subscribe(object : SimpleAction<String?>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // A null throwable leaves errorMessage unchanged; a throwable without a
                    // message posts null.
                    e?.apply {
                        errorMessage.value = message
                    }
                }

                override fun onNext(s: String?) {
                    super.onNext(s)
                    resetCountdown()
                }
            })
    }

    /**
     * 验证短信验证码
     */
    fun verifyCode(
        activity: Activity, lifecycleProvider: ActivityLifecycleProvider, verifyCode: String,
        action: SimpleAction<String?>
    ) {
        RetroitRequset.getInstance().selfResign(activity, lifecycleProvider, UserInfoResultDataManager.getInstance().shopId, verifyCode)
            .subscribe(action)
    }

    /**
     * 设置倒计时时间
     */
    fun setCountdown(countdown: Int) {
        this.countdown.value = countdown
    }

    fun resetCountdown() { //开始倒计时
        countdown.setValue(60)
    }
}
