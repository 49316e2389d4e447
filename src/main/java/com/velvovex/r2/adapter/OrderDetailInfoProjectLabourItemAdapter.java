/*
 * Builds one display row per non-null service item of an order. Each row shows the item name,
 * quantity, clerks, the amount paid, a struck-through amount due and an optional colored
 * free/times-card line. setOrderDetail keeps the raw item list and also builds the models. Count
 * and views use the models, while getItem reads the raw bean list at the same position.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.OrderDetailBean;
import com.velvovex.r2.bean.OrderDetailBeanItemList;
import com.velvovex.r2.databinding.OrderdetailinfoProjectLabourItemBinding;
import com.velvovex.r2.model.OrderDetailInfoProjectLabourItemModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情中项目服务的adapter
 */
public class OrderDetailInfoProjectLabourItemAdapter extends BaseAdapter
{
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;
    private String rmbSign;
    /**
     * Raw beans from the order, kept only for getItem.
     */
    private List<OrderDetailBeanItemList> items;
    /**
     * Display models built from the beans; getCount and getView read only this list.
     */
    private List<OrderDetailInfoProjectLabourItemModel> models;
    private OrderDetailBean orderDetail;

    public OrderDetailInfoProjectLabourItemAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
        rmbSign = context.getResources().getString(R.string.rmbsign);
        models = new ArrayList<>();
    }

    /**
     * Puts the comma string only between names: two names give name, comma, name. An empty list
     * gives an empty string and null gives null.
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
     * Returns null when there is no order or the item list is empty, which getCount turns into
     * zero rows. Null items are skipped and produce no row.
     */
    private List<OrderDetailInfoProjectLabourItemModel> buildModels(final OrderDetailBean orderDetail)
    {
        if (orderDetail == null)
        {
            return null;
        }
        List<OrderDetailBeanItemList> itemList = orderDetail.getItemList();
        if (ListUtil.isEmpty(itemList))
        {
            return null;
        }
        List<OrderDetailInfoProjectLabourItemModel> ret = new ArrayList<>();

        for (OrderDetailBeanItemList item : itemList)
        {
            if (item == null)
            {
                continue;
            }
            OrderDetailInfoProjectLabourItemModel model = new OrderDetailInfoProjectLabourItemModel();
            String clerkName = "经手人：" + StringTools.nullToEmpty(joinClerkNames(item.getClerkNames()));
            model.clerkName.set(clerkName);
            model.projectName.set(item.getItemName());
            model.projectNum.set("数量 x" + item.getQuantity());
            // The paid amount is payMoney minus seriesMoney in cents. For example 5000 minus 2000
            // gives 3000, which is then converted and shown after the currency sign.
            model.realPayMoney.set(rmbSign + MoneyConvertUtil.centsToYuan(
                    item.getPayMoney() - item.getSeriesMoney()));
            String shouldPayMoney = "应收：" + rmbSign + MoneyConvertUtil
                    .centsToYuan(item.getTotalMoney());
            model.shouldPayMoney.set(shouldPayMoney);

            // The card line is hidden only when both counts are zero. Otherwise each non-zero
            // count adds its own colored segment. With free 1 and series 2, the free segment comes
            // first, then the times-card segment.
            if (item.getSeriesQuantity() == 0 && item.getFreeQuantity() == 0)
            {
                model.hasSeriesCard.set(false);
            }
            else
            {
                model.hasSeriesCard.set(true);
                StringBuffer seriesCardText = new StringBuffer();
                int freeSize = item.getFreeQuantity();
                int seriesSize = item.getSeriesQuantity();
                if (freeSize != 0)
                {
                    seriesCardText.append("免费：<font color=\"#FF555F\">" + freeSize + "次 </font>");
                }
                if (seriesSize != 0)
                {
                    seriesCardText.append("次卡：<font color=\"#FF555F\">" + seriesSize + "次 </font>");
                }
                // Html.fromHtml turns the font tags into colored spans, so the model holds styled
                // text instead of raw markup.
                model.seriesCard.set(Html.fromHtml(seriesCardText.toString()));
            }
            ret.add(model);
        }
        return ret;
    }

    /**
     * A null order clears both the raw list and the models.
     */
    public void setOrderDetail(OrderDetailBean orderDetail)
    {
        this.orderDetail = orderDetail;
        if (this.orderDetail == null)
        {
            items = null;
        }
        else
        {
            items = this.orderDetail.getItemList();
        }
        models = buildModels(this.orderDetail);
    }

    @Override
    public int getCount()
    {
        if (ListUtil.isEmpty(models))
        {
            return 0;
        }
        return models.size();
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
        OrderdetailinfoProjectLabourItemBinding mBinding;
        View ret;
        if (convertView == null)
        {
            // The binding is kept in the row's tag so recycled rows skip inflation. autoSize is
            // applied only to freshly inflated rows.
            mBinding = DataBindingUtil.inflate(inflater,
                    R.layout.orderdetailinfo_project_labour_item, parent, false);
            ret = mBinding.getRoot();
            ret.setTag(mBinding);
            AutoUtils.autoSize(ret);
        }
        else
        {
            ret = convertView;
            mBinding = (OrderdetailinfoProjectLabourItemBinding) ret.getTag();
        }
        mBinding.setModel(models.get(position));
        // The strike-through is set on every bind, so recycled rows get the same paint flags as
        // new ones.
        mBinding.shouldPayMoneyView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        return ret;
    }
}
