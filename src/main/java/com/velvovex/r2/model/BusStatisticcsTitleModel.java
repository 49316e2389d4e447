/*
 * Holds one bindable flag for whether the day option is selected, starting false.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;

public class BusStatisticcsTitleModel {
    /**
     * 日是否被选中
     */
    public final ObservableBoolean daySelected = new ObservableBoolean(false);
}
