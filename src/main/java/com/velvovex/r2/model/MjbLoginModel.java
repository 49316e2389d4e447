/*
 * Holds a name, a tel string and two click listeners as observables, so bound views pick them up
 * when set.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

public class MjbLoginModel {
    public final ObservableField<String> mjbName = new ObservableField<>();
    public final ObservableField<String> mjbtel = new ObservableField<>();
    public final ObservableField<View.OnClickListener> loginClick = new ObservableField<>();
    public final ObservableField<View.OnClickListener> cancelClick = new ObservableField<>();
}
