/*
 * A Parcelable data-binding model for an alert dialog, holding the message, the button text, a
 * cancelable flag and an extra Parcelable payload. The no-arg constructor makes a dialog
 * cancelable by default. writeToParcel and the Parcel constructor handle the four fields in the
 * same order, so the two must always be changed together.
 */
package com.velvovex.r2.viewconfig;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

public class AlertDialogConfigBean implements Parcelable
{
    public final ObservableField<String> message = new ObservableField<>();

    public final ObservableField<String> btn = new ObservableField<>();

    public final ObservableBoolean cancelable = new ObservableBoolean();

    public final ObservableField<Parcelable> parcelable = new ObservableField<>();

    /**
     * Only this constructor sets the default of true. The Parcel constructor takes the flag from
     * the parcel.
     */
    public AlertDialogConfigBean()
    {
        cancelable.set(true);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(message.get());
        dest.writeString(btn.get());
        // The boolean is written as an int of 1 or 0. On reading, only the value 1 is taken as
        // true.
        dest.writeInt((cancelable.get() ? 1 : 0));
        // A null payload is written as a null marker and comes back as null.
        dest.writeParcelable(parcelable.get(), 0);
    }

    protected AlertDialogConfigBean(Parcel in)
    {
        this.message.set(in.readString());
        this.btn.set(in.readString());
        this.cancelable.set(in.readInt() == 1);
        // The payload's class is loaded with this bean's class loader, so its type must be
        // reachable from that loader.
        this.parcelable.set(in.readParcelable(getClass().getClassLoader()));
    }

    public static final Creator<AlertDialogConfigBean> CREATOR = new Creator<AlertDialogConfigBean>()
    {
        @Override
        public AlertDialogConfigBean createFromParcel(Parcel source)
        {
            return new AlertDialogConfigBean(source);
        }

        @Override
        public AlertDialogConfigBean[] newArray(int size)
        {
            return new AlertDialogConfigBean[size];
        }
    };
}
