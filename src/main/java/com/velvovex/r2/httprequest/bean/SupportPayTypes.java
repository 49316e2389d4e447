/*
 * Describes one payment option: an int type, an int entry code, a description string, an on/off
 * flag and a string code, parceled in that field order with the flag as one byte. The int
 * constants name the entry codes, and isGroup compares entry against one of them. The String
 * constants are a separate set of codes kept as text. Apart from isGroup, the methods only store
 * and return fields.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SupportPayTypes implements Parcelable
{
    /**
     * The entry codes are not contiguous: no constant holds 5, and CONSUMECARD jumps to 100, so
     * code should compare against these names rather than assume a range.
     */
    public static final int INVALIABLE_ENTRY = 0;
    public static final int CASH = 1;  //现金
    public static final int ZHIFUBAO = 2; //支付宝
    public static final int WEIXIN = 3;   //微信
    public static final int GROUP = 4;    //团购
    public static final int CASHCOUPON = 6;
    public static final int CONSUMECARD = 100;//消费卡

    /**
     * These codes are Strings, with TYPEALL as "0"; nothing in this class compares them with a
     * field.
     */
    public static final String TYPE01 = "1";    //消费
    public static final String TYPE02 = "2";    //充值
    public static final String TYPE03 = "3";    //补收
    public static final String TYPEALL = "0";   //全部

    private int type;     //消费类型
    private int entry;       //支付入口
    private String desc;     //支付入口名称描述
    private boolean open;    //是否开启微信收银台
    private String entryCode; // pos机支付code 用于生成长码

    public SupportPayTypes()
    {
    }

    public String getDesc()
    {
        return desc;
    }

    public int getEntry()
    {
        return entry;
    }

    public int getType()
    {
        return type;
    }

    /**
     * Compares the entry field with GROUP, which is 4. type is not consulted.
     */
    public boolean isGroup()
    {
        return entry == GROUP;
    }

    public boolean isOpen()
    {
        return open;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public void setEntry(int entry)
    {
        this.entry = entry;
    }

    public void setOpen(boolean open)
    {
        this.open = open;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public String getEntryCode()
    {
        return entryCode;
    }

    public void setEntryCode(String entryCode)
    {
        this.entryCode = entryCode;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.type);
        dest.writeInt(this.entry);
        dest.writeString(this.desc);
        // open travels as one byte, 1 or 0, and reads back as true for any nonzero byte.
        dest.writeByte(this.open ? (byte) 1 : (byte) 0);
        dest.writeString(this.entryCode);
    }

    protected SupportPayTypes(Parcel in)
    {
        this.type = in.readInt();
        this.entry = in.readInt();
        this.desc = in.readString();
        this.open = in.readByte() != 0;
        this.entryCode = in.readString();
    }

    public static final Parcelable.Creator<SupportPayTypes> CREATOR = new Parcelable.Creator<SupportPayTypes>()
    {
        public SupportPayTypes createFromParcel(Parcel source)
        {
            return new SupportPayTypes(source);
        }

        public SupportPayTypes[] newArray(int size)
        {
            return new SupportPayTypes[size];
        }
    };
}
