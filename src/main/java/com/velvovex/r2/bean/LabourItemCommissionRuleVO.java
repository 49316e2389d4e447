/*
 * Leaf of the commission rule tree: one labour item's rule with its id, name, configured flag,
 * rule id, base commission and optional appointment commission. It is usually parcelled inside a
 * category's typed item list, which LabourCategoryCommissionRuleVO reads back through this class's
 * CREATOR, but it can also be parcelled on its own. The write and read orders are fixed and must
 * match. The CREATOR callbacks, toString and writeToParcel hand off to a PatchProxy redirect when
 * one is installed.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 类描述：项目规则
 * <p/>
 */
public class LabourItemCommissionRuleVO implements Parcelable {


    /**
     * createTypedArrayList in LabourCategoryCommissionRuleVO relies on this creator to rebuild
     * each item. newArray returns an array of nulls of the given size.
     */
    public static final Creator<LabourItemCommissionRuleVO> CREATOR = new Creator<LabourItemCommissionRuleVO>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public LabourItemCommissionRuleVO createFromParcel(Parcel source) {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2836) ? (LabourItemCommissionRuleVO) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2836) : new LabourItemCommissionRuleVO(source);
        }

        @Override
        public LabourItemCommissionRuleVO[] newArray(int size) {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2837) ? (LabourItemCommissionRuleVO[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2837) : new LabourItemCommissionRuleVO[size];
        }
    };
    /**
     * Redirect consulted by toString and writeToParcel; while it is null, both use their own
     * bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int itemId;
    private String itemName;
    private boolean configured;
    private int commissionRuleId;
    private double baseCommission;
    private boolean hasAppointCommission;
    private double appointCommission;

    public LabourItemCommissionRuleVO() {
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2838)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2838);
        } else {
            // Lists all seven fields in declaration order. A null itemName appears as 'null'
            // between the quotes.
            return "LabourItemCommissionRuleVO{" +
                    "itemId=" + itemId +
                    ", itemName='" + itemName + '\'' +
                    ", configured=" + configured +
                    ", commissionRuleId=" + commissionRuleId +
                    ", baseCommission=" + baseCommission +
                    ", hasAppointCommission=" + hasAppointCommission +
                    ", appointCommission=" + appointCommission +
                    '}';
        }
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

    public boolean isConfigured() {
        return configured;
    }

    public void setConfigured(boolean configured) {
        this.configured = configured;
    }

    public int getCommissionRuleId() {
        return commissionRuleId;
    }

    public void setCommissionRuleId(int commissionRuleId) {
        this.commissionRuleId = commissionRuleId;
    }

    public double getBaseCommission() {
        return baseCommission;
    }

    public void setBaseCommission(double baseCommission) {
        this.baseCommission = baseCommission;
    }

    public boolean isHasAppointCommission() {
        return hasAppointCommission;
    }

    public void setHasAppointCommission(boolean hasAppointCommission) {
        this.hasAppointCommission = hasAppointCommission;
    }

    public double getAppointCommission() {
        return appointCommission;
    }

    public void setAppointCommission(double appointCommission) {
        this.appointCommission = appointCommission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2839)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2839);
        } else {
            // The wire order is int, String, byte, int, double, byte, double. A parent's typed
            // list places these bytes back to back for every item, so one misordered field here
            // corrupts every item that follows in that list.
            dest.writeInt(this.itemId);
            dest.writeString(this.itemName);
            // The flag becomes a single byte: configured true writes 1, and the reader maps 1 != 0
            // back to true.
            dest.writeByte(configured ? (byte) 1 : (byte) 0);
            dest.writeInt(this.commissionRuleId);
            dest.writeDouble(this.baseCommission);
            dest.writeByte(hasAppointCommission ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.appointCommission);
        }
    }

    /**
     * Reads the fields in writeToParcel's order. A null itemName that was written comes back as
     * null from readString.
     */
    protected LabourItemCommissionRuleVO(Parcel in) {
        this.itemId = in.readInt();
        this.itemName = in.readString();
        this.configured = in.readByte() != 0;
        this.commissionRuleId = in.readInt();
        this.baseCommission = in.readDouble();
        this.hasAppointCommission = in.readByte() != 0;
        this.appointCommission = in.readDouble();
    }
}
