/*
 * Enum singleton through which the app checks whether fingerprint unlock can be used and starts or
 * stops listening. fingerLockAvailable combines the permission, policy, hardware, secure lock
 * screen and enrolled fingerprint checks. startListenFingerTouch returns an Observable whose every
 * subscription runs FingerAuthOnSubscribe. The single cancellationSignal field is shared by that
 * subscriber, by the beans FingerAuthCallback emits, and by cancelListen, so starting a new listen
 * cancels the previous one.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.util.PermissionUtil;

import rx.Observable;

/**
 * 指纹解锁的中转器，所有和指纹解锁有关的接口都由此暴露。
 *
 */

public enum FingerLockMiddle
{
    INSTANCE;

    private static final String TAG = "FingerLockMiddle";
    private final String fingerPermission = "android.permission.USE_FINGERPRINT";
    /**
     * Replaced on every subscription; it holds the signal of the most recent listen, or null
     * before the first one.
     */
    private CancellationSignal cancellationSignal = null;

    /**
     * These static accessors give same-package classes read and write access to the private field.
     */
    static CancellationSignal getCancellationSignal(FingerLockMiddle middle)
    {
        return middle.cancellationSignal;
    }

    static void setCancellationSignal(FingerLockMiddle middle,
            CancellationSignal cancellationSignal)
    {
        middle.cancellationSignal = cancellationSignal;
    }

    static CancellationSignal obtainCancellationSignal(FingerLockMiddle middle)
    {
        return middle.createCancellationSignal();
    }

    /**
     * Stores the new signal in the field and also returns it; the caller then stores the same
     * object again.
     */
    private CancellationSignal createCancellationSignal()
    {
        return cancellationSignal = new CancellationSignal();
    }

    /**
     * Returns the policy check's result on 6.0 or later. It returns true, so fingerprint counts as
     * unavailable, when the SDK is below 23 or the check throws, and false when the SDK is 23+ but
     * isMarshmallowOrLater is false.
     */
    private boolean isPermissionRevoked(Context context)
    {
        try
        {
            // Only available for Marshmallow or later
            if (Build.VERSION.SDK_INT >= 23)
            {
                if (PermissionUtil.isMarshmallowOrLater()) // 6.0
                {
                    PackageManager packageManager = context.getPackageManager();
                    return packageManager.isPermissionRevokedByPolicy(
                            fingerPermission, context.getPackageName());
                }
                return false;
            }
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "isPermissionRevokedByPolicy: ", e);
        }
        return true;
    }

    private boolean isFingerprintHardwareAvailable(Context context,
            FingerprintManager mgr)
    {
        // Requires Marshmallow and a non-null manager before asking about hardware.
        boolean isMarshMallow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        return isMarshMallow && (mgr != null) && mgr.isHardwareDetected();
    }

    public boolean fingerLockAvailable(Context context)
    {
        boolean fingerLockAvailable = false;
        if (PermissionUtil.isMarshmallowOrLater())
        {
            FingerprintManager mgr = (FingerprintManager) context
                    .getSystemService(Context.FINGERPRINT_SERVICE);
            KeyguardManager km = (KeyguardManager) context
                    .getSystemService(Context.KEYGUARD_SERVICE);
            // The checks short-circuit in order, so a null manager is rejected by
            // isFingerprintHardwareAvailable before mgr.hasEnrolledFingerprints is reached.
            fingerLockAvailable = hasFingerprintPermission(context)
                    && !isPermissionRevoked(context)
                    && isFingerprintHardwareAvailable(context, mgr)
                    && km.isKeyguardSecure()
                    && mgr.hasEnrolledFingerprints();
        }
        return fingerLockAvailable;
    }

    private boolean hasFingerprintPermission(Context context)
    {
        boolean hasFingerprintPermission = ContextCompat
                .checkSelfPermission(context, fingerPermission)
                == PackageManager.PERMISSION_GRANTED;
        return hasFingerprintPermission;
    }

    /**
     * 开启指纹监听.
     *
     * @param context      applicationContext that used to get the fingerprint manager.
     * @param currentActivity current activity, used to show toasts.
     */
    public Observable<FingerMiddleHelpBean> startListenFingerTouch(
            Activity currentActivity, Context context)
    {
        // A one-element array lets FingerAuthCallback swap the current toast through
        // FingerAuthOnSubscribe's final field; each call gets its own slot.
        Toast[] toasts = new Toast[1];
        return Observable.create(new FingerAuthOnSubscribe(this,
                context, toasts, currentActivity));
    }

    /**
     * Only a live signal is cancelled; calling this again, or before any listen, does nothing.
     */
    public void cancelListen()
    {
        if (cancellationSignal != null && !cancellationSignal
                .isCanceled())
        {
            cancellationSignal.cancel();
        }
    }

    /**
     * 指纹验证帮助返回信息.
     */
    public static class FingerMiddleHelpBean
    {
        //发送数据的states 指纹验证成功，失败，默认代表错误，cancel代表取消验证的状态码
        public static final int SUCCESS = 0;
        public static final int FAILED = 1;
        public static final int LOCKOUT = 2;
        public static final int CANCELED = 3;

        // 发送的信息
        private String message;
        //发送的状态码。
        private int type;

        /**
         * The signal that was live when the bean was sent, which lets a receiver cancel that
         * listen.
         */
        private CancellationSignal cancellationSignal;

        public FingerMiddleHelpBean(String message, int type,
                CancellationSignal cancellationSignal)
        {
            this.message = message;
            this.type = type;
            this.cancellationSignal = cancellationSignal;
        }

        public CancellationSignal getCancellationSignal()
        {
            return cancellationSignal;
        }

        public int getType()
        {
            return type;
        }

        public String getMessage()
        {
            return message;
        }

        public void setCancellationSignal(
                CancellationSignal cancellationSignal)
        {
            this.cancellationSignal = cancellationSignal;
        }

        public void setType(int type)
        {
            this.type = type;
        }

        public void setMessage(String message)
        {
            this.message = message;
        }
    }
}
