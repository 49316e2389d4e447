/*
 * Tells a bill search screen which mode to run in, and carries an optional Parcelable of any type
 * for that mode. The scene is a string key that starts as NORMAL, and it travels with extraInfo
 * through a Parcel.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

public class PaybillSearchActivityConfig implements Parcelable
{
    public static String BINDMEMBER = "bindmember";
    /**
     * Not final, so reassigning NORMAL changes the scene that later new instances start with.
     */
    public static String NORMAL = "normal";
    public static String GETMEMBERINFO = "getmemberinfo";
    /**
     * Each new instance copies NORMAL's current value. The Parcel constructor then overwrites it
     * with the sent value, which may be null.
     */
    private String scene = NORMAL;
    private Parcelable extraInfo;

    public PaybillSearchActivityConfig()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public Parcelable getExtraInfo()
    {
        return extraInfo;
    }

    public String getScene()
    {
        return scene;
    }

    public void setExtraInfo(Parcelable extraInfo)
    {
        this.extraInfo = extraInfo;
    }

    public void setScene(String scene)
    {
        this.scene = scene;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.scene);
        dest.writeParcelable(this.extraInfo, flags);
    }

    protected PaybillSearchActivityConfig(Parcel in)
    {
        this.scene = in.readString();
        // Uses this config class's loader to resolve extraInfo's concrete class, so the extra's
        // type must be loadable by that loader. A null extra comes back as null.
        this.extraInfo = in.readParcelable(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<PaybillSearchActivityConfig> CREATOR = new Parcelable.Creator<PaybillSearchActivityConfig>()
    {
        @Override
        public PaybillSearchActivityConfig createFromParcel(Parcel source)
        {
            return new PaybillSearchActivityConfig(source);
        }

        @Override
        public PaybillSearchActivityConfig[] newArray(int size)
        {
            return new PaybillSearchActivityConfig[size];
        }
    };
}
