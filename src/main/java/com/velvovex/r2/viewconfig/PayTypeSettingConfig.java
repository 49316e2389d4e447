/*
 * Holds bindable state for a payment-type setting view. It has two option rows, each with a
 * function label, a tip and an on/off state, plus a supported type id, an entry code and a
 * visibility switch. The fields are final data-binding observables, so bound views update when
 * set() is called. Only their current values go into a Parcel, and the Parcel constructor sets a
 * new instance's observables from them in write order.
 */
package com.velvovex.r2.viewconfig;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

public class PayTypeSettingConfig implements Parcelable
{
    /**
     * Final so a binding stays attached to the same observable; callers change the value with set
     * instead of replacing the field.
     */
    public final ObservableField<String> firstFunc = new ObservableField<>();
    public final ObservableField<String> firstTip = new ObservableField<>();
    public final ObservableBoolean firstStates = new ObservableBoolean();
    public final ObservableField<String> secondFunc = new ObservableField<>();
    public final ObservableField<String> secondTip = new ObservableField<>();
    public final ObservableBoolean secondStates = new ObservableBoolean();
    public final ObservableInt supportTypeId = new ObservableInt();
    public final ObservableField<String> entryCode = new ObservableField<>();

    public PayTypeSettingConfig()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.firstFunc.get());
        dest.writeString(this.firstTip.get());
        // Booleans are written as ints, 1 for true and 0 for false, to match the == 1 test on
        // read.
        dest.writeInt(this.firstStates.get() ? 1 : 0);
        dest.writeString(this.secondFunc.get());
        dest.writeString(this.secondTip.get());
        dest.writeInt(this.secondStates.get() ? 1 : 0);
        dest.writeInt(this.supportTypeId.get());
        dest.writeString(this.entryCode.get());
    }

    protected PayTypeSettingConfig(Parcel in)
    {
        this.firstFunc.set(in.readString());
        this.firstTip.set(in.readString());
        // Only exactly 1 reads as true; any other int, such as 2, reads as false.
        this.firstStates.set((in.readInt() == 1));
        this.secondFunc.set(in.readString());
        this.secondTip.set(in.readString());
        this.secondStates.set((in.readInt() == 1));
        this.supportTypeId.set(in.readInt());
        this.entryCode.set(in.readString());
    }

    public static final Creator<PayTypeSettingConfig> CREATOR = new Creator<PayTypeSettingConfig>()
    {
        @Override
        public PayTypeSettingConfig createFromParcel(Parcel source)
        {
            return new PayTypeSettingConfig(source);
        }

        @Override
        public PayTypeSettingConfig[] newArray(int size)
        {
            return new PayTypeSettingConfig[size];
        }
    };
    /**
     * Starts true and is never written to or read from the Parcel, so a copy rebuilt from a Parcel
     * shows true whatever the sender held. It is declared after CREATOR but still set before any
     * constructor body runs, because instance field initialisers run ahead of it.
     */
    public final ObservableBoolean showSpecficPayType = new ObservableBoolean(true);
}
