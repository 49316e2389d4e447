/*
 * Checks a phone number for exactly 11 characters and shows the tip texts as long toasts; the
 * verify-code tip gets the number put in place of its "@tel" placeholder.
 */
package com.velvovex.r2.util;

import android.app.Activity;
import android.widget.Toast;

import com.velvovex.r2.tools.util.StringTools;

public class ModifyTelToastUtil
{
	public static final String PHONE_LENGTH_ERROR = "电话号码位数不对";
	public static final String VERIFY_CODE_SENT = "验证码已经发送到@tel，请注意查收";
	public static final String VERIFY_CODE_ERROR = "验证码不正确";
	public static final String PHONE_MODIFY_SUCCESS = "手机号修改成功";

	private static final int PHONE_NUMBER_LENGTH = 11;

	private static void showToast(Activity context, String message)
	{
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	/**
	 * Empty input and any length other than 11 show the same message; for example, a 10-character
	 * string shows the toast and returns false.
	 */
	public static boolean checkPhoneLength(Activity context, String phoneNumber)
	{
		if (StringTools.isEmpty(phoneNumber))
		{
			showToast(context, PHONE_LENGTH_ERROR);
			return false;
		}
		else if (phoneNumber.length() != PHONE_NUMBER_LENGTH)
		{
			showToast(context, PHONE_LENGTH_ERROR);
			return false;
		}
		return true;
	}

	public static void showVerifyCodeSent(Activity context, String phoneNumber)
	{
		// String.replace throws NullPointerException when phoneNumber is null.
		String message = VERIFY_CODE_SENT.replace("@tel", phoneNumber);
		showToast(context, message);
	}
}
