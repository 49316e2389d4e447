/*
 * Holds a title, three message lines, a button label and a cancelable flag as observables for data
 * binding.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

public class AlertDialogModel {
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Each message field stays null until set.
     */
    public final ObservableField<String> message01 = new ObservableField<>();
    public final ObservableField<String> message02 = new ObservableField<>();
    public final ObservableField<String> message03 = new ObservableField<>();

    public final ObservableField<String> btn = new ObservableField<>();
    public final ObservableBoolean cancelable = new ObservableBoolean();

}
