/*
 * Item model for a stamp record row; its initializer fixes the row layout, type 0 and binding id,
 * and the owner fills the content and time.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

import com.velvovex.r2.R;

public class AccumulateStampRecordItemModel extends BaseModel
{
    {
        layout.set(R.layout.accumulatestamp_item);
        layoutType.set(0);
        BR.set(123);
    }
    public final ObservableField<String> recordContent = new ObservableField<String>();
    public final ObservableField<String> recordTime = new ObservableField<String>();

}
