/*
 * A Parcelable pair of observable strings, a label and its content, for one bound item row. Data
 * binding sees changes made through set on either field. writeToParcel writes label then content,
 * and the Parcel constructor sets them back in that order. Null strings round-trip as null.
 */
package com.velvovex.r2.viewconfig;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

public class CheckCouponToolItemConfig implements Parcelable
{
    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.label.get());
        dest.writeString(this.content.get());
    }

    public CheckCouponToolItemConfig()
    {
    }

    protected CheckCouponToolItemConfig(Parcel in)
    {
        // The fields are final, so restoring fills the existing observables through set instead of
        // replacing them.
        this.label.set(in.readString());
        this.content.set(in.readString());
    }

    public static final Creator<CheckCouponToolItemConfig> CREATOR = new Creator<CheckCouponToolItemConfig>()
    {
        @Override
        public CheckCouponToolItemConfig createFromParcel(Parcel source)
        {
            return new CheckCouponToolItemConfig(source);
        }

        @Override
        public CheckCouponToolItemConfig[] newArray(int size)
        {
            return new CheckCouponToolItemConfig[size];
        }
    };
}
