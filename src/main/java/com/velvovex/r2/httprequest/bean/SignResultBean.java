/*
 * Carries one long count through a Parcel as a single writeLong and matching readLong, so the full
 * 64-bit range survives; the no-argument constructor leaves it at 0.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SignResultBean implements Parcelable
{
    private long jointCoin; //最新签到获得联合币数量
        public SignResultBean()
    {
    }

    public long getJointCoin()
    {
        return jointCoin;
    }

    public void setJointCoin(long jointCoin)
    {
        this.jointCoin = jointCoin;
    }

    @Override
    public String toString()
    {
        return "SignResultBean{" +
                "jointCoin=" + jointCoin +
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
        // This long is the whole payload, and the constructor below reads exactly one long back,
        // so the two must change together.
        dest.writeLong(this.jointCoin);
    }

    protected SignResultBean(Parcel in)
    {
        this.jointCoin = in.readLong();
    }

    public static final Parcelable.Creator<SignResultBean> CREATOR = new Parcelable.Creator<SignResultBean>()
    {
        public SignResultBean createFromParcel(Parcel source)
        {
            return new SignResultBean(source);
        }

        public SignResultBean[] newArray(int size)
        {
            return new SignResultBean[size];
        }
    };
}
