/*
 * Supplies its DataBindingAdapter base with the cardcharge_secondcard_project_item layout and the
 * binding variable id used to show each CardChargeProjectItemModel.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.R;
import com.velvovex.r2.model.CardChargeProjectItemModel;

public class ChargeSecondCardProjectAdapter extends DataBindingAdapter<CardChargeProjectItemModel>
{

    public ChargeSecondCardProjectAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.cardcharge_secondcard_project_item;
    }

    /**
     * Must match the variable declared in the layout returned by getLayoutId.
     */
    @Override
    protected int getVariableId()
    {
        // generated data binding id of the item variable
        return 103;
    }

}
