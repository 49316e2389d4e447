/*
 * Turns an order's commission list into display rows, one row per non-null commission entry, and
 * shows them through data binding. setOrderDetail must be called before the list view asks for
 * rows. It converts each entry into an item model with the clerk name and a money string.
 * getCount, getItem and getView then read only that prepared model list. The source bean is kept
 * but never read afterwards, and nothing here notifies the list view, so the caller must refresh
 * it after setting a new order.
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
import com.velvovex.r2.bean.AccountCommissionVo;
import com.velvovex.r2.bean.OrderDetailBean;
import com.velvovex.r2.databinding.OrderdetailinfoCommissionItemBinding;
import com.velvovex.r2.model.OrderDetailInfoCommissionItemModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情中经手人提成的adapter
 */
public class OrderDetailInfoClerkCommissionAdapter extends BaseAdapter
{
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;
    private String rmbSign;
    private List<OrderDetailInfoCommissionItemModel> items;
    private OrderDetailBean orderDetail;

    public OrderDetailInfoClerkCommissionAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
        // The currency sign is read once here and put in front of every commission amount built
        // later.
        rmbSign = context.getResources().getString(R.string.rmbsign);
    }

    /**
     * Returns null, not an empty list, when the input is null or empty; getCount treats that as
     * zero rows. Null entries are skipped, so three entries with one null give two rows. Each
     * amount is passed through centsToYuan and appended after the currency sign.
     */
    private List<OrderDetailInfoCommissionItemModel> buildItems(final List<AccountCommissionVo> accountCommissions)
    {
        if (ListUtil.isEmpty(accountCommissions))
        {
            return null;
        }
        List<OrderDetailInfoCommissionItemModel> ret = new ArrayList<>();

        for (AccountCommissionVo commissionVo : accountCommissions)
        {
            if (commissionVo == null)
            {
                continue;
            }
            OrderDetailInfoCommissionItemModel model = new OrderDetailInfoCommissionItemModel();
            model.clerkName.set(commissionVo.getClerkName());
            model.commissionMoney.set(rmbSign + MoneyConvertUtil.centsToYuan(commissionVo.getCommissionMoney()));
            ret.add(model);
        }
        return ret;
    }

    /**
     * A null order clears the rows, so the next refresh shows an empty list instead of the
     * previous order's commissions.
     */
    public void setOrderDetail(OrderDetailBean orderDetail)
    {
        this.orderDetail = orderDetail;
        if (orderDetail != null)
        {
            items = buildItems(orderDetail.getCommissionList());
        }
        else
        {
            items = null;
        }
    }

    @Override
    public int getCount()
    {
        // Covers the null list that buildItems returns, so getItem and getView are never reached
        // while items is null.
        if (ListUtil.isEmpty(items))
        {
            return 0;
        }
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        OrderdetailinfoCommissionItemBinding mBinding;
        View ret;
        // A new row inflates its binding and stores it as the view tag, and autoSize is applied
        // once at that point. A recycled row only reads the binding back from its tag and rebinds
        // it.
        if (convertView == null)
        {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.orderdetailinfo_commission_item, parent, false);
            ret = mBinding.getRoot();
            ret.setTag(mBinding);
            AutoUtils.autoSize(ret);
        }
        else
        {
            ret = convertView;
            mBinding = (OrderdetailinfoCommissionItemBinding) ret.getTag();
        }
        mBinding.setModel((OrderDetailInfoCommissionItemModel) getItem(position));
        return ret;
    }
}
