/*
 * Shows AccumulateStampItemModel rows in a list. A data-binding layout is inflated only when no
 * recycled row is given, and the model is rebound on every getView call. The binding rides in the
 * row view's tag so a reused row skips inflation.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.AccumulatestampImgItemBinding;
import com.velvovex.r2.model.AccumulateStampItemModel;
import com.zhy.autolayout.utils.AutoUtils;

public class AccumulateStampImgAdapter extends SelfBaseAdapter<AccumulateStampItemModel>
{
    public AccumulateStampImgAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view;
        AccumulatestampImgItemBinding accumulatestampImgItemBinding;
        if(convertView == null)
        {
            accumulatestampImgItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.accumulatestamp_img_item, parent, false);
            view = accumulatestampImgItemBinding.getRoot();
            // Storing the binding in the tag lets the else branch recover it from a recycled
            // convertView without inflating again.
            view.setTag(accumulatestampImgItemBinding);
            // Scaling runs only on fresh inflation, because a recycled view was already scaled
            // when it was first created.
            AutoUtils.auto(view);
        }
        else
        {
            view = convertView;
            accumulatestampImgItemBinding = (AccumulatestampImgItemBinding) view.getTag();
        }
        AccumulateStampItemModel accumulateStampItemModel = getItem(position);
        accumulatestampImgItemBinding.setModel(accumulateStampItemModel);
        return view;
    }

}
