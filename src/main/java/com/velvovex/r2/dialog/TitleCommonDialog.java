/*
 * Extends CommonDialog to show a title above the message, always installing a fixed title layout
 * whatever layout id is requested. setConfig must run before the content view is set, because both
 * setContentView and onCreate read the stored bean.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.CommonDialogConfigBean;

/**
 * 一个有标题的通用弹出框
 */

public class TitleCommonDialog extends CommonDialog {
    private TextView titleView;
    private CommonDialogConfigBean configBean;

    public TitleCommonDialog(Activity context) {
        super(context);
    }

    public TitleCommonDialog(Activity context, int theme) {
        super(context, theme);

    }

    protected TitleCommonDialog(Activity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void setConfig(CommonDialogConfigBean configBean) {
        super.setConfig(configBean);
        this.configBean = configBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the superclass finishes its setup, this sets the inherited messageView again, with
        // the bean's message parsed as HTML.
        messageView.setText(Html.fromHtml(configBean.getMessage()));
    }

    /**
     * 忽略传入的布局，始终使用带标题的布局
     */
    @Override
    public void setContentView(int layoutResID) {
        // The title is filled at layout time and shown as plain text, unlike the HTML-parsed
        // message.
        super.setContentView(R.layout.title_common_dialog);
        titleView = (TextView) findViewById(R.id.id_dialog_title);
        titleView.setText(configBean.getTitle());
    }
}
