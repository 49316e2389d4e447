/*
 * Base bottom action-sheet screen. It sizes its window to its content, pins it to the bottom
 * centre, lets an outside touch close it, and plays a slide-out animation when it finishes.
 * Subclasses can fill in the three protected text views bound in onCreate.
 */
package com.velvovex.r2.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvovex.r2.R;

/**
 * <pre>
 *     这个activity是一个底部弹出提示信息点击弹窗
 *     里面有三项内容
 *     一：dialog的标题，可有可无
 *     二：dialog主体内容
 *     三： 取消按钮
 * </pre>
 */
public class BottomThreeDialogActivity extends BaseActivity {
    protected TextView descView;
    protected TextView contentView;
    protected TextView cancelView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(true);
        setContentView(R.layout.activity_bottomthreedialog);
        descView = (TextView)findViewById(R.id.bottomdialog_id_desc);
        cancelView = (TextView)findViewById(R.id.bottomdialog_id_cancel);
        contentView = (TextView)findViewById(R.id.bottomdialog_id_content);
        // The window attributes are changed after setContentView, so the window wraps its content
        // and sits at the bottom centre.
        WindowManager.LayoutParams l = getWindow().getAttributes();
        l.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        l.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        l.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(l);
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition takes effect when called right after finish. The 0 gives the
        // screen being revealed no enter animation.
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);

    }
}
