/*
 * Inner list for per-person commission editing: each row's layout is chosen by the item's
 * layoutType value, and the adapter reports two view types.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.EditCommissionProjectItemModel;

import java.util.List;

/**
 * 支持按人员提成时，界面中的adapter
 */
public class EditCommissionProjectItemAdapter extends BaseModelAdapter
{
    private static final String TAG = "EditCommissionProjectItemAdapter";

    public EditCommissionProjectItemAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }


    @Override
    public int getViewTypeCount()
    {
        //两种布局类型
        return 2;
    }

    @Override
    public void setModels(List<BaseModel> models)
    {
        // Assigns the shared field directly instead of going through the superclass setModels.
        this.models = models;
    }

    @Override
    public EditCommissionProjectItemModel getItem(int position)
    {
        return (EditCommissionProjectItemModel) super.getItem(position);
    }

    /**
     * The value must be 0 or 1, because ListView requires view types below getViewTypeCount.
     */
    @Override
    public int getItemViewType(int position)
    {
        return getItem(position).layoutType.get();
    }
}
