/*
 * Supplies the layout and binding variable id that DataBindingAdapter needs to show
 * EditSecondCardItemModel rows; all row handling lives in the base class.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.R;
import com.velvovex.r2.model.EditSecondCardItemModel;

/**
 * 编辑二次消费卡界面
 */
public class EditSeconCardAdapter extends DataBindingAdapter<EditSecondCardItemModel>
{
    public EditSeconCardAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.editsecondcard_item;
    }

    /**
     * Must match the generated id of the model variable declared in the layout.
     */
    @Override
    protected int getVariableId()
    {
        return 103;
    }
}
