/*
 * Holds two text-and-colour pairs as observables, so data binding refreshes bound views whenever
 * one changes.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

public class ActivityBottomDialogModel {
    public final ObservableField<String> firstdesc = new ObservableField<>();
    /**
     * Colour values read 0 until set.
     */
    public final ObservableInt firstcolor = new ObservableInt();
    public final ObservableField<String> bottomdesc = new ObservableField<>();
    public final ObservableInt bottomcolor = new ObservableInt();
}
