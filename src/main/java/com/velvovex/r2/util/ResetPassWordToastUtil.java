/*
 * Checks a new password against a minimum length that the caller passes in and shows short toasts,
 * with the length message built from that minimum.
 */
package com.velvovex.r2.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.velvovex.r2.tools.util.StringTools;

public class ResetPassWordToastUtil
{
	public static final String PASSWORD_MISMATCH = "两次密码输入不一致";
	public static final String RESET_SUCCESS = "新密码设置成功";

	private static void showToast(Activity context, String message)
	{
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	public static boolean checkPasswordLength(Activity context, Context context1, String pwdtStr, int pwd_size)
	{
		// With pwd_size 6 the text becomes "请至少输入6位密码"; a password exactly pwd_size long passes,
		// and one character fewer fails.
		String pwd_error_str = "请至少输入" + pwd_size + "位密码";

		if (StringTools.isEmpty(pwdtStr))
		{
			Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
			return false;
		}
		else if (pwdtStr.length() < pwd_size)
		{
			Toast.makeText(context, pwd_error_str, Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
}
