package com.velvovex.r2.dialog;

import android.app.Activity;
import android.view.View;

/**
 * 可选更新提示：取消或确定（确定后下载新版本）
 */
public class OptionalUpdateDialog extends TitleCommonDialog
{
    public OptionalUpdateDialog(Activity activity)
    {
        super(activity);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener)
    {
        // Confirm is the right button of the two-button title dialog.
        setRightClickListener(listener);
    }
}
