/*
 * Observable fields for one statistics row: a performance string, a name string and progressBg, an
 * int that starts at 0.
 */
package com.velvovex.r2.viewconfig;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

public class ClerkperformanceviewStatisticsItemConfig
{
    public final ObservableField<String> performance = new ObservableField<>();

    public final ObservableField<String> name = new ObservableField<>();

    public final ObservableInt progressBg = new ObservableInt();
}
