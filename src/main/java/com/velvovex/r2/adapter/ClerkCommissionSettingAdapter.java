/*
 * Shows BaseModel rows through BaseModelAdapter, using each model's layoutType as its view type
 * across three types.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.model.BaseModel;

/**
 * 设置界面属性的adapter
 */
public class ClerkCommissionSettingAdapter extends BaseModelAdapter
{
    public ClerkCommissionSettingAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    public int getItemViewType(int position)
    {
        BaseModel baseModel = getItem(position);
        return baseModel.layoutType.get();
    }

    @Override
    public int getViewTypeCount()
    {
        // layoutType values must therefore lie between 0 and 2.
        return 3;
    }
}
