/*
 * A vertical panel for payment-type settings that binds paytypesetting_layout to a new
 * PayTypeSettingConfig. Construction puts openSwitch in the opened state and sets the config's
 * second state to false before handing the config to the binding. Callers reach the views
 * afterwards through getPaytypesettingLayoutBinding.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import ch.ielse.view.SwitchView;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.PaytypesettingLayoutBinding;
import com.velvovex.r2.tools.util.LayoutTransitionUtil;
import com.velvovex.r2.viewconfig.PayTypeSettingConfig;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * @Description: 支付方式设置view
 */
public class PayTypeSettingView extends AutoLinearLayout {
    private PaytypesettingLayoutBinding binding;

    public PayTypeSettingView(Context context) {
        super(context);
        initView(context);
    }

    public PayTypeSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PayTypeSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundResource(R.color.homepage01);
        setOrientation(VERTICAL);
        // The appear animation is enabled on this container before its bound children are
        // attached.
        LayoutTransitionUtil.enableAppearAnimation(this);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.paytypesetting_layout,this,true);
        PayTypeSettingConfig payTypeSettingConfig = new PayTypeSettingConfig();
        binding.openSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView v) {
            }

            @Override
            public void toggleToOn(SwitchView v) {
            }
        });
        binding.openSwitch.setOpened(true);
        payTypeSettingConfig.secondStates.set(false);
        // The binding receives the config only after its second state is set, and each view
        // instance gets its own config.
        binding.setConfig(payTypeSettingConfig);
    }

    /**
     * Gives callers the bound views, including openSwitch, and the config set as the binding's
     * variable.
     */
    public PaytypesettingLayoutBinding getPaytypesettingLayoutBinding()
    {
        return binding;
    }
}
