/*
 * Carries the edited state of an existing card type and parcels it. It adds a member level id and
 * a preset id to the fields used when creating a card type. The empty constructor leaves every
 * field at its Java default, including bestowMoney, which the add bean sets explicitly. Callers
 * fill in values with the setters before sending or parcelling.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.velvovex.r2.bean.SeriesItemParam;

public class CardTypeEditPostBean implements Parcelable
{
    /**
     * 卡名称
     */
    private String name;
    /**
     * 折扣值
     */
    private float discountRate;
    /**
     * 充值的金额
     */
    private long rechargeMoney;
    /**
     * 赠送的金额
     */
    private long bestowMoney;
    /**
     * 备注
     */
    private String remarks;
    /**
     * 等级id
     */
    private int memberLevelId;
    /**
     * 卡类型 1 会员卡 2 储值卡
     */
    private int cardType;
    /**
     * 服务项目
     */
    private List<SeriesItemParam> seriesItems;
    /**
     * 有效期
     */
    private int validMonths;
    /**
     * 等级id
     */
    private int presetId;

    /**
     * name, remarks and seriesItems start null, and every numeric field starts at 0.
     */
    public CardTypeEditPostBean()
    {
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

    /**
     * memberLevelId and presetId are separate fields with separate parcel slots; setting one
     * leaves the other at whatever it held.
     */
    public int getMemberLevelId()
    {
        return memberLevelId;
    }

    public String getName()
    {
        return name;
    }

    public int getPresetId()
    {
        return presetId;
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

    public void setMemberLevelId(int memberLevelId)
    {
        this.memberLevelId = memberLevelId;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPresetId(int presetId)
    {
        this.presetId = presetId;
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

    @Override
    public String toString()
    {
        // Every field is listed in parcel order. The seriesItems text comes from each
        // SeriesItemParam's own toString.
        return "CardTypeEditPostBean{" +
                "name='" + name + '\'' +
                ", discountRate=" + discountRate +
                ", rechargeMoney=" + rechargeMoney +
                ", bestowMoney=" + bestowMoney +
                ", remarks='" + remarks + '\'' +
                ", memberLevelId=" + memberLevelId +
                ", cardType=" + cardType +
                ", seriesItems=" + seriesItems +
                ", validMonths=" + validMonths +
                ", presetId=" + presetId +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order is name, discountRate, rechargeMoney, bestowMoney, remarks, memberLevelId,
        // cardType, seriesItems, validMonths, presetId. The first five slots match
        // CardTypeAddPostBean, but memberLevelId in the sixth slot shifts the rest, so the two
        // formats are not interchangeable.
        dest.writeString(name);
        dest.writeFloat(discountRate);
        dest.writeLong(rechargeMoney);
        dest.writeLong(bestowMoney);
        dest.writeString(remarks);
        dest.writeInt(memberLevelId);
        dest.writeInt(cardType);
        dest.writeTypedList(seriesItems);
        dest.writeInt(validMonths);
        // presetId is the last slot. A new field appended after it keeps the earlier slots stable
        // only if the Parcel constructor also appends the matching read at its end.
        dest.writeInt(presetId);
    }

    protected CardTypeEditPostBean(Parcel in)
    {
        name = in.readString();
        discountRate = in.readFloat();
        rechargeMoney = in.readLong();
        bestowMoney = in.readLong();
        remarks = in.readString();
        memberLevelId = in.readInt();
        cardType = in.readInt();
        // A null seriesItems, written as a -1 marker, reads back as null, not as an empty list.
        seriesItems = in.createTypedArrayList(SeriesItemParam.CREATOR);
        validMonths = in.readInt();
        presetId = in.readInt();
    }

    public static final Creator<CardTypeEditPostBean> CREATOR = new Creator<CardTypeEditPostBean>()
    {
        @Override
        public CardTypeEditPostBean createFromParcel(Parcel in)
        {
            return new CardTypeEditPostBean(in);
        }

        @Override
        public CardTypeEditPostBean[] newArray(int size)
        {
            return new CardTypeEditPostBean[size];
        }
    };
}
