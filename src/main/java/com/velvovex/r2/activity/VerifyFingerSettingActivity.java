/*
 * Settings screen with one switch that turns fingerprint verification on or off through the
 * VerifyUserLicenseMiddle singleton. The switch starts in the state that singleton reports, and
 * each click works out the opposite state. Turning off happens at once. Turning on first runs
 * VerifyUserLicenseMiddle.verify, and the feature is enabled and the switch opened only when its
 * OnVerifyPwdListener reports success. onCreate, the click handler and that callback all share the
 * fingerSwitch field, so it is looked up before any listener is attached.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import ch.ielse.view.SwitchView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.control.VerifyUserLicenseMiddle;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.StatusBarCompat;

/**
 * 功能描述: 指纹设置页面
 */
public class VerifyFingerSettingActivity extends BaseActivity
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TITLE = "指纹设置";
    private static final String TAG = "VerifyFingerSettingActi";
    /**
     * Assigned in onCreate; both the click handler and the verify callback read and set its opened
     * state.
     */
    private SwitchView fingerSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4119, new Class[]{Bundle.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4119, new Class[]{Bundle.class}, Void.TYPE);
        }else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_verifyfinger_setting);
            fingerSwitch = (SwitchView) findViewById(R.id.fingerverify_setting_openbtn);
            // Both toggle callbacks are empty, so every change of state goes through the click
            // listener set below.
            fingerSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener()
            {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void toggleToOff(SwitchView view)
                {
                }

                @Override
                public void toggleToOn(SwitchView view)
                {
                }
            });
            // The starting position mirrors isFingerVerifyEnabled, so reopening the screen shows
            // the current choice.
            fingerSwitch
                    .setOpened(VerifyUserLicenseMiddle.getInstance().isFingerVerifyEnabled());
            fingerSwitch.setOnClickListener(new View.OnClickListener()
            {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override public void onClick(View v)
                {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4304, new Class[]{View.class}, Void.TYPE)){
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4304, new Class[]{View.class}, Void.TYPE);
                    }else {
                        // Negates the switch's current opened state to get the requested one; a
                        // closed switch yields true and routes to enableFingerprint.
                        boolean newState = !fingerSwitch.isOpened();
                        if(newState)
                        {
                            enableFingerprint();
                        }
                        else
                        {
                            // Turning off needs no verification: the setting is cleared, a success
                            // toast is shown and the switch is closed right away.
                            VerifyUserLicenseMiddle.getInstance().disableFingerVerify();
                            Toast.makeText(VerifyFingerSettingActivity.this, "关闭成功", Toast.LENGTH_SHORT).show();
                            fingerSwitch.setOpened(newState);
                        }
                    }
                }
            });
            StatusBarCompat.applyStatusBarStyle(this);
        }
    }

    /**
     * Launches this screen from another activity with an explicit intent.
     */
    public static void start(Activity activity)
    {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 4118, new Class[]{Activity.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 4118, new Class[]{Activity.class}, Void.TYPE);
        }else {
            Intent intent = new Intent(activity, VerifyFingerSettingActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Only hands a listener to verify and returns; the switch changes only inside onResult, never
     * directly in this method.
     */
    private void enableFingerprint()
    {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4120, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4120, new Class[0], Void.TYPE);
        }else {
            VerifyUserLicenseMiddle.OnVerifyPwdListener callback =
                    new VerifyUserLicenseMiddle.OnVerifyPwdListener()
                    {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override public void onResult(boolean success)
                        {
                            if (PatchProxy.isSupport(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4007, new Class[]{boolean.class}, Void.TYPE)){
                                PatchProxy.accessDispatch(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4007, new Class[]{boolean.class}, Void.TYPE);
                            }else {
                                VelvovexLog.info(TAG, "onSuccess: ");
                                // On failure nothing is changed here, so the switch keeps its
                                // closed position and the setting is not enabled.
                                if(success)
                                {
                                    VerifyUserLicenseMiddle.getInstance().enableFingerVerify();
                                    Toast.makeText(VerifyFingerSettingActivity.this, "开启成功", Toast.LENGTH_SHORT).show();
                                    fingerSwitch.setOpened(true);
                                }
                            }
                        }
                    };
            // Passes the activity, the application context and the listener to the singleton; the
            // outcome reaches this screen only through callback.
            VerifyUserLicenseMiddle.getInstance().verify(VerifyFingerSettingActivity.this, getApplicationContext(), this, callback);
        }
    }
}
