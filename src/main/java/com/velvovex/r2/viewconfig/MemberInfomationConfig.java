/*
 * Passes a member id and a read-only flag through a Parcel to a member information screen. Both
 * fields are primitives, so a fresh instance means id 0 and not read-only until the setters run.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberInfomationConfig implements Parcelable
{
    private int memberId;
    private boolean readOnly;

    public MemberInfomationConfig()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public int getMemberId()
    {
        return memberId;
    }

    public boolean isReadOnly()
    {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = readOnly;
    }

    public void setMemberId(int memberId)
    {
        this.memberId = memberId;
    }

    @Override
    public String toString()
    {
        return "MemberInfomationConfig{" +
                "memberId=" + memberId +
                ", readOnly=" + readOnly +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.memberId);
        // The flag goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.readOnly ? (byte) 1 : (byte) 0);
    }

    protected MemberInfomationConfig(Parcel in)
    {
        this.memberId = in.readInt();
        // Any nonzero byte reads as true. For example, memberId 42 with readOnly true writes int
        // 42 and then byte 1; reading gives 42 and 1 != 0, which is true.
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
