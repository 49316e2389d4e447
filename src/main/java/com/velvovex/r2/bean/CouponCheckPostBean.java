/*
 * Holds the request for checking coupons: a group type and the list of coupon codes to check. It
 * can be passed between Android components as a Parcelable, writing groupType and then the code
 * list.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 券核验的提交bean
 */
public class CouponCheckPostBean implements Parcelable
{
    public static final Parcelable.Creator<CouponCheckPostBean> CREATOR = new Parcelable.Creator<CouponCheckPostBean>()
    {
        @Override
        public CouponCheckPostBean createFromParcel(Parcel source)
        {
            return new CouponCheckPostBean(source);
        }

        @Override
        public CouponCheckPostBean[] newArray(int size)
        {
            return new CouponCheckPostBean[size];
        }
    };
    /**
     * groupType : 1
     * codeList : ["北京市40签字2","北京市40签字3"]
     */
    private int groupType;
    private List<String> codeList;

    public CouponCheckPostBean()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public List<String> getCodeList()
    {
        return codeList;
    }

    public int getGroupType()
    {
        return groupType;
    }

    public void setCodeList(List<String> codeList)
    {
        this.codeList = codeList;
    }

    public void setGroupType(int groupType)
    {
        this.groupType = groupType;
    }

    @Override
    public String toString()
    {
        return "CouponCheckPostBean{" +
                "groupType=" + groupType +
                ", codeList=" + codeList +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.groupType);
        // writeStringList records the list's length before the strings, and a null list is written
        // as a marker that reads back as null.
        dest.writeStringList(this.codeList);
    }

    protected CouponCheckPostBean(Parcel in)
    {
        this.groupType = in.readInt();
        // createStringArrayList always builds a new ArrayList, whatever List type was set before
        // parceling. It returns null when the written list was null.
        this.codeList = in.createStringArrayList();
    }
}
