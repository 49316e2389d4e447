/*
 * Password-check dialog that adds no handling of its own. It supplies the prompt text from a
 * string resource and forwards both the failure text and the successful login info to an
 * OnResultListener.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;

import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;

public class CommonEnterVerifyPassword extends VerifyPasswordDialog
{
    private Activity activity;
    private OnResultListener resultListener;

    public CommonEnterVerifyPassword(Activity activity)
    {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected String getContentTip()
    {
        return activity.getResources().getString(R.string.verifypassword_string_title02);
    }

    /**
     * The error text is passed on as is, through onVerifyError.
     */
    @Override
    public void showError(String result)
    {
        if (resultListener != null)
        {
            resultListener.onVerifyError(result);
        }
    }

    @Override
    public void onVerifySuccess(LoginInfoResultBean response)
    {
        // With no listener set, both success and failure are dropped without any effect.
        if (resultListener != null)
        {
            resultListener.onLoginInfo(response);
        }
    }
    public void setResultListener(OnResultListener resultListener)
    {
        this.resultListener = resultListener;
    }
    /**
     * Callback pair set through setResultListener: onLoginInfo receives the success response and
     * onVerifyError the failure text.
     */
    public interface OnResultListener
    {
        void onLoginInfo(LoginInfoResultBean response);

        void onVerifyError(String result);
    }
}
