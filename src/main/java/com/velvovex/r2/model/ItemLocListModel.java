/*
 * Wraps a single bindable address string for one location list row.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

public class ItemLocListModel {
    /**
     * 地址
     */
    public final ObservableField<String> address = new ObservableField<String>();
}
