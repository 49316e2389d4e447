/*
 * Extends BaseModel with an entry's name, time and integer score change, each held as an
 * observable for binding.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

public class ConvertScoreDetailItemModel extends BaseModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableInt scoreChange = new ObservableInt();
    public final ObservableField<String> time = new ObservableField<>();
}
