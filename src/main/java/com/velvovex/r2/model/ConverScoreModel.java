/*
 * Holds one bindable count of convertible scores, starting at 0; marked deprecated.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableInt;

@Deprecated
public class ConverScoreModel {
    /**
     * 当前可转换分数
     */
    public final ObservableInt canConvertScores = new ObservableInt();
}
