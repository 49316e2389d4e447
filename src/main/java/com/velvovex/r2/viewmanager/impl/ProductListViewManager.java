/*
 * Fills the activation screen's product list. initData puts a vertical LinearLayoutManager and a
 * ProductListAdapter on the binding's RecyclerView. refreshData then requests the products through
 * RetroitRequset and hands them to that adapter as ItemProductListModel rows. The adapter field is
 * shared between the two methods, so initData must run before any refreshData result arrives.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.adapter.ProductListAdapter;
import com.velvovex.r2.bean.ProductListBean;
import com.velvovex.r2.model.ItemProductListModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.view.ProductListView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

import java.util.ArrayList;
import java.util.List;

/**
 * 激活账户：可购买的产品列表，列表末尾为“使用兑换码”入口
 */
public class ProductListViewManager implements Viewmanager
{
    private ProductListView view;
    /**
     * Passed as the third argument of getProductList; it is kept apart from the Activity
     * parameters that the other methods take.
     */
    private BaseActivity activity;
    private ProductListAdapter adapter;

    public ProductListViewManager(ProductListView view)
    {
        this.view = view;
    }

    public void setActivity(BaseActivity activity)
    {
        this.activity = activity;
    }

    public void initData(Activity activity, Context context)
    {
        adapter = new ProductListAdapter(activity, context);
        view.getViewProductlistBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        view.getViewProductlistBinding().recyclerView.setAdapter(adapter);
    }

    public void refreshData(Activity activity, Context context)
    {
        RetroitRequset.Companion.getInstance().getProductList(activity, context, this.activity)
                .subscribe(new SimpleAction<List<ProductListBean>>()
                {
                    @Override
                    public void onNext(List<ProductListBean> productListBeans)
                    {
                        // Each bean becomes one row model, in the order the request returns them,
                        // so an empty answer gives the adapter an empty list.
                        List<ItemProductListModel> items = new ArrayList<>();
                        for (ProductListBean bean : productListBeans)
                        {
                            items.add(new ItemProductListModel(bean));
                        }
                        adapter.setItems(items);
                        // The whole list is handed over at once, so every row is redrawn rather
                        // than only the rows that changed.
                        adapter.notifyDataSetChanged();
                    }
                });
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

    }
}
