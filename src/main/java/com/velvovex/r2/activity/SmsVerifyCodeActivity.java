/*
 * Shows the SMS verification-code screen and runs a countdown before the code can be requested
 * again. onCreate reads an SmsVerifyCodeConfig parcel from the intent extras under "CONFIGKEY";
 * without one, it sets no layout and does nothing more. With a config, it copies the phone number
 * into the model, binds the layout, and starts a one-second timer that counts down from 10. When
 * the timer completes, the label changes to a re-request text and a click listener is installed
 * that starts the countdown again. The model's observable fields are the only state the timer and
 * the layout share.
 */
package com.velvovex.r2.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.databinding.ActivitySmsSendverifycodeBinding;
import com.velvovex.r2.model.SmsSendVerifyCodeModel;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.viewconfig.SmsVerifyCodeConfig;

import rx.Observable;

import java.util.concurrent.TimeUnit;

public class SmsVerifyCodeActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivitySmsSendverifycodeBinding binding;
    private SmsVerifyCodeConfig config;
    /**
     * Created when the activity is constructed, so showTelephone can write to it before the
     * binding exists.
     */
    private SmsSendVerifyCodeModel model = new SmsSendVerifyCodeModel();

    /**
     * Returns null when the intent is null, has no extras, or has no parcel under "CONFIGKEY";
     * onCreate treats null as "show nothing".
     */
    private SmsVerifyCodeConfig getConfigFromIntent(Intent intent) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{intent}, this, changeQuickRedirect, false, 1181)) {
            return (SmsVerifyCodeConfig) PatchProxy.accessDispatch(new Object[]{intent}, this, changeQuickRedirect, false, 1181);
        }
        SmsVerifyCodeConfig config = null;
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                config = bundle.getParcelable("CONFIGKEY");
            }
        }
        return config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1182)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1182);
            return;
        }
        super.onCreate(savedInstanceState);
        config = getConfigFromIntent(getIntent());
        // Without a config, no content view, title or countdown is set, and the activity stays
        // blank.
        if (config != null) {
            // Must follow the null check, because showTelephone reads config directly.
            showTelephone();
            binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_sendverifycode);
            binding.setModel(model);
            startCountdown();
            setTitleText("填写验证码");
            StatusBarCompat.applyStatusBarStyle(this);
        }
    }

    private void startCountdown() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1183)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 1183);
            return;
        }
        // 每秒计时一次，共 10 秒倒计时
        Observable.interval(1L, TimeUnit.SECONDS).doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {
                if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1179)) {
                    PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 1179);
                    return;
                }
                // Clears the click handler when each countdown starts, so the button is inactive
                // until the countdown completes, including when a restart comes from the button
                // itself.
                model.smsSecondClick.set((View.OnClickListener) null);
            }
        }).compose(bindToLifecycle())
                .take(10).map(new rx.functions.Func1<Long, Long>() {
            @Override
            public Long call(Long l) {
                if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{l}, this, changeQuickRedirect, false, 1178)) {
                    return (Long) PatchProxy.accessDispatch(new Object[]{l}, this, changeQuickRedirect, false, 1178);
                }
                return 10 - l;
            }
        }).map(new rx.functions.Func1<Long, String>() {
            @Override
            public String call(Long l) {
                if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{l}, this, changeQuickRedirect, false, 1177)) {
                    return (String) PatchProxy.accessDispatch(new Object[]{l}, this, changeQuickRedirect, false, 1177);
                }
                return "接收短信大约需要" + l + "秒";
            }
        }).doOnCompleted(new rx.functions.Action0() {
            @Override
            public void call() {
                if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1176)) {
                    PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 1176);
                    return;
                }
                // Runs once the ten ticks are done: the label becomes the re-request text and a
                // new listener restarts the countdown, which clears that listener again on
                // subscribe.
                model.smsSecond.set("重新获取");
                model.smsSecondClick.set(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1175)) {
                            PatchProxy.accessDispatchVoid(new Object[]{v}, this, changeQuickRedirect, false, 1175);
                            return;
                        }
                        startCountdown();
                    }
                });
            }
        }).subscribe(new SimpleAction<String>() {
            @Override
            public void onNext(String s) {
                if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{s}, this, changeQuickRedirect, false, 1174)) {
                    PatchProxy.accessDispatchVoid(new Object[]{s}, this, changeQuickRedirect, false, 1174);
                    return;
                }
                // Each countdown string is written to the bound field, which updates the label.
                model.smsSecond.set(s);
            }
        });
    }

    private void showTelephone() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1184)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 1184);
            return;
        }
        // Relies on config being non-null, which holds because it is only called after onCreate's
        // null check.
        model.tel.set(config.getTel());
    }

}
