/*
 * Holds a single tel string as an observable for data binding.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

public class UpdateTelSuccessModel {
    public final ObservableField<String> tel = new ObservableField<>();
}
