/*
 * One selectable commission-type row: a name, a description and a checked flag for display, plus
 * the commission bean that backs the row.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.velvovex.r2.bean.ShopManagerComissionBean;

public class ShopManagerCommissionTypeModel extends BaseModel
{
    public final ObservableField<String> desc = new ObservableField<>();

    public final ObservableField<String> name = new ObservableField<>();

    public final ObservableBoolean checked = new ObservableBoolean();

    public final ObservableField<ShopManagerComissionBean> comissionBeanObservableField = new ObservableField<>();
}
