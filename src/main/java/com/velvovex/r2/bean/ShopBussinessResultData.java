/*
 * Wraps a single ShopBussinessResultBean in the data field and makes the wrapper Parcelable.
 * writeToParcel hands the bean to Parcel.writeParcelable, and the Parcel constructor reads it back
 * with the bean class's loader, so the bean's own CREATOR does the field-by-field work. toString
 * first defers to PatchProxy when a replacement is installed.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ShopBussinessResultData implements Parcelable
{
    public ShopBussinessResultData()
    {
    }

    public ShopBussinessResultData(Parcel in)
    {
        // readParcelable needs a class loader that can find ShopBussinessResultBean by name; a
        // data that was null when written comes back as null.
        data = in.readParcelable(ShopBussinessResultBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeParcelable records the bean's class name ahead of its fields, which lets
        // readParcelable pick the matching CREATOR.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public ShopBussinessResultBean getData()
    {
        return data;
    }

    public void setData(ShopBussinessResultBean data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5390, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5390, new Class[0], String.class);
        }
        // A null data prints as ShopBussinessResultData{data=null}; otherwise the bean's own
        // toString output is embedded.
        return "ShopBussinessResultData{" +
                "data=" + data +
                '}';
    }

    private ShopBussinessResultBean data;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates the array,
     * with every slot null.
     */
    public static final Creator<ShopBussinessResultData> CREATOR = new Creator<ShopBussinessResultData>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public ShopBussinessResultData createFromParcel(Parcel in)
        {
            if (PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 5222, new Class[]{Parcel.class}, ShopBussinessResultData.class)) {
                return (ShopBussinessResultData) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 5222, new Class[]{Parcel.class}, ShopBussinessResultData.class);
            }
            return new ShopBussinessResultData(in);
        }

        @Override
        public ShopBussinessResultData[] newArray(int size)
        {
            return new ShopBussinessResultData[size];
        }
    };
}
