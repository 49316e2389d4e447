/*
 * Holds the totals for a single business day: a date string, a receipt fee and a card consumption
 * amount, the last two as longs. It can be passed between components as an Android Parcel.
 * writeToParcel and the protected Parcel constructor handle the fields in the same order: String,
 * long, long. CREATOR rebuilds instances, and getCREATOR returns that same static instance.
 * Guarded methods defer to PatchProxy whenever the static hook is set and a patch supports them.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 某一天为单位的营业流水额度的统计
 */
public class BussinessDay implements Parcelable
{
    /**
     * Null unless a patch is loaded; while it is null writeToParcel, toString and the creator
     * methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String date;
    private long receiptFee;
    private long cardConsum;

    public BussinessDay()
    {

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2547))
        {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2547);
            return;
        }
        // String, long, long, matched by the constructor below. Swapping the two long fields on
        // one side would silently exchange receipt fee and card consumption without any error.
        dest.writeString(this.date);
        dest.writeLong(this.receiptFee);
        dest.writeLong(this.cardConsum);
    }

    protected BussinessDay(Parcel in)
    {
        // Reads must mirror writeToParcel exactly; a null date comes back as null.
        this.date = in.readString();
        this.receiptFee = in.readLong();
        this.cardConsum = in.readLong();
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public long getReceiptFee()
    {
        return receiptFee;
    }

    public void setReceiptFee(long receiptFee)
    {
        this.receiptFee = receiptFee;
    }

    public long getCardConsum()
    {
        return cardConsum;
    }

    public void setCardConsum(long cardConsum)
    {
        this.cardConsum = cardConsum;
    }

    /**
     * Returns the same CREATOR object as the public field, not a new creator.
     */
    public static Parcelable.Creator<BussinessDay> getCREATOR()
    {
        return CREATOR;
    }

    @Override
    public String toString()
    {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2548))
        {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2548);
        }
        return "BussinessDay{" +
                "date='" + date + '\'' +
                ", receiptFee=" + receiptFee +
                ", cardConsum=" + cardConsum +
                '}';
    }

    public static final Parcelable.Creator<BussinessDay> CREATOR = new Creator<BussinessDay>()
    {
        // This field guards only the creator's two methods and is independent of the outer class's
        // hook.
        public static ChangeQuickRedirect changeQuickRedirect;

        public BussinessDay createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2545))
            {
                return (BussinessDay) PatchProxy.accessDispatch(new Object[]{source}, this,
                        changeQuickRedirect, false, 2545);
            }
            return new BussinessDay(source);
        }

        public BussinessDay[] newArray(int size)
        {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2546))
            {
                return (BussinessDay[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)},
                        this, changeQuickRedirect, false, 2546);
            }
            // Returns an array of exactly size slots, each null.
            return new BussinessDay[size];
        }
    };
}
