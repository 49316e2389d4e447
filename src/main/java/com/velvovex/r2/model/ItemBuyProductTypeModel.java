package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

/**
 *        <br>类说明：购买会员时选择支付方式的item
 */
public class ItemBuyProductTypeModel {
    /**
     * 是否被选中
     */
    public final ObservableBoolean check = new ObservableBoolean();
    /**
     * 支付名字
     */
    public final ObservableField<String> payName = new ObservableField<String>();
    /**
     * 支付icon资源id
     */
    public final ObservableInt icon = new ObservableInt();
    /**
     * 支付类型id
     */
    public final ObservableInt payTypeId = new ObservableInt();
}
