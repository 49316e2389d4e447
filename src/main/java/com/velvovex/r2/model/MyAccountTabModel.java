/*
 * Appearance and behaviour of one tab in the account lists: its label, style type, target url,
 * background and text-colour ints, alpha and a click listener. All of them are observable, so a
 * bound view restyles when any of them is set.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.view.View;

/**
 * 我的账户二级列表中的子Item
 */

public class MyAccountTabModel
{
    public final ObservableField<String> text = new ObservableField<>();//文言
    public final ObservableInt styleType = new ObservableInt();//样式类型
    public final ObservableField<String> jumpUrl = new ObservableField<>();//跳转页面的url
    public final ObservableInt backGround = new ObservableInt();//背景图片
    public final ObservableField<View.OnClickListener> clickOb = new ObservableField<>();//点击事件
    public final ObservableInt textColor = new ObservableInt();//字体颜色
    public final ObservableFloat alpha = new ObservableFloat();//透明度
}
