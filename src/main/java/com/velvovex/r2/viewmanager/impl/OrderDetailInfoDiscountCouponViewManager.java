/*
 * Shows the order's coupon payments as a list. releaseView reads the coupon list from the order
 * detail and hides the whole view when it is empty. Otherwise it makes the view visible, turns
 * each coupon into a row model whose text joins its full-price and reduction amounts, and hands
 * the rows to a list adapter. The adapter is created and attached on the first render; later
 * renders only swap its models and notify it. prepareView passes this manager to
 * UserPermissionUtil.dispatchUserRole, and bindView and detachView both re-render through
 * releaseView.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.OrderDetailInfoDiscountCouponAdapter;
import com.velvovex.r2.bean.OrderDetailBean;
import com.velvovex.r2.bean.OrderDetailInfoDiscountCouponBean;
import com.velvovex.r2.databinding.OrderdetailinfoDiscountCouponBinding;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.OrderDetailInfoDiscountCouponItemModel;
import com.velvovex.r2.model.OrderDetailInfoDiscountCouponModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.view.OrderDetailInfoDiscoutCouponView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费详情折扣券的相关信息
 */

public class OrderDetailInfoDiscountCouponViewManager implements Viewmanager
{
    private OrderDetailInfoDiscoutCouponView view;
    private OrderDetailBean orderDetail;
    private OrderdetailinfoDiscountCouponBinding binding;
    private OrderDetailInfoDiscountCouponAdapter adapter;
    /**
     * Holds the visibility flag for the section; it is bound into the layout through
     * binding.setModel only when the list is non-empty.
     */
    private OrderDetailInfoDiscountCouponModel model = new OrderDetailInfoDiscountCouponModel();

    public OrderDetailInfoDiscountCouponViewManager(OrderDetailInfoDiscoutCouponView view, OrderDetailBean orderDetail)
    {
        this.view = view;
        // The cast requires the view's binding to be an OrderdetailinfoDiscountCouponBinding,
        // otherwise a ClassCastException is thrown here.
        this.binding = (OrderdetailinfoDiscountCouponBinding) view.getViewDataBinding();
        this.orderDetail = orderDetail;
    }

    private void updateAdapter(Activity activity, Context context, List<BaseModel> models)
    {
        // On the first call the adapter is built, filled and attached to couponList; on later
        // calls the same adapter is reused, so the list is attached once and only refreshed
        // afterwards.
        if (this.adapter == null)
        {
            this.adapter = new OrderDetailInfoDiscountCouponAdapter(activity, context);
            this.adapter.setModels(models);
            binding.couponList.setAdapter(adapter);
        }
        else
        {
            this.adapter.setModels(models);
            adapter.notifyDataSetChanged();
        }
    }

    private List<BaseModel> buildModels(List<OrderDetailInfoDiscountCouponBean> list)
    {
        // Stays null for a null or empty list; releaseView calls this only after its own emptiness
        // check.
        List<BaseModel> models = null;
        if (!ListUtil.isEmpty(list))
        {
            models = new ArrayList<>();
            for (int index = 0; index < list.size(); index++)
            {
                OrderDetailInfoDiscountCouponBean data = list.get(index);
                OrderDetailInfoDiscountCouponItemModel model = new OrderDetailInfoDiscountCouponItemModel();
                model.BR.set(71);
                model.layoutType.set(0);
                model.layout.set(R.layout.orderdetailinfo_usecoupon_item);
                // Both amounts are in cents and pass through MoneyConvertUtil.centsToYuan, so the
                // row reads 满 followed by the converted full price, then 减 followed by the
                // converted reduction.
                StringBuffer sb = new StringBuffer();
                sb.append("满"+MoneyConvertUtil.centsToYuan(data.getFullPrice()));
                sb.append("减"+MoneyConvertUtil.centsToYuan(data.getReduceMoney()));
                model.info.set(sb.toString());
                models.add(model);
            }
        }
        return models;

    }

    @Override
    public void prepareView(Activity activity, Context context)
    {
     UserPermissionUtil.dispatchUserRole(activity, context, this);
    }

    @Override
    public void bindView(Activity activity, Context context)
    {
        releaseView(activity, context);
    }

    @Override
    public void detachView(Activity activity, Context context)
    {
        releaseView(activity, context);
    }

    @Override
    public void releaseView(Activity activity, Context context)
    {
        List<OrderDetailInfoDiscountCouponBean> list = orderDetail.getCouponPayList();
        // An empty or missing coupon list marks the model invisible and removes the view from
        // layout with GONE rather than INVISIBLE.
        if (ListUtil.isEmpty(list))
        {
            model.visible.set(false);
            view.setVisibility(View.GONE);
        }
        else
        {
            model.visible.set(true);
            view.setVisibility(View.VISIBLE);
            List<BaseModel> models = buildModels(list);
            // The model is bound before the adapter is updated, so the visibility flag is in place
            // when the rows are rendered.
            binding.setModel(model);
            updateAdapter(activity, context, models);
        }
    }
}
