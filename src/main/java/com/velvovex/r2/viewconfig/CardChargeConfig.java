/*
 * A Parcelable request for card charging, holding a vip id, a mode in type, and an optional chosen
 * card-type bean. The three int constants name the modes. Nothing checks that type is one of them,
 * and a no-arg instance has type 0, which equals ALERT_DIALOG. The fields are written and read in
 * the order vipId, type and the bean, so the parcel code on both sides must keep that order.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;

public class CardChargeConfig implements Parcelable
{
    private int vipId;
    /**
     * Meant to hold ALERT_DIALOG, ALERT_RETURN or ALERT_DIALOG_FROMPAYBILL, with values 0, 1 and
     * 2.
     */
    private int type;
    public final static int ALERT_DIALOG = 0;
    public final static int ALERT_RETURN = 1;
    public final static int ALERT_DIALOG_FROMPAYBILL = 2;

    private ChoseCardTypeBean choseCardTypeBean;

    /**
     * The bean stays null here. Use the three-argument constructor or setChoseCardTypeBean to
     * supply it.
     */
    public CardChargeConfig(int vipId, int type)
    {
        this.vipId = vipId;
        this.type = type;
    }

    public CardChargeConfig()
    {
    }

    public CardChargeConfig(int vipId, int type, ChoseCardTypeBean choseCardTypeBean)
    {
        this.vipId = vipId;
        this.type = type;
        this.choseCardTypeBean = choseCardTypeBean;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public ChoseCardTypeBean getChoseCardTypeBean()
    {
        return choseCardTypeBean;
    }

    public int getType()
    {
        return type;
    }

    public int getVipId()
    {
        return vipId;
    }

    public void setChoseCardTypeBean(ChoseCardTypeBean choseCardTypeBean)
    {
        this.choseCardTypeBean = choseCardTypeBean;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setVipId(int vipId)
    {
        this.vipId = vipId;
    }

    @Override
    public String toString()
    {
        // Only type and vipId appear in this string. choseCardTypeBean is left out.
        return "CardChargeConfig{"
                + "type=" + type
                + ", vipId=" + vipId
                + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.vipId);
        dest.writeInt(this.type);
        // The bean is written as a nested Parcelable and passed on the same flags. A null bean
        // round-trips as null.
        dest.writeParcelable(this.choseCardTypeBean, flags);
    }

    protected CardChargeConfig(Parcel in)
    {
        this.vipId = in.readInt();
        this.type = in.readInt();
        // The bean is read with ChoseCardTypeBean's class loader. Its slot comes after the two
        // ints.
        this.choseCardTypeBean = in.readParcelable(ChoseCardTypeBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CardChargeConfig> CREATOR = new Parcelable.Creator<CardChargeConfig>()
    {
        @Override
        public CardChargeConfig createFromParcel(Parcel source)
        {
            return new CardChargeConfig(source);
        }

        @Override
        public CardChargeConfig[] newArray(int size)
        {
            return new CardChargeConfig[size];
        }
    };
}
