/*
 * Wraps a single PayStyleBean so it can travel in a Parcel. writeToParcel writes the bean as one
 * parcelable value. The Parcel constructor, reached through CREATOR, reads it back with
 * PayStyleBean's class loader. Reads must follow the same order as writes if fields are added.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.PayStyleBean;

//付款方式的数据
public class PayStyleData implements Parcelable
{
    private PayStyleBean data;

    public PayStyleData()
    {
    }

    protected PayStyleData(Parcel in)
    {
        data = in.readParcelable(PayStyleBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents()
    {
        // Zero: no special contents such as file descriptors are declared.
        return 0;
    }

    public static final Creator<PayStyleData> CREATOR = new Creator<PayStyleData>()
    {
        @Override
        public PayStyleData createFromParcel(Parcel in)
        {
            return new PayStyleData(in);
        }

        @Override
        public PayStyleData[] newArray(int size)
        {
            return new PayStyleData[size];
        }
    };

    public PayStyleBean getData()
    {
        return data;
    }

    public void setData(PayStyleBean data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return "PayStyleData{" +
                "data=" + data +
                '}';
    }
}
