/*
 * Carries one month's date string and its receiptFee and cardConsum totals between Android
 * components as a Parcelable. writeToParcel writes the three fields in order, and the protected
 * Parcel constructor, reached through CREATOR.createFromParcel, reads them back in the same order.
 * writeToParcel and both CREATOR methods defer to a Robust patch whenever changeQuickRedirect is
 * set and PatchProxy supports the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BussinessMonth implements Parcelable
{
    public static ChangeQuickRedirect changeQuickRedirect;

    private String date;
    private long receiptFee;
    private long cardConsum;

    public BussinessMonth()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }


    /**
     * Android finds this field by its exact name; getCREATOR returns this same instance.
     */
    public static final Creator<BussinessMonth> CREATOR = new Creator<BussinessMonth>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        
        // Without a patch, delegates to the protected constructor, so the read order there decides
        // how the parcel is decoded.
        public BussinessMonth createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2553)) {
                return (BussinessMonth) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2553);
            } else {
                return new BussinessMonth(source);
            }
        }

        
        public BussinessMonth[] newArray(int size)
        {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2554)) {
                return (BussinessMonth[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2554);
            } else {
                return new BussinessMonth[size];
            }
        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2555)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2555);
        } else {
            // The order string, long, long must match the constructor's reads; reading a long
            // where the string was written would misalign every later value.
            dest.writeString(this.date);
            dest.writeLong(this.receiptFee);
            dest.writeLong(this.cardConsum);
        }
    }

    /**
     * Reads date, receiptFee and cardConsum in the same order that writeToParcel wrote them.
     */
    protected BussinessMonth(Parcel in)
    {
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
     * Returns the same static CREATOR, for callers that reach it through a getter instead of the
     * field.
     */
    public static Creator<BussinessMonth> getCREATOR()
    {
        return CREATOR;
    }
}
