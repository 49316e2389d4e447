/*
 * Holds observable values for an Android data-binding layout, so setting any field's value
 * notifies the views bound to it. The fields are final, so bindings keep the same holder objects.
 * Until set, the ints read 0, the booleans false and the object fields null.
 */
package com.velvovex.r2.viewconfig;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

public class ClerkperformanceviewStatisticsConfig
{
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<Drawable> timetitlebg = new ObservableField<>();
    public final ObservableInt dayTextColor = new ObservableInt();
    public final ObservableInt monthTextColor = new ObservableInt();
    public final ObservableInt weekTextColor = new ObservableInt();
    public final ObservableBoolean type = new ObservableBoolean();
    public final ObservableBoolean clickedLabour = new ObservableBoolean();
    public final ObservableInt nextBtnVisiblity = new ObservableInt();
    public final ObservableInt previousBtnVisiblity = new ObservableInt();
}
