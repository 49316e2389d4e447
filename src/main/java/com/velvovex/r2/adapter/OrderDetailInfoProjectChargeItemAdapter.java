/*
 * Shows the single recharge row of an order's detail screen. setOrderDetail pulls the member
 * payment out of the order, and buildModels turns it into at most one item model. That model holds
 * the card name, the recharge and bestow amounts, and the comma-joined clerk names. Count and
 * views come from the models list. getItem returns the payment bean instead.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.OrderDetailBean;
import com.velvovex.r2.bean.OrderDetailBeanMember;
import com.velvovex.r2.databinding.OrderdetailinfoProjectRechargeItemBinding;
import com.velvovex.r2.model.OrderDetailInfoProjectRechargeItemModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情充值的adapter
 */
public class OrderDetailInfoProjectChargeItemAdapter extends BaseAdapter
{
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;
    private String rmbSign;
    /**
     * Cached by setOrderDetail; getItem returns it for every position.
     */
    private OrderDetailBeanMember memberPay;
    private List<OrderDetailInfoProjectRechargeItemModel> models;
    private OrderDetailBean orderDetail;


    /**
     * models starts as an empty list, and buildModels creates a new list for each order.
     */
    public OrderDetailInfoProjectChargeItemAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
        rmbSign = context.getResources().getString(R.string.rmbsign);
        models = new ArrayList<>();
    }

    /**
     * Puts the comma string only between names: ["A","B","C"] gives A, comma, B, comma, C. An
     * empty list gives an empty string and null gives null.
     */
    private String joinClerkNames(List<String> clerkNames)
    {
        if (clerkNames == null)
        {
            return null;
        }
        int size = clerkNames.size();
        String comma = context.getResources().getString(R.string.comma);
        StringBuffer clerkName = new StringBuffer();
        for (int i = 0; i < size; i++)
        {
            clerkName.append(clerkNames.get(i));
            if (i != size - 1)
            {
                clerkName.append(comma);
            }
        }
        return clerkName.toString();
    }

    /**
     * Returns null when the order or its member payment is missing, which getCount turns into zero
     * rows. Otherwise the result always holds exactly one model.
     */
    private List<OrderDetailInfoProjectRechargeItemModel> buildModels(final OrderDetailBean orderDetail)
    {
        if (orderDetail == null)
        {
            return null;
        }

        OrderDetailBeanMember memberPay = orderDetail.getMemberPay();
        if (memberPay == null)
        {
            return null;
        }

        OrderDetailInfoProjectRechargeItemModel model = new OrderDetailInfoProjectRechargeItemModel();
        model.projectName.set("充值" + memberPay.getCardCatgoryName());
        // Card type 2 shows the recharged quantity with a count suffix in the bestow slot; every
        // other type shows the bestow amount in money. Both branches use the same charge label.
        if (memberPay.getCardType() == 2)
        {
            //次卡
            model.chargeLabel.set(context.getString(R.string.rechargelable));
            model.bestOwLabel.set(context.getString(R.string.quantitylabel));
            model.bestowMoney.set(memberPay.getRechargeQuantity() + "次");
        }
        else
        {
            //其他卡
            model.chargeLabel.set(context.getString(R.string.rechargelable));
            model.bestOwLabel.set(context.getString(R.string.bestowlabel));
            model.bestowMoney.set(rmbSign + MoneyConvertUtil.centsToYuan(
                    memberPay.getBestowMoney()));
        }
        // Null from joinClerkNames goes through StringTools.nullToEmpty before the label prefix is
        // added.
        model.clerkName.set("经手人：" + StringTools.nullToEmpty(
                joinClerkNames(orderDetail.getClerkNames())));
        model.rechargeMoney.set(rmbSign + MoneyConvertUtil.centsToYuan(memberPay.getRechargeMoney()));
        // The row is added to a new list, and that list is returned.
        List<OrderDetailInfoProjectRechargeItemModel> result = new ArrayList<>();
        result.add(model);
        return result;
    }

    /**
     * orderDetail must not be null, because getMemberPay is called on it directly before
     * buildModels runs its own null check.
     */
    public void setOrderDetail(OrderDetailBean orderDetail)
    {
        this.orderDetail = orderDetail;
        memberPay = orderDetail.getMemberPay();
        models = buildModels(this.orderDetail);
    }

    @Override
    public int getCount()
    {
        // buildModels may return null, so an empty or null list counts as zero rows.
        if (ListUtil.isEmpty(models))
        {
            return 0;
        }
        return models.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Ignores position and always hands back the member payment bean, not the item model.
        return memberPay;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        OrderdetailinfoProjectRechargeItemBinding mBinding;
        View ret;
        if (convertView == null)
        {
            // The binding is stored as the row's tag so that a recycled row can rebind without
            // inflating again. autoSize runs only on newly inflated rows.
            mBinding = DataBindingUtil.inflate(inflater,
                    R.layout.orderdetailinfo_project_recharge_item, parent, false);
            ret = mBinding.getRoot();
            ret.setTag(mBinding);
            AutoUtils.autoSize(ret);
        }
        else
        {
            ret = convertView;
            mBinding = (OrderdetailinfoProjectRechargeItemBinding) ret.getTag();
        }
        mBinding.setModel(models.get(position));
        return ret;
    }

}
