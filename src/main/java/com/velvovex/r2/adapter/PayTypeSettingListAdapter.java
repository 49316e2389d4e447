/*
 * Feeds a list view with pay-type rows. loadItems subscribes to an observable, and each emitted
 * list replaces the adapter's contents and triggers a refresh. getView binds each model to a
 * data-bound row layout and reuses recycled rows through the view tag. It also hides the spacing
 * view on the last row. Until the first emission arrives, the adapter reports zero rows.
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
import com.velvovex.r2.databinding.ItemPaytypelistBinding;
import com.velvovex.r2.model.ItemPayTypeListModel;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 支付方式列表
 */
public class PayTypeSettingListAdapter extends BaseAdapter
{
    private Context context;
    private Activity activity;
    private List<ItemPayTypeListModel> items;
    private LayoutInflater inflater;

    public PayTypeSettingListAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Each emission replaces the whole list instead of appending to it, and a null or empty
     * emission leaves zero rows. The backing list is created on the first emission and cleared on
     * later ones.
     */
    public void loadItems(Observable<List<ItemPayTypeListModel>> observable)
    {
        observable.subscribe(new SimpleAction<List<ItemPayTypeListModel>>()
        {
            @Override
            public void onNext(List<ItemPayTypeListModel> models)
            {
                if (items == null)
                {
                    items = new ArrayList<>();
                }
                else
                {
                    items.clear();
                }
                if (ListUtil.isNotEmpty(models))
                {
                    items.addAll(models);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount()
    {
        if (ListUtil.isEmpty(items))
        {
            return 0;
        }
        else
        {
            return items.size();
        }
    }

    @Override
    public Object getItem(int i)
    {
        // Only called for positions below getCount, so items is never null here.
        return items.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        View rootView;
        ItemPaytypelistBinding viewModel;
        if (view == null)
        {
            viewModel = DataBindingUtil.inflate(inflater, R.layout.item_paytypelist, viewGroup, false);
            rootView = viewModel.getRoot();
            // The binding is stored as the row's tag so a recycled row reuses it instead of
            // inflating and measuring again.
            rootView.setTag(viewModel);
            AutoUtils.autoSize(rootView);
        }
        else
        {
            rootView = view;
            viewModel = (ItemPaytypelistBinding) rootView.getTag();
        }
        ItemPayTypeListModel model = items.get(i);
        // Only the last row gets false; with 3 items, positions 0 and 1 keep the spacer and
        // position 2 hides it.
        model.spaceViewVisible.set(i == getCount() - 1 ? false : true);
        viewModel.setModel(model);
        return rootView;
    }
}
