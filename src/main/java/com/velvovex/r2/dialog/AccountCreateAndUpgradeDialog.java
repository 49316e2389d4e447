/*
 * Shows a non-cancelable dialog whose layout is bound to an AccountCreateAndUpgradeDialogModel,
 * which callers reach through getModel. onCreate inflates the layout straight into the window's
 * decor view and binds the model. It then stores a click listener in the model that opens the
 * upgrade explanation page through BaseJsMethodWebView. Back presses run the caller's callback
 * when one is set.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.BaseJsMethodWebView;
import com.velvovex.r2.databinding.DialogAccountcreateupgradeBinding;
import com.velvovex.r2.model.AccountCreateAndUpgradeDialogModel;

public class AccountCreateAndUpgradeDialog extends BaseDialog
{
    private AccountCreateAndUpgradeDialogModel model=new AccountCreateAndUpgradeDialogModel();
    private Runnable backPressedCallback;

    public AccountCreateAndUpgradeDialog(Activity activity)
    {
        super(activity);
    }

    public AccountCreateAndUpgradeDialog(Activity activity, int theme)
    {
        super(activity, theme);
    }

    protected AccountCreateAndUpgradeDialog(Activity activity, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(activity, cancelable, cancelListener);
    }

    public AccountCreateAndUpgradeDialogModel getModel()
    {
        return model;
    }

    public void setBackPressedCallback(Runnable backPressedCallback)
    {
        this.backPressedCallback = backPressedCallback;
    }

    @Override
    public void onBackPressed()
    {
        // With no callback the framework default runs, and it only cancels a cancelable dialog;
        // onCreate turns cancelling off, so back then does nothing.
        if(backPressedCallback==null){
            super.onBackPressed();
        }else{
            backPressedCallback.run();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        DialogAccountcreateupgradeBinding binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_accountcreateupgrade, (ViewGroup) getWindow().getDecorView(),true);
        binding.setModel(model);
        // These must come after super.onCreate, because BaseDialog.onCreate turns both flags on.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The listener is stored after the model is bound, so the layout gets it through the
        // model's field.
        model.instructionClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String instructionUrl="https://app.example/static/whyUpgrade.html";
                BaseJsMethodWebView.launchWithUrl(activity,"为什么要用示例平台账号",instructionUrl);
            }
        });
    }
}
