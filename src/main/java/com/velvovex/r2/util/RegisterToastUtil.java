/*
 * Validates registration input and shows short toasts. Each check shows at most one message and
 * returns false when the input fails. The verify-code tip gets the number put in place of its
 * "@phone" placeholder.
 */
package com.velvovex.r2.util;

import android.app.Activity;
import android.widget.Toast;

import com.velvovex.r2.tools.util.StringTools;

/**
 * 注册页面的toast工具类
 */
public class RegisterToastUtil
{
    public static final String PASSWORD_TOO_SHORT = "密码不足8位";
    public static final String PASSWORD_MISMATCH = "两次输入的密码不一致";
    public static final String VERIFY_CODE_ERROR = "验证码不正确";
    public static final String PHONE_LENGTH_ERROR = "电话号码位数不对";
    public static final String VERIFY_CODE_SENT = "验证码已经发送到@phone,请注意查收";
    public static final String EMPTY_PASSWORD = "密码不能为空";

    private static final int PHONE_NUMBER_LENGTH = 11;
    private static final int MIN_PASSWORD_LENGTH = 6;

    public static void showToast(Activity context,String message)
    {
        Toast.makeText(context,message, Toast.LENGTH_SHORT).show();
    }

    public static boolean checkPassword(Activity context, String pwdStr)
    {
        // The blank check comes first, so the length check never sees null; a blank string gets
        // the empty-password message, not the length message.
        if (StringTools.isBlank(pwdStr))
        {
            showToast(context, EMPTY_PASSWORD);
        }
        else if (!isPasswordLengthValid(pwdStr))
        {
            showToast(context, PASSWORD_TOO_SHORT);
        }
        else
        {
            return true;
        }
        return false;
    }

    private static boolean isPasswordLengthValid(String password)
    {
        // The minimum is 6 characters, so "abc12" fails and "abc123" passes.
        return password.length() >= MIN_PASSWORD_LENGTH;
    }

    public static boolean checkPhoneNumber(Activity context, String phoneNum)
    {
        // Short-circuit evaluation keeps length() from being called on null; any length other than
        // exactly 11 shows the same message.
        if (StringTools.isBlank(phoneNum) || phoneNum.length() != PHONE_NUMBER_LENGTH)
        {
            showToast(context, PHONE_LENGTH_ERROR);
            return false;
        }
        return true;
    }

    public static void showVerifyCodeSent(Activity context, String phoneNum)
    {
        // String.replace throws NullPointerException when phoneNum is null.
        String tip = VERIFY_CODE_SENT.replace("@phone", phoneNum);
        showToast(context, tip);
    }
}
