/*
 * Binds each ConvertStampItemModel into the convertstamp_item layout through DataBindingAdapter,
 * which receives the layout and binding variable id 103 from the two overrides.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ConvertStampItemModel;

public class ConvertStampItemAdapter extends DataBindingAdapter<ConvertStampItemModel>
{

    public ConvertStampItemAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.convertstamp_item;
    }

    @Override
    protected int getVariableId()
    {
        return 103;
    }
}
