/*
 * Dialog bound to PointRuleAlterDialogModel. setShopInfo writes the message,
 * setButtonClickListener sets the confirm action, and onCreate binds the model. Both setters write
 * observable fields, so they work whether called before or after the dialog is shown.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.DialogPointrulealterBinding;
import com.velvovex.r2.httprequest.bean.MyAccountShopInfoBean;
import com.velvovex.r2.model.PointRuleAlterDialogModel;

/**
 * 积分规则变更提示：店铺还有原系统的积分时弹出，点确定领取为经营币
 */
public class PointRuleAlterDialog extends BaseDialog
{
    private final PointRuleAlterDialogModel model = new PointRuleAlterDialogModel();

    public PointRuleAlterDialog(Activity activity)
    {
        super(activity);
    }

    public void setShopInfo(MyAccountShopInfoBean shopInfo)
    {
        // The point count is read from shopInfo once here, so later changes to that bean are not
        // reflected.
        model.getMessage().set("经营币规则已调整，您在原系统的" + shopInfo.getDwtOldPoint() + "积分可以领取为经营币，点击确定领取");
    }

    public void setButtonClickListener(View.OnClickListener listener)
    {
        // Replaces any earlier listener on the confirm button.
        model.getEnsureBtnClick().set(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        DialogPointrulealterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_pointrulealter, null, false);
        binding.setModel(model);
        setContentView(binding.getRoot());
    }
}
