/*
 * Describes the commission rule for one category of labour items. It records whether the rule is
 * configured, whether the items share one setting, the rule id, the base and appointment
 * commission, and the list of per-item rules beneath it. The item rules are nested
 * LabourItemCommissionRuleVO objects, so parcelling a category also parcels each item rule through
 * that class's own writeToParcel and CREATOR. Field order in writeToParcel and the Parcel
 * constructor must match exactly. Calls to the CREATOR callbacks, toString and writeToParcel go to
 * a PatchProxy redirect whenever one is installed.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

/**
 * 类描述：规则的项目组
 * <p/>
 */
public class LabourCategoryCommissionRuleVO implements Parcelable {


    /**
     * Found by the platform through this public static name; it also lets a parent read categories
     * back as a typed list. newArray returns an array of nulls.
     */
    public static final Creator<LabourCategoryCommissionRuleVO> CREATOR = new Creator<LabourCategoryCommissionRuleVO>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public LabourCategoryCommissionRuleVO createFromParcel(Parcel source) {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2828) ? (LabourCategoryCommissionRuleVO) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2828) : new LabourCategoryCommissionRuleVO(source);
        }

        @Override
        public LabourCategoryCommissionRuleVO[] newArray(int size) {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2829) ? (LabourCategoryCommissionRuleVO[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2829) : new LabourCategoryCommissionRuleVO[size];
        }
    };
    /**
     * Shared redirect for toString and writeToParcel; while it is null, both run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int categoryId;
    private String categoryName;
    private boolean configured;
    private boolean sameOfItems;
    private int commissionRuleId;
    private double baseCommission;
    private boolean hasAppointCommission;
    private double appointCommission;
    /**
     * The child rules of this category. The list may be null, and a null list survives a Parcel
     * round trip as null because writeTypedList records a negative count that createTypedArrayList
     * turns back into null.
     */
    private List<LabourItemCommissionRuleVO> itemRules;

    public LabourCategoryCommissionRuleVO() {
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2830)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2830);
        } else {
            // itemRules is printed through the list's own toString, which calls
            // LabourItemCommissionRuleVO.toString on each element, so the output grows with the
            // number of items.
            return "LabourCategoryCommissionRuleVO{" +
                    "categoryId=" + categoryId +
                    ", categoryName='" + categoryName + '\'' +
                    ", configured=" + configured +
                    ", sameOfItems=" + sameOfItems +
                    ", commissionRuleId=" + commissionRuleId +
                    ", baseCommission=" + baseCommission +
                    ", hasAppointCommission=" + hasAppointCommission +
                    ", appointCommission=" + appointCommission +
                    ", itemRules=" + itemRules +
                    '}';
        }
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isConfigured() {
        return configured;
    }

    public void setConfigured(boolean configured) {
        this.configured = configured;
    }

    public boolean isSameOfItems() {
        return sameOfItems;
    }

    public void setSameOfItems(boolean sameOfItems) {
        this.sameOfItems = sameOfItems;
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

    /**
     * Returns the stored list itself, so edits the caller makes to it change this object.
     */
    public List<LabourItemCommissionRuleVO> getItemRules() {
        return itemRules;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up here too.
     */
    public void setItemRules(List<LabourItemCommissionRuleVO> itemRules) {
        this.itemRules = itemRules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2831)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2831);
        } else {
            // The wire order is int, String, byte, byte, int, double, byte, double, then the item
            // list. Each of the three booleans takes one byte, 1 or 0, and the constructor must
            // read the fields in exactly this order.
            dest.writeInt(this.categoryId);
            dest.writeString(this.categoryName);
            dest.writeByte(configured ? (byte) 1 : (byte) 0);
            dest.writeByte(sameOfItems ? (byte) 1 : (byte) 0);
            dest.writeInt(this.commissionRuleId);
            dest.writeDouble(this.baseCommission);
            dest.writeByte(hasAppointCommission ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.appointCommission);
            // The list is written without per-element class names, so the reader must supply
            // LabourItemCommissionRuleVO.CREATOR. Each non-null element is written through its own
            // writeToParcel, and a null element is recorded as null and comes back as null.
            dest.writeTypedList(itemRules);
        }
    }

    /**
     * Reads the fields in writeToParcel's order. The typed list is last, so a new scalar field
     * must sit in the same position on both sides, before or after the list, or the list count is
     * read from the wrong bytes.
     */
    protected LabourCategoryCommissionRuleVO(Parcel in) {
        this.categoryId = in.readInt();
        this.categoryName = in.readString();
        this.configured = in.readByte() != 0;
        this.sameOfItems = in.readByte() != 0;
        this.commissionRuleId = in.readInt();
        this.baseCommission = in.readDouble();
        this.hasAppointCommission = in.readByte() != 0;
        this.appointCommission = in.readDouble();
        this.itemRules = in.createTypedArrayList(LabourItemCommissionRuleVO.CREATOR);
    }
}
