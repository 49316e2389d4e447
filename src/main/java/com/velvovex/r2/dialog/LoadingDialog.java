/*
 * Keeps at most one loading spinner in a static field. show always dismisses the current spinner
 * before creating another, and dismiss hides it and drops the reference.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;

import com.velvovex.r2.component.ProgressBarDialog;
import com.velvovex.r2.log.VelvovexLog;

/**
 * 全局唯一的加载中转圈：show显示（已有的先关掉），dismiss关闭
 */
public class LoadingDialog
{
    private static final String TAG = "LoadingDialog";
    private static ProgressBarDialog dialog;

    public static void show(Activity activity, boolean cancelable)
    {
        dismiss();
        // A finishing activity gets no spinner, and the previous one has already been removed.
        if (activity.isFinishing())
        {
            return;
        }
        dialog = new ProgressBarDialog(activity);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void dismiss()
    {
        try
        {
            if (dialog != null && dialog.isShowing())
            {
                dialog.dismiss();
            }
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "dismiss: ", e);
        }
        // Cleared even when dismiss threw, so the next show starts from a clean state.
        dialog = null;
    }
}
