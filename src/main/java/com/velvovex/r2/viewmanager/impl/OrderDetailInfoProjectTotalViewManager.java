/*
 * Renders the totals block below the order's project list into projectView. releaseView chooses
 * between two layouts. If there is no member payment, or the series-card quantity plus the summed
 * free quantities is zero, it uses the default layout with pay-type rows. Otherwise it uses the
 * series-card layout, which shows the times used and their money, the free count, and then the
 * pay-type rows. Before inflating, each layout removes any view carrying its lookup id.
 * buildPayModels fills the shared payModels list and reports whether only a 0.00 placeholder row
 * was produced; only the series-card layout uses that flag to hide its pay-type section.
 * setOrderDetail must be called before releaseView.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.OrderDetailBean;
import com.velvovex.r2.bean.OrderDetailBeanItemList;
import com.velvovex.r2.bean.OrderDetailBeanMember;
import com.velvovex.r2.bean.OrderDetailBeanPayList;
import com.velvovex.r2.databinding.OrderdetailinfoProjectTotalItemBinding;
import com.velvovex.r2.model.OrderDetailProjectPayTypeItemModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.view.OrderDetailInfoProjectView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费项目下方的合计数据
 */
public class OrderDetailInfoProjectTotalViewManager implements Viewmanager
{
    private OrderDetailInfoProjectView projectView;
    private OrderDetailBean orderDetail;
    /**
     * Cleared and rebuilt on every buildPayModels call, then read by renderPayTypes in the same
     * pass.
     */
    private List<OrderDetailProjectPayTypeItemModel> payModels = new ArrayList<>();
    /**
     * Running total that countFreeQuantity adds onto; releaseView stores the result back here, and
     * renderSeriesCardLayout reads it as the free count.
     */
    private int freeCount = 0;


    public OrderDetailInfoProjectTotalViewManager(OrderDetailInfoProjectView projectView)
    {
        this.projectView = projectView;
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

    @Override
    public void releaseView(Activity activity, Context context)
    {
        // The currency sign is fetched once and prefixed to every price this render writes.
        String rmbsign = context.getString(R.string.rmbsign);
        OrderDetailBeanMember memberPay = orderDetail.getMemberPay();
        if (memberPay == null)
        {
            renderDefaultLayout(activity, context, rmbsign);
            return;
        }
        int seriesCardPayQuantity = memberPay.getSeriesCardPayQuantity();
        freeCount = countFreeQuantity(orderDetail);
        // Example: a series-card quantity of 0 and item free quantities that sum to 0 give the
        // default layout; a quantity of 3 with no free items gives the series-card layout.
        if(seriesCardPayQuantity + freeCount == 0)
        {
            renderDefaultLayout(activity, context, rmbsign);
            return;
        }
        renderSeriesCardLayout(activity, context, rmbsign);
    }

    public void setOrderDetail(OrderDetailBean orderDetail)
    {
        this.orderDetail = orderDetail;
    }


    /**
     * 劳动类型 或者 单次卡 消费明细
     */
    private void renderDefaultLayout(Activity activity, Context context, String rmbsign)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Any view with this id is removed first so the totals block is not inflated twice into
        // the same parent on a repeated render.
        View view = projectView.findViewById(R.id.id_orderdetailinfo_project_total);
        if (null != view)
        {
            projectView.removeView(view);
        }
        layoutInflater.inflate(R.layout.orderdetailinfo_project_total, projectView, true);
        ViewGroup paytypeLayout = (ViewGroup) projectView.findViewById(R.id.id_paytypeLayout);
        renderPayTypes(activity, context, rmbsign, paytypeLayout, false);
    }

