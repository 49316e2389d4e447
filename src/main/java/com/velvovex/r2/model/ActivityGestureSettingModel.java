/*
 * Holds two button labels, a title and each button's on/off state as observables for data binding
 * to watch.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

public class ActivityGestureSettingModel {
    public final ObservableField<String> leftBtn = new ObservableField<>();
    public final ObservableField<String> rightBtn = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Both status flags read false until set.
     */
    public final ObservableBoolean leftBtnStatus = new ObservableBoolean();
    public final ObservableBoolean rightBtnStatus = new ObservableBoolean();
}
