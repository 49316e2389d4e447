/*
 * Shows a fingerprint prompt with a looping scan animation and turns results from FingerLockMiddle
 * into dialog actions. In onCreate the dialog subscribes to its own life events: each shown event
 * resets the failure counter and starts listening for a finger, and any other event cancels
 * listening. Type 0 shows the success icon, reports true and dismisses after a short delay. Type
 * 2, or a second type 1, dismisses and hands over to password verification through
 * VerifyUserLicenseMiddle. The subscription and the animation are released when the dialog leaves
 * its window.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.velvovex.r2.R;
import com.velvovex.r2.control.FingerLockMiddle;
import com.velvovex.r2.control.VerifyUserLicenseMiddle;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.OnSubscribe.DialogLifeOnsubscriber;
import com.velvovex.r2.rx.RxDialog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.SafeCloseUtils;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;

/**
 * 指纹验证弹出框
 */

public class FingerVerifyDialog extends Dialog {
    private static final String logTag = "FingerVerifyDialog";
    public final static int themeResId = R.style.ActionSheetDialogStyle;
    private ImageView scanIconTwo;
    private ImageView scanIconOne;

    private ImageView scanIconFour;


    private TextView cancelText;
    private TextView useInputText;
    private TranslateAnimation scanAnimation;
    /**
     * Counts type 1 results since the last shown event; it is reset on every show, so failures
     * from an earlier showing never count toward the switch to password.
     */
    private int failCount = 0;
    private Subscription subscription;
    /**
     * May be null; then the success path and switchToPasswordVerify call nothing, though the
     * use-input button still passes it to verifyPassword.
     */
    private VerifyUserLicenseMiddle.OnVerifyPwdListener verifyListener;
    private Activity activity;
    private Context context;
    private final int verifyMode;

    public FingerVerifyDialog(Activity host, Context context, int style) {
        super(host, style);
        verifyMode = 1;
        this.activity = host;
        this.context = context;
    }

    public FingerVerifyDialog(Activity host, Context context) {
        this(host, context, themeResId);
    }

    private void resetFailCount() {
        failCount = 0;
    }

    private void cancelScanAnimation() {
        if (scanAnimation != null) {
            scanAnimation.cancel();
        }
    }

    private void startScanAnimation() {
        cancelScanAnimation();
        // Moves the second scan icon from its own top down by one full height (Y from 0 to 1
        // relative to itself), restarting every 3000 ms without end; the previous animation is
        // cancelled first so only one runs.
        scanAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        scanAnimation.setDuration(3000);
        scanAnimation.setRepeatMode(Animation.RESTART);
        scanAnimation.setRepeatCount(Animation.INFINITE);
        scanIconTwo.setAnimation(scanAnimation);
        scanAnimation.startNow();
    }

    private void showSuccessAndDismiss() {
        cancelScanAnimation();
        scanIconFour.setVisibility(View.VISIBLE);
        scanIconOne.setVisibility(View.GONE);
        scanIconTwo.setVisibility(View.GONE);
        // The no-argument Handler posts to the calling thread's looper; the 300 ms delay keeps the
        // success icon visible briefly, and a failing late dismiss is logged instead of thrown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    dismiss();
                } catch (Exception e) {
                    VelvovexLog.error(logTag, "run: ", e);
                }
            }
        }, 300);

    }

    /**
     * 切换为密码验证
     */
    private void switchToPasswordVerify() {
        // The dialog is dismissed before password verification starts; without a listener, neither
        // the password prompt nor a result follows, and onResult(false) is sent only after
        // verifyPassword returns.
        dismiss();
        if (verifyListener != null) {
            VerifyUserLicenseMiddle.getInstance().verifyPassword(activity, context, verifyListener);
            verifyListener.onResult(false);
        }
    }

    public void setVerifyListener(VerifyUserLicenseMiddle.OnVerifyPwdListener listener) {
        this.verifyListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fingerverify);
        scanIconTwo = (ImageView) findViewById(R.id.dialog_fingerverify_id_scan_2);
        scanIconOne = (ImageView) findViewById(R.id.dialog_fingerverify_id_scan_1);
        scanIconFour = (ImageView) findViewById(R.id.dialog_fingerverify_id_scan_4);
        cancelText = (TextView) findViewById(R.id.dialog_fingerverify_id_cancel);
        useInputText = (TextView) findViewById(R.id.dialog_fingerverify_id_useinput);
        // Each life event maps to an inner stream: a shown event resets failCount and returns the
        // listener's results, and any other event cancels listening and adds nothing; flatMap
        // merges every result into the one onNext below.
        subscription = RxDialog.lifeEvents(this)
                .flatMap(new Func1<DialogLifeOnsubscriber.DialogLifeEvent, Observable<FingerLockMiddle
                        .FingerMiddleHelpBean>>() {
                    @Override
                    public Observable<FingerLockMiddle.FingerMiddleHelpBean> call(DialogLifeOnsubscriber.DialogLifeEvent shownEvent) {
                        if (shownEvent.getShown()) {
                            resetFailCount();
                            return FingerLockMiddle.INSTANCE.startListenFingerTouch(activity, context);
                        } else {
                            FingerLockMiddle.INSTANCE.cancelListen();
                            return Observable.empty();
                        }
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        FingerLockMiddle.INSTANCE.cancelListen();
                    }
                })
                .subscribe(new SimpleAction<FingerLockMiddle.FingerMiddleHelpBean>() {

                    @Override
                    public void onNext(FingerLockMiddle.FingerMiddleHelpBean fingerMiddleHelpBean) {
                        int state = fingerMiddleHelpBean.getType();
                        String msg = StringTools.nullToEmpty(fingerMiddleHelpBean.getMessage());
                        if (state == 0) {
                            showSuccessAndDismiss();
                            if (verifyListener != null) {
                                verifyListener.onResult(true);
                            }
                        } else if (state == 3) {
                            // 不处理
                        } else if (state == 2) {
                            // Type 2 shows the message and switches to password at once, without
                            // touching failCount.
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                            switchToPasswordVerify();
                        } else if (state == 1) {
                            // The first failure leaves failCount at 1 and the dialog open; the
                            // second makes it 2 and triggers the switch.
                            failCount++;
                            if (failCount > 1) {
                                //失败次数大于1才切换
                                switchToPasswordVerify();
                            }
                        }


                    }
                });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses and then exits the whole app through AppUtils.exitApp, with no
                // result sent to the listener.
                dismiss();
                AppUtils.exitApp();
            }
        });
        useInputText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to password directly, without the onResult(false) that
                // switchToPasswordVerify sends.
                dismiss();
                VerifyUserLicenseMiddle.getInstance().verifyPassword(activity, context, verifyListener);
            }
        });
        startScanAnimation();

    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unsubscribing ends the life-event stream, so no further fingerprint results reach this
        // dialog after it leaves the window.
        SafeCloseUtils.unsubscribe(subscription);
        cancelScanAnimation();
    }
}
