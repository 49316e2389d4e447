/*
 * Runs the SMS code sign-in screen: the user enters a phone number, asks for a code, then types
 * the code and signs in. Screen state lives in VerifyCodeLoginViewModel. The activity pushes input
 * into it (phone text, agreement box, selected country) and updates the views only from the
 * LiveData it observes there. The single main button first requests a code and, once the view
 * model marks the captcha as visible, signs in instead. A sent code starts a sixty-second
 * countdown that locks the resend text, and the agreement box must be ticked before either action.
 */
package com.velvovex.r2.login

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.content.res.AppCompatResources
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding.view.RxView
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.CountryCodeActivity
import com.velvovex.r2.activity.LoginActivity
import com.velvovex.r2.bean.CountryCodeBean
import com.velvovex.r2.commomview.ClearEditText
import com.velvovex.r2.common.SimpleWebActivity
import com.velvovex.r2.common.filter.TelFormatFilter
import com.velvovex.r2.control.SmsCodeUsageControl
import com.velvovex.r2.databinding.ActivityVerifycodeLoginBinding
import com.velvovex.r2.login.viewmodel.VerifyCodeLoginViewModel
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.rx.SimpleAction
import com.velvovex.r2.rx.SingleClickRxView
import com.velvovex.r2.tools.util.AndroidUtil
import com.velvovex.r2.tools.util.SoftInputUtil
import com.velvovex.r2.tools.util.StringTools
import com.velvovex.r2.util.RegisterToastUtil
import com.velvovex.r2.viewconfig.LoginConfig
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 验证码登录界面
 */
class VerifyCodeLoginActivity : BaseActivity() {
    companion object {
        private const val CONFIG_KEY_NAME = "CONFIGKEY"
        /**
         * Request code for the country list, matched in onActivityResult.
         */
        private const val COUNTRY_CODE_REQUEST = 746
        private const val SMS_WAIT_SECONDS = 60
        //验证码登录短信的用途
        private const val LOGIN_SMS_USAGE = 3

        fun start(activity: Activity, config: LoginConfig?) {
            val intent = Intent(activity, VerifyCodeLoginActivity::class.java)
            val bundle = Bundle()
            // A null config is allowed; onCreate then falls back to the default country and
            // carries no callback URL.
            bundle.putParcelable(CONFIG_KEY_NAME, config)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * setContentView runs on the first access, which is the codeEdit line in onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityVerifycodeLoginBinding>(this, R.layout.activity_verifycode_login)
    }

    private val viewModel by lazy {
        // ViewModelProvider keeps one view model per activity across recreations, so the state
        // held there outlives a configuration change.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(VerifyCodeLoginViewModel::class.java)
    }

    private var config: LoginConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = getConfigParcelable(intent) as LoginConfig?
        binding.codeEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        binding.telEdit.setSaveSelectionEnd(true)
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(false).init()
        setupAgreementText()
        bindListeners()
        observeViewModel()
        // Set after the observers are attached, so the country observer applies the initial
        // country and its phone filter.
        viewModel.setSelectedCountry(config?.countryCodeBean ?: CountryCodeBean.defaultCountryCodeBean())
        // Sets the box (unchecked on a first start) and with it the button's state.
        viewModel.setAgreementChecked(viewModel.isAgreementChecked())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick keeps the current country.
        if (requestCode == COUNTRY_CODE_REQUEST && resultCode == Activity.RESULT_OK) {
            viewModel.setSelectedCountry(CountryCodeActivity.getResultBean(data))
        }
    }

