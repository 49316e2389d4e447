/*
 * Base dialog that keeps the Activity it was built with in a protected field, so subclasses can
 * start screens from it. It uses the dialog_translucent style when no theme is given.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.velvovex.r2.R;

public class BaseDialog extends Dialog
{
    protected Activity activity;

    public BaseDialog(Activity activity)
    {
        this(activity,R.style.dialog_translucent);
        this.activity = activity;
    }

    public BaseDialog(Activity activity, int theme)
    {
        super(activity, theme);
        this.activity = activity;
    }

    protected BaseDialog(Activity activity, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(activity, cancelable, cancelListener);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Subclasses that want other cancel rules must set them after calling this.
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
