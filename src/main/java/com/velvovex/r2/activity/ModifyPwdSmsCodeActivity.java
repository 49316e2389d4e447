/*
 * SMS-code step of the password change: it reuses ForgetPassSmsVerifyCodeActivity, and when that
 * step calls goToResetPassword it opens ModifyPwdActivity with the given config.
 */
package com.velvovex.r2.activity;

import android.app.Activity;

import com.velvovex.r2.control.SmsCodeSceneControl;
import com.velvovex.r2.viewconfig.ForgetPwdSmsVerifyCodeConfig;
import com.velvovex.r2.viewconfig.ResetPassConfig;

public class ModifyPwdSmsCodeActivity extends ForgetPassSmsVerifyCodeActivity{
    public static final int SCENE_TYPE_FIRST = 0;
    public static final int SCENE_TYPE_SECOND = 1;
    /**
     * Static, so a value set through setScene is shared by and kept across instances; it is
     * separate from SmsCodeSceneControl.currentScene.
     */
    private static int scene;
    public static void start(Activity activity, ForgetPwdSmsVerifyCodeConfig config) {
        // Puts the shared scene back to the first one before the code is sent and the screen is
        // launched.
        SmsCodeSceneControl.currentScene = SmsCodeSceneControl.sceneFirst;
        sendSmsCodeAndLaunch(activity, config, ModifyPwdSmsCodeActivity.class);
    }

    @Override
    protected void goToResetPassword(ResetPassConfig config) {
        ModifyPwdActivity.start(this, config);
    }

    public static int getScene2() {
        return scene;
    }

    public static void setScene(int scene) {
        ModifyPwdSmsCodeActivity.scene = scene;
    }

}
