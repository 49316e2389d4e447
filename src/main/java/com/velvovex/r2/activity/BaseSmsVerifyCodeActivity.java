/*
 * Base screen for entering an SMS verification code. Callers use sendSmsCodeAndLaunch, which sends
 * the first code through SendSmsCodeControl and hands it the launch intent. onCreate binds the
 * model and starts a 60-second countdown. When the countdown completes, the label becomes a resend
 * button whose click requests a new code and restarts the countdown on success. Subclasses supply
 * the phone number, country code and model setup, and createVerifyObservable submits the typed
 * code.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.control.SendSmsCodeControl;
import com.velvovex.r2.control.SmsCodeSceneControl;
import com.velvovex.r2.databinding.ActivitySmsSendverifycodeBinding;
import com.velvovex.r2.model.SmsSendVerifyCodeModel;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.AndroidUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.util.RegisterToastUtil;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

public abstract class BaseSmsVerifyCodeActivity extends BaseActivity {
    private static final String TAG = "BaseSmsVerifyCodeActivity";
    private static final String title = "填写验证码";
    private static final String configKey = "CONFIGKEY";
    /**
     * Countdown length in seconds; it is both the number of ticks taken and the base of the
     * remaining-time label.
     */
    private static final int SMS_WAIT_SECONDS = 60;

    /**
     * Bound to the layout; smsSecond holds the label text and smsSecondClick the resend listener,
     * which is null while counting down.
     */
    protected SmsSendVerifyCodeModel model = new SmsSendVerifyCodeModel();
    private ActivitySmsSendverifycodeBinding binding;

    //---------------------- 对外暴露的配置 start --------------------------------
    public interface ConfigInterface extends Parcelable {
        /**
         * Implementations travel as the Parcelable extra and supply the number and code used for
         * sending.
         */
        String getTel();

        String getCountryCode();
    }
    //---------------------- 对外暴露的配置 end --------------------------------

    protected static Intent createIntent(Activity source, ConfigInterface config, Class<? extends BaseSmsVerifyCodeActivity> tClass) {
        Intent intent = new Intent(source, tClass);
        Bundle bundle = new Bundle();
        bundle.putParcelable(configKey, config);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * On success a sent notice is shown for the current number and the countdown restarts; on
     * failure nothing restarts and the resend listener stays in place.
     */
    private void requestSmsCode() {
        createSceneObservable().subscribe(new SimpleAction<String>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Writes the failure text into the model's tel field.
                model.tel.set("发送短信验证码失败");
            }

            @Override
            public void onNext(String s) {
                RegisterToastUtil.showVerifyCodeSent(BaseSmsVerifyCodeActivity.this, getTel());
                startCountdown();
            }
        });
    }

    private Observable<String> createSceneObservable() {
        // getTel() is passed before getCountryCode() here, but submitSmsCode below takes them in the
        // opposite order.
        return SmsCodeSceneControl.sendSmsCode(this,
                getApplicationContext(),
                this,
                getTel(),
                getCountryCode(),
                AndroidUtil.getLocalIpAddress());
    }

    /**
     * source must also be an ActivityLifecycleProvider, or the cast throws ClassCastException.
     */
    public static void sendSmsCodeAndLaunch(Activity source,
                                            ConfigInterface configInterface,
                                            Class<? extends BaseSmsVerifyCodeActivity> tClass) {
        new SendSmsCodeControl(source, source.getApplicationContext(), (ActivityLifecycleProvider) source)
                .sendSmsCode(configInterface.getTel(), configInterface.getCountryCode(), createIntent(source, configInterface, tClass));
    }

    /**
     * interval emits 0, 1, 2 and so on, once per second starting one second after subscribe;
     * take(60) keeps 60 ticks and tick n maps to 60 - n, so the label reads 60, 59 and so on down
     * to 1 before completing.
     */
    private void startCountdown() {
        Observable.interval(1, TimeUnit.SECONDS)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Removes the resend listener for the duration of the countdown.
                        model.smsSecondClick.set(null);
                    }
                })
                .compose(bindToLifecycle())
                .take(SMS_WAIT_SECONDS)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return SMS_WAIT_SECONDS - aLong;
                    }
                })
                .map(new Func1<Long, String>() {
                    @Override
                    public String call(Long aLong) {
                        return "接收短信大约需要" + aLong + "秒";
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // After the last tick the label switches to the resend text and a new
                        // listener.
                        resetSecondButton();
                    }
                })
                .subscribe(new SimpleAction<String>() {
                    @Override
                    public void onNext(String s) {
                        model.smsSecond.set(s);
                    }
                });
    }

    /**
     * Also called in onCreate just before the first countdown, whose doOnSubscribe then clears the
     * listener again.
     */
    private void resetSecondButton() {
        model.smsSecond.set("重新获取");
        model.smsSecondClick.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSmsCode();
            }
        });
    }

    protected abstract String getCountryCode();

    protected abstract String getTel();

    /**
     * Returns null for a missing intent, missing extras or no value under the key.
     */
    protected Parcelable parseConfig(Intent intent) {
        if (intent == null) return null;
        Bundle bundle = intent.getExtras();
        if (bundle == null) return null;
        return bundle.getParcelable(configKey);
    }

    /**
     * Reads the code in model.smsCode at call time; this call takes the country code before the
     * phone number.
     */
    protected Observable<String> createVerifyObservable() {
        return SmsCodeSceneControl.submitSmsCode(this,
                getApplicationContext(),
                this,
                getCountryCode(),
                getTel(),
                model.smsCode.get());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass hook runs before the layout is bound to the model.
        bindModel(model);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_sendverifycode);
        binding.setModel(model);
        // setRawInputType only changes the keyboard type to numeric; it installs no key listener
        // that rejects other characters.
        binding.activitySmsSendverifycodeCodeEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        resetSecondButton();
        // No code is sent here; the first send happens in sendSmsCodeAndLaunch before this screen
        // opens.
        startCountdown();
        StatusBarCompat.applyStatusBarStyle(this);
    }

    protected abstract void bindModel(SmsSendVerifyCodeModel model);
}
