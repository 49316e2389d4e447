/*
 * Shows a non-cancelable dialog that takes both its layout resource and its binding variable id
 * from an AccountUpdateDialogModel, so the model decides which layout appears. onCreate inflates
 * that layout, binds the model under the given id and makes the root the content view. It then
 * stores a click listener in the model that opens the upgrade explanation page. Back presses run
 * the caller's callback when one is set.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.activity.BaseJsMethodWebView;
import com.velvovex.r2.model.AccountUpdateDialogModel;

public class AccountUpdateDialog extends BaseDialog
{
    private AccountUpdateDialogModel model=new AccountUpdateDialogModel();
    private Runnable backPressedCallback;

    public AccountUpdateDialog(Activity activity)
    {
        super(activity);
    }

    public AccountUpdateDialog(Activity activity, int theme)
    {
        super(activity, theme);
    }

    protected AccountUpdateDialog(Activity activity, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(activity, cancelable, cancelListener);
    }

    public AccountUpdateDialogModel getModel()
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
        // The decor view serves only as the parent for layout params; attachToRoot is false, so
        // the root is added later by setContentView.
        ViewDataBinding binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                model.layout.get(), (ViewGroup) getWindow().getDecorView(),false);
        binding.setVariable(model.BR.get(), model);
        // These come after super.onCreate, which sets both flags to true, so these values win.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());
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
