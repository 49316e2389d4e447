/*
 * Carries one flag telling the coupon screen whether the coupon input came from a QR code, and
 * packs that flag into a Parcel as a single byte.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠券配置的类
 */
public class CouponConfigBean implements Parcelable
{
    private boolean isCouponInputFromQrCode;

    public boolean isCouponInputFromQrCode()
    {
        return isCouponInputFromQrCode;
    }

    public void setCouponInputFromQrCode(boolean couponInputFromQrCode)
    {
        isCouponInputFromQrCode = couponInputFromQrCode;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes 1 for true and 0 for false.
        dest.writeByte(this.isCouponInputFromQrCode ? (byte) 1 : (byte) 0);
    }

    public CouponConfigBean()
    {
    }

    protected CouponConfigBean(Parcel in)
    {
        // Any nonzero byte reads back as true, so the default false arrives as 0 and stays false.
        this.isCouponInputFromQrCode = in.readByte() != 0;
    }

    /**
     * CREATOR is the public static field Android uses to rebuild this class from a Parcel.
     */
    public static final Creator<CouponConfigBean> CREATOR = new Creator<CouponConfigBean>()
    {
        @Override
        public CouponConfigBean createFromParcel(Parcel source)
        {
            return new CouponConfigBean(source);
        }

        @Override
        public CouponConfigBean[] newArray(int size)
        {
            return new CouponConfigBean[size];
        }
    };
}
