/*
 * Carries a shop's used account count and its account limit, and passes both between components as
 * a Parcel of two ints.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 门店账号使用数量和限定数量
 */
public class ShopAccountNumBean implements Parcelable
{
    /**
     * 占用数量
     */
    private int usedNum;
    /**
     * 限制的容量
     */
    private int limitNum;

    public int getLimitNum()
    {
        return limitNum;
    }

    public int getUsedNum()
    {
        return usedNum;
    }

    /**
     * Nothing here keeps usedNum at or below limitNum; both values are stored as given.
     */
    public void setLimitNum(int limitNum)
    {
        this.limitNum = limitNum;
    }

    public void setUsedNum(int usedNum)
    {
        this.usedNum = usedNum;
    }

    public ShopAccountNumBean()
    {
    }

    @Override
    public String toString()
    {
        return "ShopAccountNumBean{" +
                "usedNum=" + usedNum +
                ", limitNum=" + limitNum +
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
        // usedNum is written before limitNum, the same order the Parcel constructor reads them in,
        // so the two values cannot trade places.
        dest.writeInt(this.usedNum);
        dest.writeInt(this.limitNum);
    }

    protected ShopAccountNumBean(Parcel in)
    {
        this.usedNum = in.readInt();
        this.limitNum = in.readInt();
    }

    public static final Creator<ShopAccountNumBean> CREATOR = new Creator<ShopAccountNumBean>()
    {
        @Override
        public ShopAccountNumBean createFromParcel(Parcel source)
        {
            return new ShopAccountNumBean(source);
        }

        @Override
        public ShopAccountNumBean[] newArray(int size)
        {
            return new ShopAccountNumBean[size];
        }
    };
}
