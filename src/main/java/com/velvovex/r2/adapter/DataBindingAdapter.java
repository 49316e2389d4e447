/*
 * Base for list adapters whose rows are data-binding layouts: subclasses give the layout id and
 * the binding variable id. getView inflates a binding once per new row and keeps it in the row's
 * tag. On every call it first runs the bindItemView hook, then sets the item as the layout
 * variable. layoutInflater and getItem come from SelfBaseAdapter.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * 能处理databinding类型用法的adapter
 *
 * @param <T> model
 */
public abstract class DataBindingAdapter<T> extends SelfBaseAdapter<T>
{
    public DataBindingAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View rootView;
        ViewDataBinding binding;
        if (convertView == null)
        {
            binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), parent, false);
            rootView = binding.getRoot();
            AutoUtils.auto(rootView);
            rootView.setTag(binding);
        }
        else
        {
            rootView = convertView;
            binding = (ViewDataBinding) rootView.getTag();
        }
        // The hook runs before the variable is set, so on a recycled row it still sees the values
        // bound for the previous item.
        bindItemView(rootView,getItem(position));
        binding.setVariable(getVariableId(), getItem(position));
        return rootView;
    }

    /**
     * 绑定item view时使用
     * @param convertView      convertView
     * @param item item
     */
    protected void  bindItemView(View convertView,T item)
    {

    }
    /**
     * Only valid for rows produced by getView, whose tag holds the binding.
     */
    protected ViewDataBinding getBinding(View view)
    {
        return (ViewDataBinding) view.getTag();
    }

    /**
     * 设置layoutid
     * @return layoutid
     */
    public abstract int getLayoutId();
    /**
     * 设置对象id
     * @return object id
     */
    protected abstract int getVariableId();
}
