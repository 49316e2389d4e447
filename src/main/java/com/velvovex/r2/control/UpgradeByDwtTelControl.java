/*
 * Shows the result dialog after an account upgrade by phone number. handleUpgradeResult hides the
 * soft keyboard, then picks a dialog by upgrade type. Both dialogs are AccountUpdateDialog
 * instances configured through their model, and their confirm button dismisses the dialog before
 * forwarding the click to onUpdateClick.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.dialog.AccountUpdateDialog;
import com.velvovex.r2.httprequest.bean.UpgradeByDwtTelResultBean;
import com.velvovex.r2.model.AccountUpdateDialogModel;
import com.velvovex.r2.tools.util.SoftInputUtil;

/**
 * 电话号码升级帮助类
 */
public class UpgradeByDwtTelControl
{
    /**
     * Read when the confirm button is clicked, not when the dialog is built, so setting it after a
     * dialog is shown still takes effect; null means the click only dismisses.
     */
    public View.OnClickListener onUpdateClick;
    private Activity activity;
    private Context context;

    public UpgradeByDwtTelControl(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
    }

    private void showCreatedDialogForTel(UpgradeByDwtTelResultBean resultDataBean)
    {
        showAccountCreateDialog(resultDataBean.getTel());
    }

    /**
     * Upgrade variant: success background and layout, tip shown, instructions hidden, with the
     * phone number formatted into the HTML content string.
     */
    private void showUpgradeDialog(UpgradeByDwtTelResultBean resultDataBean)
    {
        final AccountUpdateDialog dialog = new AccountUpdateDialog(this.activity);
        AccountUpdateDialogModel dialogModel = dialog.getModel();
        dialogModel.backGroundBg.set(R.drawable.accountupgrade_success_bg);
        dialogModel.instructionVisible.set(false);
        dialogModel.ensure.set("我知道了");
        dialogModel.BR.set(1);
        dialogModel.layout.set(R.layout.dialog_accountupdatesuccess);
        dialogModel.tipVisible.set(true);
        dialogModel.content.set(Html.fromHtml(context.getString(R.string
                .accountupgrade_success_content, resultDataBean
                .getTel())));
        dialogModel.updateClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                if (onUpdateClick != null)
                {
                    onUpdateClick.onClick(v);
                }
            }
        });
        dialog.show();
    }

    /**
     * Account-created variant, also public for direct callers: instructions shown and tip hidden,
     * the reverse of the upgrade dialog, with tel placed into the HTML content.
     */
    public void showAccountCreateDialog(String tel)
    {
        final AccountUpdateDialog dialog = new AccountUpdateDialog(this.activity);
        AccountUpdateDialogModel dialogModel = dialog.getModel();
        dialogModel.backGroundBg.set(R.drawable.accountcreate_success_bg);
        dialogModel.ensure.set("我知道了");
        dialogModel.content.set(Html.fromHtml(context.getString(R.string
                .accountcreate_success_content, tel)));
        dialogModel.BR.set(1);
        dialogModel.layout.set(R.layout.dialog_accountcreatesuccess);
        dialogModel.instructionVisible.set(true);
        dialogModel.tipVisible.set(false);
        dialogModel.updateClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                if (onUpdateClick != null)
                {
                    onUpdateClick.onClick(v);
                }
            }
        });
        dialog.show();
    }

    public void handleUpgradeResult(UpgradeByDwtTelResultBean resultDataBean)
    {
        SoftInputUtil.hideSoftInput(activity.getWindow().getDecorView(), context);
        // Type 1 shows the upgrade dialog and type 2 the account-created dialog; any other value
        // shows nothing, though the keyboard is still hidden.
        switch (resultDataBean.getUpgradeType())
        {
            case 1:
            {
                showUpgradeDialog(resultDataBean);
                break;
            }
            case 2:
            {
                showCreatedDialogForTel(resultDataBean);
                break;
            }
        }
    }

    public void setUpdateClickListener(View.OnClickListener onUpdateClick)
    {
        this.onUpdateClick = onUpdateClick;
    }
}
