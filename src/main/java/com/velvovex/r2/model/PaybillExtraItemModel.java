/*
 * One option in a filter's content list: its name and label, whether it sits at the left edge, and
 * its position index.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

/**
 * 筛选条件的具体筛选内容
 */

public class PaybillExtraItemModel
{
    public final ObservableField<String> itemName = new ObservableField<>();
    public final ObservableField<String> label = new ObservableField<>();
    //判断是否是最左端
    public final ObservableBoolean leftAlign = new ObservableBoolean();
    //用于判断是第几个
    public final ObservableInt count = new ObservableInt();
}
