/*
 * Shows a dialog with a title, a message and one button, all three texts taken from a
 * SingleBtnDialogBean and rendered as HTML. The bean must be set through setDialogBean before the
 * dialog is first shown, since onCreate reads it without a null check.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.viewconfig.SingleBtnDialogBean;

/**
 * 单按钮有标题的dialog
 */

public class SingleBtnTitleDialog extends Dialog {
    private TextView titleView;
    private View.OnClickListener buttonListener;
    private TextView messageView;
    private TextView buttonView;
    private SingleBtnDialogBean dialogBean;
    private Activity activity;

    public SingleBtnTitleDialog(Activity context) {
        this(context, R.style.dialog_translucent);
        this.activity = context;
    }

    protected SingleBtnTitleDialog(Activity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.activity = context;

    }

    public SingleBtnTitleDialog(Activity context, int theme) {
        super(context, theme);
        this.activity = context;
    }

    public void setButtonListener(View.OnClickListener listener) {
        this.buttonListener = listener;
    }

    public void setDialogBean(SingleBtnDialogBean data) {
        this.dialogBean = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.singlebtn_title_common_dialog);
        // The bean's cancelable flag governs both the back key and touches outside the dialog.
        this.setCancelable(dialogBean.isCancelable());
        this.setCanceledOnTouchOutside(dialogBean.isCancelable());
        titleView = (TextView) findViewById(R.id.id_dialog_title);
        messageView = (TextView) findViewById(R.id.id_message);
        // Html.fromHtml interprets markup in the title, message and button text, so text
        // containing '<' or '&' may render differently from the raw string.
        titleView.setText(Html.fromHtml(dialogBean.getTitle()));
        messageView.setText(Html.fromHtml(dialogBean.getMessage()));
        buttonView = (TextView) findViewById(R.id.id_btn);
        buttonView.setText(Html.fromHtml(dialogBean.getBtn()));
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the optional listener runs, so the listener sees
                // it already closing.
                dismiss();
                if (buttonListener != null) {
                    buttonListener.onClick(v);
                }
            }
        });
    }
}
