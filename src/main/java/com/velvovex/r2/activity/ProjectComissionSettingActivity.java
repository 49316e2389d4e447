/*
 * Lets a clerk's labour commission for a single project item be set as a fixed amount or a rate,
 * with an optional appointed-service value. The base settings activity hands the loaded commission
 * tree to onCommissionTreeLoaded, which descends two levels, first to the rule for the config's
 * category and then to the item rule whose item id matches, and copies it into the shared
 * settingModel. The save path relies on isInputValid, on buildRuleBean, which turns settingModel
 * into a post bean, and on prepareRuleBean for tracking. Unlike the category screen there is one
 * fragment and no same-for-all switch.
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
import com.velvovex.r2.fragment.ProjectComissionSettingSameFragment;
import com.velvovex.r2.httprequest.bean.ComissionRuleAddPostBean;
import com.velvovex.r2.httprequest.bean.CommissionTreeBean;
import com.velvovex.r2.httprequest.bean.LabourCategoryCommissionRuleVO;
import com.velvovex.r2.httprequest.bean.LabourCommissionRuleVO;
import com.velvovex.r2.httprequest.bean.LabourItemCommissionRuleVO;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.ProjectItemList;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.viewconfig.ProjectComissionSettingConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 *  单项目抽佣设置
 */
public class ProjectComissionSettingActivity extends BaseComissionSettingActivity {

    /**
     * Launch config carrying the item (id and name), its category's item list (category id) and
     * the clerk.
     */
    private ProjectComissionSettingConfig itemConfig;

    /**
     * Item rule found in the tree; null when the category or the item has no rule, and then
     * buildRuleBean sets no id.
     */
    private LabourItemCommissionRuleVO itemRule;

    public static void start(Activity activity,
                             ProjectComissionSettingConfig config) {
        Intent intent =
                new Intent(activity, ProjectComissionSettingActivity.class);
        intent.putExtras(BaseActivity.createConfigBundle(config));
        activity.startActivity(intent);
    }



    /**
     * Finds this item's rule inside the category rule; a missing item-rule list, or no matching
     * item id, leaves the model untouched.
     */
    private void applyCategoryRule(LabourCategoryCommissionRuleVO categoryRule) {
        if (categoryRule == null) {
            return;
        }
        List<LabourItemCommissionRuleVO> itemRules = categoryRule.getItemRules();
        if (ListUtil.isEmpty(itemRules)) {
            return;
        }
        ProjectItemInfo itemInfo = itemConfig.getProjectItemInfo();
        for (LabourItemCommissionRuleVO itemRule : itemRules) {
            if (itemRule.getItemId() == itemInfo.getId()) {
                applyItemRule(itemRule);
                break;
            }
        }
    }

    /**
     * Same mapping as the category screen: isAtLeastOne on the base commission chooses fixed mode
     * for both values. No same-for-items switch is set here.
     */
    private void applyItemRule(LabourItemCommissionRuleVO itemRule) {
        if (itemRule == null) {
            return;
        }
        this.itemRule = itemRule;
        boolean isFixed = CommissionDataControl.isAtLeastOne(itemRule.getBaseCommission());
        settingModel.isFixedComission.set(isFixed);
        settingModel.isAppointComission.set(itemRule.isHasAppointCommission());
        if (isFixed) {
            settingModel.baseFixedComission.set((long) itemRule.getBaseCommission());
            settingModel.appointFixedComission
                    .set((long) itemRule.getAppointCommission());
            settingModel.baseComission
                    .set(MoneyConvertUtil.centsToYuan((long) itemRule.getBaseCommission()));
            settingModel.appointComission
                    .set(MoneyConvertUtil.centsToYuan((long) itemRule.getAppointCommission()));
        } else {
            settingModel.baseRateComission.set(itemRule.getBaseCommission());
            settingModel.appointRateComission.set(itemRule.getAppointCommission());
            settingModel.baseComission
                    .set(MoneyConvertUtil.formatArith(itemRule.getBaseCommission()));
            settingModel.appointComission
                    .set(MoneyConvertUtil.formatArith(itemRule.getAppointCommission()));
        }
    }

