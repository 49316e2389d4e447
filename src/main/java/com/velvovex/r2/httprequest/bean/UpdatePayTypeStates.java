/*
 * Pairs a payment type code with an open flag and parcels them as an int followed by one byte.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdatePayTypeStates implements Parcelable
{
    private int payType;
    /**
     * Held as a boolean, so the closed and open states in its note become false and true, and the
     * Parcel byte is 0 or 1.
     */
    private boolean open; //0关闭 1打开

    public UpdatePayTypeStates()
    {
    }

    public int getPayType()
    {
        return payType;
    }

    public boolean isOpen()
    {
        return open;
    }

    public void setOpen(boolean open)
    {
        this.open = open;
    }

    public void setPayType(int payType)
    {
        this.payType = payType;
    }

    @Override
    public String toString()
    {
        // Lists open before payType, unlike the Parcel layout, which writes payType first; only
        // the write and read order matters for parceling.
        return "UpdatePayTypeStates{" +
                "open=" + open +
                ", payType=" + payType +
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
        dest.writeInt(this.payType);
        dest.writeByte((byte) (this.open ? 1 : 0));
    }

    protected UpdatePayTypeStates(Parcel in)
    {
        this.payType = in.readInt();
        // Any nonzero byte reads back as true, so only 0 gives false.
        this.open = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UpdatePayTypeStates> CREATOR = new Parcelable.Creator<UpdatePayTypeStates>()
    {
        public UpdatePayTypeStates createFromParcel(Parcel source)
        {
            return new UpdatePayTypeStates(source);
        }

        public UpdatePayTypeStates[] newArray(int size)
        {
            return new UpdatePayTypeStates[size];
        }
    };
}
