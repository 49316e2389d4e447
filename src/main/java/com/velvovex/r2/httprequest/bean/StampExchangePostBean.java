/*
 * Carries a member id, a quantity and a list of ExchangeItemParam entries, parceled as two ints
 * followed by a typed list that is rebuilt through ExchangeItemParam.CREATOR. The setter stores
 * the caller's list reference as is, so later changes to that list show through the getter.
 * quantity is not derived from the items here; callers set it separately.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.velvovex.r2.bean.ExchangeItemParam;

public class StampExchangePostBean implements Parcelable
{
    private int memberId;      //会员id
    private int quantity;  //使用集点
    private List<ExchangeItemParam> exchangeItems;

    public StampExchangePostBean()
    {
    }

    public List<ExchangeItemParam> getExchangeItems()
    {
        return exchangeItems;
    }

    public int getMemberId()
    {
        return memberId;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public void setExchangeItems(List<ExchangeItemParam> exchangeItems)
    {
        this.exchangeItems = exchangeItems;
    }

    public void setMemberId(int memberId)
    {
        this.memberId = memberId;
    }

    public void setQuantity(int quantity)
    {
        this.quantity = quantity;
    }

    @Override
    public String toString()
    {
        return "StampExchangePostBean{" +
                "memberId=" + memberId +
                ", quantity=" + quantity +
                ", exchangeItems=" + exchangeItems +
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
        dest.writeInt(this.memberId);
        dest.writeInt(this.quantity);
        // A null exchangeItems is written as a -1 count and reads back as null; an empty list
        // reads back as an empty ArrayList.
        dest.writeTypedList(this.exchangeItems);
    }

    protected StampExchangePostBean(Parcel in)
    {
        this.memberId = in.readInt();
        this.quantity = in.readInt();
        // Must stay third, after both ints, to match the write order above.
        this.exchangeItems = in.createTypedArrayList(ExchangeItemParam.CREATOR);
    }

    public static final Parcelable.Creator<StampExchangePostBean> CREATOR = new Parcelable.Creator<StampExchangePostBean>()
    {
        public StampExchangePostBean createFromParcel(Parcel source)
        {
            return new StampExchangePostBean(source);
        }

        public StampExchangePostBean[] newArray(int size)
        {
            return new StampExchangePostBean[size];
        }
    };
}
