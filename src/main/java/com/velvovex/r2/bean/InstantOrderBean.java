/*
 * Carries one payment record, with its ids, amount, payment type code, cashier and creation time,
 * and passes it between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor share one fixed field order, and CREATOR links that constructor to Android's
 * unparcelling. The no-arg constructor presets several fields instead of leaving Java defaults.
 * writeToParcel, toString and both CREATOR methods first let a Robust patch take the call through
 * PatchProxy when one is installed and accepts it.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class InstantOrderBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int id;
    private int shopId;
    private long payMoney;
    /**1.现金;2.微信;3.支付宝;8.线上收益**/
    private int payType;
    private int cashierId;
    private String cashierName;
    /**毫秒时间**/
    private String createTime;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getCashierId() {
        return cashierId;
    }

    public void setCashierId(int cashierId) {
        this.cashierId = cashierId;
    }

    public String getCashierName() {
        return cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A patch that accepts this call replaces all seven writes below.
        if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest,flags},this,changeQuickRedirect,false,2779)){
            PatchProxy.accessDispatchVoid(new Object[]{dest,flags},this,changeQuickRedirect,false,2779);
        }else {
            // payMoney is the only long here and uses writeLong, so the reader must use readLong
            // at the same position. A mismatch in any write's type or order shifts every following
            // field.
            dest.writeInt(this.id);
            dest.writeInt(this.shopId);
            dest.writeLong(this.payMoney);
            dest.writeInt(this.payType);
            dest.writeInt(this.cashierId);
            dest.writeString(this.cashierName);
            dest.writeString(this.createTime);
        }

    }

    /**
     * Sets payType to 1 (listed as cash in the field comment), payMoney to 2031, a preset
     * cashierName, and createTime to the current time. id, shopId and cashierId stay 0.
     */
    public InstantOrderBean() {
        this.payType = 1;
        this.payMoney = 2031;
        this.cashierName = "小明哥";
        // Concatenation turns System.currentTimeMillis() into its decimal digits, matching the
        // millisecond-time note on createTime.
        this.createTime = System.currentTimeMillis()+"";
    }

    /**
     * Does not chain to the no-arg constructor, so none of its presets apply. Every field comes
     * from the parcel, in writeToParcel's order.
     */
    protected InstantOrderBean(Parcel in) {
        this.id = in.readInt();
        this.shopId = in.readInt();
        this.payMoney = in.readLong();
        this.payType = in.readInt();
        this.cashierId = in.readInt();
        this.cashierName = in.readString();
        this.createTime = in.readString();
    }

    /**
     * Android finds this by the exact name CREATOR.
     */
    public static final Creator<InstantOrderBean> CREATOR = new Creator<InstantOrderBean>() {
        // This patch slot is separate from the class-level field used by writeToParcel and
        // toString.
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public InstantOrderBean createFromParcel(Parcel source) {
            if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source},this,changeQuickRedirect,false,2777)){
                return (InstantOrderBean) PatchProxy.accessDispatch(new Object[]{source},this,changeQuickRedirect,false,2777);
            }else {
                return new InstantOrderBean(source);
            }

        }

        @Override
        public InstantOrderBean[] newArray(int size) {
            // Without a patch, this returns an array of the requested length with every slot null.
            if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size},this,changeQuickRedirect,false,2778)){
                return (InstantOrderBean[]) PatchProxy.accessDispatch(new Object[]{size},this,changeQuickRedirect,false,2778);
            }else {
                return new InstantOrderBean[size];
            }
        }
    };

    @Override
    public String toString(){
        if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,2780)){
            return (String) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,2780);
        }else {
            // Strings are wrapped in single quotes, so a null cashierName prints as 'null'.
            return "InstantOrderBean{" +
                    "id=" + id +
                    ", shopId=" + shopId +
                    ", payMoney=" + payMoney +
                    ", payType=" + payType +
                    ", cashierId=" + cashierId +
                    ", cashierName='" + cashierName + '\'' +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }

    }
}
