/*
 * Runs a clerk's salary screen for one pay period at a time. A period is loaded either from the
 * clerk's default-salary request or from a known salary id, and stepping moves to the previous or
 * next period by their ids. Fixed amounts (base salary, labour and recharge commission) are shown
 * next to six editable adjustment items, and every edit recomputes the displayed total. Confirming
 * opens a dialog; its result posts a bean with the adjustments and the displayed total, then
 * closes the activity. Call setClerkId and setClerkInfo before releaseView, and call releaseView
 * before prepareView, because loading dereferences clerkInfo and the navigator.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.ActivityClerkEdit;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.BaseJsMethodWebView;
import com.velvovex.r2.activity.BusStatisticActivity;
import com.velvovex.r2.activity.ClerkHistorySalaryActivity;
import com.velvovex.r2.activity.ClerkSalaryActivity;
import com.velvovex.r2.activity.CommonDialogActivity;
import com.velvovex.r2.adapter.ClerkSalaryExtraAdapter;
import com.velvovex.r2.bean.ClerkSalaryData;
import com.velvovex.r2.bean.ClerkSalaryEnsurePostBean;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.bean.EventKeyValueWrapperBean;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.control.ClerkPerformanceMiddle;
import com.velvovex.r2.control.ClerkSalaryCommissionMiddle;
import com.velvovex.r2.control.InstructionEventControl;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.ClerkSalaryBean;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.UrlConnectionManager;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.view.ClerkSalaryView;
import com.velvovex.r2.view.InstantOrderListTitleTipView;
import com.velvovex.r2.viewconfig.ActivityClerkEditConfig;
import com.velvovex.r2.viewconfig.BussiStaticsConfig;
import com.velvovex.r2.viewconfig.ClerkHistorySalaryConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClerkSalaryViewManager implements Viewmanager
{
    private static final String TAG = "ClerkSalaryViewManager";

    /**
     * Filled into the salary URLs as the clerk id, and also passed to the edit and history pages.
     */
    private int clerkId;

    private ClerkSalaryView view;

    /**
     * Its salary id decides in releaseView whether the default request or a direct page load is
     * used, so it must be set before releaseView runs.
     */
    private ClerkPerformanceMiddle.ClerkInfo clerkInfo;


    /**
     * Created lazily by the first refreshExtraAdapter call and reused after that;
     * reportAdjustedSalary reads its changed values.
     */
    private ClerkSalaryExtraAdapter extraAdapter;

    /**
     * The period on screen. It is replaced wholesale by each successful response and can be a
     * placeholder that carries only an id.
     */
    private ClerkSalaryBean salary;

    /**
     * Recreated on each applySalaryData call; refreshCommissionViews updates it in place for later
     * periods.
     */
    private ClerkSalaryCommissionViewManager labourCommissionManager;

    private ClerkSalaryCommissionViewManager rechargeCommissionManager;

    /**
     * Six titles parallel to salaryValues, in the order overtime, reward, other addition, absence,
     * punishment, other deduction.
     */
    private List<String> extraTitles;

    /**
     * Six yuan strings in the same index order as extraTitles; fillEnsureBean parses them into
     * cents for the posted bean and for the live total.
     */
    private List<String> salaryValues;

    /**
     * Its getAllConfirmed result gates the confirmation dialog.
     */
    private InstantOrderListTitleTipViewManager titleTipManager;


    /**
     * Null until releaseView's direct-load branch or the first default response creates it;
     * loadSalaryPage and stepSalaryPage dereference it.
     */
    private SalaryNavigator navigator;

    /**
     * Cent amounts as first loaded, kept in toSalaryList order so the confirmation step can detect
     * edits by comparing index by index.
     */
    private List<Long> adjustedValues = new ArrayList<Long>();
    /**
     * Maps a confirm status to the ensure-button label; a status with no entry yields null from
     * get.
     */
    private Map<Integer, String> confirmStatusTexts;

    public ClerkSalaryViewManager(ClerkSalaryView clerkSalaryView)
    {
        this.view = clerkSalaryView;
        confirmStatusTexts = new HashMap<Integer, String>();

        // Status 3 is also what a successful post writes locally, and it gets an empty label
        // because the button is hidden at that point.
        confirmStatusTexts.put(3, "");
        confirmStatusTexts.put(1, "提前确认薪资");
        confirmStatusTexts.put(2, "确认薪资");
        // The lists must hold six entries before any fillEnsureBean call, or the index reads there
        // would fail.
        initLists();
        titleTipManager = new InstantOrderListTitleTipViewManager();
        titleTipManager.setSource("薪资页");
    }

    //发出确认工资的event事件
    private void trackEnsureEvent(Activity activity)
    {
        // Event reporting never interrupts confirmation: any exception here is logged and
        // swallowed.
        try
        {
            reportAdjustedSalary(activity);
            // Status 1 sends the early-confirm event; every other status sends the normal confirm
            // event.
            if (1 == salary.getConfirmStatus())//如果是提前确认薪资
            {
                trackAdvancedConfirm(activity);
            } else
            {
                trackConfirmSalary(activity);
            }
        } catch (Exception ex)
        {
            VelvovexLog.error(TAG, "ensureEvent: ", ex);
        }
    }

    private void stepSalaryPage(boolean next, Activity activity, Context context)
    {
        // A fresh iterator is built per step, and createIterator rebuilds the URL template, so the
        // salary-id placeholder is present again for this request.
        ClerkSalaryIterator iterator = navigator.createIterator();
        // No request is made when the adjacent id is -1; updateNavButtons hides the matching
        // button in that case.
        if (next)
        {
            if (iterator.hasNext())
            {
                // Uses the plain data callback, which does not end a pull-to-refresh.
                iterator.loadNext(new SalaryDataCallback(activity, context));
            }
        } else
        {
            if (iterator.hasPrevious())
            {
                iterator.loadPrevious(new SalaryDataCallback(activity, context));
            }
        }
    }

    private void fillSalaryValues(ClerkSalaryBean salary)
    {
        // Both lists are reset first, so a null salary leaves six "0.00" values rather than the
        // previous period's amounts.
        resetSalaryTitles();
        resetSalaryValues();
        if (salary == null)
        {
            return;
        }
        // These indexes must match the reads in fillEnsureBean (for example index 1 is reward on
        // both sides); changing one without the other would post amounts under the wrong fields.
        salaryValues.set(0, MoneyConvertUtil.centsToYuan(salary.getOvertimeSalary()));
        salaryValues.set(1, MoneyConvertUtil.centsToYuan(salary.getRewardSalary()));
        salaryValues.set(2, MoneyConvertUtil.centsToYuan(salary.getOtherSalary()));
        salaryValues.set(3, MoneyConvertUtil.centsToYuan(salary.getAbsenceSalary()));
        salaryValues.set(4, MoneyConvertUtil.centsToYuan(salary.getPunishSalary()));
        salaryValues.set(5, MoneyConvertUtil.centsToYuan(salary.getOtherDecreaseSalary()));
    }

    /**
     * Returns the net adjustment in cents: the three additions minus the three deductions. With
     * parsed values overtime 1000, reward 500, other 0, absence 200, punishment 0 and other
     * deduction 0, the result is 1000 + 500 + 0 - 200 - 0 - 0 = 1300.
     */
    private long calcAdjustedSalary()
    {
        if (salaryValues == null || salaryValues.size() == 0)
        {
            return 0;
        }
        // Parsing goes through fillEnsureBean, so the live total and the posted bean use the same
        // conversion.
        ClerkSalaryEnsurePostBean tmp = new ClerkSalaryEnsurePostBean();
        fillEnsureBean(tmp);
        long overtimeSalary = tmp.getOvertimeSalary();
        long otherSalary = tmp.getOtherSalary();
        long punishSalary = tmp.getPunishSalary();
        long absenceSalary = tmp.getAbsenceSalary();
        long rewardSalary = tmp.getRewardSalary();
        long otherDecreaseSalary = tmp.getOtherDecreaseSalary();
        long ret = overtimeSalary + otherSalary + rewardSalary - punishSalary - absenceSalary
                - otherDecreaseSalary;
        return ret;
    }

    private void updateNavButtons()
    {
        // Each button's visibility follows whether the navigator's salary has a next or previous
        // id other than -1.
        ClerkSalaryIterator iterator = navigator.createIterator();
        if (iterator.hasNext())
        {
            view.setRightBtnVisiblity(View.VISIBLE);
        } else
        {
            view.setRightBtnVisiblity(View.GONE);
        }
        if (iterator.hasPrevious())
        {
            view.setLeftBtnVisiblity(View.VISIBLE);
        } else
        {
            view.setLeftBtnVisiblity(View.GONE);
        }
    }

    /**
     * The first call binds a new adapter to the current lists without refilling them. Later calls
     * refill the lists from salary, rebind and notify. Either way, editability is set from the
     * period's confirmed state.
     */
    private void refreshExtraAdapter(Activity activity, Context context)
    {
        if (extraAdapter == null)
        {
            extraAdapter = new ClerkSalaryExtraAdapter(activity, context);
            extraAdapter.setData(extraTitles, salaryValues);
            // The watcher recomputes the displayed total after each text change in an item.
            extraAdapter.setExternalWatcher(new ClearSalaryTextWatcher());
            //已确认的薪资不可编辑
            if (ClerkSalaryCommissionMiddle.INSTANCE.isConfirmed(salary))
            {
                extraAdapter.setEditable(false);
            } else
            {
                extraAdapter.setEditable(true);
            }
            view.setExtraAdapter(extraAdapter);
        } else
        {
            // Refilled here because the adapter already exists and must show the newly loaded
            // period.
            fillSalaryValues(salary);//设置额外项目
            extraAdapter.setData(extraTitles, salaryValues);
            if (ClerkSalaryCommissionMiddle.INSTANCE.isConfirmed(salary))
            {
                extraAdapter.setEditable(false);
            } else
            {
                extraAdapter.setEditable(true);
            }
            extraAdapter.notifyDataSetChanged();
        }
    }

    //处理按钮和印章状态
    private void initBtnState(final Activity activity, Context context)
    {
        //如果已经确认过了就要显示图章
        if (salary != null)
        {
            try
            {
                // get returns null for a status with no entry; any exception from setting the text
                // is logged so the visibility setup below still runs.
                view.setEnsureBtnText(confirmStatusTexts.get(salary.getConfirmStatus()));
            } catch (Exception ex)
            {
                VelvovexLog.error(TAG, "initBtnState: ", ex);
            }
            // A confirmed period shows the stamp in place of the ensure button.
            if (ClerkSalaryCommissionMiddle.INSTANCE.isConfirmed(salary))
            {
                view.setEnsureBtnVisiblity(View.GONE);
                view.setConfirmImgVisiblity(View.VISIBLE);
            } else
            {
                //如果未确认，还要显示按钮
                view.setEnsureBtnVisiblity(View.VISIBLE);
                view.setConfirmImgVisiblity(View.GONE);
            }
            // A zero manager extra commission hides the whole row, and the click listener is only
            // attached when the amount is non-zero.
            if (salary.getManagerExtraCommission() == 0)
            {
                view.setExtraCommissionLayoutVisiblity(View.GONE);
            } else
            {
                view.setExtraCommissionLayoutVisiblity(View.VISIBLE);
                view.setExtraCommissionData(
                        context.getResources().getString(R.string.rmbsign) + MoneyConvertUtil
                                .centsToYuan(salary.getManagerExtraCommission()));
                view.setLookExtraCommissionClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        //展示技师额外提成订单
                        BussiStaticsConfig bussiStaticsConfig = new BussiStaticsConfig();
                        // The listener reads the salary field at click time, so it uses whichever
                        // period is loaded when tapped, with its salary end as the time.
                        bussiStaticsConfig.setType(2);
                        bussiStaticsConfig.setTime(salary.getSalaryEnd());
                        BusStatisticActivity.start(activity, bussiStaticsConfig);
                    }
                });

            }
        } else
        {
            // With no salary, neither the button nor the stamp is shown.
            view.setEnsureBtnVisiblity(View.GONE);
            view.setConfirmImgVisiblity(View.GONE);
        }
        view.setClerkSalaryBean(salary);
    }

    private void initLists()
    {
        resetSalaryTitles();
        resetSalaryValues();
    }

    private void resetSalaryValues()
    {
        // Clearing the existing list rather than replacing it keeps any holder of the reference
        // pointing at current contents.
        if (salaryValues == null)
        {
            salaryValues = new ArrayList<String>();
        } else
        {
            salaryValues.clear();
        }
        salaryValues.add("0.00");
        salaryValues.add("0.00");
        salaryValues.add("0.00");
        salaryValues.add("0.00");
        salaryValues.add("0.00");
        salaryValues.add("0.00");
    }

    private void resetSalaryTitles()
    {
        if (extraTitles == null)
        {
            extraTitles = new ArrayList<String>();
        } else
        {
            extraTitles.clear();
        }

        //除开基础底薪，提成，激励奖励项目，一共6个
        extraTitles.add("加班");
        extraTitles.add("奖金");
        extraTitles.add("其他");
        extraTitles.add("缺勤");
        extraTitles.add("罚款");
        extraTitles.add("其他");
    }


    private void postEnsureSalary(Activity activity, Context context,
            final ClerkSalaryEnsurePostBean clerkSalaryEnsurePostBean)
    {
        // A null bean is ignored silently, and no request is sent.
        if (clerkSalaryEnsurePostBean == null)
        {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        Gson gson = new Gson();
        String data = gson.toJson(clerkSalaryEnsurePostBean);
        // The whole bean travels as one JSON string under the parameter key taken from
        // UrlConstant.
        params.put(UrlConstant.INSTANCE.getParamJKey(), data);
        VelvovexLog.info(TAG, "postClerkSalaryEnsurePostBean: " + clerkSalaryEnsurePostBean);
        // Captured as a final local so the anonymous callback can finish the activity.
        final Activity weakActivity = activity;
        UrlConnectionManager.requestWithParams(activity, UrlConstant.INSTANCE.fetchUrl(UrlConstant.INSTANCE.getClerkSalaryEnsureKey()),
                new UrlConnectionManager.ResultCallback<String>(String.class)
                {

                    @Override
                    public void onFailure(Exception e)
                    {
                        // Failure is only logged; the button stays visible, so the user can
                        // confirm again.
                        VelvovexLog.error(TAG, "onFail: ", e);
                    }

                    @Override
                    public void onSuccess(String response)
                    {
                        VelvovexLog.error(TAG, "onSucess: " + response);
                        // On success the screen is marked confirmed locally (status 3) and the
                        // activity is closed; no reload follows.
                        view.setEnsureBtnVisiblity(View.GONE);
                        view.setConfirmImgVisiblity(View.VISIBLE);
                        salary.setConfirmStatus(3);
                        weakActivity.finish();
                    }
                }, params);


    }

    /**
     * progress controls the loading indicator; pull-to-refresh passes false. SalaryRefreshCallback
     * ends the refresh animation on both outcomes.
     */
    private void loadSalaryPage(final Activity activity, final Context context, boolean progress)
    {
        ClerkSalaryIterator iterator = navigator.createIterator();
        iterator.load(progress, new SalaryRefreshCallback(activity, context));
    }

    private void refreshCommissionViews(Activity activity, Context context)
    {
        // Both managers stay null until applySalaryData runs, so in the direct-load path these
        // updates are skipped.
        if (labourCommissionManager != null)
        {
            labourCommissionManager.setSalary(salary);
            labourCommissionManager.releaseView(activity, context);
        }
        if (rechargeCommissionManager != null)
        {
            rechargeCommissionManager.setSalary(salary);
            rechargeCommissionManager.releaseView(activity, context);
        }
    }


    public class ClearSalaryTextWatcher implements ClearEditText.OnClearTextWatcher
    {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // Total in cents is the net adjustment plus base salary plus both commissions. For
            // example, adjustments 1300 plus base 300000, labour 50000 and recharge 0 give 351300,
            // which is shown converted to yuan.
            if (salary != null)
            {
                long totalSalary = calcAdjustedSalary();
                long labourCommission = salary.getLabourCommission();
                long rechargeCommission = salary.getRechargeCommission();
                long baseSalary = salary.getBaseSalary();
                totalSalary += baseSalary + labourCommission + rechargeCommission;
                view.setTotal(MoneyConvertUtil.centsToYuan(totalSalary));
            }
        }
    }

    //上报手动调整的薪资项目
    private void reportAdjustedSalary(Activity activity)
    {
        String categoryName = "adjust_EmployeeSalaryByHand";
        String keyName = "adjusted";
        try
        {
            // One event is sent per changed value; a null adapter throws here and is caught below.
            List<String> changedValues = extraAdapter.getChangedValues();
            if (ListUtil.isEmpty(changedValues))
            {
                return;
            }
            for (String value : changedValues)
            {
                EventStatisticsUtil.onEvent(activity, categoryName, new EventKeyValueBean(keyName, value));
            }
        } catch (Exception ex)
        {
            VelvovexLog.error(TAG, "adjustEmployeeSalaryByHandEvent: ", ex);
        }
    }

    private List<Long> toSalaryList(ClerkSalaryEnsurePostBean postBean)
    {
        // Order is overtime, other, punishment, absence, reward, other deduction, the same as
        // calcTotalEditMoney, because the two lists are compared by index.
        List<Long> ret = new ArrayList<>();
        long overtimeSalary = postBean.getOvertimeSalary();
        long otherSalary = postBean.getOtherSalary();
        long punishSalary = postBean.getPunishSalary();
        long absenceSalary = postBean.getAbsenceSalary();
        long rewardSalary = postBean.getRewardSalary();
        long otherDecreaseSalary = postBean.getOtherDecreaseSalary();
        ret.add(overtimeSalary);
        ret.add(otherSalary);
        ret.add(punishSalary);
        ret.add(absenceSalary);
        ret.add(rewardSalary);
        ret.add(otherDecreaseSalary);
        return ret;
    }

    private void calcTotalEditMoney()
    {
        // Clears any earlier snapshot so the list holds exactly one period's six values.
        if (adjustedValues != null)
        {
            adjustedValues.clear();
        }

        // A null salary throws before any add; the exception is caught and the list stays empty,
        // so the comparison loop in onActivityResult does nothing.
        try
        {
            // 加班薪资
            long overtime = salary.getOvertimeSalary();
            // 其他
            long other = salary.getOtherSalary();
            // 罚款
            long punish = salary.getPunishSalary();
            // 缺勤
            long absence = salary.getAbsenceSalary();
            //奖励薪资
            long reward = salary.getRewardSalary();
            //其他减额
            long otherDecrease = salary.getOtherDecreaseSalary();
            //记录初始薪资数额，用于判断是否被修改
            adjustedValues.add(overtime);
            adjustedValues.add(other);
            adjustedValues.add(punish);
            adjustedValues.add(absence);
            adjustedValues.add(reward);
            adjustedValues.add(otherDecrease);
        } catch (Exception ex)
        {
            VelvovexLog.error(TAG, "calTotalEditMoney: ", ex);
        }
    }


    //提前确认薪资
    private void trackAdvancedConfirm(Activity activity)
    {
        EventStatisticsUtil
                .onEvent(activity, "click_AdvancedConfirmSalary", new EventKeyValueWrapperBean("identity"));
    }

    //薪资事件
    private void trackConfirmSalary(Activity activity)
    {
        EventStatisticsUtil
                .onEvent(activity, "click_Btn_ConfirmSalary", new EventKeyValueWrapperBean("identity"));
    }


    private ClerkSalaryEnsurePostBean buildEnsureBean(final Activity activity,
            final Context context)
    {
        final ClerkSalaryEnsurePostBean post = new ClerkSalaryEnsurePostBean();
        // salary must be non-null here; showEnsureDialog returns early when it is null, so this
        // point is only reached after a dialog opened with a loaded salary.
        post.setBaseSalary(salary.getBaseSalary());
        post.setLabourCommission(salary.getLabourCommission());
        post.setLabourCommissionRate(salary.getLabourCommissionRate());
        post.setLabourPerformance(salary.getLabourPerformance());
        post.setRechargeCommission(salary.getRechargeCommission());
        post.setRechargeCommissionRate(salary.getRechargeCommissionRate());
        post.setRechargePerformance(salary.getRechargePerformance());
        // The total comes from the displayed text, not from a recomputation, so the posted total
        // equals what the dialog message showed.
        long yuanToCents = MoneyConvertUtil.parseYuanToCents(view.getTotalSalary());
        post.setTotalSalary(yuanToCents);//设置调整后的总薪资数，取界面上的值
        post.setClerkId(salary.getClerkId());
        post.setSalaryId(salary.getId());
        post.setSalaryDayNum(salary.getSalaryDayNum());
        post.setPerformanceEnd(salary.getPerformanceEnd());
        post.setPerformanceStart(salary.getPerformanceStart());
        post.setSalaryEnd(salary.getSalaryEnd());
        post.setSalaryStart(salary.getSalaryStart());
        post.setShopId(salary.getShopId());
        // Adjustment items are filled last from salaryValues, in cents.
        fillEnsureBean(post);//添加手动修改的薪资
        return post;
    }

    private void applySalaryData(Activity activity, Context context, ClerkSalaryData salaryData)
    {
        // Called for the default-salary request; salary may be null here, so the title call and
        // the navigation buttons below check it first.
        this.salary = salaryData.getData();
        // The original amounts are captured before the adapter is refilled, so later edits can be
        // told apart from them.
        calcTotalEditMoney();
        // The navigator is created only on the first call; later calls here do not update its
        // salary.
        if (navigator == null)
        {
            navigator = new SalaryNavigator(activity, context);
            navigator.setSalary(salary);
            navigator.setClerkId(clerkId);
        }
        try
        {
            if (salary != null)
            {
                view.setEnsureBtnText(confirmStatusTexts.get(salary.getConfirmStatus()));
            }
        } catch (Exception ex)
        {
            VelvovexLog.error(TAG, "onSucess: ", ex);
        }
        if (activity instanceof BaseActivity && salary != null)
        {
            ((BaseActivity) activity).setTitleText(salary.getClerkName());
        }
        // Button state runs before the adapter refresh, so editability and the stamp are set for
        // the same period.
        initBtnState(activity, context);
        refreshExtraAdapter(activity, context);
        // updateNavButtons builds an iterator, which throws on a null salary, so it is skipped in
        // that case.
        if (salary != null)
        {
            updateNavButtons();
        }
        // Both commission managers are rebuilt on every call, one in labour mode and one in
        // recharge mode, each over its own view.
        labourCommissionManager = new ClerkSalaryCommissionViewManager(
                view.getLabourClerkSalaryCommissionView());
        labourCommissionManager.setSalary(salary);
        labourCommissionManager.setLabourMode(true);
        labourCommissionManager.releaseView(activity, context);

        rechargeCommissionManager = new ClerkSalaryCommissionViewManager(
                view.getReChargeClerkSalaryCommissionView());
        rechargeCommissionManager.setSalary(salary);
        rechargeCommissionManager.setLabourMode(false);
        rechargeCommissionManager.releaseView(activity, context);
    }

    private void showEnsureDialog(Activity activity, Context context)
    {
        // Confirmation is blocked with a toast while the title tip manager reports orders that are
        // not yet confirmed.
        if(!titleTipManager.getAllConfirmed()){
            Toast.makeText(activity,"还有极速流水单未入账哦！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (salary == null)
        {
            return;
        }
        CommonDialogConfigBean commonDialogConfigBean = new CommonDialogConfigBean();
        commonDialogConfigBean.setMessage(
                "未填写的项将按0计算，确认" + salary.getClerkName() + "的薪资为" + context.getResources()
                        .getString(R.string.rmbsign) + view.getTotalSalary() + "吗？");
        commonDialogConfigBean.setLeftBtn("取消");
        commonDialogConfigBean.setRightBtn("确定");
        // Request code 685 routes the dialog's result to the confirmation branch of
        // onActivityResult.
        CommonDialogActivity
                .start(activity, commonDialogConfigBean, 685);
    }

    public void fillEnsureBean(ClerkSalaryEnsurePostBean clerkSalaryEnsurePostBean)
    {
        if (clerkSalaryEnsurePostBean == null)
        {
            // A null bean is rejected with an explicit exception; salaryValues must also hold six
            // entries for the reads below.
            throw new NullPointerException(this.getClass().getName()
                    + " fillClerkSalaryEnsurePostBean方法clerkSalaryEnsurePostBean参数是空 ");
        }
        // Each yuan string becomes cents; index order follows the lists, so index 1 is reward and
        // index 2 is the other addition.
        long overtimeSalary = MoneyConvertUtil.parseYuanToCents(salaryValues.get(0));
        long rewardSalary = MoneyConvertUtil.parseYuanToCents(salaryValues.get(1));
        long otherSalary = MoneyConvertUtil.parseYuanToCents(salaryValues.get(2));
        long absence = MoneyConvertUtil.parseYuanToCents(salaryValues.get(3));
        long punishSalary = MoneyConvertUtil.parseYuanToCents(salaryValues.get(4));
        long otherDecrease = MoneyConvertUtil.parseYuanToCents(salaryValues.get(5));
        clerkSalaryEnsurePostBean.setOvertimeSalary(overtimeSalary);
        clerkSalaryEnsurePostBean.setRewardSalary(rewardSalary);
        clerkSalaryEnsurePostBean.setOtherSalary(otherSalary);
        clerkSalaryEnsurePostBean.setAbsenceSalary(absence);
        clerkSalaryEnsurePostBean.setPunishSalary(punishSalary);
        clerkSalaryEnsurePostBean.setOtherDecreaseSalary(otherDecrease);
    }

    public void onActivityResult(Activity activity, Context context, int requestCode,
            int resultCode, Intent data)
    {
        // Only RESULT_OK is acted on; cancelled results are ignored.
        switch (resultCode)
        {
            case Activity.RESULT_OK:
                switch (requestCode)
                {
                    // Request code 676 comes from the base-salary edit page; it and 754 both
                    // reload the current period.
                    case 676:
                    case 754:
                        prepareView(activity, context);
                        break;
                    case 685://薪资确认请求
                        BaseBundle extras = null;
                        if (data != null)
                        {
                            extras = data.getExtras();
                        }
                        if (extras == null)
                        {
                            return;
                        }
                        // Only result type 2 posts the confirmation; type 1 and any other value do
                        // nothing.
                        int resultType = extras.getInt("RESULTTYPEKEY");
                        switch (resultType)
                        {
                            case 1:
                                break;
                            case 2:
                                ClerkSalaryEnsurePostBean clerkSalaryEnsurePostBean = buildEnsureBean(
                                        activity, context);
                                //考勤、绩效数据修改event封装被修改情况
                                List<Long> changedList = toSalaryList(clerkSalaryEnsurePostBean);
                                // The loop runs over the snapshot's size, so an empty snapshot
                                // sends no change events and the post still happens.
                                for (int i = 0; i < adjustedValues.size(); i++)
                                {
                                    if (!changedList.get(i).equals(adjustedValues.get(i)))
                                    {
                                        if (i == 0)
                                        {
                                            EventStatisticsUtil.onEvent(context, "click_Btn_SalaryPage_ChangeSlalary",
                                                    new EventKeyValueBean("identity", "加班"));
                                        } else if (i == 1)
                                        {
                                            EventStatisticsUtil.onEvent(context, "click_Btn_SalaryPage_ChangeSlalary",
                                                    new EventKeyValueBean("identity", "奖金"));
                                        } else if (i == 2)
                                        {
                                            EventStatisticsUtil.onEvent(context, "click_Btn_SalaryPage_ChangeSlalary",
                                                    new EventKeyValueBean("identity", "其他加"));
                                        } else if (i == 3)
                                        {
                                            EventStatisticsUtil.onEvent(context, "click_Btn_SalaryPage_ChangeSlalary",
                                                    new EventKeyValueBean("identity", "缺勤"));
                                        } else if (i == 4)
                                        {
                                            EventStatisticsUtil.onEvent(context, "click_Btn_SalaryPage_ChangeSlalary",
                                                    new EventKeyValueBean("identity", "罚款"));
                                        } else if (i == 5)
                                        {
                                            EventStatisticsUtil.onEvent(context, "click_Btn_SalaryPage_ChangeSlalary",
                                                    new EventKeyValueBean("identity", "其他减"));
                                        }
                                    }
                                }

                                // Posting starts first and the events are sent right after; the
                                // post's own callback closes the activity later.
                                postEnsureSalary(activity, context, clerkSalaryEnsurePostBean);
                                trackEnsureEvent(activity);
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    public void bindLifecycle(ActivityLifecycleProvider provider){
        // The lifecycle provider is handed to the title tip manager.
        titleTipManager.setProvider(provider);
    }

    @Override
    public void prepareView(Activity activity, Context context)
    {
        // Reloads with a progress indicator and needs the navigator, so it must follow
        // releaseView.
        loadSalaryPage(activity, context, true);
    }

    @Override
    public void bindView(Activity activity, Context context)
    {

    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    @Override
    public void releaseView(final Activity activity, final Context context)
    {
        // Wires the title tip manager, then binds the adapter, which on the first call still holds
        // the initial zeros.
        titleTipManager.releaseView(activity, context);
        refreshExtraAdapter(activity, context);
        //设置点击编辑事件
        view.setEditBaseSalaryClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Base salary of a confirmed period can't be edited, and no event is sent.
                if (ClerkSalaryCommissionMiddle.INSTANCE.isConfirmed(salary))
                {
                    return;
                }
                super.onClick(v);
                ActivityClerkEditConfig activityClerkEditConfig = new ActivityClerkEditConfig(clerkId);
                ActivityClerkEdit.Companion.start(activity, activityClerkEditConfig,
                        676);
                EventStatisticsUtil.onEvent(activity, "click_Btn_BaseSalaryEdit");
            }
        });
        view.setOnRefreshListener(new MaterialRefreshListener()
        {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout)
            {
                // Refresh is ignored until a navigator exists, as the default request may not have
                // returned yet.
                if(navigator!=null) {
                    loadSalaryPage(activity, context, false);
                }
            }
        });
        // Salary id -1 asks the server for the default salary page; any other value is used as the
        // salary id for a direct page load.
        if (clerkInfo.getSalaryId() == -1)
        {
            UrlConnectionManager.requestWithProgress(activity,
                    UrlConstant.INSTANCE.fetchUrl(UrlConstant.INSTANCE.getClerkSalaryDefaultKey())
                            .replace("@clerkId", "" + clerkId), new UrlConnectionManager.ResultCallback<ClerkSalaryData>(
                            ClerkSalaryData.class)
                    {
                        @Override
                        public void onFailure(Exception e)
                        {
                            VelvovexLog.error(TAG, "onFail: ", e);
                            view.setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess(ClerkSalaryData clerkSalaryData)
                        {
                            VelvovexLog.info(TAG, "onSucess: " + clerkSalaryData);
                            applySalaryData(activity, context, clerkSalaryData);
                        }
                    });
        } else
        {
            // Builds a placeholder holding only the id if setClerkInfo has not already done so.
            if (salary == null)
            {
                this.salary = new ClerkSalaryBean();
                salary.setId(clerkInfo.getSalaryId());
            }
            if (navigator == null)
            {
                navigator = new SalaryNavigator(activity, context);
                navigator.setSalary(salary);
                navigator.setClerkId(clerkId);
            }
            // Loads the period for the given id with a progress indicator; the response goes
            // through SalaryRefreshCallback.
            loadSalaryPage(activity, context, true);
        }
        view.setEnsureBtnClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                showEnsureDialog(activity, context);

            }
        });

        // Runs before any response arrives, so it reflects the salary held at this point, often
        // the placeholder built from the salary id.
        initBtnState(activity, context);
        view.setPreviousBtnClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                // Steps to the earlier period and sends the early-date event even when no earlier
                // period exists.
                stepSalaryPage(false, activity, context);
                EventStatisticsUtil.onEvent(activity, "click_SalaryPage_ChangeSalaryDateToEarly");
            }
        });
        view.setNextBtnClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                // Steps to the later period; no event is sent for this direction.
                stepSalaryPage(true, activity, context);
            }
        });
        view.setSalaryRuleTipClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v)
            {
                // Records the question-mark tap before opening the salary rule page in a web view.
                InstructionEventControl.recordQuestionMarkClick(activity, "员工薪资页");
                BaseJsMethodWebView.launchWithUrl(activity, "薪资计算规则",
                        "https://m.saas.example/static/salaryOwner.html");
            }
        });
    }


    //薪资数据设置回调
    class SalaryDataCallback<T> extends UrlConnectionManager.ResultCallback<ClerkSalaryData>
    {
        private Activity activity;
        private Context context;

        /**
         * The plain per-period callback. Failure is only logged, and success replaces the outer
         * salary before each view refresh, so every refresh reads the new period.
         */
        public SalaryDataCallback(Activity activity, Context context)
        {
            super(ClerkSalaryData.class);
            this.activity = activity;
            this.context = context;
        }

        @Override
        public void onFailure(Exception e)
        {
            VelvovexLog.error(TAG, "onFail: ", e);
        }

        @Override
        public void onSuccess(ClerkSalaryData clerkSalaryData)
        {
            VelvovexLog.info(TAG, "onSucess: " + clerkSalaryData);
            // The response's data replaces the current period wholesale.
            salary = clerkSalaryData.getData();
            refreshCommissionViews(activity, context);
            // The navigator holds its own salary reference, so it must be updated here for the
            // next step to use the new ids.
            navigator.setSalary(salary);
            updateNavButtons();
            refreshExtraAdapter(activity, context);
            initBtnState(activity, context);
        }
    }

    /**
     * Holds its own salary, clerk id and URL template, separate from the outer fields; each call
     * to createIterator produces a new SalaryPageIterator over that state.
     */
    private class SalaryNavigator
    {
        private Activity activity;
        private Context context;

        public SalaryNavigator(Activity activity, Context context)
        {
            this.activity = activity;
            this.context = context;
        }

        private ClerkSalaryBean salary;
        private String url;
        private int clerkId;
        private SalaryPageIterator iterator;

        /**
         * Throws NullPointerException when no salary is set. It rebuilds the template with the
         * clerk id filled in and the salary-id placeholder left for the iterator to fill.
         */
        public ClerkSalaryIterator createIterator()
        {
            if (salary == null)
            {
                throw new NullPointerException("ClerkSalaryHelper  clerkSalaryBean==null");
            }
            url = UrlConstant.INSTANCE.fetchUrl(UrlConstant.INSTANCE.getClerkSalaryKey())
                    .replace("@clerkId", "" + clerkId);
            return iterator = new SalaryPageIterator();
        }

        public void setClerkId(int clerkId)
        {
            this.clerkId = clerkId;
        }

        public void setSalary(ClerkSalaryBean salary)
        {
            this.salary = salary;
        }

        private class SalaryPageIterator implements ClerkSalaryIterator
        {
            /**
             * An id of -1 marks that there is no earlier or later period.
             */
            private static final int NO_ID = -1;


            private void requestSalary(String url, Activity activity,
                    UrlConnectionManager.ResultCallback callback,
                    boolean progress)
            {
                UrlConnectionManager.request(activity, url, callback, progress);
            }

            @Override
            public void load(boolean progress, UrlConnectionManager.ResultCallback callback)
            {
                // Fills the placeholder in the navigator's URL field; for example, a salary id of
                // 42 replaces "@salaryId" with "42". A second call on the same iterator finds no
                // placeholder left.
                url = url.replace("@salaryId", "" + salary.getId());
                requestSalary(url, activity, callback, progress);
            }

            @Override
            public void loadPrevious(UrlConnectionManager.ResultCallback callback)
            {
                //填入ID，替换掉字符串
                url = url.replace("@salaryId", "" + salary.getPreviousId());
                requestSalary(url, activity, callback, true);
            }

            @Override
            public void loadNext(UrlConnectionManager.ResultCallback callback)
            {
                //填入ID，替换掉字符串
                url = url.replace("@salaryId", "" + salary.getNextId());
                requestSalary(url, activity, callback, true);
            }

            @Override
            public boolean hasNext()
            {
                // True for any next id other than -1.
                if (salary.getNextId() != NO_ID)
                {
                    return true;
                } else
                {
                    return false;
                }
            }

            @Override
            public boolean hasPrevious()
            {
                // True for any previous id other than -1.
                if (salary.getPreviousId() != NO_ID)
                {
                    return true;
                } else
                {
                    return false;
                }
            }
        }
    }

    /**
     * Wraps the data callback so the refresh animation ends on success and on failure, including
     * when the parent's handling throws.
     */
    class SalaryRefreshCallback extends SalaryDataCallback<ClerkSalaryData>
    {

        public SalaryRefreshCallback(Activity activity, Context context)
        {
            super(activity, context);
        }

        @Override
        public void onFailure(Exception e)
        {
            try
            {
                super.onFailure(e);
            } catch (Exception ex)
            {
                VelvovexLog.error(TAG, "onFail: ", ex);
            } finally
            {
                view.onRefreshComplete();
            }
        }

        @Override
        public void onSuccess(ClerkSalaryData clerkSalaryData)
        {
            try
            {
                super.onSuccess(clerkSalaryData);
            } catch (Exception ex)
            {
                VelvovexLog.error(TAG, "onSucess: ", ex);
            } finally
            {
                view.onRefreshComplete();
            }
        }
    }

    /**
     * Loading operations over salary periods, all taking an untyped result callback.
     */
    public interface ClerkSalaryIterator
    {

        void load(boolean progress, UrlConnectionManager.ResultCallback callback);

        void loadPrevious(UrlConnectionManager.ResultCallback callback);

        void loadNext(UrlConnectionManager.ResultCallback callback);

        boolean hasNext();

        boolean hasPrevious();
    }


    public void setClerkId(int clerkId)
    {
        // Must be set before the navigator is created, because the navigator copies the value when
        // it is built.
        this.clerkId = clerkId;
    }

    public void setClerkInfo(ClerkPerformanceMiddle.ClerkInfo clerkInfo)
    {
        // clerkInfo must be non-null, since getSalaryId is called on it right away.
        this.clerkInfo = clerkInfo;
        // The clerk info's salary id is stored on the salary, which releaseView then uses to pick the
        // request.
        if (salary == null)
        {
            salary = new ClerkSalaryBean();
            salary.setId(clerkInfo.getSalaryId());
        } else
        {
            salary.setId(clerkInfo.getSalaryId());
        }

    }

    //前端用户打开了薪资记录单，跳转到对应界面
    public void openSalaryHistory(ClerkSalaryActivity activity, Context context)
    {
        // Opens the history page with the clerk name, passing an empty string when the name is
        // null; nothing opens while salary is null.
        if(salary!=null)
        {
            ClerkHistorySalaryActivity.Companion.start(activity, new ClerkHistorySalaryConfig(clerkId,
                    StringTools.nullToEmpty(salary.getClerkName())));
        }
    }


    public void setTitleTipView(InstantOrderListTitleTipView view){
        // The view is given to the title tip manager, whose confirmation state gates the ensure
        // dialog.
        this.titleTipManager.setView(view);
    }
}
