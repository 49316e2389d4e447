/*
 * Outer list for per-person commission editing. Each row comes from BaseModelAdapter, and its
 * nested list view is given a fresh adapter that shows that row model's child models.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.databinding.EditCommissionPerclerkitemBinding;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.EditCommissionPerClerkItemModel;

import java.util.List;

/**
 * 编辑单个提成界面,提成支持按人员提成
 */
public class EditCommissionPerClerkAdapter extends BaseModelAdapter
{
    public EditCommissionPerClerkAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View rootView = super.getView(position, convertView, parent);
        // The cast assumes the base getView left this layout's binding in the row tag.
        EditCommissionPerclerkitemBinding binding = (EditCommissionPerclerkitemBinding) rootView.getTag();
        // A new child adapter is built on every getView, recycled rows included, and replaces the
        // one previously set on the nested list.
        EditCommissionProjectItemAdapter adapter = new EditCommissionProjectItemAdapter(activity, context);
        adapter.setModels(((EditCommissionPerClerkItemModel) getItem(position)).childModels);
        binding.itemListView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void setModels(List<BaseModel> models)
    {
        super.setModels(models);
    }
}
