/*
 * Wraps one HeadConsumeHistoryModel in an observable so bound views track it.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

public class MyAccountScoreModel {
    public final ObservableField<HeadConsumeHistoryModel> headModel = new ObservableField<>();
}
