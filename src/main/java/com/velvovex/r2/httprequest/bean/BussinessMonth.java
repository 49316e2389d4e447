/*
 * Holds one month's figures, with the same layout as the daily record: a date string plus receipts
 * and card consumption as longs. Parcelling writes a string and then two longs, and the Parcel
 * constructor reads them in the same order. There is no toString override, so printing an instance
 * gives the default class name and hash form.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BussinessMonth implements Parcelable
{

    /**
     * 月份
     */
    private String date;
    /**
     * 实收
     */
    private long receiptFee;
    /**
     * 已消费
     */
    private long cardConsum;

    public BussinessMonth()
    {
    }

    /**
     * Returns the static final CREATOR field, so every call yields the same object.
     */
    public static Creator<BussinessMonth> getCREATOR()
    {
        return CREATOR;
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because no field here writes a file descriptor.
        return 0;
    }

    public long getCardConsum()
    {
        return cardConsum;
    }

    public String getDate()
    {
        return date;
    }

    public long getReceiptFee()
    {
        return receiptFee;
    }

    public void setCardConsum(long cardConsum)
    {
        this.cardConsum = cardConsum;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setReceiptFee(long receiptFee)
    {
        this.receiptFee = receiptFee;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes the string, then receiptFee, then cardConsum, matching the reads in the Parcel
        // constructor.
        dest.writeString(this.date);
        dest.writeLong(this.receiptFee);
        dest.writeLong(this.cardConsum);
    }

    protected BussinessMonth(Parcel in)
    {
        // A null date written by writeString reads back as null.
        this.date = in.readString();
        this.receiptFee = in.readLong();
        this.cardConsum = in.readLong();
    }

    public static final Creator<BussinessMonth> CREATOR = new Creator<BussinessMonth>()
    {
        @Override
        public BussinessMonth createFromParcel(Parcel source)
        {
            return new BussinessMonth(source);
        }

        @Override
        public BussinessMonth[] newArray(int size)
        {
            return new BussinessMonth[size];
        }
    };
}
