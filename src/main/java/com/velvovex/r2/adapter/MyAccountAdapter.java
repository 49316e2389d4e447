/*
 * Recycler adapter for the account screen, built on BaseModelRecyclerViewAdapter, which creates
 * and binds the rows. This class only maps view type 1 to the header layout and view type 0 to the
 * item layout.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.model.MyaccountItemModel;

/**
 * 我的账户adapter
 *
 */
public class MyAccountAdapter extends BaseModelRecyclerViewAdapter
{
    public MyAccountAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    protected int getLayoutId(int itemViewType)
    {
        // Any other view type yields 0, which is never a valid layout resource id.
        switch (itemViewType)
        {
            case 0:
            return R.layout.myaccount_item;
            case 1:
            return R.layout.myaccount_head;
        }
        return 0;
    }

    @Override
    public BaseModelRecyclerViewAdapter.OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Delegates unchanged to the base class, as onBindViewHolder below also does.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseModelRecyclerViewAdapter.OrderListViewHolder holder, int position)
    {
        super.onBindViewHolder(holder, position);
    }

    /**
     * 有部分数据的bean还有view，还需要绑定
     *
     * @param model   bean
     * @param binding view binding
     */
    private void bindItem(MyaccountItemModel model, ViewDataBinding binding)
    {

    }

}
