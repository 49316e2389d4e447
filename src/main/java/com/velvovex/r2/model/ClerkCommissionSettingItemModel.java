/*
 * Bindable row for one clerk's commission setting. It holds the clerk name as text, a
 * ClerkCommissionSettingBean, a click listener supplied by the owner and a dot flag that starts
 * false.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.velvovex.r2.httprequest.bean.ClerkCommissionSettingBean;

public class ClerkCommissionSettingItemModel extends BaseModel
{
    public final ObservableField<String> clerkName = new ObservableField<String>();
    public final ObservableField<ClerkCommissionSettingBean> clerkDetailResultBeanObservableField
            = new ObservableField<ClerkCommissionSettingBean>();
    public final ObservableField<View.OnClickListener> clickListener = new ObservableField<View.OnClickListener>();
    public final ObservableBoolean showDot = new ObservableBoolean();
}
