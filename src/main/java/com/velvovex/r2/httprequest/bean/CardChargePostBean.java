/*
 * Collects the inputs for one member card recharge (amounts, gift items, payment split, clerks,
 * time and remarks) and parcels them. Callers build it with the no-arg constructor and then the
 * setters. writeToParcel and the Parcel constructor share one field order, using typed lists for
 * the Parcelable element beans and generic lists for the Integer id lists. Lists are held by
 * reference: a setter stores the caller's List object and the getter returns that same object
 * without copying.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import com.velvovex.r2.bean.CardChargePostPayTypeBean;
import com.velvovex.r2.bean.GiftItemParam;

public class CardChargePostBean implements Parcelable
{
    /**
     * 会员卡id
     */
    private int memberId;
    /**
     * 等级id
     */
    private int levelId;
    /**
     * 充值储存的金额
     */
    private long rechargeMoney;
    /**
     * 赠送金额
     */
    private long bestowMoney;
    /**
     * 充值套餐服务项目
     */
    private List<GiftItemParam> giftItems;
    /**
     * 有效期
     */
    private String validDate;
    /**
     * 支付方式
     */
    private List<CardChargePostPayTypeBean> payList;
    /**
     * 服务员
     */
    private List<Integer> clerkIds;
    /**
     * 充值金额
     */
    private long historyAccountNum;
    /**
     * 版本号
     */
    private int versionCode;
    /**
     * 指派服务员
     */
    private List<Integer> appointClerkIds;
    /**
     * 充值时间
     */
    private String payTime;
    /**
     * 备注
     */
    private String remarks;

    /**
     * Every other field keeps its Java default: ints and longs are 0, and strings and lists are
     * null.
     */
    public CardChargePostBean(){

        bestowMoney = 0;//默认为0
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public List<Integer> getAppointClerkIds()
    {
        return appointClerkIds;
    }

    public long getBestowMoney()
    {
        return bestowMoney;
    }

    public List<Integer> getClerkIds()
    {
        return clerkIds;
    }

    public List<GiftItemParam> getGiftItems()
    {
        return giftItems;
    }

    public long getHistoryAccountNum()
    {
        return historyAccountNum;
    }

    public int getLevelId()
    {
        return levelId;
    }

    public int getMemberId()
    {
        return memberId;
    }

    public List<CardChargePostPayTypeBean> getPayList()
    {
        return payList;
    }

    public String getPayTime()
    {
        return payTime;
    }

    public long getRechargeMoney()
    {
        return rechargeMoney;
    }

    public String getRemarks()
    {
        return remarks;
    }

    public String getValidDate()
    {
        return validDate;
    }

    public int getVersionCode()
    {
        return versionCode;
    }

    public void setAppointClerkIds(List<Integer> appointClerkIds)
    {
        this.appointClerkIds = appointClerkIds;
    }

    public void setBestowMoney(long bestowMoney)
    {
        this.bestowMoney = bestowMoney;
    }

    public void setClerkIds(List<Integer> clerkIds)
    {
        this.clerkIds = clerkIds;
    }

    public void setGiftItems(List<GiftItemParam> giftItems)
    {
        this.giftItems = giftItems;
    }

    public void setHistoryAccountNum(long historyAccountNum)
    {
        this.historyAccountNum = historyAccountNum;
    }

    public void setLevelId(int levelId)
    {
        this.levelId = levelId;
    }

    public void setMemberId(int memberId)
    {
        this.memberId = memberId;
    }

    public void setPayList(List<CardChargePostPayTypeBean> payList)
    {
        this.payList = payList;
    }

    public void setPayTime(String payTime)
    {
        this.payTime = payTime;
    }

    public void setRechargeMoney(long rechargeMoney)
    {
        this.rechargeMoney = rechargeMoney;
    }

    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }

    public void setValidDate(String validDate)
    {
        this.validDate = validDate;
    }

    public void setVersionCode(int versionCode)
    {
        this.versionCode = versionCode;
    }

    @Override
    public String toString()
    {
        // remarks is parcelled but not printed here, so log output shows no remark text.
        return "CardChargePostBean{" +
                "memberId=" + memberId +
                ", levelId=" + levelId +
                ", rechargeMoney=" + rechargeMoney +
                ", bestowMoney=" + bestowMoney +
                ", validDate='" + validDate + '\'' +
                ", payList=" + payList +
                ", clerkIds=" + clerkIds +
                ", historyAccountNum=" + historyAccountNum +
                ", versionCode=" + versionCode +
                ", giftItems=" + giftItems +
                ", appointClerkIds=" + appointClerkIds +
                ", payTime='" + payTime + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The sequence is memberId, levelId, rechargeMoney, bestowMoney, validDate, payList,
        // clerkIds, historyAccountNum, versionCode, giftItems, appointClerkIds, payTime, remarks.
        // The Parcel constructor reads the same sequence, so any change must be made in both
        // places.
        dest.writeInt(memberId);
        dest.writeInt(levelId);
        dest.writeLong(rechargeMoney);
        dest.writeLong(bestowMoney);
        dest.writeString(validDate);
        // writeTypedList parcels each element through its own writeToParcel; a null list is
        // written as a -1 length marker.
        dest.writeTypedList(payList);
        // writeList stores each Integer with a type tag, and readList uses that tag to restore the
        // boxed values.
        dest.writeList(clerkIds);
        dest.writeLong(historyAccountNum);
        dest.writeInt(versionCode);
        dest.writeTypedList(giftItems);
        dest.writeList(appointClerkIds);
        dest.writeString(payTime);
        dest.writeString(remarks);
    }

    protected CardChargePostBean(Parcel in)
    {
        memberId = in.readInt();
        levelId = in.readInt();
        rechargeMoney = in.readLong();
        bestowMoney = in.readLong();
        validDate = in.readString();
        // createTypedArrayList returns null when it meets the -1 marker, so a null payList or
        // giftItems is still null after a round trip.
        payList = in.createTypedArrayList(CardChargePostPayTypeBean.CREATOR);
        // The list is allocated first because readList only appends into an existing list. If the
        // writer's list was null, nothing is appended, so the reader gets an empty list rather
        // than null.
        clerkIds = new ArrayList<Integer>();
        in.readList(clerkIds, Integer.class.getClassLoader());
        historyAccountNum = in.readLong();
        versionCode = in.readInt();
        giftItems = in.createTypedArrayList(GiftItemParam.CREATOR);
        appointClerkIds = new ArrayList<Integer>();
        in.readList(appointClerkIds, Integer.class.getClassLoader());
        payTime = in.readString();
        remarks = in.readString();
    }

    public static final Creator<CardChargePostBean> CREATOR = new Creator<CardChargePostBean>()
    {
        @Override
        public CardChargePostBean createFromParcel(Parcel in)
        {
            return new CardChargePostBean(in);
        }

        @Override
        public CardChargePostBean[] newArray(int size)
        {
            return new CardChargePostBean[size];
        }
    };
}
