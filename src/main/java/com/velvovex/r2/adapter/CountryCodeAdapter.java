/*
 * Supplies BaseModelRecyclerViewAdapter with the layouts of a two-type country-code list: view
 * type 0 uses countrycode_group_item and type 1 uses countrycode_item.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.R;

public class CountryCodeAdapter extends BaseModelRecyclerViewAdapter
{
    public CountryCodeAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    protected int getLayoutId(int viewType)
    {
        // Any other view type leaves the layout id at 0.
        int layoutId = 0;
        switch (viewType)
        {
            case 0:
                layoutId = R.layout.countrycode_group_item;
                break;
            case 1:
                layoutId = R.layout.countrycode_item;
                break;
        }
        return layoutId;
    }
}
