/*
 * Gathers a member id, an item list, total and paid amounts, a payment-type list, a group payment,
 * a coupon payment, a signature picture URL and hash, a history account number, a super account id
 * and a pay time into one Parcelable. The nested values are OrderCheckProjectItemPostBean and
 * OrderCheckPayTypePostBean lists plus single OrderCheckGroupPostBean and CouponPayParam objects,
 * each parcelled through its own CREATOR. writeToParcel writes twelve fields in a fixed order, the
 * protected Parcel constructor reads them back in that order, and CREATOR hands the constructor to
 * Android. toString, writeToParcel and both creator methods first let the Robust PatchProxy take
 * the call when changeQuickRedirect is set and reports support.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class OrderCheckPostBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int memberId;
    private List<OrderCheckProjectItemPostBean> itemList;
    /**
     * totalMoney and payMoney are separate longs; nothing in this class checks that they agree
     * with each other or with the amounts in payList.
     */
    private long totalMoney;
    private long payMoney;
    private List<OrderCheckPayTypePostBean> payList;
    private OrderCheckGroupPostBean groupPay;
    private CouponPayParam couponPay;
    private String signPictureUrl;
    private String signHash;
    private long historyAccountNum;
    private int superAccountId;
    /**
     * payTime is a plain String; no format is imposed or checked here.
     */
    private String payTime;

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2937)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2937);
        }
        // Nested beans and lists print through their own toString, so payList and groupPay show
        // their fields; signPictureUrl and signHash print in full.
        return "OrderCheckPostBean{" +
                "memberId=" + memberId +
                ", itemList=" + itemList +
                ", totalMoney=" + totalMoney +
                ", payMoney=" + payMoney +
                ", payList=" + payList +
                ", groupPay=" + groupPay +
                ", couponPay=" + couponPay +
                ", signPictureUrl='" + signPictureUrl + '\'' +
                ", signHash='" + signHash + '\'' +
                ", historyAccountNum=" + historyAccountNum +
                ", superAccountId=" + superAccountId +
                ", payTime='" + payTime + '\'' +
                '}';
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public OrderCheckPostBean(){}
    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public List<OrderCheckProjectItemPostBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderCheckProjectItemPostBean> itemList) {
        this.itemList = itemList;
    }

    public long getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }

    public List<OrderCheckPayTypePostBean> getPayList() {
        return payList;
    }

    public void setPayList(List<OrderCheckPayTypePostBean> payList) {
        this.payList = payList;
    }

    public OrderCheckGroupPostBean getGroupPay() {
        return groupPay;
    }

    public void setGroupPay(OrderCheckGroupPostBean groupPay) {
        this.groupPay = groupPay;
    }

    public long getHistoryAccountNum() {
        return historyAccountNum;
    }

    public void setHistoryAccountNum(long historyAccountNum) {
        this.historyAccountNum = historyAccountNum;
    }

    public String getSignPictureUrl() {
        return signPictureUrl;
    }

    public void setSignPictureUrl(String signPictureUrl) {
        this.signPictureUrl = signPictureUrl;
    }

    public String getSignHash() {
        return signHash;
    }

    public void setSignHash(String signHash) {
        this.signHash = signHash;
    }

    public int getSuperAccountId() {
        return superAccountId;
    }

    public void setSuperAccountId(int superAccountId) {
        this.superAccountId = superAccountId;
    }

    public CouponPayParam getCouponPay() {
        return couponPay;
    }

    public void setCouponPay(CouponPayParam couponPay) {
        this.couponPay = couponPay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a patch handles writing, the return skips the local writes, yet the constructor is
        // never patched, so a patched writer still has to produce the layout the constructor
        // reads.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2938)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2938);
            return;
        }
        // Wire order: int, typed list, long, long, typed list, parcelable, parcelable, string,
        // string, long, int, string. The constructor must mirror it. For example, swapping
        // totalMoney and payMoney here would raise no error, because both are longs; the two
        // amounts would simply trade places.
        dest.writeInt(this.memberId);
        dest.writeTypedList(this.itemList);
        dest.writeLong(this.totalMoney);
        dest.writeLong(this.payMoney);
        dest.writeTypedList(this.payList);
        // writeParcelable also records the class name, so groupPay and couponPay may be null and
        // read back as null; the constructor supplies each class's loader to resolve that name.
        dest.writeParcelable(this.groupPay, flags);
        dest.writeParcelable(this.couponPay, flags);
        dest.writeString(this.signPictureUrl);
        dest.writeString(this.signHash);
        dest.writeLong(this.historyAccountNum);
        dest.writeInt(this.superAccountId);
        dest.writeString(this.payTime);
    }

    /**
     * Not patch-guarded. Each nested list is rebuilt with its element type's CREATOR, and a list
     * written as null comes back null.
     */
    protected OrderCheckPostBean(Parcel in) {
        this.memberId = in.readInt();
        this.itemList = in.createTypedArrayList(OrderCheckProjectItemPostBean.CREATOR);
        this.totalMoney = in.readLong();
        this.payMoney = in.readLong();
        this.payList = in.createTypedArrayList(OrderCheckPayTypePostBean.CREATOR);
        this.groupPay = in.readParcelable(OrderCheckGroupPostBean.class.getClassLoader());
        this.couponPay = in.readParcelable(CouponPayParam.class.getClassLoader());
        this.signPictureUrl = in.readString();
        this.signHash = in.readString();
        this.historyAccountNum = in.readLong();
        this.superAccountId = in.readInt();
        this.payTime = in.readString();
    }

    /**
     * Android finds this field by name; this CREATOR has its own changeQuickRedirect, separate
     * from the outer class's.
     */
    public static final Creator<OrderCheckPostBean> CREATOR = new Creator<OrderCheckPostBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public OrderCheckPostBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2935)) {
                return (OrderCheckPostBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2935);
            }
            return new OrderCheckPostBean(source);
        }

        @Override
        public OrderCheckPostBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 2936)) {
                return (OrderCheckPostBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 2936);
            }
            return new OrderCheckPostBean[size];
        }
    };
}
