/*
 * Resignation verification screen: the user enters the SMS code and confirms it.
 * ResignVerifyViewModel holds the phone, error text and remaining seconds as LiveData. The
 * activity renders these and drives the countdown by ticking the view model down once per second.
 * A successful check shows a toast and runs the login flow again through LoginSuccess.
 */
package com.velvovex.r2.person

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.kextention.showToast
import com.velvovex.r2.person.viewmodel.ResignVerifyViewModel
import com.velvovex.r2.rx.SimpleAction
import com.velvovex.r2.util.LoginSuccess
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 员工离职验证：输入发到本人手机的验证码后离开店铺，再按新的身份重新进入App
 */
class ResignVerifyActivity : BaseActivity() {
    companion object {
        /**
         * The code has already been sent by the screen that starts this one.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ResignVerifyActivity::class.java))
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ResignVerifyViewModel::class.java)
    }

    private lateinit var resendText: TextView
    /**
     * Kept so that a new countdown or onDestroy can stop the running ticker.
     */
    private var countdownSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resign_verify)
        setTitle("离职验证")
        val telText = findViewById<TextView>(R.id.resign_verify_id_tel)
        val codeEdit = findViewById<EditText>(R.id.resign_verify_id_code)
        resendText = findViewById(R.id.resign_verify_id_resend)
        viewModel.userInfo.observe(this, Observer {
            telText.text = "验证码已发送至 " + (it?.tel ?: "")
        })
        viewModel.errorMessage.observe(this, Observer {
            // Null or empty messages are skipped, so clearing the error shows no toast.
            if (!it.isNullOrEmpty()) {
                showToast(it)
            }
        })
        viewModel.countdown.observe(this, Observer {
            // A null value counts as 0, which shows the resend label.
            updateCountdown(it ?: 0)
        })
        resendText.setOnClickListener {
            // The view model decides whether a resend is allowed; a refused click does nothing.
            if (viewModel.canResend()) {
                viewModel.sendSmsCode(this, this)
            }
        }
        findViewById<TextView>(R.id.resign_verify_id_ensure).setOnClickListener {
            verify(codeEdit.text.toString().trim())
        }
        // Starts the countdown on entry, since the code was sent before this screen opened.
        viewModel.resetCountdown()
    }

    /**
     * Each new countdown value of 60 starts a fresh one-second ticker down to zero.
     */
    private fun updateCountdown(seconds: Int) {
        if (seconds > 0) {
            resendText.text = seconds.toString() + "s"
            if (seconds == 60) {
                // Stops any running ticker first, so two tickers never write the countdown at
                // once.
                countdownSubscription?.unsubscribe()
                // Ticks 0 to 59 map to 59 down to 0. The first tick, after one second, sets 59;
                // the 60th sets 0, which shows the resend label, and take(60) then ends the
                // ticker.
                countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                        .take(60)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { tick -> viewModel.setCountdown(59 - tick.toInt()) }
            }
        } else {
            resendText.text = "重新发送"
        }
    }

    private fun verify(code: String) {
        // Checked after trimming: a blank code shows a toast and sends no request.
        if (code.isEmpty()) {
            showToast("请输入验证码")
            return
        }
        // Captured because inside the object expression below, this means the SimpleAction.
        val activity = this
        viewModel.verifyCode(this, this, code, object : SimpleAction<String?>() {
            override fun onNext(s: String?) {
                super.onNext(s)
                showToast("离职成功")
                // 离职后没有店铺了，按新的身份重新进入
                LoginSuccess.loginAndNavigate(activity).subscribe(SimpleAction())
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker so it no longer writes to the view model after the screen is gone.
        countdownSubscription?.unsubscribe()
    }
}
