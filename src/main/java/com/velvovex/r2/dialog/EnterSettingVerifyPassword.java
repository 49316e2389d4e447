/*
 * Password-check dialog that guards entry to the personal settings screen. On success it starts
 * PersonSettingActivity; on failure it opens a CommonDialog that offers a password reset or
 * another attempt.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.ForgetPassActivity;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;
import com.velvovex.r2.person.PersonSettingActivity;

public class EnterSettingVerifyPassword extends VerifyPasswordDialog
{
    private Activity activity;

    public EnterSettingVerifyPassword(Activity activity)
    {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected String getContentTip()
    {
        return activity.getResources().getString(R.string.verifypassword_string_title02);
    }

    @Override
    protected void showError(String result)
    {
        // The left button starts ForgetPassActivity and the right button opens a fresh instance of
        // this dialog. CommonDialog dismisses itself after either listener runs.
        CommonDialogConfigBean config=new CommonDialogConfigBean();
        config.setMessage("您输入的登陆密码不正确");
        config.setLeftBtn("重置密码");
        config.setRightBtn("再试一次");
        CommonDialog failureDialog=new CommonDialog(activity);
        failureDialog.setConfig(config);
        failureDialog.setLeftClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ForgetPassActivity.start(activity);
            }
        });
        failureDialog.setRightClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each retry shows a newly built dialog, so repeated failures chain new instances,
                // one per attempt.
                EnterSettingVerifyPassword verifyPassword = new EnterSettingVerifyPassword(activity);
                verifyPassword.show();
            }
        });
        failureDialog.show();
    }

    @Override
    protected void onVerifySuccess(LoginInfoResultBean response)
    {
        // Companion is how the members of a Kotlin companion object appear when called from Java.
        PersonSettingActivity.Companion.start(activity);
    }
}
