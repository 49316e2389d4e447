/*
 * Icon-and-name row with a click listener on the checkout search page; its layout type and id come
 * from PaybillSearchParentModel.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

/**
 * 结算搜索页面的数据
 */

public class PaybillSearchChild01Model extends PaybillSearchParentModel
{
    public final ObservableInt imgId = new ObservableInt();
    public final ObservableField<String> name = new ObservableField<>();
    /**
     * Not final, unlike the other fields, so the whole holder can be replaced.
     */
    public ObservableField<View.OnClickListener> onClickListenerObservableField = new ObservableField<>();
}
