/*
 * Shows a message dialog with up to two buttons; the button texts, the message and the
 * outside-touch behaviour come from a CommonDialogConfigBean. setConfig must be called before the
 * dialog is first shown, because onCreate reads the config to fill the layout. The click listeners
 * can be set any time before a tap, because the buttons read those fields only when clicked. Each
 * button runs its caller's listener, if there is one, and then dismisses the dialog.
 */
package com.velvovex.r2.common.dialog;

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

public class CommonDialog extends Dialog {
    protected CommonDialogConfigBean config;
    private TextView leftButton;
    private View divider;
    private TextView rightButton;
    protected TextView messageView;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;

    public CommonDialog(Activity context) {
        this(context, R.style.dialog_translucent);
    }

    public CommonDialog(Activity context, int theme) {
        super(context, theme);
    }


    protected CommonDialog(Activity context, boolean cancelAble, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelAble, cancelListener);

    }

    public void setConfig(CommonDialogConfigBean config) {
        this.config = config;
    }

    public void setLeftClickListener(View.OnClickListener leftClickListener)
    {
        this.leftClickListener = leftClickListener;
    }

    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog);
        leftButton = (TextView) findViewById(R.id.dialog_bottom_btn_cancel);
        divider = findViewById(R.id.dialog_bottom_divider);
        rightButton = (TextView) findViewById(R.id.dialog_bottom_btn_confirm);
        messageView = (TextView) findViewById(R.id.dialog_content);
        leftButton.setText(config.getLeftBtn());
        // The right button may be absent from the layout, so every use of it is guarded against
        // null.
        if (null != rightButton) {
            rightButton.setText(config.getRightBtn());
        }
        // The message is parsed as HTML. When theme text is present, the raw message and the theme
        // text are then passed to ThemeColorUtil.highlightText for the same view.
        messageView.setText(Html.fromHtml(config.getMessage()));

        // An empty or null left text hides the left button together with its divider, which leaves
        // a single-button dialog.
        if (!TextUtils.isEmpty(config.getLeftBtn())) {
            leftButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            leftButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        String themeText = config.getThemeMessage();
        if (StringTools.isNotEmpty(themeText)) {
            ThemeColorUtil.highlightText(messageView, config.getMessage(), themeText);
        }
        // Back-key cancellation is turned off, while outside-touch dismissal follows the config
        // flag.
        setCancelable(false);
        setCanceledOnTouchOutside(config.isCancelableOnTouchOutSide());
        leftButton.setOnClickListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                if (null != leftClickListener) {
                    leftClickListener.onClick(v);
                }
                // dismiss runs after the caller's listener whether or not one is set, so every tap
                // closes the dialog.
                dismiss();
            }
        });
        if (null != rightButton) {
            rightButton.setOnClickListener(new VelvovexOnclickListener() {

                @Override
                public void onClick(View v) {
                    if (null != rightClickListener) {
                        rightClickListener.onClick(v);
                    }
                    dismiss();
                }
            });
        }

    }

}
