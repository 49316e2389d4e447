package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pairs a bill id, held as a long, with a pay time string and parcels them. writeToParcel writes
 * the long and then the string, and the Parcel constructor reads them in that order, so the two
 * methods must change together.
 */
public class AlterOrderTimePostBean implements Parcelable
{

    private long accountId;
    private String payTime;

    public AlterOrderTimePostBean()
    {
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because no field here writes a file descriptor.
        return 0;
    }

    public long getAccountId() {return accountId;}

    public String getPayTime() {return payTime;}

    public void setAccountId(long accountId) {this.accountId = accountId;}

    public void setPayTime(String payTime) {this.payTime = payTime;}

    @Override
    public String toString()
    {
        return "AlterOrderTimePostBean{" +
                "accountId=" + accountId +
                ", payTime='" + payTime + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // accountId is written as a long here, unlike the int bill id of the commission detail
        // class, so the two layouts cannot be read as each other.
        dest.writeLong(this.accountId);
        dest.writeString(this.payTime);
    }

    protected AlterOrderTimePostBean(Parcel in)
    {
        // Reads the long and then the string, mirroring writeToParcel.
        this.accountId = in.readLong();
        this.payTime = in.readString();
    }

    public static final Creator<AlterOrderTimePostBean> CREATOR = new Creator<AlterOrderTimePostBean>()
    {
        @Override
        public AlterOrderTimePostBean createFromParcel(Parcel source)
        {
            return new AlterOrderTimePostBean(source);
        }

        @Override
        public AlterOrderTimePostBean[] newArray(int size)
        {
            return new AlterOrderTimePostBean[size];
        }
    };
}
