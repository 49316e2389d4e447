/*
 * List item model for a stamp image cell, whose initializer fixes the layout, layout type and
 * binding id while the owner fills the image, date parts and click handler.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.velvovex.r2.R;

public class AccumulateStampItemModel extends BaseModel
{
    {
        // The initializer block runs after BaseModel's constructor, so these inherited observables
        // already exist when set here.
        layout.set(R.layout.accumulatestamp_img_item);
        layoutType.set(0);
        BR.set(44);
    }
    //印花图片控件资源id
    public final ObservableInt imgId = new ObservableInt();
    //印花的年
    public final ObservableField<String> year = new ObservableField<String>();
    //印花的月和日
    public final ObservableField<String> monthDay = new ObservableField<String>();
    public final ObservableField<View.OnClickListener> clickObserable = new ObservableField<View.OnClickListener>();

}
