/*
 * Holds the commission rule for a single labour item, the leaf level kept in a category rule's
 * itemRules list. It has no nested objects. writeToParcel and the Parcel constructor move seven
 * fields in one fixed order. The category class rebuilds lists of these through CREATOR.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 劳动提成规则,项目提成规则vo
 */

public class LabourItemCommissionRuleVO implements Parcelable
{
    private int itemId;
    private String itemName;
    /**
     * These values are only stored and parcelled. Nothing in this class reads them to choose
     * between the base and the appointed commission.
     */
    private boolean configured;
    private int commissionRuleId;
    private double baseCommission;
    private boolean hasAppointCommission;
    private double appointCommission;

    public LabourItemCommissionRuleVO()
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

    public boolean isConfigured()
    {
        return configured;
    }

    public void setConfigured(boolean configured)
    {
        this.configured = configured;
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

    @Override
    public String toString()
    {
        return "LabourItemCommissionRuleVO{" + "itemId=" + itemId + ", itemName='" + itemName + '\'' + ", configured=" + configured + ", commissionRuleId=" + commissionRuleId + ", baseCommission=" + baseCommission + ", hasAppointCommission=" + hasAppointCommission + ", appointCommission=" + appointCommission + '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Seven writes in the order int, string, byte, int, double, byte, double. The constructor
        // below reads the same sequence, so a field added here needs the matching read at the same
        // position.
        dest.writeInt(this.itemId);
        dest.writeString(this.itemName);
        // true is written as byte 1 and false as byte 0; reading treats any non-zero byte as true.
        dest.writeByte(this.configured ? (byte) 1 : (byte) 0);
        dest.writeInt(this.commissionRuleId);
        dest.writeDouble(this.baseCommission);
        dest.writeByte(this.hasAppointCommission ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.appointCommission);
    }

    protected LabourItemCommissionRuleVO(Parcel in)
    {
        this.itemId = in.readInt();
        // readString returns null when null was written, so a missing itemName stays null across
        // the trip.
        this.itemName = in.readString();
        this.configured = in.readByte() != 0;
        this.commissionRuleId = in.readInt();
        this.baseCommission = in.readDouble();
        this.hasAppointCommission = in.readByte() != 0;
        this.appointCommission = in.readDouble();
    }

    /**
     * createTypedArrayList in LabourCategoryCommissionRuleVO uses this field to rebuild each
     * element of itemRules.
     */
    public static final Creator<LabourItemCommissionRuleVO> CREATOR = new Creator<LabourItemCommissionRuleVO>()
    {
        @Override
        public LabourItemCommissionRuleVO createFromParcel(Parcel source)
        {
            return new LabourItemCommissionRuleVO(source);
        }

        @Override
        public LabourItemCommissionRuleVO[] newArray(int size)
        {
            return new LabourItemCommissionRuleVO[size];
        }
    };
}
