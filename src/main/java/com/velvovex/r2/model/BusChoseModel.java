/*
 * Observable state for one choosable entry: its BussinessDataManager.Date value, display name,
 * text colour and selected flag.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.velvovex.r2.datamanager.BussinessDataManager;

public class BusChoseModel
{
    public final ObservableField<BussinessDataManager.Date> date = new ObservableField<BussinessDataManager.Date>();
    public final ObservableField<String> showName = new ObservableField<String>();
    /**
     * Unlike an ObservableInt, this holds null until set, so unboxing it earlier fails.
     */
    public final ObservableField<Integer> textColor = new ObservableField<Integer>();
    public final ObservableBoolean selected = new ObservableBoolean();
}
