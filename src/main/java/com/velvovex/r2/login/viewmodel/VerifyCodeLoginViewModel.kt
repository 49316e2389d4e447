/*
 * Holds the state of a verification-code login screen in LiveData fields and checks whether a code
 * may be requested. The phone number and agreement setters both recompute submitEnabled, so its
 * observers see the combined result after each change; the country and captcha setters do not.
 * canRequestCode checks the countdown, then the phone number, then the number length for the
 * selected country, and posts a toast message for each failed check except a missing phone number.
 * Only startCountdown and setCountdownSeconds change the countdown; nothing here counts it down.
 */
package com.velvovex.r2.login.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.text.TextUtils
import com.velvovex.r2.bean.CountryCodeBean
import com.velvovex.r2.tools.util.StringTools

/**
 * 验证码登陆视图模型
 */
class VerifyCodeLoginViewModel : LoginViewModel() {

    private val toastMessage: MutableLiveData<String> = MutableLiveData()
    private val selectedCountry: MutableLiveData<CountryCodeBean> = MutableLiveData()
    private val phoneNumber: MutableLiveData<String> = MutableLiveData()

    //是否能够提交
    private val submitEnabled: MutableLiveData<Boolean> = MutableLiveData()

    //用户是否已同意
    private val agreementChecked: MutableLiveData<Boolean> = MutableLiveData()

    private val captchaVisible: MutableLiveData<Boolean> = MutableLiveData()

    //验证码获取剩余秒数
    private val countdownSeconds: MutableLiveData<Int> = MutableLiveData()

    /**
     * Returns true only when no countdown is running and the phone number passes the checks below;
     * for example, a countdown of 12 posts a toast naming 12 seconds and returns false.
     */
    fun canRequestCode(): Boolean {
        if (null != countdownSeconds.value && countdownSeconds.value!! > 0) {
            toastMessage.value = "还有" + countdownSeconds.value.toString() + "秒可重新获取验证码"
            return false
        }

        if (null == phoneNumber.value) {
            return false
        }
        if (StringTools.isEmpty(phoneNumber.value)) {
            toastMessage.value = "请输入电话号码"
            return false
        }
        // Spaces are removed before counting, so "138 0000 0000" counts as 11 digits; the 11-digit
        // rule applies only when no country is selected or the selected country's chinese field
        // equals 中国.
        if (phoneNumber.value!!.replace(" ", "").length != 11 && (null == selectedCountry.value || "中国" == selectedCountry.value!!.chinese)) {
            toastMessage.value = "电话号码位数不正确"
            return false
        }
        return true
    }

    /**
     * A null agreement value counts as unchecked, and a null or empty phone number keeps submit
     * disabled.
     */
    private fun updateSubmitEnabled() {
        submitEnabled.value = (agreementChecked.value == true)
                && !TextUtils.isEmpty(phoneNumber.value)
    }

    fun getToastMessage(): MutableLiveData<String> {
        return toastMessage
    }

    fun setPhoneNumber(str: String) {
        phoneNumber.value = str
        updateSubmitEnabled()
    }

    fun getPhoneNumberWithoutSpaces(): String {
        return phoneNumber.value.toString().replace(" ", "")
    }

    fun setAgreementChecked(bl: Boolean) {
        agreementChecked.value = bl
        updateSubmitEnabled()
    }

    fun setCaptchaVisible(show: Boolean) {
        captchaVisible.value = show
    }

    fun setSelectedCountry(bean: CountryCodeBean) {
        selectedCountry.value = bean
    }

    fun getPhoneNumber(): MutableLiveData<String> {
        return phoneNumber
    }

    fun getCaptchaVisible(): MutableLiveData<Boolean> {
        return captchaVisible
    }

    fun getCountdownSeconds(): MutableLiveData<Int> {
        return countdownSeconds
    }

    fun getSubmitEnabled(): MutableLiveData<Boolean> {
        return submitEnabled
    }

    fun getSelectedCountry(): MutableLiveData<CountryCodeBean> {
        return selectedCountry
    }

    /**
     * Falls back to +86 when no country is selected or its countryCode is null.
     */
    fun getCountryCode(): String {
        return if (null != selectedCountry.value) {
            selectedCountry.value!!.countryCode
        } else {
            null
        } ?: "+86"
    }

    fun getAgreementChecked(): MutableLiveData<Boolean> {
        return agreementChecked
    }

    fun setCountdownSeconds(time: Int) {
        countdownSeconds.value = time
    }

    /**
     * After this, canRequestCode refuses until setCountdownSeconds brings the value back to zero
     * or below.
     */
    fun startCountdown() {
        countdownSeconds.value = 60
    }

    fun isAgreementChecked(): Boolean {
        return agreementChecked.value == true
    }
}
