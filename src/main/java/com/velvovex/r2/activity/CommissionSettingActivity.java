/*
 * Commission-setting menu for one clerk, opened with a clerk detail bean packed into the intent by
 * the base helper. onCreate binds the layout to the model, reads the bean back, then fills the
 * model with a shop-manager flag and three click listeners. Each listener wraps the same clerk
 * detail in its own config type and opens a matching setting screen for labour, recharge or
 * shop-manager commission. The bean must be read before the listeners are wired, because the flag
 * is computed from it right away.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.databinding.ActivityCommissionsettingBinding;
import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean;
import com.velvovex.r2.model.CommissionSettingModel;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.viewconfig.LabourComissionSettingConfig;
import com.velvovex.r2.viewconfig.RechargeComissionSettingConfig;
import com.velvovex.r2.viewconfig.ShopManagerComissionSettingConfig;

public class CommissionSettingActivity extends BaseActivity
{
    private static final String TITLE_TEXT = "提成设置";
    /**
     * The model's observable values are what the binding exposes, so the flag and listeners set on
     * it later take effect without touching views directly.
     */
    private CommissionSettingModel model = new CommissionSettingModel();
    private ActivityCommissionsettingBinding binding;
    private ClerkDetailResultBean clerkDetail;

    public static void start(Activity activity, ClerkDetailResultBean clerkDetail)
    {
        Intent intent = new Intent(activity, CommissionSettingActivity.class);
        // The bean goes into the intent through the base helper so that onCreate can get it back
        // with getConfigFromIntent.
        Bundle config = BaseActivity.createConfigBundle(clerkDetail);
        intent.putExtras(config);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // activity setup
        binding = DataBindingUtil.setContentView(this, com.velvovex.r2.R.layout.activity_commissionsetting);
        binding.setModel(model);
        // This must run before bindClickListeners: isShopManager reads the permission from
        // clerkDetail immediately.
        clerkDetail = (ClerkDetailResultBean) getConfigFromIntent();
        // click listener setup
        bindClickListeners();
        setPageTitle(TITLE_TEXT);
        StatusBarCompat.applyStatusBarStyle(this);
    }

    private void bindClickListeners()
    {
        // The flag is set once at creation and is not updated if the clerk detail changes later.
        model.isShopManager.set(isShopManager());

        model.labourCommissionClick.set(new View.OnClickListener()//劳动提成
        {
            @Override
            public void onClick(View v)
            {
                // Each listener reads clerkDetail when clicked, so all three child screens receive
                // the same bean.
                LabourComissionSettingConfig config = new LabourComissionSettingConfig();
                config.setClerkDetailResultBean(clerkDetail);
                LabourComissionSettingActivity.start(CommissionSettingActivity.this,
                        config);
            }
        });

        model.rechargeCommissionClick.set(new View.OnClickListener()//充值提成
        {
            @Override
            public void onClick(View v)
            {
                RechargeComissionSettingConfig config = new RechargeComissionSettingConfig();
                config.setClerkDetailResultBean(clerkDetail);
                RechargeComissionSettingActivity.launch(CommissionSettingActivity.this,
                        config);

            }
        });

        model.shopManagerCommissionClick.set(new View.OnClickListener()//店长提成
        {
            @Override
            public void onClick(View v)
            {
                ShopManagerComissionSettingConfig config = new ShopManagerComissionSettingConfig();
                config.setClerkDetailResultBean(clerkDetail);
                ShopManagerComissionSettingActivity.start(
                        CommissionSettingActivity.this, config);
            }
        });
    }

    private boolean isShopManager()
    {
        // Only a permission of exactly 2 counts; every other value gives false.
        return 2 == clerkDetail.getPermission();
    }
}
