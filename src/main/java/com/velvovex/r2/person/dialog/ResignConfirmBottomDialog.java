/*
 * Bottom sheet that asks the user to confirm a resignation. It is placed at the bottom and spans
 * the screen width. Both buttons dismiss it, and the ensure button then calls the listener
 * supplied by the caller.
 */
package com.velvovex.r2.person.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.velvovex.r2.R;

/**
 * 员工离职确认的底部弹出框：确定后交给调用方（发送验证码并进入离职验证）
 */
public class ResignConfirmBottomDialog extends Dialog
{
    /**
     * Called without a null check when the user confirms, so it must not be null.
     */
    private final View.OnClickListener ensureListener;

    public ResignConfirmBottomDialog(Activity activity, View.OnClickListener ensureListener)
    {
        super(activity, R.style.ActionSheetDialogStyle);
        this.ensureListener = ensureListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_resign_confirm);
        Window window = getWindow();
        // getWindow can return null; the default placement is then kept.
        if (window != null)
        {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.dialog_resign_confirm_id_ensure).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Dismisses first, so the listener runs with the sheet already closed.
                dismiss();
                ensureListener.onClick(v);
            }
        });
        findViewById(R.id.dialog_resign_confirm_id_cancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
    }
}
