/*
 * Lets a clerk's labour commission for one project category be set, either as a fixed amount or as
 * a rate, with an optional separate value for appointed service. The base settings activity hands
 * the loaded commission tree to onCommissionTreeLoaded, which picks the rule whose category id
 * matches the config and copies it into the shared settingModel. The save path relies on
 * isInputValid, on buildRuleBean, which reads settingModel back into a post bean, and on
 * prepareRuleBean, which only sends tracking events. categoryConfig is read in onCreate before the
 * base class runs, and several hooks depend on it.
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
import com.velvovex.r2.fragment.CategoryComissionSameFrgment;
import com.velvovex.r2.fragment.CategoryComissionSettingDIffFragment;
import com.velvovex.r2.httprequest.bean.ComissionRuleAddPostBean;
import com.velvovex.r2.httprequest.bean.CommissionTreeBean;
import com.velvovex.r2.httprequest.bean.LabourCategoryCommissionRuleVO;
import com.velvovex.r2.httprequest.bean.LabourCommissionRuleVO;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.viewconfig.ProjectCategoryComissionSettingConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 按项目分类抽佣设置
 */
public class ProjectCategoryComissionSettingActivity extends BaseComissionSettingActivity {
    /**
     * Launch config read from the Intent in onCreate; it supplies the category id and name through
     * its project item list, the item list given to the diff fragment, and the clerk.
     */
    private ProjectCategoryComissionSettingConfig categoryConfig;

    /**
     * Rule matched from the loaded tree; it stays null when the tree has no rule for this
     * category, and then buildRuleBean sets no id.
     */
    private LabourCategoryCommissionRuleVO categoryRule;

    /**
     * The config travels in the Intent extras through createConfigBundle and is read back by
     * getConfigFromIntent in onCreate.
     */
    public static void start(Activity activity,
                             ProjectCategoryComissionSettingConfig config) {
        Intent intent =
                new Intent(activity, ProjectCategoryComissionSettingActivity.class);
        intent.putExtras(BaseActivity.createConfigBundle(config));
        activity.startActivity(intent);
    }


    /**
     * Copies a server rule into settingModel. The base commission alone decides the mode: if it
     * passes isAtLeastOne both values are handled as fixed amounts, otherwise both as rates, so
     * the appoint value is always read in the same mode as the base.
     */
    private void applyCategoryRule(LabourCategoryCommissionRuleVO categoryRule) {
        if (categoryRule == null) {
            return;
        }
        this.categoryRule = categoryRule;
        boolean isFixed = CommissionDataControl.isAtLeastOne(categoryRule.getBaseCommission());
        settingModel.isFixedComission.set(isFixed);
        settingModel.isAppointComission.set(categoryRule.isHasAppointCommission());
        // The same-for-every-item flag drives the base class's switch, which this screen shows.
        switchOpened.set(categoryRule.isSameOfItems());
        if (isFixed) {
            // Fixed values are kept as longs and also shown after centsToYuan; the cast drops any
            // fractional part of the double.
            settingModel.baseFixedComission.set((long) categoryRule.getBaseCommission());
            settingModel.appointFixedComission
                    .set((long) categoryRule.getAppointCommission());
            settingModel.baseComission
                    .set(MoneyConvertUtil.centsToYuan((long) categoryRule.getBaseCommission()));
            settingModel.appointComission
                    .set(MoneyConvertUtil.centsToYuan((long) categoryRule.getAppointCommission()));
        } else {
            // Rates stay as fractions, e.g. 0.15, and are shown through formatArith.
            settingModel.baseRateComission.set(categoryRule.getBaseCommission());
            settingModel.appointRateComission.set(categoryRule.getAppointCommission());
            settingModel.baseComission
                    .set(MoneyConvertUtil.formatArith(categoryRule.getBaseCommission()));
            settingModel.appointComission
                    .set(MoneyConvertUtil.formatArith(categoryRule.getAppointCommission()));
        }
    }

