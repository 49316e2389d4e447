/*
 * Wraps a single clerk detail result bean so it can be passed to a commission-setting screen as a
 * Parcelable. Callers set the bean after the no-arg constructor. writeToParcel writes it as a
 * nested Parcelable, and CREATOR rebuilds it through the Parcel constructor.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean;

public class ShopManagerComissionSettingConfig implements Parcelable
{
    private ClerkDetailResultBean clerkDetailResultBean;

    public ClerkDetailResultBean getClerkDetailResultBean()
    {
        return clerkDetailResultBean;
    }

    public void setClerkDetailResultBean(
            ClerkDetailResultBean clerkDetailResultBean)
    {
        this.clerkDetailResultBean = clerkDetailResultBean;
    }

    public ShopManagerComissionSettingConfig()
    {
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because the only field is a bean, not a file descriptor.
        return 0;
    }

    @Override
    public String toString()
    {
        return "ShopManagerComissionSettingConfig{" +
                "clerkDetailResultBean=" + clerkDetailResultBean +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // A null bean is written as a null marker and read back as null.
        dest.writeParcelable(this.clerkDetailResultBean, flags);
    }

    protected ShopManagerComissionSettingConfig(Parcel in)
    {
        // The class loader lets the nested bean's class be found when the parcel is read in the
        // receiving component.
        this.clerkDetailResultBean = in.readParcelable(
                ClerkDetailResultBean.class.getClassLoader());
    }

    /**
     * createFromParcel calls the protected Parcel constructor, and newArray only allocates an
     * array of the given size.
     */
    public static final Parcelable.Creator<ShopManagerComissionSettingConfig> CREATOR = new Parcelable.Creator<ShopManagerComissionSettingConfig>()
    {
        @Override
        public ShopManagerComissionSettingConfig createFromParcel(
                Parcel source)
        {
            return new ShopManagerComissionSettingConfig(source);
        }

        @Override
        public ShopManagerComissionSettingConfig[] newArray(int size)
        {
            return new ShopManagerComissionSettingConfig[size];
        }
    };
}
