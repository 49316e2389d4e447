/*
 * Lets a user edit one clerk's card-sale commission rule. Base and appointment commission live in
 * LComissionSettingModel and extra commission in RechargeComissionSettingModel, and both are bound
 * to the layout. onCreate reads the config, binds the models and requests the clerk's commission
 * tree, whose answer treeBeanListener stores and copies into the models. The confirm button runs
 * validateRates; if it passes, saveRule builds a post bean from the models, reports the two switch
 * states and sends the rule, closing the page on success. The listener is removed in onDestroy.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.control.CommissionDataControl;
import com.velvovex.r2.databinding.ActivityRechargeComissionSettingBinding;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.ComissionRuleAddPostBean;
import com.velvovex.r2.httprequest.bean.CommissionTreeBean;
import com.velvovex.r2.httprequest.bean.RechargeCommissionRuleVO;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.LComissionSettingModel;
import com.velvovex.r2.model.RechargeComissionSettingModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.AndroidBug5497Workaround;
import com.velvovex.r2.tools.util.SoftInputUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.viewconfig.RechargeComissionSettingConfig;

/**
 * 充值提成设置页
 */
public class RechargeComissionSettingActivity extends BaseActivity
{
    private static final String TAG ="RechargeComissionSettin";

    /**
     * Extra-commission state: the extra switch, its own fixed-or-rate flag, and the fixed and rate
     * values. fillExtraCommission writes it and buildPostBean reads it.
     */
    private RechargeComissionSettingModel rechargeModel = new RechargeComissionSettingModel();
    /**
     * Base and appointment commission state. The single isFixedComission flag decides, for both
     * values, whether the fixed fields or the rate fields are used.
     */
    private LComissionSettingModel commissionModel = new LComissionSettingModel();
    /**
     * Last tree received. It stays null until the request answers, and in that case the saved bean
     * carries no rule id.
     */
    private CommissionTreeBean commissionTree;
    /**
     * Read from the launch intent in onCreate. It supplies the clerk id for both the tree request
     * and the saved rule.
     */
    private RechargeComissionSettingConfig config;
    private static final String TITLE = "售卡提成";
    private ActivityRechargeComissionSettingBinding binding;
    /**
     * Registered with CommissionDataControl through the tree request in onCreate, and removed in
     * onDestroy.
     */
    private CommissionDataControl.CommissionTreeBeanListener treeBeanListener =
            new CommissionDataControl.CommissionTreeBeanListener()
            {
                @Override
                public void onBeanReceived(CommissionTreeBean commissionTreeBean)
                {
                    // The tree is stored before the models are filled, so that buildPostBean can
                    // copy the existing rule id into the bean it saves.
                    saveCommissionTree(commissionTreeBean);
                    fillExtraCommission(commissionTreeBean);
                    fillBaseCommission(commissionTreeBean);
                }
            };

    private void saveCommissionTree(CommissionTreeBean commissionTreeBean)
    {
        this.commissionTree = commissionTreeBean;
    }


