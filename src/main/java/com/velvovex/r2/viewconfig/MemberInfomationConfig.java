package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable options for the member information screen.
 */
public class MemberInfomationConfig implements Parcelable
{
    private int vipDetailInfo;
    private boolean readOnly;

    public MemberInfomationConfig()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public int getVipDetailInfo()
    {
        return vipDetailInfo;
    }

    public boolean isReadOnly()
    {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = readOnly;
    }

    public void setVipDetailInfo(int vipDetailInfo)
    {
        this.vipDetailInfo = vipDetailInfo;
    }

    @Override
    public String toString()
    {
        return "MemberInfomationConfig{" +
                "vipDetailInfo=" + vipDetailInfo +
                ", readOnly=" + readOnly +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.vipDetailInfo);
        // Parcel has no boolean writer here, so the flag goes as one byte, 1 or 0.
        dest.writeByte(this.readOnly ? (byte) 1 : (byte) 0);
    }

    /**
     * Field order must match writeToParcel: int first, then the flag byte.
     */
    protected MemberInfomationConfig(Parcel in)
    {
        this.vipDetailInfo = in.readInt();
        // Any non-zero byte reads as true.
        this.readOnly = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MemberInfomationConfig> CREATOR = new Parcelable.Creator<MemberInfomationConfig>()
    {
        @Override
        public MemberInfomationConfig createFromParcel(Parcel source)
        {
            return new MemberInfomationConfig(source);
        }

        @Override
        public MemberInfomationConfig[] newArray(int size)
        {
            return new MemberInfomationConfig[size];
        }
    };
}
