/*
 * Bindable state for one card-type row: price, name and count held as text, separate click and
 * delete listeners, a preset id and an arrow flag. Strings and listeners start null, the id starts
 * at 0 and the flag starts false.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

public class CardTypeSecondModel extends BaseModel
{
    public final ObservableField<String> price=new ObservableField<>() ;
    public final ObservableField<String> name=new ObservableField<>() ;
    public final ObservableField<String> count=new ObservableField<>() ;
    public final ObservableField<View.OnClickListener> clickOb=new ObservableField<>() ;
    public final ObservableField<View.OnClickListener> deleteOb=new ObservableField<>() ;
    public final ObservableInt presetId=new ObservableInt() ;
    public final ObservableBoolean showArrow=new ObservableBoolean() ;

}