    private void renderPayTypes(Activity activity, Context context, String rmbsign,
                                ViewGroup paytypeLayout, boolean needHideParent)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        boolean shouldUseFullCharge = buildPayModels(activity, context, rmbsign);
        // needHideParent is true only from the series-card layout; the default layout always shows
        // its rows, even when the only row is the 0.00 placeholder.
        if (needHideParent
                && (ListUtil.isEmpty(payModels) || shouldUseFullCharge))
        {
            paytypeLayout.setVisibility(View.GONE);
            return;
        }
        // Each inflate with attachToRoot true appends to paytypeLayout, so walking from last to
        // first lays out the rows in reverse pay-list order.
        for (int i = payModels.size() - 1; i >= 0; i--)
        {
            OrderDetailProjectPayTypeItemModel payModel = payModels.get(i);
            OrderdetailinfoProjectTotalItemBinding binding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.orderdetailinfo_project_total_item,
                    paytypeLayout, true);
            binding.setVariable(103, payModel);
        }
    }


    /**
     * 次卡 的消费明细
     */
    private void renderSeriesCardLayout(Activity activity, Context context, String rmbsign)
    {
        View view = projectView.findViewById(R.id.id_orderdetail_project_total);
        if (null != view)
        {
            projectView.removeView(view);
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        inflater.inflate(R.layout.orderdetailinfo_project_total01, projectView, true);
        TextView seriesCardTxt = (TextView) projectView.findViewById(R.id.id_seriesCard);
        TextView seriesCardPrice = (TextView) projectView.findViewById(R.id.id_seriesCardPrice);
        View seriesCardLayout = projectView.findViewById(R.id.id_seriesCardLayout);
        View bestowLayout = projectView.findViewById(R.id.id_bestowLayout);
        TextView bestowCard = (TextView) projectView.findViewById(R.id.id_bestOwCard);
        int seriesCardTotalDegree = orderDetail.getMemberPay().getSeriesCardPayQuantity();
        int freedDegree = freeCount;
        // A quantity of zero hides the series-card row; for example, 5 shows as 5次 beside the
        // currency sign and the converted card money.
        if (seriesCardTotalDegree == 0)
        {
            seriesCardLayout.setVisibility(View.GONE);
        }
        else
        {
            String seriesPrice = MoneyConvertUtil.centsToYuan(orderDetail.getMemberPay()
                    .getSeriesCardPayMoney());
            seriesCardPrice.setText(rmbsign + seriesPrice);
            seriesCardTxt.setText(seriesCardTotalDegree + "次");
        }
        // With no free items the bestow row is hidden; otherwise the count is shown as plain
        // digits.
        if (freedDegree == 0)
        {
            bestowLayout.setVisibility(View.GONE);
        }
        else
        {
            bestowCard.setText(freedDegree + "");
        }
        ViewGroup paytypesView = (ViewGroup) projectView.findViewById(R.id.id_paytypeLayout);
        renderPayTypes(activity, context, rmbsign, paytypesView, true);
    }


    /**
     * 从orderDetail中获取支付模型列表
     */
    private boolean buildPayModels(Activity activity, Context context, String rmbsign)
    {
        boolean needFullChargeTip = false;
        payModels.clear();
        List<OrderDetailBeanPayList> payList = orderDetail.getPayList();
        // A null or empty pay list yields a single placeholder row and returns true.
        if (ListUtil.isEmpty(payList))
        {
            payModels.add(createEmptyPayModel(activity, context));
            needFullChargeTip = true;
        }
        else
        {
            for (int index = 0; index < payList.size(); index++)
            {
                OrderDetailBeanPayList payInfo = payList.get(index);
                // If every entry is described as 次卡, nothing is added and the check below falls
                // back to the placeholder.
                if(payInfo.getPayTypeDesc().equals("次卡"))
                {//不显示次卡
                    continue;
                }
                String money = MoneyConvertUtil.centsToYuan(payInfo.getPayMoney());
                OrderDetailProjectPayTypeItemModel payModel = new OrderDetailProjectPayTypeItemModel();
                payModel.money.set(money);
                // The description is used as the label with a trailing space.
                payModel.label.set(payInfo.getPayTypeDesc() + " ");
                payModels.add(payModel);
            }

            // This runs only after filtering, so the placeholder appears only when no non-次卡
            // entries remain.
            if (ListUtil.isEmpty(payModels))
            {
                payModels.add(createEmptyPayModel(activity, context));
                needFullChargeTip = true;
            }
        }
        return needFullChargeTip;
    }

    private OrderDetailProjectPayTypeItemModel createEmptyPayModel(Activity activity, Context
            context)
    {
        // The placeholder has an empty label and money 0.00, so it reads as a zero amount with no
        // pay type.
        OrderDetailProjectPayTypeItemModel model = new OrderDetailProjectPayTypeItemModel();
        model.label.set("");
        model.money.set("0.00");
        return model;
    }

    /**
     * 将项目中的免费赠送数量累加到 freeCount 上
     */
    private int countFreeQuantity(OrderDetailBean orderDetail)
    {
        // A null detail or an empty item list returns 0, and releaseView writes that 0 into
        // freeCount.
        if (orderDetail == null)
        {
            return 0;
        }
        List<OrderDetailBeanItemList> itemList = orderDetail.getItemList();
        if (ListUtil.isEmpty(itemList))
        {
            return 0;
        }
        // Example: with freeCount at 0 and two items whose free quantities are 1 and 2, the field
        // becomes 3 and 3 is returned.
        for (OrderDetailBeanItemList item : itemList)
        {
            int freeQuantity = item.getFreeQuantity();
            freeCount += freeQuantity;
        }
        return freeCount;
    }
}
