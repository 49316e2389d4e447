/*
 * Holds one named long figure and carries it across Android component or process boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor stream name then value, and CREATOR
 * rebuilds instances from that stream, so the two orders must stay identical. writeToParcel,
 * toString and createFromParcel first ask PatchProxy whether a replacement is installed and, if
 * one is, hand the call to it instead of running their own body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ShopBussinessKeyValues implements Parcelable
{
    public ShopBussinessKeyValues()
    {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; swapping the two reads would
     * misalign the stream and yield garbage for both fields.
     */
    public ShopBussinessKeyValues(Parcel in)
    {
        name = in.readString();
        value = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
                if (PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 5243, new Class[]{Parcel.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{dest, flags}, this, changeQuickRedirect, false, 5243, new Class[]{Parcel.class, int.class}, void.class);
        } else {
            // Example: name "cash" and value 1200 are written as a string followed by a long; a
            // null name is written as a null string and read back as null.
            dest.writeString(name);
            dest.writeLong(value);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public long getValue()
    {
        return value;
    }

    public void setValue(long value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5244, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5244, new Class[0], String.class);
        }
        // Example: name "cash" and value 1200 give ShopBussinessKeyValues{name='cash',
        // value=1200}; a null name prints as name='null'.
        return "ShopBussinessKeyValues{" +
                "name='" + name + '\'' +
                ", value=" + value +
                '}';
    }
    private String name;
    private long value;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android looks up this public static field by name to unparcel the class; newArray only
     * allocates the array, with every slot null.
     */
    public static final Creator<ShopBussinessKeyValues> CREATOR = new Creator<ShopBussinessKeyValues>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public ShopBussinessKeyValues createFromParcel(Parcel in)
        {
            if (PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 5264, new Class[]{Parcel.class}, ShopBussinessKeyValues.class)) {
                return (ShopBussinessKeyValues) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 5264, new Class[]{Parcel.class}, ShopBussinessKeyValues.class);
            }
            return new ShopBussinessKeyValues(in);
        }

        @Override
        public ShopBussinessKeyValues[] newArray(int size)
        {
            return new ShopBussinessKeyValues[size];
        }
    };
}
