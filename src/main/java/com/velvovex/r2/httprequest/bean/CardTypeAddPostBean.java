/*
 * Describes a new card type (name, discount, recharge and bonus amounts, card kind, included
 * service items and validity) for sending as a Parcelable. It is filled through setters after the
 * no-arg constructor. writeToParcel and the Parcel constructor mirror each other field by field.
 * The class defines no toString, so printing it gives the default Object form.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.velvovex.r2.bean.SeriesItemParam;

public class CardTypeAddPostBean implements Parcelable
{
    /**
     * 卡类型名字
     */
    private String name;
    /**
     * 折扣
     */
    private float discountRate;
    /**
     * 充值储存金额
     */
    private long rechargeMoney;
    /**
     * 赠送金额
     */
    private long bestowMoney;
    /**
     * 卡类型描述
     */
    private String remarks;
    /**
     * 1 会员卡 2 储值卡
     */
    private int cardType;
    /**
     * 服务项目
     */
    private List<SeriesItemParam> seriesItems;
    /**
     * 有效期单位：月
     */
    private int validMonths;

    /**
     * Only bestowMoney is set explicitly. name, remarks and seriesItems start null, and
     * discountRate, rechargeMoney, cardType and validMonths start at zero.
     */
    public CardTypeAddPostBean()
    {
        this.bestowMoney=0;//默认0
    }


    @Override
    public int describeContents()
    {
        return 0;
    }

    public long getBestowMoney()
    {
        return bestowMoney;
    }

    public int getCardType()
    {
        return cardType;
    }

    public float getDiscountRate()
    {
        return discountRate;
    }

    public String getName()
    {
        return name;
    }

    public long getRechargeMoney()
    {
        return rechargeMoney;
    }

    public String getRemarks()
    {
        return remarks;
    }

    public List<SeriesItemParam> getSeriesItems()
    {
        return seriesItems;
    }

    public int getValidMonths()
    {
        return validMonths;
    }

    public void setBestowMoney(long bestowMoney)
    {
        this.bestowMoney = bestowMoney;
    }

    public void setCardType(int cardType)
    {
        this.cardType = cardType;
    }

    public void setDiscountRate(float discountRate)
    {
        this.discountRate = discountRate;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setRechargeMoney(long rechargeMoney)
    {
        this.rechargeMoney = rechargeMoney;
    }

    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }

    public void setSeriesItems(List<SeriesItemParam> seriesItems)
    {
        this.seriesItems = seriesItems;
    }

    public void setValidMonths(int validMonths)
    {
        this.validMonths = validMonths;
    }

    /**
     * The sequence is name, discountRate, rechargeMoney, bestowMoney, remarks, cardType,
     * seriesItems, validMonths. Unlike CardTypeEditPostBean, there is no memberLevelId between
     * remarks and cardType, so a Parcel written by one class cannot be read by the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(name);
        // discountRate travels as a float through writeFloat and readFloat; its scale or range is
        // not checked anywhere in this class.
        dest.writeFloat(discountRate);
        dest.writeLong(rechargeMoney);
        dest.writeLong(bestowMoney);
        dest.writeString(remarks);
        dest.writeInt(cardType);
        dest.writeTypedList(seriesItems);
        dest.writeInt(validMonths);
    }

    protected CardTypeAddPostBean(Parcel in)
    {
        name = in.readString();
        discountRate = in.readFloat();
        rechargeMoney = in.readLong();
        bestowMoney = in.readLong();
        remarks = in.readString();
        cardType = in.readInt();
        // SeriesItemParam.CREATOR rebuilds each element, and a null list written as -1 reads back
        // as null.
        seriesItems = in.createTypedArrayList(SeriesItemParam.CREATOR);
        validMonths = in.readInt();
    }

    public static final Creator<CardTypeAddPostBean> CREATOR = new Creator<CardTypeAddPostBean>()
    {
        @Override
        public CardTypeAddPostBean createFromParcel(Parcel in)
        {
            return new CardTypeAddPostBean(in);
        }

        @Override
        public CardTypeAddPostBean[] newArray(int size)
        {
            return new CardTypeAddPostBean[size];
        }
    };
}
