/*
 * Carries the fields of a member card recharge request and makes them Parcelable so they can pass
 * between Android components. Callers fill the fields through the setters. writeToParcel flattens
 * them into a Parcel in one fixed sequence, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence. The pay entries and gift items are nested Parcelables
 * written as typed lists, while the two clerk id lists are plain lists of boxed integers. No field
 * is validated or derived.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CardChargePostBean implements Parcelable{
    private int memberId;
    private int levelId;
    private long rechargeMoney;
    /**
     * Explicitly zero, the same as the Java default, so an unset value parcels and reads back as
     * 0.
     */
    private long bestowMoney=0;
    private String validDate;
    /**
     * Each entry pairs a pay type with an amount; parcelled as a typed list and rebuilt through
     * CardChargePostPayTypeBean.CREATOR.
     */
    private List<CardChargePostPayTypeBean> payList;
    private List<Integer> clerkIds;
    private List<Integer> appointClerkIds;
    //充值时间
    private String payTime;
    private long historyAccountNum;
    private int versionCode;
    private List<GiftItemParam> giftItems;

    public CardChargePostBean()
    {
    }

    @Override
    public String toString() {
        // Lists every field, but not in parcel order, so this text does not show the parcel
        // layout.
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

    public List<Integer> getAppointClerkIds() {
        return appointClerkIds;
    }

    public void setAppointClerkIds(List<Integer> appointClerkIds) {
        this.appointClerkIds = appointClerkIds;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public long getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(long rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public long getBestowMoney() {
        return bestowMoney;
    }

    public void setBestowMoney(long bestowMoney) {
        this.bestowMoney = bestowMoney;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public List<CardChargePostPayTypeBean> getPayList() {
        return payList;
    }

    public void setPayList(List<CardChargePostPayTypeBean> payList) {
        this.payList = payList;
    }

    public List<Integer> getClerkIds() {
        return clerkIds;
    }

    public void setClerkIds(List<Integer> clerkIds) {
        this.clerkIds = clerkIds;
    }

    public long getHistoryAccountNum() {
        return historyAccountNum;
    }

    public void setHistoryAccountNum(long historyAccountNum) {
        this.historyAccountNum = historyAccountNum;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public List<GiftItemParam> getGiftItems() {
        return giftItems;
    }

    public void setGiftItems(List<GiftItemParam> giftItems) {
        this.giftItems = giftItems;
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them, since a Parcel holds no
     * field names; inserting or swapping one step shifts every later read and yields wrong values.
     */
    protected CardChargePostBean(Parcel in) {
        memberId = in.readInt();
        levelId = in.readInt();
        rechargeMoney = in.readLong();
        bestowMoney = in.readLong();
        validDate = in.readString();
        payList = in.createTypedArrayList(CardChargePostPayTypeBean.CREATOR);
        // A fresh list is created and then filled in place, so clerkIds is never null after
        // unparcelling; its values are boxed integers loaded with Integer's class loader.
        clerkIds = new ArrayList<>();
        in.readList(clerkIds,Integer.class.getClassLoader());
        historyAccountNum = in.readLong();
        versionCode = in.readInt();
        giftItems = in.createTypedArrayList(GiftItemParam.CREATOR);
        // Same pattern as clerkIds; appointClerkIds and then payTime are the last two reads,
        // matching the tail of writeToParcel.
        appointClerkIds = new ArrayList<>();
        in.readList(appointClerkIds,Integer.class.getClassLoader());
        payTime = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(memberId);
        dest.writeInt(levelId);
        dest.writeLong(rechargeMoney);
        dest.writeLong(bestowMoney);
        dest.writeString(validDate);
        // Typed lists write each element through its own writeToParcel and rely on the reader's
        // CREATOR, whereas writeList on the next line tags every value with its type.
        dest.writeTypedList(payList);
        dest.writeList(clerkIds);
        dest.writeLong(historyAccountNum);
        dest.writeInt(versionCode);
        dest.writeTypedList(giftItems);
        dest.writeList(appointClerkIds);
        dest.writeString(payTime);
    }

    /**
     * The framework calls this to rebuild instances; createFromParcel delegates to the protected
     * Parcel constructor, and newArray supports typed arrays.
     */
    public static final Parcelable.Creator<CardChargePostBean> CREATOR = new Parcelable.Creator<CardChargePostBean>() {
        @Override
        public CardChargePostBean createFromParcel(Parcel in) {
            return new CardChargePostBean(in);
        }

        @Override
        public CardChargePostBean[] newArray(int size) {
            return new CardChargePostBean[size];
        }
    };
}
