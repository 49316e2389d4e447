/*
 * Carries the supported payment types and a price to an instant-pay screen. It can be built empty
 * and filled with setters, or built with both values at once. It travels as a Parcelable, with the
 * nested SupportPayTypes written first and the price second.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.SupportPayTypes;

public class InstantPayWxConfig implements Parcelable
{
    private SupportPayTypes supportPayTypes;
    /**
     * Stays 0 when the no-arg constructor is used and nothing is set.
     */
    private long price;

    public long getPrice()
    {
        return price;
    }

    public SupportPayTypes getSupportPayTypes()
    {
        return supportPayTypes;
    }

    public void setPrice(long price)
    {
        this.price = price;
    }

    public void setSupportPayTypes(SupportPayTypes supportPayTypes)
    {
        this.supportPayTypes = supportPayTypes;
    }

    @Override
    public String toString()
    {
        return "InstantPayWxConfig{" +
                "supportPayTypes=" + supportPayTypes +
                ", price=" + price +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // SupportPayTypes is nested as a Parcelable; null is allowed and reads back as null.
        dest.writeParcelable(this.supportPayTypes, flags);
        dest.writeLong(this.price);
    }

    public InstantPayWxConfig()
    {
    }

    public InstantPayWxConfig(SupportPayTypes supportPayTypes, long price)
    {
        this.supportPayTypes = supportPayTypes;
        this.price = price;
    }

    protected InstantPayWxConfig(Parcel in)
    {
        // The class loader lets the framework resolve SupportPayTypes from its stored class name
        // before the price is read.
        this.supportPayTypes = in.readParcelable(SupportPayTypes.class.getClassLoader());
        this.price = in.readLong();
    }

    public static final Parcelable.Creator<InstantPayWxConfig> CREATOR = new Parcelable.Creator<InstantPayWxConfig>()
    {
        @Override
        public InstantPayWxConfig createFromParcel(Parcel source)
        {
            return new InstantPayWxConfig(source);
        }

        @Override
        public InstantPayWxConfig[] newArray(int size)
        {
            return new InstantPayWxConfig[size];
        }
    };
}
