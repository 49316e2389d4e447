/*
 * Lists ExtraBestOwItemModel rows. Each row is inflated fresh from a data-binding layout and has
 * its model set. createDefaultItem builds a preset model, clickable and with the none status
 * shown, for the caller to add. The list is held by reference, and setItems does not notify the
 * view.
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
import com.velvovex.r2.databinding.ExtrabestowItemBinding;
import com.velvovex.r2.model.ExtraBestOwItemModel;
import com.velvovex.r2.tools.util.ListUtil;

import java.util.List;

public class ExtraBestOwAdapter extends BaseAdapter
{
    private List<ExtraBestOwItemModel> items;
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;

    public ExtraBestOwAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Returns a new model each time; it is not added to the list.
     */
    public ExtraBestOwItemModel createDefaultItem()
    {
        ExtraBestOwItemModel itemModel = new ExtraBestOwItemModel();
        itemModel.bestOwItem.set("根据店内实际情况，可不填");
        itemModel.label.set("附加赠送项目");
        itemModel.showNoneStatus.set(true);
        itemModel.clickable.set(true);
        return itemModel;
    }

    @Override
    public ExtraBestOwItemModel getItem(int position)
    {
        // No bounds or null check; the list view only asks for positions below getCount.
        return items.get(position);
    }

    public void setItems(List<ExtraBestOwItemModel> models)
    {
        this.items = models;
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
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // convertView is ignored, so every call inflates a new row and binding.
        ExtrabestowItemBinding extrabestowItemBinding = DataBindingUtil.inflate
                (inflater, R.layout.extrabestow_item, parent, false);
        extrabestowItemBinding.setModel(getItem(position));
        return extrabestowItemBinding.getRoot();
    }
}
