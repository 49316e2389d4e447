/*
 * Represents a coupon owned by a user: its id, a type code, a validity window given as two
 * date-time strings, threshold and reduction amounts in fen, a usage-status code and the coupon
 * code. Both amounts are longs, so values beyond the int range are kept intact. The Parcelable
 * methods write and read the eight fields in one fixed order (id, type, begin, end, fullPrice,
 * reduceMoney, useStatus, code), and that order must be identical on both sides.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 用户优惠
 */
public class CouponBean implements Parcelable {
    private int id;
    /**
     * 优惠券类型，1代表班次四折券,2代表满减券
     */
    private int type;
    /**
     * 开始时间 yyyy-MM-dd HH:mm:ss
     */
    private String begin;
    /**
     * 结束时间 yyyy-MM-dd HH:mm:ss
     */
    private String end;
    /**
     * 满xx分,单位：分,
     */
    private long fullPrice;
    /**
     * 减xx分,单位：分
     */
    private long reduceMoney;
    /**
     * 当前状态： 1:未使用 2:已使用 3:已关闭 4:已过期
     */
    private int useStatus;
    /**
     * 优惠码
     */
    private String code;

    public CouponBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * begin and end are stored as plain strings in the documented pattern. This class does no
     * parsing or range check on them, so comparing them with the current time has to happen
     * outside it.
     */
    public String getBegin() {
        return begin;
    }

    public String getCode() {
        return code;
    }

    public String getEnd() {
        return end;
    }

    /**
     * Read this together with reduceMoney, since both are in fen. For example, fullPrice 10000
     * with reduceMoney 2000 describes 20.00 off once the amount reaches 100.00.
     */
    public long getFullPrice() {
        return fullPrice;
    }

    public int getId() {
        return id;
    }

    public long getReduceMoney() {
        return reduceMoney;
    }

    /**
     * 优惠券类型，1代表四折券,2代表满减券
     */
    public int getType() {
        return type;
    }

    /**
     * 当前状态： 1:未使用 2:已使用 3:已关闭 4:已过期
     */
    public int getUseStatus() {
        return useStatus;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setFullPrice(long fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReduceMoney(long reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    /**
     * 优惠券类型，1代表四折券,2代表满减券
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 当前状态： 1:未使用 2:已使用 3:已关闭 4:已过期
     */
    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    @Override
    public String toString() {
        return "CouponBean{" +
                "id=" + id +
                ", type=" + type +
                ", begin='" + begin + '\'' +
                ", end='" + end + '\'' +
                ", fullPrice=" + fullPrice +
                ", reduceMoney=" + reduceMoney +
                ", useStatus=" + useStatus +
                ", code='" + code + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.begin);
        dest.writeString(this.end);
        dest.writeLong(this.fullPrice);
        dest.writeLong(this.reduceMoney);
        dest.writeInt(this.useStatus);
        dest.writeString(this.code);
    }

    /**
     * Restores the fields in the same order writeToParcel used. The two longs sit between the end
     * string and useStatus, so a field inserted anywhere in writeToParcel must be inserted at the
     * same place here.
     */
    protected CouponBean(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.begin = in.readString();
        this.end = in.readString();
        this.fullPrice = in.readLong();
        this.reduceMoney = in.readLong();
        this.useStatus = in.readInt();
        this.code = in.readString();
    }

    public static final Parcelable.Creator<CouponBean> CREATOR = new Parcelable.Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };
}
