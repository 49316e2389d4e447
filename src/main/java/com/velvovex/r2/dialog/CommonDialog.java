/*
 * Shows a two-button message dialog whose texts and behaviour come from a CommonDialogConfigBean.
 * Callers set the config, an optional key and the button listeners before showing it, because
 * onCreate reads them all. Each button runs its listener, if any, and then dismisses the dialog.
 * The message is rendered from HTML and, when the config names a theme string, passed to
 * ThemeColorUtil.highlightText.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.ThemeColorUtil;

public class CommonDialog extends Dialog
{
    private Activity activity;
    /**
     * When this is non-empty, onCreate makes the left button and the divider visible; otherwise
     * they keep the visibility the layout gives them.
     */
    protected String key;
    /**
     * Must be set before the first show, since onCreate reads it directly.
     */
    protected CommonDialogConfigBean config;
    protected TextView messageView;
    private TextView goHomeButton;
    private TextView payButton;
    private View divider;
    private View.OnClickListener rightClickListener;
    private View.OnClickListener leftClickListener;

    public CommonDialog(Activity activity)
    {
        this(activity, R.style.dialog_translucent);
    }

    public CommonDialog(Activity activity, int theme)
    {
        super(activity, theme);
        this.activity = activity;
    }

    protected CommonDialog(Activity activity, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(activity, cancelable, cancelListener);
        this.activity = activity;
    }

    public void setConfig(CommonDialogConfigBean config)
    {
        this.config = config;
    }

    public void setConfigAndKey(CommonDialogConfigBean config, String key)
    {
        this.config = config;
        this.key = key;
    }

    public void setLeftClickListener(View.OnClickListener listener)
    {
        leftClickListener = listener;
    }

    public void setRightClickListener(View.OnClickListener listener)
    {
        rightClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_layout);
        goHomeButton = (TextView) findViewById(R.id.success_layout_id_gohome);
        divider = findViewById(R.id.line);
        payButton = (TextView) findViewById(R.id.success_layout_id_gopay);
        messageView = (TextView) findViewById(R.id.success_layout_id_message);
        goHomeButton.setText(config.getLeftBtn());
        // The layout may lack the right button, so it is filled and wired only when found.
        if (payButton != null)
        {
            payButton.setText(config.getRightBtn());
        }
        messageView.setText(Html.fromHtml(config.getMessage()));
        if (!TextUtils.isEmpty(key))
        {
            goHomeButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }

        String theme = config.getThemeMessage();
        if (StringTools.isNotEmpty(theme))
        {
            ThemeColorUtil.highlightText(messageView, config.getMessage(), theme);
        }



        // The back key never closes the dialog, while touching outside follows the config.
        setCancelable(false);
        setCanceledOnTouchOutside(config.isCancelableOnTouchOutSide());
        // The listener runs first and the dialog is dismissed afterwards in every case, so a
        // button closes the dialog even when no listener is set.
        goHomeButton.setOnClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (leftClickListener != null)
                {
                    leftClickListener.onClick(v);
                }
                CommonDialog.this.dismiss();
            }
        });

        if (payButton != null)
        {
            payButton.setOnClickListener(new VelvovexOnclickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (rightClickListener != null)
                    {
                        rightClickListener.onClick(v);
                    }
                    CommonDialog.this.dismiss();
                }
            });
        }
    }
}
