/*
 * Carries one clerk detail bean as a Parcelable to a recharge commission setting screen.
 * writeToParcel flattens the bean through its own Parcelable code, and the Parcel constructor,
 * reached via CREATOR, reads it back. A null bean stays null across the trip.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean;

public class RechargeComissionSettingConfig implements Parcelable
{
    private ClerkDetailResultBean clerkDetailResultBean;

    /**
     * Leaves the bean null until setClerkDetailResultBean is called.
     */
    public RechargeComissionSettingConfig()
    {

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public ClerkDetailResultBean getClerkDetailResultBean()
    {
        return clerkDetailResultBean;
    }

    public void setClerkDetailResultBean(ClerkDetailResultBean clerkDetailResultBean)
    {
        this.clerkDetailResultBean = clerkDetailResultBean;
    }

    @Override
    public String toString()
    {
        return "RechargeComissionSettingConfig{" +
                "clerkDetailResultBean=" + clerkDetailResultBean +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(this.clerkDetailResultBean, flags);
    }

    protected RechargeComissionSettingConfig(Parcel in)
    {
        // The bean class's loader lets readParcelable resolve ClerkDetailResultBean when
        // unmarshalling.
        this.clerkDetailResultBean = in.readParcelable(ClerkDetailResultBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<RechargeComissionSettingConfig> CREATOR = new Parcelable.Creator<RechargeComissionSettingConfig>()
    {
        @Override
        public RechargeComissionSettingConfig createFromParcel(Parcel source)
        {
            return new RechargeComissionSettingConfig(source);
        }

        @Override
        public RechargeComissionSettingConfig[] newArray(int size)
        {
            return new RechargeComissionSettingConfig[size];
        }
    };
}
