/*
 * Base for checkout-search rows: layout type and layout id ints, both 0 until set.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableInt;

/**
 * 结算搜索页面数据
 */

public class PaybillSearchParentModel
{
    public final ObservableInt layoutType = new ObservableInt();
    public final ObservableInt layoutId = new ObservableInt();
}
