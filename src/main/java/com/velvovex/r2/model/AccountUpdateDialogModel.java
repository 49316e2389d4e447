/*
 * Observable state for a data-bound dialog: instruction and update click handlers, a background
 * value, two visibility flags, the confirm label text and the body content.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

/**
 * 账户余额操作时候的弹出框消息模型
 */
public class AccountUpdateDialogModel extends BaseModel
{
    /**
     * Starts empty, like every field here, until the owner sets a handler.
     */
    public final ObservableField<View.OnClickListener> instructionClick = new ObservableField
            <View.OnClickListener>();
    public final ObservableField<View.OnClickListener> updateClick = new ObservableField<View.OnClickListener>();
    //背景颜色
    public final ObservableInt backGroundBg = new ObservableInt();
    //说明字眼显示
    public final ObservableBoolean instructionVisible = new ObservableBoolean();
    //提示显示
    public final ObservableBoolean tipVisible = new ObservableBoolean();
    //确定字眼颜色
    public final ObservableField<String> ensure = new ObservableField<String>();
    //弹出内容
    public final ObservableField<CharSequence> content = new ObservableField<CharSequence>();
}
