/*
 * Runs the change-phone-number form: a phone field, a verification-code field and a code button
 * that counts down. The constructor inflates modifytel_layout, and bindViews runs only in
 * onFinishInflate, so the form must come from XML before any getter or setter is used.
 * startCountdown replaces any running CountdownHandler with a new one. That handler ticks once per
 * second on the button, holding the button only weakly, and restores the button when the count
 * reaches zero.
 */
package com.velvovex.r2.view;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.weak.WeakHandler;
import com.velvovex.r2.log.VelvovexLog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.ref.WeakReference;

public class ModifyTelView extends AutoRelativeLayout {
    private static final String TAG = "ModifyTelView";
    private ClearEditText telEdit;
    private ClearEditText verifyCodeEdit;
    private TextView verifyCodeBtn;
    /**
     * The one message code the countdown posts; startCountdown clears it from the old handler so
     * two countdowns never tick on one button.
     */
    private static final int WHAT_COUNTDOWN = 0;
    private CountdownHandler countdownHandler;

    public ModifyTelView(Context context) {
        super(context);
        initView(context);
    }

    public ModifyTelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ModifyTelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {

        setBackgroundResource(R.color.white);
        inflate(context, R.layout.modifytel_layout, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    /**
     * Both edit fields show their clear icon from the start.
     */
    private void bindViews() {

        verifyCodeBtn = (TextView) findViewById(R.id.modifytel_layout_id_verifycodebtn);
        telEdit = (ClearEditText) findViewById(R.id.modifytel_layout_id_tel);
        verifyCodeEdit = (ClearEditText) findViewById(R.id.modifytel_layout_id_verifycode);
        verifyCodeEdit.setClearIconVisible(true);
        telEdit.setClearIconVisible(true);
    }

    public void setTelTextWatcher(ClearEditText.OnClearTextWatcher watcher) {
        telEdit.setOnClearTextWatcher(watcher);
    }

    public void setVerifyCodeTextWatcher(ClearEditText.OnClearTextWatcher watcher) {
        verifyCodeEdit.setOnClearTextWatcher(watcher);
    }

    public String getTel() {
        return telEdit.getText().toString();
    }

    public void setVerifyCodeBtnClickable(boolean isClickable) {
        verifyCodeBtn.setClickable(isClickable);
    }

    public String getVerifyCode() {
        return verifyCodeEdit.getText().toString();
    }

    /**
     * With seconds = 3, the first tick runs at once and shows "2秒", then "1秒" after one second;
     * after two seconds the button is clickable again and shows register_layout_codebtn.
     */
    public void startCountdown(Activity activity, int seconds) {
        if (countdownHandler != null) {
            countdownHandler.removeMessages(WHAT_COUNTDOWN);
            countdownHandler.release();
        }
        // The new handler starts its own count from `seconds`, and the immediate message makes the
        // button change at once instead of after a one-second delay.
        countdownHandler = new CountdownHandler(activity, seconds, verifyCodeBtn);
        countdownHandler.sendEmptyMessage(WHAT_COUNTDOWN);
    }

    /**
     * 验证码按钮的倒计时，按钮通过弱引用持有，按钮被回收后自动释放。
     */
    private static class CountdownHandler extends WeakHandler {
        /**
         * A weak reference, so the handler does not keep the button alive after the view is gone.
         */
        private WeakReference<TextView> viewRef;
        private int secondsLeft;

        public CountdownHandler(Activity activity, int totalCountdown, TextView view) {
            super(activity);
            viewRef = new WeakReference<>(view);
            secondsLeft = totalCountdown;
        }

        private TextView getView() {
            return viewRef.get();
        }

        /**
         * secondsLeft is lowered before display, so the first shown value is one less than the
         * total. Each tick disables the button and posts the next tick 1000 ms later until it
         * reaches 0.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            secondsLeft--;
            // If the button has been collected, the handler drops its references and stops
            // posting.
            if (getView() == null) {
                release();
            } else {
                getView().setClickable(false);
                getView().setText(secondsLeft + "秒");
                if (secondsLeft > 0) {
                    sendEmptyMessageDelayed(WHAT_COUNTDOWN, 1000);
                } else {
                    getView().setClickable(true);
                    getView().setText(getActivity().getResources().getString(R.string.register_layout_codebtn));
                }
            }
        }

        /**
         * A second call finds viewRef already null and throws a NullPointerException, which the
         * catch logs instead of letting it propagate.
         */
        public void release() {
            try {
                viewRef.clear();
                viewRef = null;
                activityRef.clear();
                activityRef = null;
            } catch (Exception e) {
                VelvovexLog.error(TAG, "destory: ", e);
            }
        }
    }

    public void setVerifyCodeBtnOnClickListener(View.OnClickListener onClickListener) {
        verifyCodeBtn.setOnClickListener(onClickListener);
    }
}