    @Override
    protected boolean isInputValid() {
        if (!settingModel.isFixedComission.get()) {
            // Rates are fractions of one, so 1 or more is rejected, e.g. 0.5 passes and 1.0 fails;
            // fixed amounts are not range-checked here.
            if (settingModel.baseRateComission.get() >= 1 || settingModel.appointRateComission.get() >= 1) {
                Toast.makeText(this, "提成比例不能大于100%", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    @Override
    protected int getClerkId() {
        return categoryConfig.getClerkDetailResultBean().getId();
    }

    @Override
    protected CharSequence getSwitchDesc() {
        return "每个项目提成是否一样";
    }


    /**
     * Keys are the simple class names from the two arg getters. The same-fragment shares
     * settingModel, so its edits are what buildRuleBean reads; the diff fragment gets the item
     * list and clerk instead. Any other key yields null.
     */
    @Override
    protected BaseFragment createFragment(String fragmentEntryArg) {
        if (getFirstFragmentArg().equals(fragmentEntryArg)) {
            BaseComissionSameFragment fragment = new CategoryComissionSameFrgment();
            fragment.setSettingModel(settingModel);
            return fragment;
        } else if (getSecondFragmentArg().equals(fragmentEntryArg)) {
            CategoryComissionSettingDIffFragment fragment =
                    new CategoryComissionSettingDIffFragment();
            fragment.setProjectItemList(categoryConfig.getProjectItemList());
            fragment.setClerkDetailResultBean(categoryConfig.getClerkDetailResultBean());
            return fragment;
        }
        return null;
    }

    @Override
    protected String getFirstFragmentArg() {
        return CategoryComissionSameFrgment.class.getSimpleName();
    }

    @Override
    protected String getSecondFragmentArg() {
        return CategoryComissionSettingDIffFragment.class.getSimpleName();
    }


    @Override
    protected boolean isSwitchVisible() {
        return true;
    }

    @Override
    protected boolean isLifecycleBound() {
        return false;
    }

    /**
     * Builds the save request from settingModel. The id is only set when a rule was loaded.
     * Commission type 2 and labour type 2 are fixed for this screen, while the single-item screen
     * sends labour type 3 plus an item id.
     */
    @Override
    protected ComissionRuleAddPostBean buildRuleBean() {
        ComissionRuleAddPostBean data = new ComissionRuleAddPostBean();
        if (categoryRule != null) {
            data.setId(categoryRule.getCommissionRuleId());
        }
        data.setClerkId(categoryConfig.getClerkDetailResultBean().getId());
        data.setCommissionType(2);
        data.setLabourCommissionType(2);

        // Both the fixed and the rate fields are read, and isFixed picks which one is sent; the
        // other stays in the model unused.
        boolean isFixed = settingModel.isFixedComission.get();
        long fixedBaseData = settingModel.baseFixedComission.get();
        double rateBaseData = settingModel.baseRateComission.get();
        data.setBaseCommission(isFixed ? fixedBaseData : rateBaseData);

        boolean appointSwitch = settingModel.isAppointComission.get();
        data.setHasAppointCommission(appointSwitch);
        data.setCategoryId(categoryConfig.getProjectItemList().getCategoryId());

        // With the appoint switch off the appoint commission is not set and keeps the bean's own
        // default.
        if (appointSwitch) {
            long fixedAppointValue = settingModel.appointFixedComission.get();
            double rateAppointValue = settingModel.appointRateComission.get();
            data.setAppointCommission(isFixed ? fixedAppointValue : rateAppointValue);
        }

        // Rates are truncated to four decimals, not rounded, e.g. 0.12349 becomes 0.1234. Appoint
        // and extra values pass through the same step even when they were not set above.
        if (!isFixed) {
            data.setBaseCommission(BigDecimal.valueOf(data.getBaseCommission()).setScale(4, RoundingMode.DOWN).doubleValue());
            data.setAppointCommission(BigDecimal.valueOf(data.getAppointCommission()).setScale(4, RoundingMode.DOWN).doubleValue());
            data.setExtraCommission(BigDecimal.valueOf(data.getExtraCommission()).setScale(4, RoundingMode.DOWN).doubleValue());
        }
        return data;
    }

    /**
     * Only sends tracking events; the bean is not changed. The two switch events carry fixed
     * statuses for this screen: 关 for the category one and 开 for the item one.
     */
    @Override
    protected void prepareRuleBean(ComissionRuleAddPostBean data) {

        // 事件埋点
        EventStatisticsUtil.onEvent(getApplicationContext(), "click_Btn_ClassfyDeductionSwitch", new EventKeyValueBean("status", "关"));

        EventStatisticsUtil.onEvent(getApplicationContext(), "click_Btn_ServiveProjectDeductionSwitch", new EventKeyValueBean("status", "开"));

        boolean isAppointComission = data.isHasAppointCommission();
        EventStatisticsUtil.onEvent(getApplicationContext(), "click_Btn_ClientAppointEmployeeDeductionSwitch",
                new EventKeyValueBean("status", isAppointComission ? "开" : "关"));

        // Reports the mode from the sent base commission with the same isAtLeastOne test
        // applyCategoryRule uses, not from the isFixedComission flag.
        boolean isFixedComission = CommissionDataControl.isAtLeastOne(data.getBaseCommission());
        EventStatisticsUtil.onEvent(getApplicationContext(), "click_Btn_CheckDeductionCountMode_ExtraDeductionExcept",
                new EventKeyValueBean("identity", isFixedComission ? "固定比例" : "提成比例"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Config and title are set before super.onCreate so that base setup running inside that
        // call finds them.
        categoryConfig = (ProjectCategoryComissionSettingConfig) getConfigFromIntent();
        title = categoryConfig.getProjectItemList().getCategoryName();
        super.onCreate(savedInstanceState);
    }

    /**
     * Walks tree, labour rule, then category rules and applies the first whose category id equals
     * the config's. Any null or empty level returns early, leaving settingModel at its defaults
     * and categoryRule null.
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
        for (LabourCategoryCommissionRuleVO categoryRule : categoryRules) {
            if (categoryRule.getCategoryId()
                    == categoryConfig.getProjectItemList().getCategoryId()) {
                applyCategoryRule(categoryRule);
                break;
            }
        }
    }

}
