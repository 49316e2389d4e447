/*
 * Describes an existing card type: its settings plus its id, shop id, availability flag, two
 * member counts and service items, all parcelable. Unlike the post beans it carries identity and
 * count fields, and its items are SeriesItemVO rather than SeriesItemParam. Values come from the
 * setters or from the Parcel constructor, whose read order mirrors writeToParcel.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.velvovex.r2.bean.SeriesItemVO;

public class ChoseCardTypeBean implements Parcelable
{
    /**
     * 赠送的金额
     */
    private long bestowMoney;
    /**
     * 折扣类型
     */
    private float discountRate;
    /**
     * 卡类型id
     */
    private int id;
    /**
     * 卡名称
     */
    private String name;
    /**
     * 储值金额
     */
    private long rechargeMoney;
    /**
     * 店id
     */
    private int shopId;
    /**
     * 备注
     */
    private String remarks;
    /**
     * 可用、停用
     */
    private boolean available;
    /**
     * 此卡会员个数
     */
    private int memberNum;
    /**
     * 卡类型 1 为会员卡，2为储值卡
     */
    private int cardType;
    /**
     * 服务项目集合
     */
    private List<SeriesItemVO> seriesItems;
    /**
     * 有效期
     */
    private int validMonths;
    /**
     * 会员卡级别
     */
    private int presetId;
    /**
     * 会员个数
     */
    private int totalQuantity;

    /**
     * All fields start at Java defaults: available is false, lists and strings are null, and
     * numbers are 0.
     */
    public ChoseCardTypeBean()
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

    public int getId()
    {
        return id;
    }

    /**
     * memberNum and totalQuantity are independent fields, each with its own parcel slot; neither
     * is computed from the other or from seriesItems.
     */
    public int getMemberNum()
    {
        return memberNum;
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

    public List<SeriesItemVO> getSeriesItems()
    {
        return seriesItems;
    }

    public int getShopId()
    {
        return shopId;
    }

    public int getTotalQuantity()
    {
        return totalQuantity;
    }

    public int getValidMonths()
    {
        return validMonths;
    }

    /**
     * The boolean getter uses the "is" prefix, and the value is parcelled as a single byte.
     */
    public boolean isAvailable()
    {
        return available;
    }

    public void setAvailable(boolean available)
    {
        this.available = available;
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

    public void setId(int id)
    {
        this.id = id;
    }

    public void setMemberNum(int memberNum)
    {
        this.memberNum = memberNum;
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

    public void setSeriesItems(List<SeriesItemVO> seriesItems)
    {
        this.seriesItems = seriesItems;
    }

    public void setShopId(int shopId)
    {
        this.shopId = shopId;
    }

    public void setTotalQuantity(int totalQuantity)
    {
        this.totalQuantity = totalQuantity;
    }

    public void setValidMonths(int validMonths)
    {
        this.validMonths = validMonths;
    }

    @Override
    public String toString()
    {
        // The fields appear in parcel order, with totalQuantity before presetId.
        return "ChoseCardTypeBean{" +
                "bestowMoney=" + bestowMoney +
                ", discountRate=" + discountRate +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", rechargeMoney=" + rechargeMoney +
                ", shopId=" + shopId +
                ", remarks='" + remarks + '\'' +
                ", available=" + available +
                ", memberNum=" + memberNum +
                ", cardType=" + cardType +
                ", seriesItems=" + seriesItems +
                ", validMonths=" + validMonths +
                ", totalQuantity=" + totalQuantity +
                ", presetId=" + presetId +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order is bestowMoney, discountRate, id, name, rechargeMoney, shopId, remarks,
        // available, memberNum, cardType, seriesItems, validMonths, totalQuantity, presetId. The
        // Parcel constructor must read the same types in the same sequence.
        dest.writeLong(bestowMoney);
        dest.writeFloat(discountRate);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeLong(rechargeMoney);
        dest.writeInt(shopId);
        dest.writeString(remarks);
        // available is encoded as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeInt(memberNum);
        dest.writeInt(cardType);
        dest.writeTypedList(seriesItems);
        dest.writeInt(validMonths);
        // totalQuantity and presetId are both ints in the last two slots. Swapping them on one
        // side only would not fail; it would quietly exchange their values, for example
        // totalQuantity 5 and presetId 2 reading back as 2 and 5.
        dest.writeInt(totalQuantity);
        dest.writeInt(presetId);
    }

    protected ChoseCardTypeBean(Parcel in)
    {
        bestowMoney = in.readLong();
        discountRate = in.readFloat();
        id = in.readInt();
        name = in.readString();
        rechargeMoney = in.readLong();
        shopId = in.readInt();
        remarks = in.readString();
        // Any nonzero byte decodes as true and only 0 gives false, so the 1 written for true reads
        // back as true.
        available = in.readByte() != 0;
        memberNum = in.readInt();
        cardType = in.readInt();
        // SeriesItemVO.CREATOR must match the type whose writeToParcel produced the elements; a
        // null list comes back as null.
        seriesItems = in.createTypedArrayList(SeriesItemVO.CREATOR);
        validMonths = in.readInt();
        totalQuantity = in.readInt();
        presetId = in.readInt();
    }

    public static final Creator<ChoseCardTypeBean> CREATOR = new Creator<ChoseCardTypeBean>()
    {
        @Override
        public ChoseCardTypeBean createFromParcel(Parcel in)
        {
            return new ChoseCardTypeBean(in);
        }

        @Override
        public ChoseCardTypeBean[] newArray(int size)
        {
            return new ChoseCardTypeBean[size];
        }
    };
}
