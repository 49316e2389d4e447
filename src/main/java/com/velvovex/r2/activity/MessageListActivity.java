/*
 * Shows the notification list: onCreate inflates the layout, gives the MessageView to a
 * MessageViewManager, sets the title and applies the status bar style. When a screen launched with
 * request code 677 returns RESULT_OK with extras, the integer under RESULTTYPEKEY chooses what
 * follows: 1 starts ForgetPassActivity, 2 shows the EnterSettingVerifyPassword dialog, and any
 * other value does nothing.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.dialog.EnterSettingVerifyPassword;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.MessageView;
import com.velvovex.r2.viewmanager.impl.MessageViewManager;

/**
 * 消息列表页面
 */
public class MessageListActivity extends BaseActivity {
    private static final String TITLE = "通知";
    private MessageView messageView;
    private MessageViewManager messageViewManager;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that comes back with no Intent leaves this Bundle null, and the check below
        // then treats the result as nothing to handle.
        Bundle resultBundle = null;
        if (data != null) {
            resultBundle = data.getExtras();
        }
        if (resultCode == RESULT_OK && requestCode == 677 && resultBundle != null) {
            //读取返回的结果类型
            int resultTypeValue = resultBundle.getInt("RESULTTYPEKEY");
            // getInt yields 0 when the key is absent, so a Bundle without RESULTTYPEKEY falls
            // through both branches.
            if (resultTypeValue == 1) {
                /**
                 * 修改密码
                 */
                ForgetPassActivity.start(this);
            } else if (resultTypeValue == 2) {
                /**
                 * 打开设置
                 */
                new EnterSettingVerifyPassword(this).show();
            }
        }
    }

    public static void launch(Context context) {
        final Intent intent = new Intent(context, MessageListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        messageView = (MessageView) findViewById(R.id.activity_message_id_messageview);
        messageViewManager = new MessageViewManager(messageView);
        messageViewManager.releaseView(this, getApplicationContext());
        setTitleText(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
    }
}
