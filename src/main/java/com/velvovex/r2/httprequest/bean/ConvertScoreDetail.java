/*
 * Holds one entry of a points-exchange record: an int id, the points item name, its integer point
 * value and the time as text. The Parcelable methods write and read the four fields in the fixed
 * order id, name, value, time, so writeToParcel and the Parcel constructor must stay in step.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 积分兑换记录详情
 */
public class ConvertScoreDetail implements Parcelable {
    private int id;
    /**
     * 名称
     */
    private String pointName;
    /**
     * 分数值
     */
    private int pointValue;
    /**
     * time
     */
    private String earnTime;

    /**
     * The empty constructor leaves id and pointValue at 0 and both strings null until the setters
     * are called.
     */
    public ConvertScoreDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The time is kept as an unparsed string, and nothing in this class checks or converts its
     * format.
     */
    public String getEarnTime() {
        return earnTime;
    }

    public int getId() {
        return id;
    }

    public String getPointName() {
        return pointName;
    }

    public int getPointValue() {
        return pointValue;
    }

    public void setEarnTime(String earnTime) {
        this.earnTime = earnTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointValue(int pointValue) {
        this.pointValue = pointValue;
    }

    @Override
    public String toString() {
        return "ConvertScoreDetail{" +
                "id=" + id +
                ", pointName=" + pointName +
                ", pointValue=" + pointValue +
                ", updateTime='" + earnTime + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.pointName);
        dest.writeInt(this.pointValue);
        dest.writeString(this.earnTime);
    }

    /**
     * Reads the four values in exactly the order writeToParcel wrote them. A null name or time
     * written by writeString comes back as null.
     */
    protected ConvertScoreDetail(Parcel in) {
        this.id = in.readInt();
        this.pointName = in.readString();
        this.pointValue = in.readInt();
        this.earnTime = in.readString();
    }

    public static final Parcelable.Creator<ConvertScoreDetail> CREATOR = new Parcelable.Creator<ConvertScoreDetail>() {
        @Override
        public ConvertScoreDetail createFromParcel(Parcel source) {
            return new ConvertScoreDetail(source);
        }

        @Override
        public ConvertScoreDetail[] newArray(int size) {
            return new ConvertScoreDetail[size];
        }
    };
}
