/*
 * A section header row model holding one bindable letter.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

public class SmsMarketGroupModel extends BaseModel
{
    public final ObservableField<String> letter = new ObservableField<>();
}
