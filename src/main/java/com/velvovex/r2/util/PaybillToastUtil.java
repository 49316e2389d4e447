/*
 * Holds the prompt texts for the bill screen and shows any message as a long toast.
 */
package com.velvovex.r2.util;

import android.app.Activity;
import android.widget.Toast;

public class PaybillToastUtil
{
	public static final String SELECT_SERVICE_TIP = "请选择服务项目";
	public static final String EMPTY_PRICE_TIP = "价格不能为空";
	public static final String SELECT_CLERK_TIP = "请选择经手员工";
	public static void showToast(Activity context, String message)
	{
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
}
