/*
 * Wraps one StampDetailBean so the stamp record a user tapped can be handed to the next screen.
 * The bean is written as a nested Parcelable and rebuilt with its own class loader, so
 * StampDetailBean must itself be Parcelable.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.StampDetailBean;

/**
 * 点击项目的消费记录跳转下一个界面需要用的配置信息
 */
public class ConvertStampActivityConfig implements Parcelable
{
    private StampDetailBean stampDetailBean;

    public StampDetailBean getStampDetailBean()
    {
        return stampDetailBean;
    }

    public void setStampDetailBean(StampDetailBean stampDetailBean)
    {
        this.stampDetailBean = stampDetailBean;
    }

    @Override
    public String toString()
    {
        return "ConvertStampActivityConfig{" +
                "stampDetailBean=" + stampDetailBean +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeParcelable stores the bean's class name before its fields, so a null bean is also
        // allowed and reads back as null.
        dest.writeParcelable(this.stampDetailBean, flags);
    }

    public ConvertStampActivityConfig()
    {
    }

    protected ConvertStampActivityConfig(Parcel in)
    {
        // The bean's own class loader is passed so the framework can find StampDetailBean when it
        // reads the stored class name.
        this.stampDetailBean = in.readParcelable(StampDetailBean.class.getClassLoader());
    }

    public static final Creator<ConvertStampActivityConfig> CREATOR = new Creator<ConvertStampActivityConfig>()
    {
        @Override
        public ConvertStampActivityConfig createFromParcel(Parcel source)
        {
            return new ConvertStampActivityConfig(source);
        }

        @Override
        public ConvertStampActivityConfig[] newArray(int size)
        {
            return new ConvertStampActivityConfig[size];
        }
    };
}
