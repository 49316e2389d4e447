/*
 * Bindable state with no base class. value is a boxed Long and so can be null, performance carries
 * its text separately, and bg holds a plain int.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

public class CylinderModel
{
    public final ObservableField<String> name = new ObservableField<>(); // 员工名称
    public final ObservableField<Long> value = new ObservableField<>(); // 员工业绩
    public final ObservableField<String> performance = new ObservableField<>(); // 业绩值
    public final ObservableInt bg = new ObservableInt(); // 背景色
    public final ObservableBoolean tipVisible = new ObservableBoolean();// tip出现
}
