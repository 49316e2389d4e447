/*
 * ListView adapter that shows bus round models through a data-binding layout, inflating and
 * binding a new row on every getView call. The models list is held by reference from setModels,
 * and the count is zero while that list is null or empty.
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
import com.velvovex.r2.databinding.BusRoundItemBinding;
import com.velvovex.r2.model.BusRoundItemModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BusRoundAdapter extends BaseAdapter
{
    private List<BusRoundItemModel> models;
    private Activity activity;
    private Context context;
    private LayoutInflater layoutInflater;

    public BusRoundAdapter(Activity activity, Context context)
    {
        this.context = context;
        this.activity = activity;
        this.layoutInflater = LayoutInflater.from(activity);
    }

    public void setModels(List<BusRoundItemModel> models)
    {
        this.models = models;
    }

    @Override
    public int getCount()
    {
        return ListUtil.isEmpty(models)?0:models.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position itself, not the model; the model is read from the list passed to
        // setModels.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // convertView is not consulted, so each call creates a new view and binding.
        BusRoundItemBinding busRoundItemBinding = DataBindingUtil.inflate(layoutInflater,R.layout.bus_round_item,parent,false);
        BusRoundItemModel busRoundItemModel = models.get(position);
        busRoundItemBinding.setModel(busRoundItemModel);
        View view = busRoundItemBinding.getRoot();
        // This uses AutoUtils.autoSize, unlike the other adapters here, which use AutoUtils.auto.
        AutoUtils.autoSize(view);
        return view;
    }
}
