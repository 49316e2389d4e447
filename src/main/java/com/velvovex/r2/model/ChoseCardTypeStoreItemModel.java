/*
 * Bindable state for one card-type row: cardName, charge, bestOw and discount as text, click and
 * delete listeners set by the owner, a preset id and an arrow flag. Strings and listeners start
 * null, presetId starts at 0 and showArrow starts false.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

public class ChoseCardTypeStoreItemModel extends BaseModel
{
    public final ObservableField<String> cardName = new ObservableField<>();
    public final ObservableField<String> charge = new ObservableField<>();
    public final ObservableField<String> bestOw = new ObservableField<>();
    public final ObservableField<String> discount = new ObservableField<>();
    public final ObservableField<View.OnClickListener> deleteOb = new ObservableField<>();
    public final ObservableField<View.OnClickListener> clickOb = new ObservableField<>();
    public final ObservableInt presetId=new ObservableInt();
    public final ObservableBoolean showArrow=new ObservableBoolean();

}
