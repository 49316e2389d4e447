/*
 * Lists commission-base options where tapping a row toggles its checked flag. When a row becomes
 * checked, every other model is unchecked, so at most one option is checked. Tapping the checked
 * row again unchecks it and leaves none checked. The click listener is attached once per created
 * holder and reads the bound model at click time, so recycled holders act on whatever model they
 * currently show. Every model in the list must be a ShopManagerCommissionTypeModel, because the
 * loop casts each one.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.ShopmanagerComissiontypeItemBinding;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.ShopManagerCommissionTypeModel;

/**
 * 提成基数的adapter
 */
public class ShopManagerComissionTypeAdapter extends BaseModelRecyclerViewAdapter
{
    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        OrderListViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The cast relies on getLayoutId always returning the commission-type item layout.
        ShopmanagerComissiontypeItemBinding binding = (ShopmanagerComissiontypeItemBinding) holder.getBinding();
        binding.getRoot().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Read at click time rather than at creation, since the holder is rebound to other
                // models as rows recycle.
                ShopManagerCommissionTypeModel model = binding.getModel();
                if (model == null)
                {
                    return;
                }
                // New checked state is the inverse of the current one; clearing the others only
                // happens when it becomes true.
                boolean currentClick = !model.checked.get();
                model.checked.set(currentClick);
                if (currentClick)
                {
                    for (BaseModel baseModel : getModels())
                    {
                        // Identity comparison skips the tapped model itself.
                        if (model == baseModel)
                        {
                            continue;
                        }
                        // Throws ClassCastException if any model is not a
                        // ShopManagerCommissionTypeModel.
                        ShopManagerCommissionTypeModel commissionTypeModel = (ShopManagerCommissionTypeModel) baseModel;
                        commissionTypeModel.checked.set(false);
                    }
                }

            }
        });
        return holder;
    }

    public ShopManagerComissionTypeAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    protected int getLayoutId(int viewType)
    {
        return R.layout.shopmanager_comissiontype_item;
    }
}
