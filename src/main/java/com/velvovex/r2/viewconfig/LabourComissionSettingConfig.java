/*
 * Carries one clerk detail bean between screens as a Parcelable, so it can go into an Intent or
 * Bundle. The bean is the whole payload: writeToParcel flattens it with the bean's own Parcelable
 * code, and the Parcel constructor, reached through CREATOR, rebuilds it in the same slot.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean;

public class LabourComissionSettingConfig implements Parcelable
{
    private ClerkDetailResultBean clerkDetailResultBean;

    public LabourComissionSettingConfig()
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
        return "LabourComissionSettingConfig{" +
                "clerkDetailResultBean=" + clerkDetailResultBean +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // A null bean is written as a null marker and comes back as null after the round trip.
        dest.writeParcelable(this.clerkDetailResultBean, flags);
    }

    protected LabourComissionSettingConfig(Parcel in)
    {
        // Passes the bean class's loader so readParcelable can resolve ClerkDetailResultBean when
        // unmarshalling.
        this.clerkDetailResultBean = in.readParcelable(ClerkDetailResultBean.class.getClassLoader());
    }

    /**
     * Android finds this public static field by its name to rebuild instances; newArray only
     * allocates, with every slot null.
     */
    public static final Parcelable.Creator<LabourComissionSettingConfig> CREATOR = new Parcelable.Creator<LabourComissionSettingConfig>()
    {
        @Override
        public LabourComissionSettingConfig createFromParcel(Parcel source)
        {
            return new LabourComissionSettingConfig(source);
        }

        @Override
        public LabourComissionSettingConfig[] newArray(int size)
        {
            return new LabourComissionSettingConfig[size];
        }
    };
}
