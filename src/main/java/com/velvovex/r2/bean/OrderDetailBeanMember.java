/*
 * Holds the member side of an order: identity and phone, level and discount rate, card type and
 * category, balance, recharge and bestow amounts, amounts paid from stored and series cards, a
 * sign picture URL and sign status, and snapshot lists of stored cards, series cards and gift
 * items. OrderDetailBean keeps one as memberPay and parcels it with writeParcelable, which brings
 * this class's writeToParcel and CREATOR into play. The write and read sequences form the parcel
 * format and must match. The three lists are parcelled element by element through their own
 * CREATORs.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.bean.MemberGiftItemSnapshotVO;

import java.util.List;

public class OrderDetailBeanMember implements Parcelable
{
    private int memberId;
    private String memberName;
    private String memberTel;
    private String levelName;
    /**
     * Kept as a float end to end (writeFloat, readFloat), so the value survives the parcel
     * unchanged; this class enforces no range on it.
     */
    private float discountRate;
    /**
     * Money fields are longs written with writeLong, so they survive parceling without loss. No
     * relation between the balance, recharge, bestow and pay amounts is enforced.
     */
    private long balanceMoney;
    private int cardType;
    private String cardCatgoryName;
    private long rechargeMoney;
    private long bestowMoney;
    /**
     * Counts are ints while amounts are longs, and writeToParcel and the Parcel constructor must
     * use the matching int or long call for each, or the read misaligns.
     */
    private int rechargeQuantity;
    private long payMoney;
    private long storedCardPayMoney;
    private long seriesCardPayMoney;
    private int seriesCardPayQuantity;
    /**
     * A plain string parcelled with writeString; null is kept as null.
     */
    private String signPictureUrl;
    private int signStatus;
    /**
     * Each of the three snapshot lists may be null. writeTypedList records null as a length of -1
     * and createTypedArrayList returns null for it, so readers must check before iterating.
     */
    private List<MemberStoredCardSnapshotVO> storedCardList;
    private List<MemberSeriesCardSnapshotVO> seriesCardList;
    private List<MemberGiftItemSnapshotVO> giftItemList;

    public long getBalanceMoney()
    {
        return balanceMoney;
    }

    public long getBestowMoney()
    {
        return bestowMoney;
    }

    public String getCardCatgoryName()
    {
        return cardCatgoryName;
    }

    public int getCardType()
    {
        return cardType;
    }

    public float getDiscountRate()
    {
        return discountRate;
    }

    public List<MemberGiftItemSnapshotVO> getGiftItemList()
    {
        return giftItemList;
    }

    public String getLevelName()
    {
        return levelName;
    }

    public int getMemberId()
    {
        return memberId;
    }

    public String getMemberName()
    {
        return memberName;
    }

    public String getMemberTel()
    {
        return memberTel;
    }

    public long getPayMoney()
    {
        return payMoney;
    }

    public long getRechargeMoney()
    {
        return rechargeMoney;
    }

    public int getRechargeQuantity()
    {
        return rechargeQuantity;
    }

    public List<MemberSeriesCardSnapshotVO> getSeriesCardList()
    {
        return seriesCardList;
    }

    public long getSeriesCardPayMoney()
    {
        return seriesCardPayMoney;
    }

    public int getSeriesCardPayQuantity()
    {
        return seriesCardPayQuantity;
    }

    public String getSignPictureUrl()
    {
        return signPictureUrl;
    }

    public int getSignStatus()
    {
        return signStatus;
    }

    public List<MemberStoredCardSnapshotVO> getStoredCardList()
    {
        return storedCardList;
    }

    public long getStoredCardPayMoney()
    {
        return storedCardPayMoney;
    }

    public void setBalanceMoney(long balanceMoney)
    {
        this.balanceMoney = balanceMoney;
    }

    public void setBestowMoney(long bestowMoney)
    {
        this.bestowMoney = bestowMoney;
    }

    public void setCardCatgoryName(String cardCatgoryName)
    {
        this.cardCatgoryName = cardCatgoryName;
    }

    public void setCardType(int cardType)
    {
        this.cardType = cardType;
    }

    public void setDiscountRate(float discountRate)
    {
        this.discountRate = discountRate;
    }

    public void setGiftItemList(List<MemberGiftItemSnapshotVO> giftItemList)
    {
        this.giftItemList = giftItemList;
    }

    public void setLevelName(String levelName)
    {
        this.levelName = levelName;
    }

    public void setMemberId(int memberId)
    {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName)
    {
        this.memberName = memberName;
    }

    public void setMemberTel(String memberTel)
    {
        this.memberTel = memberTel;
    }

    public void setPayMoney(long payMoney)
    {
        this.payMoney = payMoney;
    }

    public void setRechargeMoney(long rechargeMoney)
    {
        this.rechargeMoney = rechargeMoney;
    }

    public void setRechargeQuantity(int rechargeQuantity)
    {
        this.rechargeQuantity = rechargeQuantity;
    }

    public void setSeriesCardList(List<MemberSeriesCardSnapshotVO> seriesCardList)
    {
        this.seriesCardList = seriesCardList;
    }

    public void setSeriesCardPayMoney(long seriesCardPayMoney)
    {
        this.seriesCardPayMoney = seriesCardPayMoney;
    }

    public void setSeriesCardPayQuantity(int seriesCardPayQuantity)
    {
        this.seriesCardPayQuantity = seriesCardPayQuantity;
    }

    public void setSignPictureUrl(String signPictureUrl)
    {
        this.signPictureUrl = signPictureUrl;
    }

    public void setSignStatus(int signStatus)
    {
        this.signStatus = signStatus;
    }

    public void setStoredCardList(List<MemberStoredCardSnapshotVO> storedCardList)
    {
        this.storedCardList = storedCardList;
    }

    public void setStoredCardPayMoney(long storedCardPayMoney)
    {
        this.storedCardPayMoney = storedCardPayMoney;
    }

    @Override
    public String toString()
    {
        // Debug text of every field, including memberName, memberTel and the nested lists through
        // their own toString; nulls print as null.
        return "OrderDetailBeanMember{" +
                "memberId=" + memberId +
                ", memberName='" + memberName + '\'' +
                ", memberTel='" + memberTel + '\'' +
                ", levelName='" + levelName + '\'' +
                ", discountRate=" + discountRate +
                ", balanceMoney=" + balanceMoney +
                ", cardType=" + cardType +
                ", cardCatgoryName='" + cardCatgoryName + '\'' +
                ", rechargeMoney=" + rechargeMoney +
                ", bestowMoney=" + bestowMoney +
                ", rechargeQuantity=" + rechargeQuantity +
                ", payMoney=" + payMoney +
                ", storedCardPayMoney=" + storedCardPayMoney +
                ", seriesCardPayMoney=" + seriesCardPayMoney +
                ", seriesCardPayQuantity=" + seriesCardPayQuantity +
                ", signPictureUrl='" + signPictureUrl + '\'' +
                ", signStatus=" + signStatus +
                ", storedCardList=" + storedCardList +
                ", seriesCardList=" + seriesCardList +
                ", giftItemList=" + giftItemList +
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
        // The layout is an int, three strings, a float, a long, an int, a string, two longs, an
        // int, three longs, an int, a string, an int, then three typed lists. The Parcel
        // constructor below consumes this exact sequence.
        dest.writeInt(this.memberId);
        dest.writeString(this.memberName);
        dest.writeString(this.memberTel);
        dest.writeString(this.levelName);
        dest.writeFloat(this.discountRate);
        dest.writeLong(this.balanceMoney);
        dest.writeInt(this.cardType);
        dest.writeString(this.cardCatgoryName);
        dest.writeLong(this.rechargeMoney);
        dest.writeLong(this.bestowMoney);
        dest.writeInt(this.rechargeQuantity);
        dest.writeLong(this.payMoney);
        dest.writeLong(this.storedCardPayMoney);
        dest.writeLong(this.seriesCardPayMoney);
        dest.writeInt(this.seriesCardPayQuantity);
        dest.writeString(this.signPictureUrl);
        dest.writeInt(this.signStatus);
        // Each list element is written by its own writeToParcel, so the element classes' read
        // order has to match their write order as well.
        dest.writeTypedList(this.storedCardList);
        dest.writeTypedList(this.seriesCardList);
        dest.writeTypedList(this.giftItemList);
    }

    /**
     * Fields start at 0, 0f or null; the lists stay null until set.
     */
    public OrderDetailBeanMember()
    {
    }

    /**
     * Reads back in writeToParcel's order. A field added to one method but not the other shifts
     * every value read after it, and can make a list length be read from money bytes.
     */
    protected OrderDetailBeanMember(Parcel in)
    {
        this.memberId = in.readInt();
        this.memberName = in.readString();
        this.memberTel = in.readString();
        this.levelName = in.readString();
        this.discountRate = in.readFloat();
        this.balanceMoney = in.readLong();
        this.cardType = in.readInt();
        this.cardCatgoryName = in.readString();
        this.rechargeMoney = in.readLong();
        this.bestowMoney = in.readLong();
        this.rechargeQuantity = in.readInt();
        this.payMoney = in.readLong();
        this.storedCardPayMoney = in.readLong();
        this.seriesCardPayMoney = in.readLong();
        this.seriesCardPayQuantity = in.readInt();
        this.signPictureUrl = in.readString();
        this.signStatus = in.readInt();
        // Each list is rebuilt with its element type's CREATOR; a written length of -1 yields
        // null.
        this.storedCardList = in.createTypedArrayList(MemberStoredCardSnapshotVO.CREATOR);
        this.seriesCardList = in.createTypedArrayList(MemberSeriesCardSnapshotVO.CREATOR);
        this.giftItemList = in.createTypedArrayList(MemberGiftItemSnapshotVO.CREATOR);
    }

    /**
     * Found by name when OrderDetailBean reads memberPay through readParcelable with this class's
     * loader.
     */
    public static final Creator<OrderDetailBeanMember> CREATOR = new Creator<OrderDetailBeanMember>()
    {
        @Override
        public OrderDetailBeanMember createFromParcel(Parcel source)
        {
            return new OrderDetailBeanMember(source);
        }

        @Override
        public OrderDetailBeanMember[] newArray(int size)
        {
            return new OrderDetailBeanMember[size];
        }
    };
}
