/*
 * Holds bindable update text and the button's click listener, both null until set; the text is a
 * CharSequence, so it can hold styled spans as well as plain strings.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

public class UpdateAppDialogModel {
    public final ObservableField<CharSequence> updateInfo = new ObservableField<CharSequence>();
    public final ObservableField<View.OnClickListener> btnClick = new ObservableField<View.OnClickListener>();
}