    @Override
    protected boolean isInputValid() {
        if (!settingModel.isFixedComission.get()) {
            // Rates are fractions of one; 1 or more fails, e.g. 0.99 passes and 1.0 does not.
            if (settingModel.baseRateComission.get() >= 1 || settingModel.appointRateComission.get() >= 1) {
                Toast.makeText(this, "提成比例不能大于100%", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    @Override
    protected int getClerkId() {
        return itemConfig.getClerkDetailResultBean().getId();
    }

    /**
     * This screen has no switch: the description is empty, isSwitchVisible returns false and there
     * is no second fragment key.
     */
    @Override
    protected CharSequence getSwitchDesc() {
        return "";
    }

    /**
     * Only the first key creates a fragment, which shares settingModel so its edits are what
     * buildRuleBean reads; anything else, including the null second key, returns null.
     */
    @Override
    protected BaseFragment createFragment(String fragmentEntryArg) {
        if (getFirstFragmentArg().equals(fragmentEntryArg)) {
            BaseComissionSameFragment fragment =
                    new ProjectComissionSettingSameFragment();
            fragment.setSettingModel(settingModel);
            return fragment;
        } else {
            return null;
        }
    }


    @Override
    protected String getFirstFragmentArg() {
        return ProjectComissionSettingSameFragment.class.getSimpleName();
    }

    @Override
    protected String getSecondFragmentArg() {
        return null;
    }

    @Override
    protected boolean isLifecycleBound() {
        return false;
    }

    /**
     * Like the category screen, but labour type 3 and the item id are sent along with the category
     * id.
     */
    @Override
    protected ComissionRuleAddPostBean buildRuleBean() {
        ComissionRuleAddPostBean data = new ComissionRuleAddPostBean();
        if (itemRule != null) {
            data.setId(itemRule.getCommissionRuleId());
        }
        data.setClerkId(itemConfig.getClerkDetailResultBean().getId());
        data.setCommissionType(2);
        data.setLabourCommissionType(3);

        // isFixed picks which of the stored fixed or rate values becomes the base commission.
        boolean isFixed = settingModel.isFixedComission.get();
        long fixedBaseData = settingModel.baseFixedComission.get();
        double rateBaseData = settingModel.baseRateComission.get();
        data.setBaseCommission(isFixed ? fixedBaseData : rateBaseData);

        boolean appointSwitch = settingModel.isAppointComission.get();
        data.setHasAppointCommission(appointSwitch);
        data.setCategoryId(itemConfig.getProjectItemList().getCategoryId());
        data.setItemId(itemConfig.getProjectItemInfo().getId());

        // The appoint commission is only filled in when the switch is on; otherwise the bean's
        // default stays.
        if (appointSwitch) {
            long fixedAppointValue = settingModel.appointFixedComission.get();
            double rateAppointValue = settingModel.appointRateComission.get();
            data.setAppointCommission(isFixed ? fixedAppointValue : rateAppointValue);
        }

        // Truncates to four decimals, e.g. 0.33339 becomes 0.3333; the extra commission is never
        // set here but goes through the same step.
        if (!isFixed) {
            data.setBaseCommission(BigDecimal.valueOf(data.getBaseCommission()).setScale(4, RoundingMode.DOWN).doubleValue());
            data.setAppointCommission(BigDecimal.valueOf(data.getAppointCommission()).setScale(4, RoundingMode.DOWN).doubleValue());
            data.setExtraCommission(BigDecimal.valueOf(data.getExtraCommission()).setScale(4, RoundingMode.DOWN).doubleValue());
        }
        return data;
    }

    /**
     * Tracking only. For a single item both switch events report 关, while the category screen
     * sends 开 for the item switch.
     */
    @Override
    protected void prepareRuleBean(ComissionRuleAddPostBean data) {
        // 事件埋点
        EventStatisticsUtil.onEvent(getApplicationContext(), "click_Btn_ClassfyDeductionSwitch", new EventKeyValueBean("status", "关"));

        EventStatisticsUtil.onEvent(getApplicationContext(), "click_Btn_ServiveProjectDeductionSwitch", new EventKeyValueBean("status", "关"));

        boolean isAppointComission = data.isHasAppointCommission();
        EventStatisticsUtil.onEvent(getApplicationContext(), "click_Btn_ClientAppointEmployeeDeductionSwitch"
                , new EventKeyValueBean("status", isAppointComission ? "开" : "关"));

        // The mode is derived from the sent base commission with isAtLeastOne, not read from
        // settingModel.
        boolean isFixedComission = CommissionDataControl.isAtLeastOne(data.getBaseCommission());
        EventStatisticsUtil.onEvent(getApplicationContext(), "click_Btn_CheckDeductionCountMode_ExtraDeductionExcept"
                , new EventKeyValueBean("identity", isFixedComission ? "固定比例" : "提成比例"));
    }

    @Override
    protected boolean isSwitchVisible() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate; the title is the item's name.
        itemConfig = (ProjectComissionSettingConfig) getConfigFromIntent();
        title = itemConfig.getProjectItemInfo().getName();
        super.onCreate(savedInstanceState);
    }


    /**
     * Matches the category by the config's category id, then applyCategoryRule matches the item;
     * only the first match at each level is used, and any null or empty level leaves settingModel
     * at its defaults.
     */
    @Override
    protected void onCommissionTreeLoaded(CommissionTreeBean treeBean) {
        if (treeBean == null) {
            return;
        }
        LabourCommissionRuleVO rule = treeBean.getLabourRule();
        if (rule == null) {
            return;
        }
        List<LabourCategoryCommissionRuleVO> categoryRules = rule.getCategoryRules();
        if (ListUtil.isEmpty(categoryRules)) {
            return;
        }
        ProjectItemList itemList = itemConfig.getProjectItemList();
        for (LabourCategoryCommissionRuleVO categoryRule : categoryRules) {
            if (categoryRule.getCategoryId() == itemList.getCategoryId()) {
                applyCategoryRule(categoryRule);
                break;
            }
        }
    }
}
