/*
 * Carries one clerk id to the commission tree screen, packed into a Parcel so it can travel in an
 * Intent or Bundle; writeToParcel writes the id and the Parcel constructor reads it back.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用于人员提成树界面所必需的参数
 */
public class CommissionTreeActivityConfig implements Parcelable
{
    /**
     * Defaults to 0 when never set, and that 0 is what the receiving side reads.
     */
    private int clerkId;

    public int getClerkId()
    {
        return clerkId;
    }

    public void setClerkId(int clerkId)
    {
        this.clerkId = clerkId;
    }

    @Override
    public String toString()
    {
        return "CommissionTreeActivityConfig{" +
                "clerkId=" + clerkId +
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
        dest.writeInt(this.clerkId);
    }

    public CommissionTreeActivityConfig()
    {
    }

    protected CommissionTreeActivityConfig(Parcel in)
    {
        this.clerkId = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<CommissionTreeActivityConfig> CREATOR = new Parcelable.Creator<CommissionTreeActivityConfig>()
    {
        @Override
        public CommissionTreeActivityConfig createFromParcel(Parcel source)
        {
            return new CommissionTreeActivityConfig(source);
        }

        @Override
        public CommissionTreeActivityConfig[] newArray(int size)
        {
            return new CommissionTreeActivityConfig[size];
        }
    };
}
