/*
 * Renders the labour or recharge commission section of a clerk salary page into a data-bound view.
 * setSalary and setLabourMode choose the data, and releaseView builds a visibility model, wires
 * the detail clicks and fills the commission total. It then puts the first two commission parts in
 * a fixed list and the rest in an expandable list that opens and closes from a header click. The
 * expand and collapse listeners keep the adapter's editable flag, the group model and the list
 * height in step. A detail click opens CommissionDetailActivity with request code 754.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.widget.ExpandableListView;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.CommissionDetailActivity;
import com.velvovex.r2.adapter.ClerkSalaryCommissionAdapter;
import com.velvovex.r2.adapter.ClerkSalaryExpendableAdapter;
import com.velvovex.r2.control.ClerkSalaryCommissionMiddle;
import com.velvovex.r2.databinding.ClerksalaryPerformanceItem01Binding;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.ClerkSalaryBean;
import com.velvovex.r2.httprequest.bean.CommissionPartVo;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.ClerkSalaryCommissionExpandableGroupModel;
import com.velvovex.r2.model.ClerkSalaryCommissionModel;
import com.velvovex.r2.model.ClerkSalaryCommissionVisiblityModel;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.view.ClerkSalaryCommissionView;
import com.velvovex.r2.viewconfig.CommissionDetailConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class ClerkSalaryCommissionViewManager implements Viewmanager
{
    private static final String TAG = "ClerkSalaryCommissionViewManager";

    /**
     * Number of parts always shown; with five parts, indices 0 and 1 go to the fixed list and
     * indices 2 to 4 go to the expandable list.
     */
    private final int previewCount = 2;
    private ClerkSalaryCommissionView view;
    private ClerkSalaryBean salary;
    /**
     * False by default, which selects the recharge list and total and commission type 1.
     */
    private boolean labourMode;

    public ClerkSalaryCommissionViewManager(ClerkSalaryCommissionView view)
    {
        this.view = view;
    }

    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    @Override
    public void bindView(Activity activity, Context context)
    {

    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    /**
     * Picks the labour or recharge list by labourMode, reading the salary set last.
     */
    private List<CommissionPartVo> getSelectedCommissionList(){
        if (salary == null)
        {
            // A null salary gives a null list, which releaseView treats the same as an empty one.
            return null;
        }
        if (labourMode)
        {
           return salary.getLabourCommissionList();
        }else{
          return salary.getRechargeCommissionList();
        }
    }
    /**
     * Returns null for a null or empty list or one with at most previewCount items; otherwise a
     * new list of the items from index previewCount on, so three items give a list holding only
     * the third.
     */
    private List<CommissionPartVo> getCommissionsBeyondPreview(List<CommissionPartVo> commissionPartVos){
        if (ListUtil.isEmpty(commissionPartVos))
        {
            return  null;
        }
        final int size = commissionPartVos.size();
        if (size <= previewCount)
        {
            return  null;
        }
        List<CommissionPartVo> commissionPartVoList = new ArrayList<>();
        for (int i = Math.max(previewCount, 0); i < size; i++) {
            commissionPartVoList.add(commissionPartVos.get(i));
        }
        return commissionPartVoList;
    }
    /**
     * Returns null for a null or empty list; otherwise a new list of the first min(size,
     * previewCount) items, so one item gives one and four give two.
     */
    private List<CommissionPartVo> getPreviewCommissions(List<CommissionPartVo> commissionPartVos){
        if (ListUtil.isEmpty(commissionPartVos))
        {
            return  null;
        }
        List<CommissionPartVo> result = new ArrayList<>();
        final int size = commissionPartVos.size();
        for (int i = 0; i < Math.min(size, previewCount); i++) {
            result.add(commissionPartVos.get(i));
        }
        return result;
    }

    /**
     * Icon clicks pass only while ClerkSalaryCommissionMiddle reports the salary as confirmed, and
     * text clicks always pass; both go to one handler that reads salary and labourMode at click
     * time.
     */
    private void setupDetailClick(final Activity activity, final Context context,final ClerksalaryPerformanceItem01Binding binding)
    {
        RxView.clicks(binding.commissionDetailIcon)
                .filter(new Func1<Void, Boolean>()
                {
                    @Override
                    public Boolean call(Void aVoid)
                    {
                        return  ClerkSalaryCommissionMiddle.INSTANCE.isConfirmed(salary);
                    }
                }).mergeWith(RxView.clicks(binding.commissionDetailText)).subscribe(new SimpleAction<Void>()
        {
            @Override
            public void onNext(Void aVoid)
            {
                final CommissionDetailConfig config = new CommissionDetailConfig();
                config.setClerkId(salary.getClerkId());
                config.setPerformanceEnd(salary.getPerformanceEnd());
                config.setPerformanceStart(salary.getPerformanceStart());
                // Labour mode sends commission type 2 and recharge mode type 1, each with its own
                // title and event name.
                if (labourMode)
                {
                    config.setTitle("劳动提成明细");
                    config.setCommissionType(2);
                    EventStatisticsUtil.onEvent(activity,"click_Btn_CheckLaboruDetail");
                } else
                {
                    config.setTitle("售卡提成明细");
                    config.setCommissionType(1);
                    EventStatisticsUtil.onEvent(activity,"click_Btn_SaleCardDetail");
                }
                // Started with request code 754; the result is not handled in this class.
                CommissionDetailActivity.start(activity, config, 754);
            }
        });
    }

    private void bindCommissionTotal(Activity activity, Context context,final ClerksalaryPerformanceItem01Binding binding)
    {
        final ClerkSalaryCommissionModel clerkSalaryCommissionModel = new ClerkSalaryCommissionModel();
        String commissionTotal = context.getString(R.string.rmbsign);
        if (labourMode)
        {
            // In both branches the amount is converted from cents by MoneyConvertUtil before it
            // reaches the model.
            commissionTotal = MoneyConvertUtil.centsToYuan(salary.getLabourCommission());
            clerkSalaryCommissionModel.commissionType.set("劳动提成");
        }else{
            commissionTotal=MoneyConvertUtil.centsToYuan(salary.getRechargeCommission());
            clerkSalaryCommissionModel.commissionType.set("售卡提成");

        }
        clerkSalaryCommissionModel.totalMoney.set(commissionTotal);
        binding.setCommissionModel(clerkSalaryCommissionModel);
    }

    /**
     * The statistics call is wrapped so that a failure there is only logged and does not break the
     * expand or collapse toggle.
     */
    private void trackUnfoldClick(Activity activity,Context context)
    {
        try
        {
            EventStatisticsUtil.onEvent(activity,"click_btn_SalaryPage_Unfolding");
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "onClickExpandEvent: ", e);
        }
    }

    @Override
    public void releaseView(final Activity activity, final Context context)
    {
        final List<CommissionPartVo> commissionPartVos = getSelectedCommissionList();
        final ClerksalaryPerformanceItem01Binding binding = view.getViewBinding();
        final ClerkSalaryCommissionVisiblityModel visiblityModel = new ClerkSalaryCommissionVisiblityModel();
        binding.setVisiblityModel(visiblityModel);//先把可见model设置到binding上去
        //1.设置所有的按钮监听器
        setupDetailClick(activity,context,binding);
        //2.填充绑定固定大小的部分，包括listview和总部分提成
        if (salary != null)
        {
            bindCommissionTotal(activity,context,binding);
        }
        if (ListUtil.isEmpty(commissionPartVos))//提成没有数据
        {
            visiblityModel.commissionExits.set(false);
            // Returning here skips the adapters and the expand wiring, and the list views are not
            // reset.
            return;
        }
        List<CommissionPartVo> previews = getPreviewCommissions(commissionPartVos);
        visiblityModel.commissionExits.set(true);
        // A new adapter is built on each releaseView call and holds at most previewCount parts.
        final ClerkSalaryCommissionAdapter adapter = new ClerkSalaryCommissionAdapter(activity,context);
        adapter.setCommissionParts(previews);
        binding.showedListView.setAdapter(adapter);
        //3.填充需要展开的listview
        final List<CommissionPartVo> beyonds = getCommissionsBeyondPreview(commissionPartVos);
        // With exactly two parts there are no extra parts, so the expandable list is hidden and no
        // expand listeners are set.
        if (ListUtil.isEmpty(beyonds))//超过2个之后的提成没有数据
        {
            visiblityModel.expandableListExits.set(false);
            return;
        }
        visiblityModel.expandableListExits.set(true);
        final ClerkSalaryExpendableAdapter expendableAdapter = new ClerkSalaryExpendableAdapter(activity, context);
        expendableAdapter.setCommissionParts(beyonds);
        binding.expandableListView.setAdapter(expendableAdapter);
        //4.设置需要展开的listview上面的点击展开的view的显示状态跟展开的listview一致
        final ClerkSalaryCommissionExpandableGroupModel expandableGroupModel = new ClerkSalaryCommissionExpandableGroupModel();
        binding.setExpandableGroupModel(expandableGroupModel);
        // Sets the header model to the new adapter's editable flag before any click, so the
        // header's first state matches the list.
        ClerkSalaryCommissionMiddle.INSTANCE.expandableGroupChangeState(expandableGroupModel, expendableAdapter.isEditable());
        //5.设置展开的listview展开监听器
        binding.expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener()
        {
            @Override
            public void onGroupExpand(int groupPosition)
            {
                expendableAdapter.setEditable(true);
                ClerkSalaryCommissionMiddle.INSTANCE.expandableGroupChangeState(expandableGroupModel, true);
                // The height is recomputed from the children after each expand, and again after
                // each collapse, so the surrounding layout follows the list's new size.
                ClerkSalaryCommissionMiddle.INSTANCE.setListViewHeightBasedOnChildren(binding.expandableListView);
            }
        });
        RxView.clicks(binding.expandableLayout).subscribe(new SimpleAction<Void>()
        {
            @Override
            public void onNext(Void aVoid)
            {
                // Only group 0 is toggled; the header click does not change state directly but
                // triggers the expand or collapse listener, which updates the editable flag, the
                // model and the height.
                if (expendableAdapter.isEditable())//如果现在处于展开状态，点击点击合并
                {
                    binding.expandableListView.collapseGroup(0);
                } else
                {
                    binding.expandableListView.expandGroup(0);
                }
                trackUnfoldClick(activity,context);
            }
        });
        //6.设置收缩监听器
        binding.expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener()
        {
            @Override
            public void onGroupCollapse(int groupPosition)
            {
                expendableAdapter.setEditable(false);
                ClerkSalaryCommissionMiddle.INSTANCE.expandableGroupChangeState(expandableGroupModel, false);
                ClerkSalaryCommissionMiddle.INSTANCE.setListViewHeightBasedOnChildren(binding.expandableListView);
            }
        });
    }

    public void setSalary(ClerkSalaryBean salary)
    {
        // The salary is stored before logging, so it is kept even if logging fails.
        this.salary = salary;
        // A null salary or a failed timestamp format throws here, and it is only logged as an
        // error.
        try
        {
            VelvovexLog.info(TAG, "setClerkSalaryBean: start: " +
                    TimeFormatUtil.formatTimestampString(salary.getPerformanceStart(), "yyyy/M/dd HH:mm:ss"));
            VelvovexLog.info(TAG, "setClerkSalaryBean: end: " +
                    TimeFormatUtil.formatTimestampString(salary.getPerformanceEnd(), "yyyy/M/dd HH:mm:ss"));
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "setClerkSalaryBean: ", e);
        }
    }

    /**
     * Must be set before releaseView, which uses it to choose the list and total; the detail click
     * also reads it at click time.
     */
    public void setLabourMode(boolean labourMode)
    {
        this.labourMode = labourMode;
    }
}
