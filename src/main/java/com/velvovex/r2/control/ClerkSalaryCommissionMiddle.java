/*
 * Turns clerk salary and commission data into view-ready values for the salary screen: a config
 * bean for the clerk's order list, formatted money-and-rate rows, and the text and arrow of an
 * expandable group header. It also reports whether a salary record counts as confirmed, and
 * resizes an ExpandableListView so every row shows at once. The single enum constant holds nothing
 * but a log tag, so its methods can be called in any order.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ExpandableListView;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.ClerkOrderListViewManagerConfigBean;
import com.velvovex.r2.httprequest.bean.ClerkSalaryBean;
import com.velvovex.r2.httprequest.bean.CommissionPartVo;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.ClerkSalaryCommissionExpandableGroupModel;
import com.velvovex.r2.model.ClerkSalaryCommissionItemModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.util.MoneyConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务控制类
 */
public enum ClerkSalaryCommissionMiddle {
    INSTANCE;
    private static final String TAG = "ClerkSalaryCommissionMiddle";

    /**
     * Builds the order-list config from the salary record. The performance end string becomes the
     * end timestamp and the salary day count becomes the refresh count, while pull mode and data
     * choice get fixed values.
     */
    public ClerkOrderListViewManagerConfigBean consTructClerkOrderConfigBean(ClerkSalaryBean clerkSalaryBean,
                                                                             int orderType){
        String performaceEnd = clerkSalaryBean.getPerformanceEnd();
        int salaryDayNum = clerkSalaryBean.getSalaryDayNum();
        // parseLong throws NumberFormatException when the end value is null or not a plain decimal
        // number, so such a record fails here before any bean is built.
        long endTime = Long.parseLong(performaceEnd);
        VelvovexLog.info(TAG,"consTructClerkOrderConfigBean: "+ TimeFormatUtil
                .formatTimestamp(endTime, "yyyy/MM/dd"));
        ClerkOrderListViewManagerConfigBean bean = new ClerkOrderListViewManagerConfigBean();
        bean.setClerkId(clerkSalaryBean.getClerkId());
        bean.setClerkName(clerkSalaryBean.getClerkName());
        bean.setOrderType(orderType);
        bean.setPullMode(0);
        bean.setRefreshCount(salaryDayNum);
        bean.setShowDataChoice(false);
        bean.setEndTime(endTime);
        return bean;
    }

    /**
     * 状态变换
     */
    public void expandableGroupChangeState(ClerkSalaryCommissionExpandableGroupModel expandableGroupModel,
                                           boolean isExpanded) {
        // An expanded group offers to collapse, with an up arrow; a collapsed group offers to
        // expand, with a down arrow.
        if (isExpanded){
            expandableGroupModel.groupTitle.set("收起列表");
            expandableGroupModel.groupArrow.set(R.drawable.icon_expandable_arrow_up);
        } else {
            expandableGroupModel.groupTitle.set("展开更多");
            expandableGroupModel.groupArrow.set(R.drawable.icon_expandable_arrow_down);
        }
    }

    public List<ClerkSalaryCommissionItemModel> getModelList(Activity activity,
                                                             Context context,List<CommissionPartVo> commissionPartVoList) {
        // A null or empty input gives null rather than an empty list, so callers must check for
        // null. Null entries are skipped, so the result can be shorter than the input.
        if (ListUtil.isEmpty(commissionPartVoList)){
            return null;
        }
        String symbol = context.getString(R.string.rmbsign);
        List<ClerkSalaryCommissionItemModel> itemModelList = new ArrayList<>();
        for (CommissionPartVo part : commissionPartVoList){
            if (part == null){
                continue;
            }
            ClerkSalaryCommissionItemModel model = new ClerkSalaryCommissionItemModel();
            // The part's amount is in cents, converted to yuan and prefixed with the currency sign
            // taken from resources.
            model.money.set(symbol + MoneyConvertUtil.centsToYuan(part.getMoney()));
            // The rate is shown with one decimal and a percent sign, so a rate of 0.125 reads as "
            // x 12.5%".
            model.rate.set(" x "
                    + MoneyConvertUtil.formatOneDecimal(part.getRate())
                    + context.getResources().getString(R.string.percentsign));
            itemModelList.add(model);
        }
        return itemModelList;
    }

    /**
     * 判断当前是否已经确认
     */
    public boolean isConfirmed(ClerkSalaryBean clerkSalaryBean){
        // A missing salary record is treated as confirmed; otherwise only confirm status 3 counts
        // as confirmed.
        if (clerkSalaryBean == null){
            //当前没有工资数据
            return true;
        }
        if (clerkSalaryBean.getConfirmStatus() == 3){
            return true;
        } else {
            return false;
        }
    }
    /**
     * 根据所有子项的高度设置ListView的高度
     */
    public void setListViewHeightBasedOnChildren(ExpandableListView listView) {
        // 获取ListView对应的Adapter
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is built without a recycled view. It is measured with a spec of 0, which is
        // MeasureSpec.UNSPECIFIED, so it reports its natural height.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

}
