/*
 * Presenter for the consume-history list. start finds the RecyclerView in the view, installs a
 * vertical layout and the adapter, then requests the pay history and fills the adapter when the
 * list arrives. bindActivity must be called before start, because the bound BaseActivity is passed
 * to the request as its lifecycle provider. Each bean becomes an item model with the product name,
 * the formatted pay time, a status label, and a price in yuan or in 经营币.
 */
package com.velvovex.r2.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.adapter.ConsumeHistoryAdapter;
import com.velvovex.r2.httprequest.bean.BuyProductPayHistoryBean;
import com.velvovex.r2.model.ItemConsumeHistoryModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.view.ConsumeHistoryView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费记录：店铺的续费记录（现金购买、经营币兑换）
 */
public class ConsumeHistoryPresenter
{
    private ConsumeHistoryView view;
    /**
     * Separate from start's Activity parameter: this is the BaseActivity passed to getPayHistory
     * as its third argument.
     */
    private BaseActivity activity;
    private ConsumeHistoryAdapter adapter;

    public ConsumeHistoryPresenter(ConsumeHistoryView view)
    {
        this.view = view;
    }

    public void bindActivity(BaseActivity activity)
    {
        this.activity = activity;
    }

    public void start(Activity activity, Context context)
    {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.id_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ConsumeHistoryAdapter(activity, context);
        recyclerView.setAdapter(adapter);
        RetroitRequset.Companion.getInstance().getPayHistory(activity, context, this.activity)
                .subscribe(new SimpleAction<List<BuyProductPayHistoryBean>>()
                {
                    @Override
                    public void onNext(List<BuyProductPayHistoryBean> beans)
                    {
                        // Rebuilds the whole list on every emission, and notifyDataSetChanged then
                        // redraws every row.
                        List<ItemConsumeHistoryModel> items = new ArrayList<>();
                        for (BuyProductPayHistoryBean bean : beans)
                        {
                            items.add(toModel(bean));
                        }
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private ItemConsumeHistoryModel toModel(BuyProductPayHistoryBean bean)
    {
        ItemConsumeHistoryModel model = new ItemConsumeHistoryModel();
        model.productName.set(bean.getProductName());
        // Formats the pay time as year/month/day and 24-hour hour:minute.
        model.time.set(TimeFormatUtil.formatTimestampString(bean.getPayTime(), "yyyy/MM/dd HH:mm"));
        // Only the cash type shows money. Every other type is shown as a free renewal priced in
        // 经营币.
        if (bean.getType() == BuyProductPayHistoryBean.cash)
        {
            model.status.set("现金交易");
            // SubscribeMoney is in cents; centsToYuan converts it before the ¥ sign is prefixed.
            model.price.set("¥" + MoneyConvertUtil.centsToYuan(bean.getSubscribeMoney()));
        }
        else
        {
            model.status.set("免费续费");
            model.price.set(bean.getPointValue() + "经营币");
        }
        return model;
    }
}
