/*
 * Holds one item's performance and commission figures (two ids, a name, three long amounts, two
 * double rates and two flags) and carries them across Android Parcels. writeToParcel emits the ten
 * fields in a fixed order. The Parcel constructor reads them back in that same order, and CREATOR
 * calls that constructor, so the two sequences must stay aligned field for field. Every guarded
 * method first checks the shared static changeQuickRedirect. When it is non-null and
 * PatchProxy.isSupport accepts the call, the value from PatchProxy.accessDispatch replaces the
 * method's own body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PerformanceCommissionVO implements Parcelable
{
    /**
     * The Parcelable machinery uses this to rebuild instances. createFromParcel delegates to the
     * protected Parcel constructor, and newArray returns an array of the requested size whose
     * slots start as null.
     */
    public static final Creator<PerformanceCommissionVO> CREATOR = new Creator<PerformanceCommissionVO>()
    {
        @Override
        public PerformanceCommissionVO createFromParcel(Parcel source)
        {
            // The argument is packed into an Object array. If a redirect is installed and accepts
            // the call, the dispatched object is cast and returned, and the parcel is never read
            // here.
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2993)) {
                return (PerformanceCommissionVO) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2993);
            } else {
                return new PerformanceCommissionVO(source);
            }
        }

        @Override
        public PerformanceCommissionVO[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2994)) {
                return (PerformanceCommissionVO[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2994);
            } else {
                return new PerformanceCommissionVO[size];
            }
        }
    };
    /**
     * This field is public and static, so one assignment affects every guarded method of this
     * class. While it is null, each guarded method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int itemId;
    private String itemName;
    private int performanceId;
    private long performanceMoney;
    private double commissionRate;
    private long commissionMoney;
    private boolean hasAppointCommission;
    private boolean hasExtraCommission;
    private double extraCommissionRate;
    private long extraCommissionMoney;

    @Override
    public String toString()
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2995)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2995);
        } else {
            // itemName is wrapped in single quotes, so a null name prints as itemName='null'.
            // Numbers use Java's default formatting, so a commissionRate of 0.05 prints as
            // commissionRate=0.05.
            return "PerformanceCommissionVO{" +
                    "itemId=" + itemId +
                    ", itemName='" + itemName + '\'' +
                    ", performanceId=" + performanceId +
                    ", performanceMoney=" + performanceMoney +
                    ", commissionRate=" + commissionRate +
                    ", commissionMoney=" + commissionMoney +
                    ", hasAppointCommission=" + hasAppointCommission +
                    ", hasExtraCommission=" + hasExtraCommission +
                    ", extraCommissionRate=" + extraCommissionRate +
                    ", extraCommissionMoney=" + extraCommissionMoney +
                    '}';
        }
    }

    public PerformanceCommissionVO()
    {

    }

    public int getItemId()
    {
        return itemId;
    }

    public void setItemId(int itemId)
    {
        this.itemId = itemId;
    }

    public String getItemName()
    {
        return itemName;
    }

    public void setItemName(String itemName)
    {
        this.itemName = itemName;
    }

    public int getPerformanceId()
    {
        return performanceId;
    }

    public void setPerformanceId(int performanceId)
    {
        this.performanceId = performanceId;
    }

    public long getPerformanceMoney()
    {
        return performanceMoney;
    }

    public void setPerformanceMoney(long performanceMoney)
    {
        this.performanceMoney = performanceMoney;
    }

    public double getCommissionRate()
    {
        return commissionRate;
    }

    public void setCommissionRate(double commissionRate)
    {
        this.commissionRate = commissionRate;
    }

    public long getCommissionMoney()
    {
        return commissionMoney;
    }

    public void setCommissionMoney(long commissionMoney)
    {
        this.commissionMoney = commissionMoney;
    }

    public boolean isHasAppointCommission()
    {
        return hasAppointCommission;
    }

    public void setHasAppointCommission(boolean hasAppointCommission)
    {
        this.hasAppointCommission = hasAppointCommission;
    }

    public boolean isHasExtraCommission()
    {
        return hasExtraCommission;
    }

    public void setHasExtraCommission(boolean hasExtraCommission)
    {
        this.hasExtraCommission = hasExtraCommission;
    }

    public double getExtraCommissionRate()
    {
        return extraCommissionRate;
    }

    public void setExtraCommissionRate(double extraCommissionRate)
    {
        this.extraCommissionRate = extraCommissionRate;
    }

    public long getExtraCommissionMoney()
    {
        return extraCommissionMoney;
    }

    public void setExtraCommissionMoney(long extraCommissionMoney)
    {
        this.extraCommissionMoney = extraCommissionMoney;
    }

    @Override
    public int describeContents()
    {
        // Zero declares that the flattened form contains no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2996)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2996);
        } else {
            // This sequence is the wire format: int, String, int, long, double, long, byte, byte,
            // double, long. The Parcel constructor must read the same types in the same order, or
            // every later field is misread.
            dest.writeInt(this.itemId);
            dest.writeString(this.itemName);
            dest.writeInt(this.performanceId);
            dest.writeLong(this.performanceMoney);
            dest.writeDouble(this.commissionRate);
            dest.writeLong(this.commissionMoney);
            // Each boolean is stored as one byte, 1 for true and 0 for false.
            dest.writeByte(this.hasAppointCommission ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasExtraCommission ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.extraCommissionRate);
            dest.writeLong(this.extraCommissionMoney);
        }
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. A new field must be added at
     * the same position in both places.
     */
    protected PerformanceCommissionVO(Parcel in)
    {
        this.itemId = in.readInt();
        this.itemName = in.readString();
        this.performanceId = in.readInt();
        this.performanceMoney = in.readLong();
        this.commissionRate = in.readDouble();
        this.commissionMoney = in.readLong();
        // Any non-zero byte decodes as true, so the 1/0 written above round-trips: true becomes 1
        // and comes back as true.
        this.hasAppointCommission = in.readByte() != 0;
        this.hasExtraCommission = in.readByte() != 0;
        this.extraCommissionRate = in.readDouble();
        this.extraCommissionMoney = in.readLong();
    }

}
