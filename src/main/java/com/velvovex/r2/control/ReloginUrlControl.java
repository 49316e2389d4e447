/*
 * Sends the user to the login page through JumpManager, with the LoginConfig attached as the
 * jump's parcelable.
 */
package com.velvovex.r2.control;

import android.app.Activity;

import com.velvovex.r2.jump.JumpBean;
import com.velvovex.r2.jump.JumpManager;
import com.velvovex.r2.jump.JumpToRestartLogin;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.viewconfig.LoginConfig;

public class ReloginUrlControl {
    public static String loginUrl;

    public static void relogin(Activity activity, LoginConfig loginConfig) {
        // A preset loginUrl is used for one call only: with none set, the restart-login default is
        // taken, and the field is cleared after the jump.
        if (StringTools.isEmpty(loginUrl)) {
            loginUrl = JumpToRestartLogin.Companion.getJumpUrl();
        }
        JumpBean bean = new JumpBean();
        bean.setUrl(loginUrl);
        bean.setParcelable(loginConfig);
        JumpManager.getInstance().jump(activity, activity.getApplicationContext(), bean);
        //clear login url
        loginUrl = null;
    }
}
