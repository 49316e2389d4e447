/*
 * Builds a non-cancelable dialog with a title, a message, an optional tip view and three
 * vertically stacked buttons, taking every text and click handler from a Config. Callers fill a
 * Config, pass it through setConfig and then show the dialog; onCreate reads the config without a
 * null check, so a missing config fails there. Each button runs its own listener, if one is set,
 * and then dismisses the dialog.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.view.TouchTipView;

/**
 * 三按钮，带抬头，竖向排列的dialog
 */

public class ThreeBtnWithTitleDialog extends BaseDialog {
    private Config config;
    private TextView titleView;
    private TextView messageView;
    private TextView topButton;
    private TextView middleButton;
    private TextView bottomButton;
    /**
     * Mutable holder for texts, listeners and tip visibility; null texts are shown as empty
     * labels, and a null listener leaves its button doing nothing but dismiss.
     */
    public static class Config{
        private View.OnClickListener topListener;
        private View.OnClickListener middleListener;
        private View.OnClickListener bottomListener;
        private String title;
        private String message;
        private String topText;
        private String middleText;
        private String bottomText;
        /**
         * Shows the TouchTipView when true; the default of false hides it.
         */
        private boolean tipVisible;

        public String getTopText() {
            return topText;
        }

        public void setTopText(String topText) {
            this.topText = topText;
        }

        public String getBottomText() {
            return bottomText;
        }

        public void setBottomText(String bottomText) {
            this.bottomText = bottomText;
        }

        public String getMiddleText() {
            return middleText;
        }

        public void setMiddleText(String middleText) {
            this.middleText = middleText;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public View.OnClickListener getTopListener() {
            return topListener;
        }

        public void setTopListener(View.OnClickListener topListener) {
            this.topListener = topListener;
        }

        public View.OnClickListener getMiddleListener() {
            return middleListener;
        }

        public void setMiddleListener(View.OnClickListener middleListener) {
            this.middleListener = middleListener;
        }

        public View.OnClickListener getBottomListener() {
            return bottomListener;
        }

        public void setBottomListener(View.OnClickListener bottomListener) {
            this.bottomListener = bottomListener;
        }

        public String getMessage() {
            return message;
        }

        public boolean isTipVisible() {
            return tipVisible;
        }

        public void setTipVisible(boolean tipVisible) {
            this.tipVisible = tipVisible;
        }

        public void setMessage(String message) {
            this.message = message;

        }
    }
    /**
     * The config is held by reference and listeners are read at click time, so replacing or
     * changing it after onCreate changes what a later click calls but not the texts already set.
     */
    public void setConfig(Config config){
        this.config = config;
    }

    public ThreeBtnWithTitleDialog(Activity context) {
        super(context);
    }

    public ThreeBtnWithTitleDialog(Activity context, int theme) {
        super(context, theme);

    }

    protected ThreeBtnWithTitleDialog(Activity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Explicit wrap-content params are set because inflating with a null parent drops the
        // layout root's own layout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.threebtn_withtitle_dialog, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams
                .WRAP_CONTENT));
        setContentView(view);
        // The back key and outside touches are both disabled, so from the user's side only the
        // three buttons close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        titleView = (TextView) findViewById(R.id.id_title);
        messageView = (TextView) findViewById(R.id.id_message);
        topButton = (TextView) findViewById(R.id.id_topbtn);
        middleButton = (TextView) findViewById(R.id.id_middbtn);
        bottomButton = (TextView) findViewById(R.id.id_bottombtn);
        topButton.setText(StringTools.nullToEmpty(config.topText));
        middleButton.setText(StringTools.nullToEmpty(config.middleText));
        TouchTipView touchTipView = (TouchTipView) findViewById(R.id.id_tipView);
        touchTipView.setType(3);
        touchTipView.setVisibility(config.tipVisible? View.VISIBLE : View.GONE);
        topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it can act while the dialog is still
                // showing.
                if (config.getTopListener() != null) {
                    config.getTopListener().onClick(v);
                }
                dismiss();
            }
        });
        middleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.getMiddleListener() != null) {
                    config.getMiddleListener().onClick(v);
                }
                dismiss();
            }
        });
        bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.getBottomListener() != null) {
                    config.getBottomListener().onClick(v);
                }
                dismiss();
            }
        });
        // nullToEmpty turns a null text into an empty label instead of passing null to setText.
        titleView.setText(StringTools.nullToEmpty(config.getTitle()));
        messageView.setText(StringTools.nullToEmpty(config.message));
        bottomButton.setText(StringTools.nullToEmpty(config.bottomText));
    }
}
