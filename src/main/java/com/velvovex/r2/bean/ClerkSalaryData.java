/*
 * Wraps one ClerkSalaryBean in a Parcelable so it can be passed between Android components. The
 * nested bean is written with writeParcelable and read back using the class loader of
 * ClerkSalaryBean.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.ClerkSalaryBean;

/**
 * 员工的工资bean
 */
public class ClerkSalaryData implements Parcelable
{
    public static final Parcelable.Creator<ClerkSalaryData> CREATOR = new Parcelable.Creator<ClerkSalaryData>()
    {
        @Override
        public ClerkSalaryData createFromParcel(Parcel source)
        {
            return new ClerkSalaryData(source);
        }

        @Override
        public ClerkSalaryData[] newArray(int size)
        {
            return new ClerkSalaryData[size];
        }
    };

    private ClerkSalaryBean data;

    public ClerkSalaryData()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public ClerkSalaryBean getData()
    {
        return data;
    }

    public void setData(ClerkSalaryBean data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return "ClerkSalaryData{" +
                "data=" + data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeParcelable stores the nested object's class name before its fields, so the reader
        // can find that class's CREATOR. A null data is written as null and is read back as null.
        dest.writeParcelable(this.data, flags);
    }

    protected ClerkSalaryData(Parcel in)
    {
        // Passing the class loader of ClerkSalaryBean lets the platform resolve the class name
        // that writeParcelable stored.
        this.data = in.readParcelable(ClerkSalaryBean.class.getClassLoader());
    }
}
