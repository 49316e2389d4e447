/*
 * Bindable group header holding a single letter string.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

public class CountryCodeGroupModel extends BaseModel
{
    public final ObservableField<String> letter =new ObservableField<>() ;
}
