/*
 * Bindable row holding a label and a project name, both null until set.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

public class ConvertStampItemModel
{
    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableField<String> projectName = new ObservableField<>();
}
