/*
 * Bindable row state made of a label, item text, an integer count, an attached Parcelable, and
 * flags for a "none" status and clickability. Nothing is computed here; callers fill every field.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcelable;

public class ExtraBestOwItemModel
{
    public final ObservableField<String> label=new ObservableField<>();
    public final ObservableField<String> bestOwItem=new ObservableField<>();
    public final ObservableInt count=new ObservableInt();
    public final ObservableField<Parcelable> parcelableObservableField=new ObservableField<>();
    public final ObservableBoolean showNoneStatus=new ObservableBoolean();
    public final ObservableBoolean clickable=new ObservableBoolean();
    public ExtraBestOwItemModel()
    {

    }
}
