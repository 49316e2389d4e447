/*
 * Holds one points record and flattens it into an Android Parcel: a name, a current value, monthly
 * growth, renewal days, points and days to the next level, and an update time kept as text.
 * writeToParcel writes eight fields as a fixed mix of ints and strings, and the Parcel constructor
 * reads them back in exactly that sequence. CREATOR sends each rebuild through that constructor.
 * The setters store whatever they are given, negative ints and null strings included.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScoreDialogBean implements Parcelable {
    /**
     * Record id; it is the first value written to and read from the Parcel.
     */
    private int id;
    /**
     * <br>积分种类名称
     */
    private String pointName;
    /**
     * <br>积分值
     */
    private int pointValue;
    /**
     * <br>月度增长积分
     */
    private int monthPoints;
    /**
     * <br>积分对应使用天数
     */
    private int renewDays;
    /**
     * <br>距离下次级别的积分
     */
    private int shortPoints;
    /**
     * <br>距离下次级别的天数
     */
    private int nextLevelDays;
    /**
     * <br>记录更新时间
     */
    private String updateTime;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public int getPointValue() {
        return pointValue;
    }

    public void setPointValue(int pointValue) {
        this.pointValue = pointValue;
    }

    public int getMonthPoints() {
        return monthPoints;
    }

    public void setMonthPoints(int monthPoints) {
        this.monthPoints = monthPoints;
    }

    public int getRenewDays() {
        return renewDays;
    }

    public void setRenewDays(int renewDays) {
        this.renewDays = renewDays;
    }

    public int getShortPoints() {
        return shortPoints;
    }

    public void setShortPoints(int shortPoints) {
        this.shortPoints = shortPoints;
    }

    public int getNextLevelDays() {
        return nextLevelDays;
    }

    public void setNextLevelDays(int nextLevelDays) {
        this.nextLevelDays = nextLevelDays;
    }

    @Override
    public String toString() {
        // The two string fields are wrapped in single quotes; a null one prints as null.
        return "ScoreDialogBean{" +
                "id=" + id +
                ", pointName='" + pointName + '\'' +
                ", pointValue=" + pointValue +
                ", monthPoints=" + monthPoints +
                ", renewDays=" + renewDays +
                ", shortPoints=" + shortPoints +
                ", nextLevelDays=" + nextLevelDays +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The writeInt and writeString sequence must mirror the constructor's readInt and readString
     * calls one for one; an extra or reordered write shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // Parcel.writeString accepts null, so a null pointName or updateTime comes back as null.
        dest.writeString(this.pointName);
        dest.writeInt(this.pointValue);
        dest.writeInt(this.monthPoints);
        dest.writeInt(this.renewDays);
        dest.writeInt(this.shortPoints);
        dest.writeInt(this.nextLevelDays);
        dest.writeString(this.updateTime);
    }

    public ScoreDialogBean() {
    }

    /**
     * Reads in this order: id, pointName, pointValue, monthPoints, renewDays, shortPoints,
     * nextLevelDays, updateTime.
     */
    protected ScoreDialogBean(Parcel in) {
        this.id = in.readInt();
        this.pointName = in.readString();
        this.pointValue = in.readInt();
        this.monthPoints = in.readInt();
        this.renewDays = in.readInt();
        this.shortPoints = in.readInt();
        this.nextLevelDays = in.readInt();
        this.updateTime = in.readString();
    }

    public static final Parcelable.Creator<ScoreDialogBean> CREATOR = new Parcelable.Creator<ScoreDialogBean>() {
        @Override
        public ScoreDialogBean createFromParcel(Parcel source) {
            return new ScoreDialogBean(source);
        }

        @Override
        public ScoreDialogBean[] newArray(int size) {
            return new ScoreDialogBean[size];
        }
    };
}
