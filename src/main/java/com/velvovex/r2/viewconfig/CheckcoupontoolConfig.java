/*
 * Two observable strings, shopId and button, for binding. The class is not Parcelable.
 */
package com.velvovex.r2.viewconfig;

import android.databinding.ObservableField;

public class CheckcoupontoolConfig
{
    public final ObservableField<String> shopId = new ObservableField<>();
    public final ObservableField<String> button = new ObservableField<>();
}
