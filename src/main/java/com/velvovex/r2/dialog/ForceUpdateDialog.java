/*
 * Thin SingleBtnTitleDialog wrapper. setConfig hands the whole text and button config to
 * setDialogBean, and the confirm listener becomes the single button's listener.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.view.View;

import com.velvovex.r2.viewconfig.SingleBtnDialogBean;

/**
 * 强制更新提示：只有一个确定按钮，按配置不可取消
 */
public class ForceUpdateDialog extends SingleBtnTitleDialog
{
    public ForceUpdateDialog(Activity activity)
    {
        super(activity);
    }

    public void setConfig(SingleBtnDialogBean config)
    {
        setDialogBean(config);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener)
    {
        setButtonListener(listener);
    }
}
