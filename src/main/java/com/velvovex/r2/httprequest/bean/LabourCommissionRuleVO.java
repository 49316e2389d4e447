/*
 * Holds the top level of the labour commission rules: a base and appointed commission plus a list
 * of per-category rules, each carrying its own item rules. An instance is rebuilt from a Parcel in
 * the same field order that writeToParcel uses. Unlike the category and item classes, its nested
 * list goes through writeList and readList. These record each element's class, so the reader needs
 * a class loader to find it.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 劳动提成规则vo
 */

public class LabourCommissionRuleVO implements Parcelable
{
    private boolean configured;
    private boolean sameOfCategorys;
    private int commissionRuleId;
    private double baseCommission;
    private boolean hasAppointCommission;
    private double appointCommission;
    /**
     * Each element is a LabourCategoryCommissionRuleVO. After unparcelling this is never null,
     * because the Parcel constructor creates the list before filling it.
     */
    private List<LabourCategoryCommissionRuleVO> categoryRules;

    public LabourCommissionRuleVO()
    {
    }

    public boolean isConfigured()
    {
        return configured;
    }

    public void setConfigured(boolean configured)
    {
        this.configured = configured;
    }

    public boolean isSameOfCategorys()
    {
        return sameOfCategorys;
    }

    public void setSameOfCategorys(boolean sameOfCategorys)
    {
        this.sameOfCategorys = sameOfCategorys;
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

    public List<LabourCategoryCommissionRuleVO> getCategoryRules()
    {
        return categoryRules;
    }

    public void setCategoryRules(List<LabourCategoryCommissionRuleVO> categoryRules)
    {
        this.categoryRules = categoryRules;
    }

    @Override
    public String toString()
    {
        return "LabourCommissionRuleVO{" + "configured=" + configured + ", sameOfCategorys=" + sameOfCategorys + ", commissionRuleId=" + commissionRuleId + ", baseCommission=" + baseCommission + ", hasAppointCommission=" + hasAppointCommission + ", appointCommission=" + appointCommission + ", categoryRules=" + categoryRules + '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order must match the Parcel constructor: byte, byte, int, double, byte, double, then
        // the list.
        dest.writeByte(this.configured ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sameOfCategorys ? (byte) 1 : (byte) 0);
        dest.writeInt(this.commissionRuleId);
        dest.writeDouble(this.baseCommission);
        dest.writeByte(this.hasAppointCommission ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.appointCommission);
        // writeList stores each element together with its class, and each element then writes its
        // own fields through its writeToParcel.
        dest.writeList(this.categoryRules);
    }

    protected LabourCommissionRuleVO(Parcel in)
    {
        this.configured = in.readByte() != 0;
        this.sameOfCategorys = in.readByte() != 0;
        this.commissionRuleId = in.readInt();
        this.baseCommission = in.readDouble();
        this.hasAppointCommission = in.readByte() != 0;
        this.appointCommission = in.readDouble();
        // readList fills a list it is given rather than returning one, so the list has to exist
        // first. As a result, a received object always has a non-null categoryRules.
        this.categoryRules = new ArrayList<LabourCategoryCommissionRuleVO>();
        // This class loader lets readList resolve LabourCategoryCommissionRuleVO when it meets the
        // class name recorded for each element.
        in.readList(this.categoryRules, LabourCategoryCommissionRuleVO.class.getClassLoader());
    }

    /**
     * The framework looks up this static field by name to rebuild instances and arrays of this
     * class.
     */
    public static final Creator<LabourCommissionRuleVO> CREATOR = new Creator<LabourCommissionRuleVO>()
    {
        @Override
        public LabourCommissionRuleVO createFromParcel(Parcel source)
        {
            return new LabourCommissionRuleVO(source);
        }

        @Override
        public LabourCommissionRuleVO[] newArray(int size)
        {
            return new LabourCommissionRuleVO[size];
        }
    };
}
