/*
 * Turns platform fingerprint callbacks into FingerMiddleHelpBean events for the subscriber created
 * in FingerAuthOnSubscribe, and shows short toasts on that object's activity. All toasts go
 * through the one-slot toasts array, so each new toast cancels the previous one. Every emitted
 * bean carries the middle's current cancellation signal. The subscriber only ever receives onNext;
 * nothing here completes it or signals an error.
 */
package com.velvovex.r2.control;

import android.hardware.fingerprint.FingerprintManager;
import android.widget.Toast;

import com.velvovex.r2.log.VelvovexLog;

import rx.Subscriber;

class FingerAuthCallback extends FingerprintManager.AuthenticationCallback
{
    final FingerAuthOnSubscribe onSubscribe;
    final Subscriber subscriber;

    FingerAuthCallback(FingerAuthOnSubscribe onSubscribe, Subscriber subscriber)
    {
        this.onSubscribe = onSubscribe;
        this.subscriber = subscriber;
    }

    /**
     * Codes 5 and 7 become the bean's CANCELED and LOCKOUT types; any other error code is passed
     * through unchanged as the type.
     */
    @Override//验证出错,包括点击取消，5 超过次数 7
    public void onAuthenticationError(int errorCode,
            CharSequence errString)
    {
        super.onAuthenticationError(errorCode, errString);
        VelvovexLog.info("FingerLockMiddle",
                "onAuthenticationError: "
                + errString + "errorCode " + errorCode);
        // 5 is FingerprintManager.FINGERPRINT_ERROR_CANCELED.
        if (errorCode == 5)//点击了取消
        {
            subscriber.onNext(
                    new FingerLockMiddle.FingerMiddleHelpBean(
                            errString.toString(),
                            FingerLockMiddle.FingerMiddleHelpBean.CANCELED,
                            FingerLockMiddle
                                    .getCancellationSignal(onSubscribe.middle)));
            return;
        }
        // 7 is FingerprintManager.FINGERPRINT_ERROR_LOCKOUT.
        if (errorCode == 7)//超过次数，锁屏，需要重新进密码.
        {
            subscriber.onNext(
                    new FingerLockMiddle.FingerMiddleHelpBean(
                            errString.toString(),
                            FingerLockMiddle.FingerMiddleHelpBean.LOCKOUT,
                            FingerLockMiddle
                                    .getCancellationSignal(onSubscribe.middle)));
            return;
        }
        subscriber.onNext(new FingerLockMiddle.FingerMiddleHelpBean(
                errString.toString(), errorCode, FingerLockMiddle
                .getCancellationSignal(onSubscribe.middle)));
    }

    /**
     * Called for a finger that does not match. The platform keeps listening after this, so a
     * FAILED event can be followed by more events.
     */
    @Override//验证失败
    public void onAuthenticationFailed()
    {
        super.onAuthenticationFailed();
        // Cancelling the previous toast first keeps repeated attempts from queueing a backlog of
        // toasts.
        if (onSubscribe.toasts[0] != null)
        {
            onSubscribe.toasts[0].cancel();
        }
        onSubscribe.toasts[0] = Toast.makeText(
                onSubscribe.activity,
                "指纹识别失败", Toast.LENGTH_SHORT);
        onSubscribe.toasts[0].show();
        subscriber.onNext(new FingerLockMiddle.FingerMiddleHelpBean("",
                FingerLockMiddle.FingerMiddleHelpBean.FAILED,
                FingerLockMiddle.getCancellationSignal(onSubscribe.middle)));
    }

    /**
     * Help messages are only logged and shown as a toast; nothing is emitted to the subscriber,
     * and a null helpString is ignored.
     */
    @Override//验证帮助信息
    public void onAuthenticationHelp(int helpCode,
            CharSequence helpString)
    {
        super.onAuthenticationHelp(
                helpCode, helpString);
        if (helpString != null)
        {
            VelvovexLog.info("FingerLockMiddle",
                    "onAuthenticationHelp: "
                    + helpString.toString() + "helpCode " + helpCode);
            if (onSubscribe.toasts[0] != null)
            {
                onSubscribe.toasts[0].cancel();
            }
            onSubscribe.toasts[0] = Toast.makeText(
                    onSubscribe.activity,
                    helpString, Toast.LENGTH_SHORT);
            onSubscribe.toasts[0].show();
        }
    }

    /**
     * Emits SUCCESS with an empty message after the success toast.
     */
    @Override//验证成功
    public void onAuthenticationSucceeded(
            FingerprintManager.AuthenticationResult result)
    {
        super.onAuthenticationSucceeded(result);
        if (onSubscribe.toasts[0] != null)
        {
            onSubscribe.toasts[0].cancel();
        }
        onSubscribe.toasts[0] = Toast.makeText(
                onSubscribe.activity,
                "指纹识别成功",
                Toast.LENGTH_SHORT);
        onSubscribe.toasts[0].show();
        subscriber.onNext(new FingerLockMiddle.FingerMiddleHelpBean("",
                FingerLockMiddle.FingerMiddleHelpBean.SUCCESS,
                FingerLockMiddle.getCancellationSignal(onSubscribe.middle)));
    }
}
