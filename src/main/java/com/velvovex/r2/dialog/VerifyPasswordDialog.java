/*
 * Asks the user to re-enter the current password and checks it with a password login request that
 * uses the stored phone number and country code. Subclasses supply the tip text, the success
 * handler and the error display. Each call to show builds a new content view and wires its confirm
 * and cancel buttons. Every outcome ends in dismiss, which hides the soft keyboard before closing
 * the dialog.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.EncryptUtil;
import com.velvovex.r2.tools.util.SoftInputUtil;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

/**
 * 验证当前密码的dialog，输入密码
 */

public abstract class VerifyPasswordDialog {
    private Activity activity;
    private static final String logTag = "VerifyPasswordDialog";
    private DialogManager dialog;
    private View.OnClickListener cancelListener;
    private View contentView;


    /**
     * The activity must also be an ActivityLifecycleProvider, because confirm casts it to one for
     * the login request.
     */
    public VerifyPasswordDialog(Activity activity) {
        dialog = new DialogManager(activity, R.style.dialog_verifypassword);
        this.activity = activity;
    }

    /**
     * 隐藏弹框
     */
    public void dismiss() {
        // A failure while hiding the keyboard is only logged, so the dialog still closes.
        try {
            if (contentView != null) {
                SoftInputUtil.hideSoftInput(contentView, activity);
            }
        } catch (Exception e) {
            VelvovexLog.error(logTag, "dissmiss: ", e);
        }
        dialog.dismiss();

    }

    /**
     * 设置取消监听
     */
    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * 展示
     */
    public void show() {
        // A new view is inflated on every show, replacing the one that dismiss uses to hide the
        // keyboard.
        contentView = LayoutInflater.from(activity)
                .inflate(R.layout.verifypassworddialog, null);
        TextView confirm = (TextView) contentView
                .findViewById(R.id.verifypassword_id_text_ensure);
        TextView secondTip = (TextView) contentView.findViewById(R.id.verifypassword_id_content_tip);
        secondTip.setText(getContentTip());
        final ClearEditText editText = (ClearEditText) contentView.findViewById(R.id.verifypassword_id_edt);
        confirm.setOnClickListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                UserInfoResultBean userInfo = UserInfoResultDataManager.getInstance().getUserInfo();
                // The typed text is passed through EncryptUtil.md5Encrypt before it is sent, and
                // an empty field is sent as well.
                RetroitRequset.Companion.getInstance().loginByPassword(activity, activity.getApplicationContext(), (ActivityLifecycleProvider) activity, userInfo.getTel(),
                        EncryptUtil.md5Encrypt(editText.getText().toString()), userInfo.getCountryCode()).subscribe(new SimpleAction<LoginInfoResultBean>() {
                    @Override
                    public void onNext(LoginInfoResultBean loginInfo) {
                        VelvovexLog.info(logTag, "onSucess: " + loginInfo);
                        // The new login info is stored before the subclass callback runs, so
                        // onVerifySuccess can read it from LoginInfoDataManager.
                        LoginInfoDataManager.getInstance().setLoginInfo(loginInfo);
                        onVerifySuccess(loginInfo);
                        VerifyPasswordDialog.this.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        VelvovexLog.error(logTag, "onError: ", e);
                        // The dialog closes after an error too, so a retry needs another call to
                        // show.
                        showError(e.getMessage());
                        VerifyPasswordDialog.this.dismiss();
                    }
                });
            }
        });

        // 取消
        TextView cancel = (TextView) contentView
                .findViewById(R.id.verifypassword_id_text_cancel);
        cancel.setOnClickListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                // A custom cancel listener takes the place of the base click handling, and in both
                // branches the dialog closes afterwards.
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                    VerifyPasswordDialog.this.dismiss();
                } else {
                    super.onClick(v);
                    VerifyPasswordDialog.this.dismiss();

                }
            }
        });
        // Only the buttons or a request outcome close the dialog, so touches outside it are
        // ignored.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setDialogView(contentView);
        dialog.show();

    }

    /**
     * Receives the throwable's message, which may be null.
     */
    protected abstract void showError(String message);

    protected abstract void onVerifySuccess(LoginInfoResultBean loginInfo);

    /**
     * 提示文本
     */
    protected abstract String getContentTip();
}
