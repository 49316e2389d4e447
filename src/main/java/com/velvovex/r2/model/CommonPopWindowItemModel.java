package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

/**
 *          <br>类说明：公共popwindow内容item
 */
public class CommonPopWindowItemModel {
    /**
     * 内容
     */
    public final ObservableField<String> content = new ObservableField<String>();
    /**
     * 点击监听
     */
    public final ObservableField<View.OnClickListener> listenerObservableField = new ObservableField<View.OnClickListener>();
    /**
     * 是否被选择
     */
    public final ObservableBoolean selected = new ObservableBoolean();
}
