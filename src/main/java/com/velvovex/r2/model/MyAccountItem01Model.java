/*
 * Extends BaseModel with an integer monthly total, a description string and three click listeners,
 * all observable so bound views update when a value or handler changes.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

public class MyAccountItem01Model extends BaseModel {
    /**
     * Reads 0 until set.
     */
    public final ObservableInt monthTotalScore=new ObservableInt();
    public final ObservableField<View.OnClickListener> convertScoreRuleClickOb = new ObservableField<>();
    public final ObservableField<String> monthScoreDesc = new ObservableField<>();
    public final ObservableField<View.OnClickListener> convertClickOb = new ObservableField<>();
    public final ObservableField<View.OnClickListener> howToGetMoreScoreClickOb = new ObservableField<>();
}
