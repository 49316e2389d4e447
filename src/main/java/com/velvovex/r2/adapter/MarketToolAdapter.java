/*
 * Recycler adapter for marketing tools; every view type uses the single markettool_item layout,
 * and all other behavior comes from BaseModelRecyclerViewAdapter.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.R;

/**
 * 营销工具的适配器
 *
 */
public class MarketToolAdapter extends BaseModelRecyclerViewAdapter
{
    public MarketToolAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    protected int getLayoutId(int itemViewType)
    {
        return R.layout.markettool_item;
    }
}
