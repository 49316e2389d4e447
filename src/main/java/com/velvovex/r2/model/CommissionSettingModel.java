/*
 * Bindable state for commission settings: click listeners for the labour, recharge and
 * shop-manager entries, each supplied by the owner, plus the isShopManager flag.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

public class CommissionSettingModel
{
    public final ObservableField<View.OnClickListener> labourCommissionClick = new ObservableField<>();
    public final ObservableField<View.OnClickListener> rechargeCommissionClick = new ObservableField<>();
    public final ObservableField<View.OnClickListener> shopManagerCommissionClick = new ObservableField<>();
    public final ObservableBoolean isShopManager = new ObservableBoolean();//当前用户是否为店长。
}
