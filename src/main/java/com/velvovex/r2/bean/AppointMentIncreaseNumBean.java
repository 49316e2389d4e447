/*
 * Holds the number of appointments booked on one date and can be passed between components as an
 * Android Parcel. writeToParcel writes the date string and then the int count. The protected
 * Parcel constructor reads them back in that order, and CREATOR uses the constructor to rebuild
 * instances and to allocate arrays. Before running its own code, each guarded method offers the
 * call to PatchProxy whenever the static changeQuickRedirect hook is set and reports support.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 某日的预约数
 */
public class AppointMentIncreaseNumBean implements Parcelable
{
    /**
     * Remains null unless a patch is loaded; while null every guarded method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String date; //预约时间所在的日期
    /**
     * An int count. After unparceling it is 0 if it was never set, which cannot be told apart from
     * a day with no bookings.
     */
    private int bookNum; //预约数
    public AppointMentIncreaseNumBean()
    {

    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public int getBookNum()
    {
        return bookNum;
    }

    public void setBookNum(int bookNum)
    {
        this.bookNum = bookNum;
    }

    @Override
    public String toString()
    {
        // A supported patch returns its own string here, and the format below is then not used.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2528))
        {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2528);
        }
        return "AppointMentIncreaseNumBean{" +
                "date='" + date + '\'' +
                ", bookNum=" + bookNum +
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
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2529))
        {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2529);
            return;
        }
        // A String followed by an int, matched in the same order by the Parcel constructor. A null
        // date is written and read back as null.
        dest.writeString(this.date);
        dest.writeInt(this.bookNum);
    }

    protected AppointMentIncreaseNumBean(Parcel in)
    {
        this.date = in.readString();
        this.bookNum = in.readInt();
    }

    public static final Parcelable.Creator<AppointMentIncreaseNumBean> CREATOR = new
            Parcelable.Creator<AppointMentIncreaseNumBean>()
            {
                // This hook field is separate from the outer class's and guards only
                // createFromParcel and newArray.
                public static ChangeQuickRedirect changeQuickRedirect;

                public AppointMentIncreaseNumBean createFromParcel(Parcel source)
                {
                    if (changeQuickRedirect != null
                            && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2526))
                    {
                        return (AppointMentIncreaseNumBean) PatchProxy.accessDispatch(new Object[]{source}, this,
                                changeQuickRedirect, false, 2526);
                    }
                    return new AppointMentIncreaseNumBean(source);
                }

                public AppointMentIncreaseNumBean[] newArray(int size)
                {
                    if (changeQuickRedirect != null
                            && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2527))
                    {
                        return (AppointMentIncreaseNumBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)},
                                this, changeQuickRedirect, false, 2527);
                    }
                    // Returns an array of exactly size slots, each null.
                    return new AppointMentIncreaseNumBean[size];
                }
            };
}
