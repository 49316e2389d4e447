/*
 * Dialog whose content view is supplied from outside: setDialogView stores a view and onCreate
 * installs it, so the view must be stored before the first show.
 */
package com.velvovex.r2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

/**
 * 管理DialogView，在setContentView之前调用setDialogView传入视图
 *
 */
public class DialogManager extends Dialog
{
    private View contentView;

    /**
     * The constructors are protected, so instances come only from subclasses or from this package.
     */
    protected DialogManager(Context context)
    {
        super(context);
    }

    protected DialogManager(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
    }

    protected DialogManager(Context context, int themeResId)
    {
        super(context, themeResId);
    }

    public void setDialogView(View view)
    {
        contentView = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }
}
