/*
 * Binds a DialogBindMemberWithUserModel to its layout and leaves the screen's behaviour to that
 * model. Callers set the VipInfoData and the JumpToMemberBindBean before showing, since onCreate
 * passes them, the activity and this dialog into the model's constructor.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.JumpToMemberBindBean;
import com.velvovex.r2.databinding.DialogBindmemberwithwxuserBinding;
import com.velvovex.r2.httprequest.bean.VipInfoData;
import com.velvovex.r2.model.DialogBindMemberWithUserModel;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

/**
 * 绑定会员与微信用户的dialog
 */
public class DialogBindMemberWithWxUser extends BaseDialog
{
    private VipInfoData vipInfo;
    private JumpToMemberBindBean bindBean;

    public JumpToMemberBindBean getBindBean()
    {
        return bindBean;
    }

    public void setBindBean(JumpToMemberBindBean bindBean)
    {
        this.bindBean = bindBean;
    }

    public DialogBindMemberWithWxUser(Activity activity)
    {
        super(activity);
    }

    public DialogBindMemberWithWxUser(Activity activity, int theme)
    {
        super(activity, theme);
    }

    protected DialogBindMemberWithWxUser(Activity activity, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(activity, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Inflated against the decor view only for layout params, then set as content at
        // wrap-content size, so the dialog sizes itself to the layout.
        DialogBindmemberwithwxuserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_bindmemberwithwxuser, (ViewGroup) getWindow().getDecorView(), false);
        setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The activity is cast to ActivityLifecycleProvider, so it must implement that interface
        // or onCreate throws ClassCastException.
        binding.setModel(new DialogBindMemberWithUserModel(activity, (ActivityLifecycleProvider) activity, vipInfo, this, bindBean));
    }

    public void setVipInfo(VipInfoData vipInfo)
    {
        this.vipInfo = vipInfo;
    }
}
