/*
 * Binds mixed kinds of BaseModel rows in one list. Each model supplies its own layout resource,
 * binding variable id and view type, so one adapter can show several row kinds. Views are reused
 * through a binding kept in the row tag.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.model.BaseModel;
import com.zhy.autolayout.utils.AutoUtils;

public class BaseModelAdapter extends SelfBaseAdapter<BaseModel>
{
    public BaseModelAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    private View getCommonView(int position, View convertView, ViewGroup parent)
    {
        View view;
        ViewDataBinding viewDataBinding;
        BaseModel baseModel = getItem(position);
        if(convertView == null)
        {
            // The layout comes from the model, so a recycled convertView only has the right layout
            // if getItemViewType keeps different layouts apart.
            viewDataBinding = DataBindingUtil.inflate(layoutInflater,baseModel.layout.get(),parent,false);
            view = viewDataBinding.getRoot();
            AutoUtils.auto(view);
            view.setTag(viewDataBinding);
        }
        else
        {
            view = convertView;
            viewDataBinding = (ViewDataBinding) view.getTag();
        }
        // BR holds the variable id that the model's layout declares, so the model is bound
        // whatever binding class was generated.
        viewDataBinding.setVariable(baseModel.BR.get(),baseModel);
        return view;
    }

    @Override
    public int getItemViewType(int position)
    {
        BaseModel baseModel = getItem(position);
        // Rows sharing a layoutType must share a layout, since the list reuses convertView by this
        // type.
        return baseModel.layoutType.get();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        return getCommonView(position, convertView, parent);
    }


}
