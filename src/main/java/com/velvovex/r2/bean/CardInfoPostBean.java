/*
 * Parcelable holding the data posted when a card is opened by hand for a VIP: member id, card
 * level id, start date string and opening balance as a long. Setters fill it, and it can pass
 * between components as a Parcel, with write and read order kept identical.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 关于上传手动开卡的实体类
 */
public class CardInfoPostBean implements Parcelable {
    /*
     * vip的id
     * */
    private int memberId;
    /*
     *vip开卡类型的id
     * */
    private int levelId;
    /*
     * 开卡时间的字符串
     * */
    private String startDate;
    /*
     *开卡余额
     * */
    private long balanceMoney;

    public CardInfoPostBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getBalanceMoney() {
        return balanceMoney;
    }

    public int getLevelId() {
        return levelId;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setBalanceMoney(long balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public String toString() {
        return "CardInfoPostBean{" +
                "memberId=" + memberId +
                ", levelId=" + levelId +
                ", startDate='" + startDate + '\'' +
                ", balanceMoney=" + balanceMoney +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is int, int, string, long. Reading a long where an int was written would shift
        // every later value, so both sides must be edited together.
        dest.writeInt(this.memberId);
        dest.writeInt(this.levelId);
        dest.writeString(this.startDate);
        dest.writeLong(this.balanceMoney);
    }

    /**
     * Reads back memberId, levelId, startDate and balanceMoney in the order writeToParcel wrote
     * them.
     */
    protected CardInfoPostBean(Parcel in) {
        this.memberId = in.readInt();
        this.levelId = in.readInt();
        this.startDate = in.readString();
        this.balanceMoney = in.readLong();
    }

    /**
     * Android looks up this field to recreate the bean; createFromParcel delegates to the
     * protected constructor.
     */
    public static final Creator<CardInfoPostBean> CREATOR = new Creator<CardInfoPostBean>() {
        @Override
        public CardInfoPostBean createFromParcel(Parcel source) {
            return new CardInfoPostBean(source);
        }

        @Override
        public CardInfoPostBean[] newArray(int size) {
            return new CardInfoPostBean[size];
        }
    };
}
