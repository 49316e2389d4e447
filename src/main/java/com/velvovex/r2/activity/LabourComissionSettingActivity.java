/*
 * Edits one clerk's labour commission rule. onCommissionTreeLoaded copies any existing rule into
 * the shared settingModel. The base settings activity then shows either a same-for-all-categories
 * fragment or a per-category fragment. buildRuleBean turns the model back into a
 * ComissionRuleAddPostBean for saving. Values are held either as fixed amounts in cents (long) or
 * as rates stored as fractions, and the isFixedComission flag decides which pair of model fields
 * is read or written. onCreate must fill config before the base class starts, since getClerkId,
 * createFragment and buildRuleBean read the clerk from it.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.velvovex.r2.control.CommissionDataControl;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.fragment.BaseComissionSameFragment;
import com.velvovex.r2.fragment.BaseFragment;
import com.velvovex.r2.fragment.LComissionSettingDifferentFragment;
import com.velvovex.r2.fragment.LComissionSettingSameFragment;
import com.velvovex.r2.httprequest.bean.ComissionRuleAddPostBean;
import com.velvovex.r2.httprequest.bean.CommissionTreeBean;
import com.velvovex.r2.httprequest.bean.LabourCommissionRuleVO;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.viewconfig.LabourComissionSettingConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class LabourComissionSettingActivity extends BaseComissionSettingActivity{


    /**
     * Packs the config into the intent extras through BaseActivity.createConfigBundle; onCreate
     * reads it back with getConfigFromIntent.
     */
    public static void start(Activity activity, LabourComissionSettingConfig config){
        Intent intent=new Intent(activity, LabourComissionSettingActivity.class);
        Bundle bundle=BaseActivity.createConfigBundle(config);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Set in onCreate from the launching intent; holds the clerk whose rule is being edited.
     */
    private LabourComissionSettingConfig config;

    /**
     * Rule last loaded from the commission tree; stays null until onCommissionTreeLoaded finds
     * one, in which case buildRuleBean leaves the rule id unset.
     */
    private LabourCommissionRuleVO labourRule;

    @Override
    protected boolean isInputValid() {
        // Only rate mode is checked: rates are fractions, so 0.15 means 15%, and a value of 1 or
        // more in either the base or the appointment rate is rejected with a toast; fixed amounts
        // pass unchecked.
        if (!settingModel.isFixedComission.get()) {
            if (settingModel.baseRateComission.get() >= 1 ||
                    settingModel.appointRateComission.get() >= 1) {
                Toast.makeText(this, "提成比例不能大于100%", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    @Override
    protected int getClerkId() {
        return config.getClerkDetailResultBean().getId();
    }

    @Override
    protected CharSequence getSwitchDesc() {
        return "每个分类提成是否一样";
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        // Tags are matched against the two fragment-arg strings. The same-fragment shares
        // settingModel, so its edits land in the values buildRuleBean reads, while the
        // different-fragment only receives the clerk. Any other tag yields null.
        if(getFirstFragmentArg().equals(tag)){
            BaseComissionSameFragment fragment=new LComissionSettingSameFragment();
            fragment.setSettingModel(settingModel);
            return fragment;
        }else if(getSecondFragmentArg().equals(tag)){
            LComissionSettingDifferentFragment fragment=new LComissionSettingDifferentFragment();
            fragment.setClerkDetailResultBean(config.getClerkDetailResultBean());
            return fragment;
        }
        return null;
    }

    @Override
    protected String getFirstFragmentArg() {
        return "LComissionSettingSameFragment";
    }

    @Override
    protected String getSecondFragmentArg() {
        return "LComissionSettingDifferentFragment";
    }

    @Override
    protected ComissionRuleAddPostBean buildRuleBean() {
        ComissionRuleAddPostBean bean=new ComissionRuleAddPostBean();
        // Reusing the loaded rule's id ties the post to that rule; without one the id keeps the
        // bean's default.
        if(labourRule!=null){
            bean.setId(labourRule.getCommissionRuleId());
        }
        bean.setClerkId(config.getClerkDetailResultBean().getId());
        // Commission type 2 and labour commission type 1 are fixed codes sent with every rule
        // built here.
        bean.setCommissionType(2);
        bean.setLabourCommissionType(1);
        boolean isFixed=settingModel.isFixedComission.get();
        long baseFixedFen=settingModel.baseFixedComission.get();
        double baseRateFraction=settingModel.baseRateComission.get();
        // Only one of the two model fields is sent: in fixed mode the cent amount (e.g. 1500),
        // otherwise the rate fraction (e.g. 0.15).
        bean.setBaseCommission(isFixed?baseFixedFen:baseRateFraction);
        boolean isAppointSame=settingModel.isAppointComission.get();
        bean.setHasAppointCommission(isAppointSame);
        // The appointment commission is written only when the appointment switch is on; otherwise
        // it keeps the bean's default value.
        if(isAppointSame){
            long appointFixedFen=settingModel.appointFixedComission.get();
            double appointRateFraction=settingModel.appointRateComission.get();
            bean.setAppointCommission(isFixed?appointFixedFen:appointRateFraction);
        }
        // Truncates toward zero at four decimals, e.g. 0.123456 becomes 0.1234 rather than
        // rounding up.
        if(!isFixed){//比例时，截断到小数点后4位
            bean.setBaseCommission(BigDecimal.valueOf(bean.getBaseCommission()).setScale(4, RoundingMode.DOWN).doubleValue());
            bean.setAppointCommission(BigDecimal.valueOf(bean.getAppointCommission()).setScale(4, RoundingMode.DOWN).doubleValue());
            bean.setExtraCommission(BigDecimal.valueOf(bean.getExtraCommission()).setScale(4, RoundingMode.DOWN).doubleValue());
        }

        return bean;
    }

    @Override
    protected void prepareRuleBean(ComissionRuleAddPostBean bean) {
        // Reports three tracking events from the bean about to be posted: the category switch, the
        // appointment switch (on or off), and the calculation mode.
        EventStatisticsUtil.onEvent(getApplicationContext(),
                "click_Btn_ClassfyDeductionSwitch",
                new EventKeyValueBean("status","开"));
        boolean hasAppointSame= bean.isHasAppointCommission();
        EventStatisticsUtil.onEvent(getApplicationContext(),
                "click_Btn_ClientAppointEmployeeDeductionSwitch",
                new EventKeyValueBean("status",hasAppointSame?"开":"关"));
        // The mode label comes from the posted base commission through
        // CommissionDataControl.isAtLeastOne, the same test onCommissionTreeLoaded uses, rather
        // than from settingModel.
        boolean isFixed= CommissionDataControl.isAtLeastOne(bean.getBaseCommission());
        String mode=isFixed?"固定比例":"提成比例";
        EventStatisticsUtil.onEvent(getApplicationContext(),
                "click_Btn_CheckDeductionCountMode_ExtraDeductionExcept",
                new EventKeyValueBean("identity",mode));
    }

    @Override
    protected boolean isLifecycleBound() {
        return true;
    }

    @Override
    protected boolean isSwitchVisible() {
        return true;
    }

    @Override
    protected void onCommissionTreeLoaded(CommissionTreeBean rule) {
        // A missing tree or a missing labour rule leaves the model at its defaults and labourRule
        // null.
        if(rule==null){return;}
        LabourCommissionRuleVO labourRule=rule.getLabourRule();
        if(labourRule==null){return;}
        this.labourRule=labourRule;
        //根据后台传回来的数据决定页面数据
        boolean isFixed= CommissionDataControl.isAtLeastOne(labourRule.getBaseCommission());
        switchOpened.set(labourRule.isSameOfCategorys());
        settingModel.isFixedComission.set(isFixed);//是否固定比例
        settingModel.isAppointComission.set(labourRule.isHasAppointCommission());
        // Each branch fills both the numeric fields that buildRuleBean reads and the display
        // strings. In fixed mode, values are cast to long cents and also passed through
        // centsToYuan. In rate mode, they stay fractions and are formatted with formatArith.
        if(isFixed){
            settingModel.baseFixedComission.set((long) labourRule.getBaseCommission());
            settingModel.appointFixedComission.set((long) labourRule.getAppointCommission());

            settingModel.baseComission.set(MoneyConvertUtil.
                    centsToYuan((long) labourRule.
                            getBaseCommission()));
            settingModel.appointComission.set(MoneyConvertUtil.
                    centsToYuan((long) labourRule.
                            getAppointCommission()));
        }else{
            settingModel.baseRateComission.set(labourRule.getBaseCommission());
            settingModel.appointRateComission.set(labourRule.getAppointCommission());

            settingModel.baseComission.set(MoneyConvertUtil.formatArith(labourRule.getBaseCommission()));
            settingModel.appointComission.set(MoneyConvertUtil.formatArith(labourRule.getAppointCommission()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // config and title are assigned before super.onCreate, so any use of them during the base
        // class's setup already sees them.
        config= (LabourComissionSettingConfig) getConfigFromIntent();
        title="劳动提成";
        super.onCreate(savedInstanceState);
    }
}
