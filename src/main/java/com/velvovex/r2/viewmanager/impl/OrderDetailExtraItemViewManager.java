/*
 * Shows an order's extra gift items as a read-only list, or hides the whole section when there are
 * none. setOrderDetail must be called first; bindView, detachView and releaseView all run the same
 * check-then-render path. Each gift becomes one row model under a fixed label, and one adapter is
 * reused across renders.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.adapter.ExtraBestOwAdapter;
import com.velvovex.r2.bean.OrderDetailBean;
import com.velvovex.r2.bean.GiftItemVO;
import com.velvovex.r2.model.ExtraBestOwItemModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.view.OrderDetailExtraItemView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

import java.util.ArrayList;
import java.util.List;

//附加赠送项目
public class OrderDetailExtraItemViewManager implements Viewmanager
{
    private OrderDetailExtraItemView view;
    private OrderDetailBean orderDetail;
    /**
     * Created on the first render that has gifts and kept afterwards, so later renders refresh the
     * existing list instead of attaching a new adapter.
     */
    private ExtraBestOwAdapter adapter;

    public OrderDetailExtraItemViewManager(OrderDetailExtraItemView view)
    {
        this.view = view;
    }

    @Override
    public void prepareView(Activity ctx, Context context)
    {

    }

    @Override
    public void bindView(Activity ctx, Context context)
    {
        releaseView(ctx, context);
    }

    @Override
    public void detachView(Activity ctx, Context context)
    {
        releaseView(ctx, context);
    }

    @Override
    public void releaseView(Activity ctx, Context context)
    {
        // Without an order detail there is nothing to list, so the section is hidden rather than
        // left showing stale rows.
        if(orderDetail == null)
        {
            view.setVisibility(View.GONE);
            return;
        }
        List<GiftItemVO> giftItemList = orderDetail.getGiftItemList();
        // An empty gift list also hides the section, so the adapter is only touched when there is
        // at least one row.
        if(ListUtil.isEmpty(giftItemList))
        {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        updateAdapter(ctx, context);
    }

    private void updateAdapter(Activity ctx, Context context)
    {
        // The first render attaches the adapter to the view; later renders swap in a freshly built
        // item list and notify, which the view needs in order to redraw.
        if(adapter == null)
        {
            adapter = new ExtraBestOwAdapter(ctx, context);
            adapter.setItems(buildItemModels());
            view.setAdapter(adapter);
        }
        else
        {
            adapter.setItems(buildItemModels());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs only after releaseView has confirmed that orderDetail and its gift list are non-empty,
     * so neither is null-checked here.
     */
    private List<ExtraBestOwItemModel> buildItemModels()
    {
        List<ExtraBestOwItemModel> result = new ArrayList<ExtraBestOwItemModel>();
        List<GiftItemVO> giftItemList = orderDetail.getGiftItemList();
        for(GiftItemVO vo : giftItemList)
        {
            ExtraBestOwItemModel model = new ExtraBestOwItemModel();
            // Each row shows the gift's name and quantity, never the empty-state placeholder, and
            // ignores taps.
            model.showNoneStatus.set(false);
            model.bestOwItem.set(vo.getName());
            model.count.set(vo.getQuantity());
            model.label.set("附加赠送项目");
            model.clickable.set(false);
            result.add(model);
        }
        return result;
    }

    public void setOrderDetail(OrderDetailBean orderDetailBean)
    {
        this.orderDetail = orderDetailBean;
    }
}
