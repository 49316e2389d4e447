/*
 * Describes one payment option with five fields: an int type code, an int entry code, a display
 * name, an enabled flag and a spare entryCode string. Int constants name several type codes, and
 * String constants name consumption categories. The object moves between components as a Parcel:
 * writeToParcel and the protected constructor handle the five fields in one fixed order, and
 * CREATOR connects the constructor to the framework. isGroup is the only derived query.
 * writeToParcel and both CREATOR methods defer to a Robust patch when changeQuickRedirect is set.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 支付类型
 *
 */
public class SupportPayTypes implements Parcelable{
    /**
     * "type": 1,          1: 现金|2: 支付宝|3: 微信|4: 美团团购|5: 代金券|6: 现金券|100-199: 消费卡|0: 不合法的入口
     * "entry": 1,        1: 前台|2: 次卡|3: 权益卡|4: 储值卡|5: 礼金卡
     * "desc": "现金",     名字
     * "open": true        true:启用|false:未启用
     */
    public static final int INVALIABLE_ENTRY=0;
    /**
     * Int codes meant to be compared with the type field. The comment above gives 100 through 199
     * as consumption cards, and CONSUMECARD holds only 100, the low end of that range.
     */
    public static final int CASH=1;
    public static final int ZHIFUBAO=2;
    public static final int WEIXIN=3;
    public static final int GROUP=4;
    public static final int CASHCOUPON=6;
    public static final int CONSUMECARD=100;



    /**
     * These codes are Strings rather than ints, so they cannot be compared directly with the int
     * type field. TYPEALL is "0".
     */
    public static final String TYPEALL="0";
    /** 前台消费 */
    public static final String TYPE01="1";
    /** 会员卡消费 */
    public static final String TYPE02="2";
    /** 团购消费 */
    public static final String TYPE03="3";

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final Creator<SupportPayTypes> CREATOR = new Creator<SupportPayTypes>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public SupportPayTypes createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source},this,changeQuickRedirect,false,3234)){
                return (SupportPayTypes) PatchProxy.accessDispatch(new Object[]{source},this,changeQuickRedirect,false,3234);
            }
            return new SupportPayTypes(source);
        }

        public SupportPayTypes[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size},this,changeQuickRedirect,false,3235)){
                return (SupportPayTypes[]) PatchProxy.accessDispatch(new Object[]{size},this,changeQuickRedirect,false,3235);
            }
            return new SupportPayTypes[size];
        }
    };
    /**
     * Defaults to 0 from the no-argument constructor, which is the value the comment above lists
     * for an invalid entry.
     */
    private int type;
    private int entry;
    private String desc;
    private boolean open;
    private String entryCode;//预留字段

    public SupportPayTypes() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getEntry() {
        return entry;
    }

    public void setEntry(int entry) {
        this.entry = entry;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getEntryCode() {
        return entryCode;
    }

    public void setEntryCode(String entryCode) {
        this.entryCode = entryCode;
    }

    /**
     * Returns true only when type equals 4 (GROUP). Neither entry nor open is checked, so a
     * disabled group option still returns true.
     */
    public boolean isGroup(){
        return type==GROUP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest,flags},this,changeQuickRedirect,false,3236)){
            PatchProxy.accessDispatchVoid(new Object[]{dest,flags},this,changeQuickRedirect,false,3236);
        }else{
            dest.writeInt(this.type);
            dest.writeInt(this.entry);
            dest.writeString(this.desc);
            // open is written as byte 1 for true or 0 for false. The constructor treats any
            // nonzero byte as true.
            dest.writeByte(this.open ? (byte) 1 : (byte) 0);
            dest.writeString(this.entryCode);
        }
    }

    /**
     * Field order must mirror writeToParcel exactly: type, entry, desc, open, then entryCode.
     * entryCode is last in both methods.
     */
    protected SupportPayTypes(Parcel in) {
        this.type = in.readInt();
        this.entry = in.readInt();
        this.desc = in.readString();
        this.open = in.readByte() != 0;
        this.entryCode = in.readString();
    }
}
