/*
 * Holds one item's share of a technician's commission for the owner's view and moves it between
 * Android components as a Parcel. The item fields are id, name, performance total, base rate and
 * amount, and the appointment and extra flags with the extra rate and amount. writeToParcel
 * flattens the ten fields in a fixed order, and CREATOR rebuilds an instance through the protected
 * Parcel constructor, which reads them back in that same order. writeToParcel, toString and both
 * CREATOR callbacks first ask PatchProxy whether a patch redirect is installed, and if it is, they
 * hand the call to it instead of running their own body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 类描述：老板端的技师提成构成项目的某一项
 * <p/>
 */
public class ItemCommissionVO implements Parcelable {

    /**
     * The platform finds this creator by its public static field name when unparcelling.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<ItemCommissionVO> CREATOR = new Creator<ItemCommissionVO>() {
        // Patch redirect for the two callbacks below; while it stays null, each of them takes its
        // plain local branch.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ItemCommissionVO createFromParcel(Parcel source) {
            // The final integer argument differs from method to method, so isSupport and
            // accessDispatch are asked about this callback alone. With no patch, the object is
            // read straight from source.
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2793) ? (ItemCommissionVO) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2793) : new ItemCommissionVO(source);
        }

        @Override
        public ItemCommissionVO[] newArray(int size) {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2794) ? (ItemCommissionVO[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2794) : new ItemCommissionVO[size];
        }
    };
    /**
     * Patch redirect shared by this class's toString and writeToParcel; while it is null, both run
     * their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 项目id
     */
    private int itemId;
    /**
     * 项目名称
     */
    private String itemName;
    /**
     * 技师项目构成表id
     */
    private int performanceId;
    /**
     * 项目总业绩
     * 单位分
     */
    private long performanceMoney;
    /**
     * 项目技师提成比例
     */
    private double commissionRate;
    /**
     * 技师项目总提成
     */
    private long commissionMoney;
    /**
     * 此项目是否有指定提成，1有0没有
     */
    private boolean hasAppointCommission;
    /**
     * 此项目是否有额外提成，1有0没有
     */
    private boolean hasExtraCommission;
    /**
     * 额外提成比例
     */
    private double extraCommissionRate;
    /**
     * 额外提成金额
     * 单位分
     */
    private long extraCommissionMoney;

    public ItemCommissionVO() {
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getPerformanceId() {
        return performanceId;
    }

    public void setPerformanceId(int performanceId) {
        this.performanceId = performanceId;
    }

    public long getPerformanceMoney() {
        return performanceMoney;
    }

    public void setPerformanceMoney(long performanceMoney) {
        this.performanceMoney = performanceMoney;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public long getCommissionMoney() {
        return commissionMoney;
    }

    public void setCommissionMoney(long commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2795)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2795);
        } else {
            // Fields appear in declaration order. A null itemName prints as 'null' inside the
            // quotes, and the money fields print as raw longs with no unit conversion.
            return "ItemCommissionVO{" +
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

    public boolean isHasAppointCommission() {
        return hasAppointCommission;
    }

    public void setHasAppointCommission(boolean hasAppointCommission) {
        this.hasAppointCommission = hasAppointCommission;
    }

    public boolean isHasExtraCommission() {
        return hasExtraCommission;
    }

    public void setHasExtraCommission(boolean hasExtraCommission) {
        this.hasExtraCommission = hasExtraCommission;
    }

    public double getExtraCommissionRate() {
        return extraCommissionRate;
    }

    public void setExtraCommissionRate(double extraCommissionRate) {
        this.extraCommissionRate = extraCommissionRate;
    }

    public long getExtraCommissionMoney() {
        return extraCommissionMoney;
    }

    public void setExtraCommissionMoney(long extraCommissionMoney) {
        this.extraCommissionMoney = extraCommissionMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If a patch accepts the call, nothing is written here and the patch alone decides what
        // goes into dest.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2796)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2796);
        } else {
            // The order of these ten writes is the wire format. The Parcel constructor reads int,
            // String, int, long, double, long, byte, byte, double, long in exactly this sequence.
            // Adding, removing or moving a field means changing both places together, or every
            // later field is read from the wrong bytes.
            dest.writeInt(this.itemId);
            dest.writeString(this.itemName);
            dest.writeInt(this.performanceId);
            dest.writeLong(this.performanceMoney);
            dest.writeDouble(this.commissionRate);
            dest.writeLong(this.commissionMoney);
            // Each boolean travels as one byte, 1 for true and 0 for false. For example,
            // hasAppointCommission true writes 1, and the reader turns 1 != 0 back into true; any
            // non-zero byte would also read as true.
            dest.writeByte(hasAppointCommission ? (byte) 1 : (byte) 0);
            dest.writeByte(hasExtraCommission ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.extraCommissionRate);
            dest.writeLong(this.extraCommissionMoney);
        }
    }

    /**
     * In the shown code this runs only through CREATOR.createFromParcel, and it consumes the
     * fields in writeToParcel's order. readString gives back null when a null itemName was
     * written, so the name can still be null after the round trip.
     */
    protected ItemCommissionVO(Parcel in) {
        this.itemId = in.readInt();
        this.itemName = in.readString();
        this.performanceId = in.readInt();
        this.performanceMoney = in.readLong();
        this.commissionRate = in.readDouble();
        this.commissionMoney = in.readLong();
        this.hasAppointCommission = in.readByte() != 0;
        this.hasExtraCommission = in.readByte() != 0;
        this.extraCommissionRate = in.readDouble();
        this.extraCommissionMoney = in.readLong();
    }
}
