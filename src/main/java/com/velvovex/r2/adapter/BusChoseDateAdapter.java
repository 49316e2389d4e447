/*
 * ListView adapter for bus date choices. Each row shows the model's display name, and its
 * background is highlighted when the model is selected. Row views are reused through convertView,
 * and every bind rewrites both the background and the text.
 */
package com.velvovex.r2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.BusChoseModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BusChoseDateAdapter extends BaseAdapter
{
    private List<BusChoseModel> items;
    private LayoutInflater inflater;
    public BusChoseDateAdapter(Context context)
    {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public BusChoseModel getItem(int position)
    {
        return items.get(position);
    }

    public void setItems(List<BusChoseModel> items)
    {
        this.items = items;
    }

    @Override
    public int getCount()
    {
        // Treats a null or empty list as zero rows, so getItem is never reached before setItems.
        return ListUtil.isEmpty(items)?0:items.size();
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view;
        if(convertView == null)
        {
            view = inflater.inflate(R.layout.bus_pop_item,parent,false);
            // The tag is the view itself, so the else branch gets convertView back unchanged.
            view.setTag(view);
            AutoUtils.auto(view);
        }
        else
        {
            view = (View) convertView.getTag();
        }
        BusChoseModel model = getItem(position);
        // Both branches set a background so a recycled, highlighted row does not keep the selected
        // color; resource 0 removes the background.
        if(model.selected.get())
        {
            view.setBackgroundResource(R.color.bus_pop_item_selected);
        }
        else
        {
            view.setBackgroundResource(0);
        }
        // Looked up on each bind, since no holder caches the TextView.
        TextView tv = (TextView) view.findViewById(R.id.tv_name);
        tv.setText(model.showName.get());
        return view;
    }
}
