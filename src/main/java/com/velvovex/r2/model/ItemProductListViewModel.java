/*
 * Holds an integer type and a flag as observables, reading 0 and false until set.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

public class ItemProductListViewModel {
    public final ObservableInt productTypeMt = new ObservableInt();
    public final ObservableBoolean productTypeInCenter = new ObservableBoolean();
}
