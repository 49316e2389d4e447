/*
 * Holds one category's commission rule. It is the middle level: LabourCommissionRuleVO keeps a
 * list of these, and each one keeps its per-item rules in itemRules. Fields are filled through
 * setters or rebuilt from a Parcel. writeToParcel and the Parcel constructor must walk the fields
 * in the same order. The item list is rebuilt element by element through
 * LabourItemCommissionRuleVO.CREATOR.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 提成规则，项目大类提成规则vo
 */

public class LabourCategoryCommissionRuleVO implements Parcelable
{
    private int categoryId;
    private String categoryName;
    /**
     * These flags are only stored and parcelled; each travels as one byte.
     */
    private boolean configured;
    private boolean sameOfItems;
    private int commissionRuleId;
    private double baseCommission;//基本提成
    private boolean hasAppointCommission;
    private double appointCommission;//指定提成
    /**
     * May be null. writeTypedList writes a null list as a count of -1, and createTypedArrayList
     * turns that back into null rather than an empty list.
     */
    private List<LabourItemCommissionRuleVO> itemRules;

    public LabourCategoryCommissionRuleVO()
    {
    }

    public int getCategoryId()
    {
        return categoryId;
    }

    public void setCategoryId(int categoryId)
    {
        this.categoryId = categoryId;
    }

    public String getCategoryName()
    {
        return categoryName;
    }

    public void setCategoryName(String categoryName)
    {
        this.categoryName = categoryName;
    }

    public boolean isConfigured()
    {
        return configured;
    }

    public void setConfigured(boolean configured)
    {
        this.configured = configured;
    }

    public boolean isSameOfItems()
    {
        return sameOfItems;
    }

    public void setSameOfItems(boolean sameOfItems)
    {
        this.sameOfItems = sameOfItems;
    }

    public int getCommissionRuleId()
    {
        return commissionRuleId;
    }

    public void setCommissionRuleId(int commissionRuleId)
    {
        this.commissionRuleId = commissionRuleId;
    }

    public double getBaseCommission()
    {
        return baseCommission;
    }

    public void setBaseCommission(double baseCommission)
    {
        this.baseCommission = baseCommission;
    }

    public boolean isHasAppointCommission()
    {
        return hasAppointCommission;
    }

    public void setHasAppointCommission(boolean hasAppointCommission)
    {
        this.hasAppointCommission = hasAppointCommission;
    }

    public double getAppointCommission()
    {
        return appointCommission;
    }

    public void setAppointCommission(double appointCommission)
    {
        this.appointCommission = appointCommission;
    }

    public List<LabourItemCommissionRuleVO> getItemRules()
    {
        return itemRules;
    }

    public void setItemRules(List<LabourItemCommissionRuleVO> itemRules)
    {
        this.itemRules = itemRules;
    }

    @Override
    public String toString()
    {
        // Nested rules print through List.toString and each item rule's own toString, and a null
        // list prints as null.
        return "LabourCategoryCommissionRuleVO{" + "categoryId=" + categoryId + ", categoryName='" + categoryName + '\'' + ", configured=" + configured + ", sameOfItems=" + sameOfItems + ", commissionRuleId=" + commissionRuleId + ", baseCommission=" + baseCommission + ", hasAppointCommission=" + hasAppointCommission + ", appointCommission=" + appointCommission + ", itemRules=" + itemRules + '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Write order is a contract with the Parcel constructor: int, string, byte, byte, int,
        // double, byte, double, then the list. A Parcel holds no field names, so moving one step
        // on only one side shifts every later read onto the wrong bytes.
        dest.writeInt(this.categoryId);
        dest.writeString(this.categoryName);
        // Booleans are written as a byte: true gives 1 and false gives 0.
        dest.writeByte(configured ? (byte) 1 : (byte) 0);
        dest.writeByte(sameOfItems ? (byte) 1 : (byte) 0);
        dest.writeInt(this.commissionRuleId);
        dest.writeDouble(this.baseCommission);
        dest.writeByte(hasAppointCommission ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.appointCommission);
        dest.writeTypedList(this.itemRules);
    }

    protected LabourCategoryCommissionRuleVO(Parcel in)
    {
        this.categoryId = in.readInt();
        this.categoryName = in.readString();
        // Any non-zero byte reads back as true, so a stored 1 gives true and 0 gives false.
        this.configured = in.readByte() != 0;
        this.sameOfItems = in.readByte() != 0;
        this.commissionRuleId = in.readInt();
        this.baseCommission = in.readDouble();
        this.hasAppointCommission = in.readByte() != 0;
        this.appointCommission = in.readDouble();
        this.itemRules = in.createTypedArrayList(LabourItemCommissionRuleVO.CREATOR);
    }

    /**
     * The framework looks up this static field by name to rebuild instances; newArray lets arrays
     * of this type be created when unparcelling.
     */
    public static final Creator<LabourCategoryCommissionRuleVO> CREATOR = new Creator<LabourCategoryCommissionRuleVO>()
    {
        @Override
        public LabourCategoryCommissionRuleVO createFromParcel(Parcel source)
        {
            return new LabourCategoryCommissionRuleVO(source);
        }

        @Override
        public LabourCategoryCommissionRuleVO[] newArray(int size)
        {
            return new LabourCategoryCommissionRuleVO[size];
        }
    };
}
