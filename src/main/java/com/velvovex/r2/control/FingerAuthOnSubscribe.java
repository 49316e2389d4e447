/*
 * Starts one fingerprint authentication each time the Observable from
 * FingerLockMiddle.startListenFingerTouch is subscribed. It cancels any running listen, stores a
 * fresh CancellationSignal on the middle, and on Marshmallow or later hands
 * FingerprintManager.authenticate a FingerAuthCallback bound to the subscriber. The toasts array
 * and activity are shared with that callback for its messages.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;

class FingerAuthOnSubscribe
        implements Observable.OnSubscribe<FingerLockMiddle.FingerMiddleHelpBean>
{
    final FingerLockMiddle middle;
    final Context context;
    final Toast[] toasts;
    final Activity activity;

    FingerAuthOnSubscribe(FingerLockMiddle middle, Context context,
            Toast[] toasts, Activity activity)
    {
        this.middle = middle;
        this.context = context;
        this.toasts = toasts;
        this.activity = activity;
    }

    @Override
    public void call(
            final Subscriber<? super FingerLockMiddle.FingerMiddleHelpBean> sub)
    {
        FingerprintManager fingerprintManager = (FingerprintManager) context
                .getSystemService(Context.FINGERPRINT_SERVICE);
        // The running listen must be cancelled before the field is replaced, because cancelListen
        // acts on whatever signal the middle holds at the moment.
        middle.cancelListen();
        FingerLockMiddle.setCancellationSignal(middle,
                FingerLockMiddle.obtainCancellationSignal(middle));
        if (FingerLockMiddle.getCancellationSignal(middle) == null)
        {
            return;
        }
        boolean isAboveMarshMello = Build.VERSION.SDK_INT
                                    >= Build.VERSION_CODES.M;
        // Below Marshmallow, no authentication starts and the subscriber never receives an event.
        if (isAboveMarshMello)
        {
            FingerAuthCallback callback = new FingerAuthCallback(this, sub);
            WeakReference<FingerprintManager.AuthenticationCallback> reference = new WeakReference<>(
                    callback);
            FingerprintManager.AuthenticationCallback authCallback = reference.get();
            // No crypto object and no handler are passed; the same signal stored on the middle is
            // what cancelListen later cancels.
            fingerprintManager.authenticate(null,
                    FingerLockMiddle.getCancellationSignal(middle), 0, authCallback, null);
        }
    }
}
