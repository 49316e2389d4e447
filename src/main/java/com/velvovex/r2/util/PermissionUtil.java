/*
 * Runtime permission helpers built on the support library. getDeniedPermissions decides which
 * permissions still need asking for. hasNoMissingPermissions and requestPermissions both build on
 * it, and requestPermissions asks the system only for that subset. The system's answer arrives in
 * the activity's onRequestPermissionsResult with the same requestCode, where allGranted checks the
 * results. showPermissionDialog and openAppSettings cover sending the user to the app's settings
 * screen.
 */
package com.velvovex.r2.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.velvovex.r2.R;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil
{
	private static final String TAG = "PermissionUtil";

	/**
	 * An empty permissions array also yields an empty list, and so returns true.
	 */
	public static boolean hasNoMissingPermissions(Activity activity,Context context,String[] permissions)
	{
		List<String> missingPermissions = getDeniedPermissions(activity, context, permissions);
		if (ListUtil.isEmpty(missingPermissions))
		{
			return true;
		}
		return false;
	}

	public static boolean requestPermissions(Activity activity, Context context, int requestCode, String... permissions)
	{
		// A true result means nothing had to be requested; false means a system request has
		// started and its answer comes back later, asynchronously.
		List<String> missingPermissions = getDeniedPermissions(activity, context, permissions);
		if (missingPermissions != null && missingPermissions.size() > 0)
		{
			ActivityCompat.requestPermissions(activity, missingPermissions.toArray(new String[missingPermissions.size()]), requestCode);
			return false;
		}
		return true;
	}

	public static List<String> getDeniedPermissions(Activity activity,Context context,String[] permissions)
	{
		List<String> missingPermissions = new ArrayList<>();
		for (String permission : permissions)
		{
			// A permission is listed when it is not granted, or when the system reports that a
			// rationale should be shown; a null permissions array throws NullPointerException in
			// this loop.
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
					|| ActivityCompat.shouldShowRequestPermissionRationale(activity,permission))
			{
				missingPermissions.add(permission);
			}
		}
		return missingPermissions;
	}

	public static boolean isMarshmallowOrLater()
	{
		// Runtime permissions start at API 23.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}

	public static boolean isPermissionRequestNeeded()
	{
		try
		{
			// Makes the same SDK check as isMarshmallowOrLater but logs which case applies; an
			// exception is logged and treated as not needed.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			{
				VelvovexLog.info(TAG, "permissionRequestNeeded: 当前系统大于等于android6.0,需要动态申请权限");
				return true;
			}
		}
		catch (Exception e)
		{
			VelvovexLog.error(TAG, "permissionRequestNeeded: ", e);
		}
		VelvovexLog.info(TAG, "permissionRequestNeeded: 当前系统小于android6.0,不需要动态申请权限");
		return false;
	}

	public static boolean isPermissionGranted(Activity context, String permission)
	{
		try
		{
			// Any exception is logged and treated as not granted.
			return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
		}
		catch (Exception e)
		{
			VelvovexLog.error(TAG, "permissoionAccessible: ", e);
			return false;
		}
	}

	public static void showPermissionDialog(final Activity context,final DialogInterface.OnClickListener cancelListener
										,final DialogInterface.OnClickListener onclickListener)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.notifyTitle);
		builder.setMessage(R.string.notifyMsg);
		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// A null listener is skipped, so the button only closes the dialog.
				if (cancelListener != null)
				{
					cancelListener.onClick(dialog,which);
				}
			}
		});
		builder.setPositiveButton(R.string.setting, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				if(onclickListener != null)
				{
					onclickListener.onClick(dialog,which);
				}
			}
		});
		// Not cancelable, so back presses and outside touches cannot dismiss it; the user has to
		// pick one of the two buttons.
		builder.setCancelable(false);
		builder.show();
	}

	public static void openAppSettings(Activity context)
	{
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// The "package:" URI points the details screen at this app's own package.
		Uri uri = Uri.parse("package:" + context.getPackageName());
		intent.setData(uri);
		context.startActivity(intent);
	}
	/**
	 * An empty array returns true; results {0, -1} return false, because -1 is PERMISSION_DENIED.
	 */
	public static boolean allGranted(int[] results)
	{
		for (int result : results)
		{
			if (result != PackageManager.PERMISSION_GRANTED)
			{
				return false;
			}
		}
		return true;
	}

}
