/*
 * Bindable state for a card-list row: a name, a click listener supplied by the owner, and a flag
 * controlling a create button.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

public class CardListCreateCardItemModel extends BaseModel
{
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<View.OnClickListener> itemClick =new ObservableField<>();
    public final ObservableBoolean showCreateBtn = new ObservableBoolean();
}
