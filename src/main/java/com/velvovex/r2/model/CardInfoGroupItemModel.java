/*
 * Bindable state for one selectable row whose built-in click listener toggles the checked flag.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

public class CardInfoGroupItemModel extends BaseModel
{
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableBoolean checked = new ObservableBoolean();
    /**
     * Each click flips checked, so a second click restores the previous value; no other field
     * changes.
     */
    private View.OnClickListener clickListener = new View.OnClickListener()
    {
        @Override public void onClick(View v)
        {
            checked.set(!checked.get());
        }
    };
    public final ObservableBoolean firstItem = new ObservableBoolean();
    /**
     * Field initialisers run top to bottom, so clickListener is already assigned when it is
     * wrapped here.
     */
    public final ObservableField<View.OnClickListener> rbClickOb = new ObservableField<View.OnClickListener>(clickListener);

}
