/*
 * Holds the result of checking one coupon: its code, title, success flag, total amount and actual
 * amount. Results compare equal by voucher code alone, so list operations based on equals, such as
 * contains or remove, match entries by code. Like the other beans, it is parceled through
 * writeToParcel and a matching protected constructor.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 核验结果
 */
public class CouponCheckResultBean implements Parcelable
{
    public static final Parcelable.Creator<CouponCheckResultBean> CREATOR = new Parcelable
            .Creator<CouponCheckResultBean>()
    {
        @Override
        public CouponCheckResultBean createFromParcel(Parcel source)
        {
            return new CouponCheckResultBean(source);
        }

        @Override
        public CouponCheckResultBean[] newArray(int size)
        {
            return new CouponCheckResultBean[size];
        }
    };
    /**
     * actualMoney : 12029
     * success : true
     * title : 120原减30实际支付下消费券
     * totalMoney : 12000
     * voucherCode : 北京市40签字2
     */

    private long actualMoney;
    private boolean success;
    private String title;
    private long totalMoney;
    private String voucherCode;

    public CouponCheckResultBean()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof CouponCheckResultBean))
        {
            return false;
        }
        // Only the voucher code is compared. For example, a successful result and a failed one
        // that both carry code "A" are equal, while two beans with null codes are also equal.
        String otherVoucherCode = ((CouponCheckResultBean) o).getVoucherCode();
        return otherVoucherCode == null ? voucherCode == null : otherVoucherCode.equals(voucherCode);
    }

    public long getActualMoney()
    {
        return actualMoney;
    }

    public String getTitle()
    {
        return title;
    }

    public long getTotalMoney()
    {
        return totalMoney;
    }

    public String getVoucherCode()
    {
        return voucherCode;
    }

    public boolean isSuccess()
    {
        return success;
    }

    public void setActualMoney(long actualMoney)
    {
        this.actualMoney = actualMoney;
    }

    public void setSuccess(boolean success)
    {
        this.success = success;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setTotalMoney(long totalMoney)
    {
        this.totalMoney = totalMoney;
    }

    public void setVoucherCode(String voucherCode)
    {
        this.voucherCode = voucherCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The parceled order is actualMoney, success byte, title, totalMoney, voucherCode, and the
        // constructor must read in that same order.
        dest.writeLong(this.actualMoney);
        dest.writeByte(success ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeLong(this.totalMoney);
        dest.writeString(this.voucherCode);
    }

    /**
     * CREATOR calls this constructor. The success byte comes back as true for any nonzero value.
     */
    protected CouponCheckResultBean(Parcel in)
    {
        this.actualMoney = in.readLong();
        this.success = in.readByte() != 0;
        this.title = in.readString();
        this.totalMoney = in.readLong();
        this.voucherCode = in.readString();
    }
}
