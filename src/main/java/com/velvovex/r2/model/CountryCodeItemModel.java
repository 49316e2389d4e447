/*
 * Bindable row for one country: its name and code as strings, a click listener supplied by the
 * owner and the spacelineVisible flag, which starts false.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

public class CountryCodeItemModel extends BaseModel
{
    public final ObservableField<String> countryName =new ObservableField<>() ;
    public final ObservableField<View.OnClickListener> click =new ObservableField<>() ;
    public final ObservableBoolean spacelineVisible =new ObservableBoolean() ;//分割线
    public final ObservableField<String> countryCode =new ObservableField<>();
}
