/*
 * Bindable state for one task row in a dialog: a description, an image address, a done flag, a
 * right-hand label, a click listener and whether the row comes first. Every field starts null or
 * false until the caller sets it. hasDone and text are stored separately, and nothing here keeps
 * them in step.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

public class NewComerTaskDialogItemModel extends BaseModel {

    /**
     * 任务描述
     */
    public final ObservableField<String> desc = new ObservableField<>();
    /**
     * 图片url
     */
    public final ObservableField<String> imgUrl = new ObservableField<>();
    /**
     * 任务是否完成
     */
    public final ObservableBoolean hasDone = new ObservableBoolean();
    /**
     * 右侧去完成或者已完成
     */
    public final ObservableField<String> text = new ObservableField<>();
    /**
     * 点击事件
     */
    public final ObservableField<View.OnClickListener> clickOb = new ObservableField<>();
    /**
     * 是否是第一个item
     */
    public final ObservableBoolean firstItem = new ObservableBoolean();
}