    private fun observeViewModel() {
        viewModel.getToastMessage().observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
        viewModel.getSelectedCountry().observe(this, Observer {
            // A null country is skipped, so the prefix text keeps its last value.
            if (it != null) {
                updateCountry(it)
            }
        })
        viewModel.getSubmitEnabled().observe(this, Observer {
            // A null value counts as disabled.
            binding.loginButton.isEnabled = it == true
        })
        viewModel.getAgreementChecked().observe(this, Observer {
            binding.checkBox.setImageDrawable(AppCompatResources.getDrawable(this,
                    if (it == true) R.drawable.checkboxselected else R.drawable.checkboxnormal))
        })
        viewModel.getCaptchaVisible().observe(this, Observer {
            // 验证码发出后显示验证码输入框，按钮变为登录
            binding.codeLayout.visibility = if (it == true) View.VISIBLE else View.GONE
            binding.loginButton.text = if (it == true) "登录" else "获取验证码"
        })
        viewModel.getCountdownSeconds().observe(this, Observer {
            updateCountdown(it)
        })
    }

    private fun bindListeners() {
        binding.telEdit.setOnClearTextWatcher(object : ClearEditText.OnClearTextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only afterTextChanged forwards the text, so the view model gets the field's full
            // content after each edit.
            override fun afterTextChanged(s: Editable) {
                viewModel.setPhoneNumber(s.toString())
            }
        })
        binding.checkBox.setOnClickListener {
            // The toggle reads the current value back from the view model rather than keeping it
            // in the view.
            viewModel.setAgreementChecked(!viewModel.isAgreementChecked())
        }
        binding.prefixPhoneLayout.setOnClickListener {
            // The keyboard is hidden before the country list opens; its result arrives in
            // onActivityResult.
            SoftInputUtil.hideSoftInput(binding.telEdit, applicationContext)
            CountryCodeActivity.start(this, COUNTRY_CODE_REQUEST)
        }
        binding.sendCodeText.setOnClickListener {
            sendSmsCode()
        }
        SingleClickRxView.throttleClicks(RxView.clicks(binding.loginButton)).subscribe {
            onLoginButtonClick()
        }
        SingleClickRxView.throttleClicks(RxView.clicks(binding.passwordLoginText)).subscribe {
            onPasswordLoginClick()
        }
    }

    private fun updateCountry(bean: CountryCodeBean) {
        binding.prefixPhoneText.text = bean.countryCode
        // Only +86 numbers get TelFormatFilter; other countries have their filters cleared, so
        // switching away removes it.
        if ("+86" == bean.countryCode) {
            binding.telEdit.filters = arrayOf<InputFilter>(TelFormatFilter())
        } else {
            binding.telEdit.filters = arrayOf()
        }
    }

    private fun updateCountdown(seconds: Int?) {
        // Null or zero shows the resend text and enables it; 59, for example, shows "59秒后重新获取" and
        // disables it.
        if (seconds != null && seconds > 0) {
            binding.sendCodeText.text = seconds.toString() + "秒后重新获取"
            binding.sendCodeText.isEnabled = false
        } else {
            binding.sendCodeText.text = "重新获取"
            binding.sendCodeText.isEnabled = true
        }
    }

    private fun onLoginButtonClick() {
        // The agreement is checked first, before either sending a code or signing in.
        if (!viewModel.isAgreementChecked()) {
            showAgreementToast()
            return
        }
        SoftInputUtil.hideSoftInput(binding.telEdit, applicationContext)
        // Before a code has been sent the same button sends one; afterwards it signs in.
        if (viewModel.getCaptchaVisible().value == true) {
            login()
        } else {
            sendSmsCode()
        }
    }

    private fun sendSmsCode() {
        // When canRequestCode is false this returns without any message from here.
        if (!viewModel.canRequestCode()) {
            return
        }
        // The number is read without spaces and kept in tel for the sent-code toast.
        val tel = viewModel.getPhoneNumberWithoutSpaces()
        // The usage is set in the shared control before the request rather than passed to it as an
        // argument.
        SmsCodeUsageControl.usage = LOGIN_SMS_USAGE
        RetroitRequset.getInstance().sendVerifyCode(this, applicationContext, this,
                tel, viewModel.getCountryCode(), AndroidUtil.getLocalIpAddress())
                .subscribe(object : SimpleAction<String>() {
                    // Nothing here runs on an error, so the screen stays on the send step.
                    override fun onNext(s: String) {
                        RegisterToastUtil.showVerifyCodeSent(this@VerifyCodeLoginActivity, tel)
                        viewModel.setCaptchaVisible(true)
                        startCountdown()
                    }
                })
    }

    /**
     * Ticks 0..59 become 59..0 seconds left; the last tick sets 0, so a new code can be asked for.
     */
    private fun startCountdown() {
        // Called before the first tick, which only arrives one second later.
        viewModel.startCountdown()
        Observable.interval(1, TimeUnit.SECONDS)
                .take(SMS_WAIT_SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<Long>())
                .subscribe(object : SimpleAction<Long>() {
                    override fun onNext(tick: Long) {
                        viewModel.setCountdownSeconds(SMS_WAIT_SECONDS - 1 - tick.toInt())
                    }
                })
    }

    private fun login() {
        // The code is trimmed first, so a blank code also stops here with a toast.
        val verifyCode = binding.codeEdit.text.toString().trim()
        if (StringTools.isEmpty(verifyCode)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show()
            return
        }
        // 登录成功后由LoginSuccess跳转到首页或角色选择
        viewModel.verifyCodeLogin(this, this, viewModel.getCountryCode(),
                viewModel.getPhoneNumberWithoutSpaces(), verifyCode, SimpleAction<Void>())
    }

    /**
     * The phone number and country typed here are handed to the password login screen, which
     * finishes this one, as LoginActivity does in the other direction.
     */
    private fun onPasswordLoginClick() {
        val loginConfig = LoginConfig()
        // Only the callback URL is carried over from the incoming config.
        loginConfig.callbackIdentityUrl = config?.callbackIdentityUrl
        loginConfig.countryCodeBean = viewModel.getSelectedCountry().value
        // An unset number becomes an empty string.
        loginConfig.tel = viewModel.getPhoneNumber().value ?: ""
        LoginActivity.start(this, loginConfig)
        // The screen finishes right after the start, so going back from the password screen does
        // not return here.
        finish()
    }

    private fun showAgreementToast() {
        Toast.makeText(this, "请先阅读并同意《用户协议》和《示例商铺私隐政策》", Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears the touch highlight on the tapped link.
     */
    private fun applyTransparentHighlight(view: View) {
        if (view is TextView) {
            view.highlightColor = ContextCompat.getColor(view.context, R.color.transparent)
        }
    }

    private fun setupAgreementText() {
        val spannableStringBuilder = SpannableStringBuilder()
        // The span ranges below are character indices into this text: 2 to 8 covers 《用户协议》 and 9
        // to 19 the second bracketed title, so editing the text means moving them.
        spannableStringBuilder.append("同意《用户协议》和《示例商铺私隐政策》")
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The highlight is cleared before the page opens.
                applyTransparentHighlight(widget)
                SimpleWebActivity.start(this@VerifyCodeLoginActivity, "用户协议", "https://m.shop.example/h5page/saas/user-agreement.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                // Both links use the same red color with no underline.
                ds.color = ContextCompat.getColor(this@VerifyCodeLoginActivity, R.color.text_color_DA6464)
                ds.isUnderlineText = false
            }
        }, 2, 8, 0)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                applyTransparentHighlight(widget)
                SimpleWebActivity.start(this@VerifyCodeLoginActivity, "示例商铺私隐政策", "https://m.shop.example/h5page/2446.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@VerifyCodeLoginActivity, R.color.text_color_DA6464)
                ds.isUnderlineText = false
            }
        }, 9, 19, 0)
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.text = spannableStringBuilder
        // A transparent highlight hides the background flash on a tapped link.
        binding.agreementText.highlightColor = ContextCompat.getColor(this, R.color.transparent)
    }
}
