/*
 * Holds one day's figures: a date string and two long amounts, the receipts and the card
 * consumption. Parcelling writes a string, then two longs, and the Parcel constructor reads them
 * in the same order. getCREATOR hands out the same CREATOR object as the public field.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BussinessDay implements Parcelable
{

    /**
     * 日期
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

    public BussinessDay()
    {
    }

    /**
     * Returns the static final CREATOR field, so every call yields the same object.
     */
    public static Creator<BussinessDay> getCREATOR()
    {
        return CREATOR;
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because no field here writes a file descriptor.
        return 0;
    }

    public String getDate() {return date;}

    public long getReceiptFee() {return receiptFee;}

    public long getCardConsum() {return cardConsum;}

    public void setDate(String date) {this.date = date;}

    public void setReceiptFee(long receiptFee) {this.receiptFee = receiptFee;}

    public void setCardConsum(long cardConsum) {this.cardConsum = cardConsum;}

    @Override
    public String toString()
    {
        return "BussinessDay{" +
                "date='" + date + '\'' +
                ", receiptFee=" + receiptFee +
                ", cardConsum=" + cardConsum +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes the string, then receiptFee, then cardConsum; the Parcel constructor reads in
        // exactly this order.
        dest.writeString(this.date);
        dest.writeLong(this.receiptFee);
        dest.writeLong(this.cardConsum);
    }

    protected BussinessDay(Parcel in)
    {
        // A null date written by writeString reads back as null.
        this.date = in.readString();
        this.receiptFee = in.readLong();
        this.cardConsum = in.readLong();
    }

    public static final Creator<BussinessDay> CREATOR = new Creator<BussinessDay>()
    {
        @Override
        public BussinessDay createFromParcel(Parcel source)
        {
            return new BussinessDay(source);
        }

        @Override
        public BussinessDay[] newArray(int size)
        {
            return new BussinessDay[size];
        }
    };
}
