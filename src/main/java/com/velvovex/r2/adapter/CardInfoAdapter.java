/*
 * Shows a list of BaseModel rows, where each model supplies its layout, binding variable id and
 * view type. bindItemView inflates the model's layout through data binding on first use, keeps the
 * binding in the view tag for reuse, and sets the model on the variable id the model names.
 * getView then applies per-type setup: the balance row's edit field gets input style 1, while the
 * project and valid-price rows only fetch their bindings.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.databinding.CardinfoBalanceItemBinding;
import com.velvovex.r2.databinding.CardinfoProjectItemBinding;
import com.velvovex.r2.databinding.CardinfoValidPriceItemBinding;
import com.velvovex.r2.model.BaseModel;
import com.zhy.autolayout.utils.AutoUtils;

public class CardInfoAdapter extends SelfBaseAdapter<BaseModel>
{

    private static final String TAG = "CardInfoAdapter";

    private int selectedPosition = -1;

    public CardInfoAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    private void bindBalanceItem(int position, View convertView, ViewGroup parent)
    {
        CardinfoBalanceItemBinding binding = (CardinfoBalanceItemBinding) convertView.getTag();
        binding.balanceEdit.setInputStyle(1);
    }

    private void bindValidPriceItem(int position, View convertView, ViewGroup parent)
    {
        CardinfoValidPriceItemBinding binding = (CardinfoValidPriceItemBinding) convertView.getTag();
    }

    private void bindProjectItem(int position, View convertView, ViewGroup parent)
    {
        CardinfoProjectItemBinding binding = (CardinfoProjectItemBinding) convertView.getTag();
    }

    /**
     * A recycled view is assumed to hold a binding for the same layout. That holds because the
     * adapter reports the model's layoutType as the view type.
     */
    private View bindItemView(int position, View convertView, ViewGroup parent)
    {

        BaseModel model = getItem(position);
        View view = null;
        ViewDataBinding binding = null;
        if (convertView == null)
        {
            binding = DataBindingUtil.inflate(layoutInflater, model.layout.get(), parent, false);
            view = binding.getRoot();
            AutoUtils.auto(view);
            view.setTag(binding);
        } else
        {
            binding = (ViewDataBinding) convertView.getTag();
            view = convertView;
        }
        // Rebinding on every call makes recycled views show the current model.
        binding.setVariable(model.BR.get(), model);
        return view;
    }

    @Override
    public int getItemViewType(int position)
    {
        BaseModel model = getItem(position);
        // The list recycles views by this value, so each layout needs its own layoutType.
        return model.layoutType.get();
    }

    @Override
    public int getViewTypeCount()
    {
        // layoutType values have to fall between 0 and 5, because the framework indexes its
        // recycled views by type.
        return 6;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = bindItemView(position, convertView, parent);
        switch (getItemViewType(position))
        {
            // Types without a case get only the generic binding.
            case 2:
                bindBalanceItem(position, view, parent);
                break;
            case 5:
                bindProjectItem(position, view, parent);
                break;
            case 4:
                bindValidPriceItem(position, view, parent);
                break;
        }
        return view;
    }
}
