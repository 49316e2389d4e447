/*
 * A Parcelable wrapper around a single boolean, resignedClerk. It is written as one byte, 1 for
 * true and 0 for false. The reader treats any non-zero byte as true. A new instance starts as
 * false.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

public class ClerkPerformanceConfig implements Parcelable
{
    private boolean resignedClerk;

    public boolean isResignedClerk()
    {
        return resignedClerk;
    }

    public void setResignedClerk(boolean resignedClerk)
    {
        this.resignedClerk = resignedClerk;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // There is only one field, so the parcel is a single byte.
        dest.writeByte((byte) (this.resignedClerk ? 1 : 0));
    }

    public ClerkPerformanceConfig()
    {
    }

    protected ClerkPerformanceConfig(Parcel in)
    {
        this.resignedClerk = in.readByte() != 0;
    }

    public static final Creator<ClerkPerformanceConfig> CREATOR = new Creator<ClerkPerformanceConfig>()
    {
        @Override
        public ClerkPerformanceConfig createFromParcel(Parcel source)
        {
            return new ClerkPerformanceConfig(source);
        }

        @Override
        public ClerkPerformanceConfig[] newArray(int size)
        {
            return new ClerkPerformanceConfig[size];
        }
    };
}
