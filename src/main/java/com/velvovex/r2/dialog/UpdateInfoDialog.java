/*
 * Non-cancelable dialog that shows model.updateInfo and has one button forwarding clicks to
 * model.btnClick. Callers fill the model through getModel before showing the dialog.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.UpdateAppDialogModel;

/**
 * 新版本已下载好时的强制升级提示：显示更新内容，只能点击安装，不可取消
 */
public class UpdateInfoDialog extends BaseDialog
{
    private final UpdateAppDialogModel model = new UpdateAppDialogModel();

    public UpdateInfoDialog(Activity activity)
    {
        super(activity);
    }

    public UpdateAppDialogModel getModel()
    {
        return model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_updateinfo);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.dialog_updateinfo_id_content)).setText(model.updateInfo.get());
        findViewById(R.id.dialog_updateinfo_id_btn).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Read at click time, so the listener may be set after showing. With none set, the
                // tap does nothing and the dialog stays open.
                View.OnClickListener listener = model.btnClick.get();
                if (listener != null)
                {
                    listener.onClick(v);
                }
            }
        });
    }
}
