/*
 * Shows a group-buy on/off switch together with the shop code line. The constructor inflates
 * groupbuystatesetting_layout into a vertical homepage01 layout. Child views are bound only in
 * onFinishInflate, where a click on the switch flips its opened state. Callers register a
 * SwitchView state listener, set the code text, and set the switch state from data.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.velvovex.r2.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 描述：团购状态设置view
 */
public class GroupBuyStateSettingView extends AutoLinearLayout {
    private SwitchView openSwitch;
    private TextView shopCodeView;

    public GroupBuyStateSettingView(Context context) {
        super(context);
        initView(context);
    }

    public GroupBuyStateSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GroupBuyStateSettingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Unlike the other views here, this one does not call bindViews, so the fields stay null until
     * onFinishInflate runs after XML inflation.
     */
    private void initView(Context context) {
        setBackgroundResource(R.color.homepage01);
        setOrientation(VERTICAL);
        inflate(context, R.layout.groupbuystatesetting_layout, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    private void bindViews() {
        shopCodeView = (TextView) findViewById(R.id.groupbuystatesetting_id_shopcode);
        openSwitch = (SwitchView) findViewById(R.id.groupbuystatesetting_layout_openbtn);
        // Each tap sets the switch to the opposite of its current isOpened value.
        openSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSwitch.setOpened(!openSwitch.isOpened());
            }
        });
    }

    /**
     * Registers a state-change listener, not a click listener; the click listener set in bindViews
     * stays in place.
     */
    public void setOpenBtnClickListener(SwitchView.OnStateChangedListener clickListener) {
        openSwitch.setOnStateChangedListener(clickListener);
    }

    public void setShopCode(String shopCode) {
        // Puts a fixed label in front of the code, so the TextView never shows the bare value.
        shopCodeView.setText("您的店铺ID：" + shopCode);
    }

    /**
     * Sets the state directly, for example to show the server's current setting.
     */
    public void setOpenStates(boolean on) {
        openSwitch.setOpened(on);
    }
}