    private void saveRule()
    {
        ComissionRuleAddPostBean bean = buildPostBean();
        //跟踪提成抵扣开关的打开状态
        trackSwitchEvents(bean);
        final Context context = getApplicationContext();
        // Only success is handled here: a toast is shown, then finish closes the page.
        RetroitRequset.Companion.getInstance().saveCommissionRule(this, context, this, bean)
                .subscribe(new SimpleAction<String>()
                {
                    @Override
                    public void onNext(String s)
                    {
                        Toast.makeText(RechargeComissionSettingActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    private void trackSwitchEvents(ComissionRuleAddPostBean bean)
    {
        Context context = getApplicationContext();
        //跟踪 员工带来客户提成抵扣 开关 状态
        boolean comissionDeductionEnable = bean.isHasAppointCommission();
        // Each switch is sent as its own event, with a status of 开 or 关 taken from the built bean,
        // so the reported state matches what is saved.
        EventStatisticsUtil.onEvent(context, "click_Btn_EmployeeBringclientDeductionSwitch", new EventKeyValueBean("status",comissionDeductionEnable?"开":"关"));
        //跟踪 员工带来客户额外提成抵扣  开关 状态
        boolean extraComissionDeductionEnable = bean.isHasExtraCommission();
        EventStatisticsUtil.onEvent(context, "click_Btn_EmployeeBringclientExtraDeductionSwitch",new EventKeyValueBean("status",extraComissionDeductionEnable?"开":"关"));
    }

    private ComissionRuleAddPostBean buildPostBean()
    {
        ComissionRuleAddPostBean bean = new ComissionRuleAddPostBean();
        // When a recharge rule already exists, its id is set on the bean. Otherwise the id keeps
        // the bean's default.
        if (commissionTree != null && commissionTree.getRechargeRule() != null)
        {
            bean.setId(commissionTree.getRechargeRule().getCommissionRuleId());
        }
        bean.setClerkId(config.getClerkDetailResultBean().getId());
        bean.setCommissionType(1);
        boolean isFixed = commissionModel.isFixedComission.get();
        // The base value comes from either the fixed field or the rate field, never both, as
        // chosen by isFixedComission.
        bean.setBaseCommission(isFixed? commissionModel.baseFixedComission.get() :commissionModel.baseRateComission.get());
        boolean appointComission = commissionModel.isAppointComission.get();
        bean.setHasAppointCommission(appointComission);
        // The appointment value is set only when its switch is on, using the same fixed-or-rate
        // choice as the base value.
        if (appointComission)
        {
            bean.setAppointCommission(isFixed? commissionModel.appointFixedComission.get() :commissionModel.appointRateComission.get() );
        }
        boolean hasExtraComission = rechargeModel.hasExtraComission.get();
        bean.setHasExtraCommission(hasExtraComission);
        if (hasExtraComission)
        {
            boolean extraFixed = rechargeModel.isFixedExtraComission.get();
            bean.setExtraCommission(extraFixed? rechargeModel.appointFixedExtraComission.get() : rechargeModel.appointRateExtraComission.get());
            if (!extraFixed)
            {
                //当额外提成为比例时，只保留小数点后4位
                double extraCommission = bean.getExtraCommission();
                // Math.round rounds to the nearest step. For example 0.123456 * 10000 = 1234.56,
                // which becomes 1235 and then 0.1235. Float error just below a whole step is
                // rounded back up, so 0.29 stays 0.29.
                long temp = Math.round(extraCommission * 10000);
                bean.setExtraCommission(((double)temp)/10000);
            }
        }
        // This also rounds the appointment commission when its switch is off. The field is then
        // whatever default the bean holds.
        if (!isFixed)
        {
            //当提成为比例时，只保留小数点后4位
            double extraCommission = bean.getBaseCommission();
            long temp = Math.round(extraCommission * 10000);
            bean.setBaseCommission(((double)temp)/10000);
            extraCommission = bean.getAppointCommission();
            temp = Math.round(extraCommission * 10000);
            bean.setAppointCommission(((double)temp)/10000);
        }
        return bean;
    }

    /**
     * Packs config with BaseActivity.createConfigBundle; onCreate reads it back with
     * getConfigFromIntent.
     */
    public static void launch(Activity activity, RechargeComissionSettingConfig config)
    {
        Intent intent = new Intent(activity, RechargeComissionSettingActivity.class);
        Bundle bundle = BaseActivity.createConfigBundle(config);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Copies the recharge rule's base and appointment commission into commissionModel. It does
     * nothing when the tree or its rule is null.
     */
    private void fillBaseCommission(CommissionTreeBean commissionTreeBean)
    {
        if (commissionTreeBean == null)
        {
            return;
        }
        RechargeCommissionRuleVO rechargeCommissionRuleVO = commissionTreeBean.getRechargeRule();
        if (rechargeCommissionRuleVO == null)
        {
            return;
        }
        double commission = rechargeCommissionRuleVO.getBaseCommission();
        // The result of isAtLeastOne decides whether the stored value is treated as a fixed amount
        // in cents or as a rate. The same flag then also applies to the appointment value.
        boolean isFixed = CommissionDataControl.isAtLeastOne(commission);
        commissionModel.isFixedComission.set(isFixed);
        // The display text is converted from cents to yuan for a fixed amount, or formatted as a
        // number for a rate. The raw value goes to the matching fixed or rate field below.
        commissionModel.baseComission.set(isFixed ? MoneyConvertUtil.centsToYuan((long) commission) :  MoneyConvertUtil.formatArith(commission));
        if (isFixed)
        {
            commissionModel.baseFixedComission.set((long) commission);
        }
        else
        {
            commissionModel.baseRateComission.set(commission);
        }
        boolean baseAppointComission = rechargeCommissionRuleVO.isHasAppointCommission();
        double appointComission = rechargeCommissionRuleVO.getAppointCommission();
        commissionModel.isAppointComission.set(baseAppointComission);
        // When the appointment switch is off, the appointment fields keep whatever they held
        // before.
        if (baseAppointComission)
        {
            commissionModel.appointComission.set(isFixed ? MoneyConvertUtil.centsToYuan((long) appointComission) : MoneyConvertUtil.formatArith(appointComission));
            if (isFixed)
            {
                commissionModel.appointFixedComission.set((long)appointComission);
            }
            else
            {
                commissionModel.appointRateComission.set(appointComission);
            }
        }
    }

    /**
     * Copies the recharge rule's extra commission into rechargeModel. Like fillBaseCommission, it
     * returns early on a null tree or rule.
     */
    private void fillExtraCommission(CommissionTreeBean commissionTreeBean)
    {
        if (commissionTreeBean == null)
        {
            return;
        }
        RechargeCommissionRuleVO rechargeCommissionRuleVO = commissionTreeBean.getRechargeRule();
        if (rechargeCommissionRuleVO == null)
        {
            return;
        }
        boolean hasExtraCommission = rechargeCommissionRuleVO.isHasExtraCommission();
        if (hasExtraCommission)
        {
            double commission = rechargeCommissionRuleVO.getExtraCommission();
            // Fixed or rate is decided from the extra value alone, so its type can differ from the
            // base commission's type.
            boolean isFixed = CommissionDataControl.isAtLeastOne(commission);
            rechargeModel.isFixedExtraComission.set(isFixed);
            rechargeModel.appointExtraComission.set(isFixed ? MoneyConvertUtil.centsToYuan((long) commission) : MoneyConvertUtil.formatArith(commission));
            if (isFixed)
            {
                rechargeModel.appointFixedExtraComission.set((long) commission);
            }
            else
            {
                rechargeModel.appointRateExtraComission.set(commission);
            }
        }
        // The switch is set after the value fields, and it is set even when false. In that case
        // the value fields are left unchanged.
        rechargeModel.hasExtraComission.set(hasExtraCommission);
    }

    /**
     * Only rates are checked. If the base or the appointment rate is 1 or more, a toast is shown
     * and false is returned, so 0.5 passes and 1.0 fails. The appointment rate is checked even
     * when its switch is off, while fixed amounts and the extra rate are not checked at all.
     */
    protected boolean validateRates()
    {
        boolean valid = true;
        if (!commissionModel.isFixedComission.get())
        {
            if (commissionModel.baseRateComission.get() >= 1 || commissionModel.appointRateComission.get() >= 1)
            {
                Toast.makeText(this, "提成比例不能大于100%", Toast.LENGTH_SHORT).show();
                valid = false;
            }
        }
        return valid;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //1.读取config
        config = (RechargeComissionSettingConfig) getConfigFromIntent();

        //2.配置binding
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_recharge_comission_setting);
        // Both models are bound to the layout, so values the fill methods set on them reach the
        // views.
        binding.setRechargeComissionSetting(rechargeModel);
        binding.setComissionSetting(commissionModel);
        commissionModel.appointComissionDesc.set("员工自带顾客提成是否不一样");
        //3.配置标题
        setTitleText(TITLE);
        //4.状态栏与软键盘适配
        StatusBarCompat.applyStatusBarStyle(this);
        AndroidBug5497Workaround.assist(this);
        //5.配置save
        setEnsureButton(true, "确定", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // saveRule runs only when validateRates passes. Otherwise the page stays open with
                // the toast shown.
                if (validateRates())
                {
                    saveRule();
                }
            }
        });
        //6.请求充值提成设置树
        CommissionDataControl.requestCommissionTree(this, this.getApplicationContext(), this, config.getClerkDetailResultBean().getId(),
                treeBeanListener);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Removing the listener stops a late tree answer from filling the models of a destroyed
        // page.
        CommissionDataControl.removeListener(treeBeanListener);
    }
    @Override
    protected void onPause()
    {
        super.onPause();
        // Hides the keyboard from both commission edits when the page pauses. Any Exception or
        // Error is logged and not thrown again, so a failure here cannot stop the pause.
        try
        {
            SoftInputUtil.hideSoftInput(binding.baseComissionSettingView.baseComissionEdit, this.getApplicationContext());
            SoftInputUtil.hideSoftInput(binding.baseComissionSettingView.appointComissionEdit, this.getApplicationContext());
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "onPause: ",e);
        }
        catch (Error e)
        {
            VelvovexLog.error(TAG, "onPause: ",e);
        }
    }
}
