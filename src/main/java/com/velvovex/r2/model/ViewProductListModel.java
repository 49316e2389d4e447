/*
 * Holds an image URL string as an observable for data binding.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

public class ViewProductListModel {

    public final ObservableField<String> imgUrl = new ObservableField<>();


}
