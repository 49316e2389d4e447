/*
 * A row model that shows a list of strings, with one click handler for the whole row.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

import java.util.List;

public class SmsMarketItem01Model extends BaseModel
{
    public final ObservableField<List<String>> siftContent = new ObservableField<>();
    public final ObservableField<View.OnClickListener> clickOb = new ObservableField<>();
}
