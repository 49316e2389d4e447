/*
 * Holds the model list, activity, context and inflater for ListView adapters and answers count,
 * item and id from the list, leaving getView to subclasses. The list is kept by reference, and a
 * newly set list is shown only after notifyDataSetChanged.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.velvovex.r2.tools.util.ListUtil;

import java.util.List;

/**
 * ListView adapter base over a list of models; subclasses only build the item views.
 *
 * @param <T> model
 */
public abstract class SelfBaseAdapter<T> extends BaseAdapter
{
    protected List<T> models;
    protected Activity activity;
    protected Context context;
    protected LayoutInflater layoutInflater;

    public SelfBaseAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(activity);
    }

    public List<T> getModels()
    {
        return models;
    }

    public void setModels(List<T> models)
    {
        this.models = models;
    }

    @Override
    public int getCount()
    {
        return ListUtil.isEmpty(models) ? 0 : models.size();
    }

    @Override
    public T getItem(int position)
    {
        // No bounds or null guard here, so call it only with positions below getCount.
        return models.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }
}
