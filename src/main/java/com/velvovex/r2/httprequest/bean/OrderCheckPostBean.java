/*
 * Assembles a complete order checkout: member id, item lines, total and paid amounts, payment
 * lines, an optional group payment, a coupon payment, signature picture URL and hash, history
 * account number, super account id, pay time and remarks. Nested beans parcel themselves: itemList
 * and payList go through writeTypedList with their element CREATORs, and groupPay and couponPay
 * through writeParcelable with their class loaders. The parcel order is set by writeToParcel, not
 * by declaration order, and the protected constructor must follow it exactly. Nothing here
 * computes or checks any amount.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.velvovex.r2.bean.CouponPayParam;

public class OrderCheckPostBean implements Parcelable {
    /**
     * memberId : 123
     * itemList : [{"superMemberId":1,"cardId":222,"mItemId":111,"type":1,"num":1,"payMoney":1000},{"superMemberId":1,"cardId":222,"mItemId":111,"type":1,"num":1,"payMoney":1000},{"superMemberId":1,"cardId":222,"mItemId":111,"type":2,"num":1,"payMoney":1000},{"superMemberId":1,"cardId":333,"mItemId":444,"type":3,"num":1,"payMoney":1000},{"superMemberId":1,"cardId":222,"mItemId":111,"type":4,"num":1,"payMoney":1000}]
     * totalMoney : 5000
     * payMoney : 5000
     * payList : [{"payType":1,"payMoney":1000000},{"payType":2,"payMoney":2000000},{"payType":3,"payMoney":3000000},{"payType":4,"payMoney":4000000},{"payType":5,"payMoney":5000000}]
     * groupPay : {"groupType":1,"codeList":["1234","5678"]}
     * couponPay : {"couponType":2,"couponDiscount":80,"couponCode":"qwer","couponVerifyKey":"ASWGGS"}
     * signPictureUrl : http://test.example/b.png
     * signHash : signImageHash
     */

    private int memberId;
    /**
     * In the sample, five items at 1000 each give 5000; no code here ties totalMoney to the item
     * sum.
     */
    private long totalMoney;
    /**
     * Set on its own, independent of totalMoney and of the sum of payList amounts.
     */
    private long payMoney;
    /**
     * May stay null when no group payment applies; writeParcelable then writes a null marker that
     * reads back as null.
     */
    private OrderCheckGroupPostBean groupPay;
    private CouponPayParam couponPay;
    private String signPictureUrl;
    /**
     * Held as given; this class computes no hash, so it must be set alongside signPictureUrl by
     * the caller.
     */
    private String signHash;
    /**
     * superAccountId : 888
     * payTime : 2015-07-01 13:00:00
     */

    private long historyAccountNum;
    /**
     * Unset, it stays 0 and is parcelled as 0.
     */
    private int superAccountId;
    /**
     * The pay time is kept as text with no parsing, so a malformed time passes through parceling
     * unchanged.
     */
    private String payTime;
    /**
     * remarks : remarks
     */

    private String remarks;
    /**
     * itemList : [{"superMemberId":1,"cardId":222,"mItemId":111,"type":1,"num":1,"payMoney":1000},{"superMemberId":1,"cardId":222,"mItemId":111,"type":1,"num":1,"payMoney":1000},{"superMemberId":1,"cardId":222,"mItemId":111,"type":2,"num":1,"payMoney":1000},{"superMemberId":1,"cardId":333,"mItemId":444,"type":3,"num":1,"payMoney":1000},{"superMemberId":1,"cardId":222,"mItemId":111,"type":4,"num":1,"payMoney":1000}]
     */

    private List<OrderCheckProjectItemPostBean> itemList;
    /**
     * payType : 1
     * payMoney : 1000000
     */

    private List<OrderCheckPayTypePostBean> payList;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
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

    public OrderCheckGroupPostBean getGroupPay() {
        return groupPay;
    }

    public void setGroupPay(OrderCheckGroupPostBean groupPay) {
        this.groupPay = groupPay;
    }

    public CouponPayParam getCouponPay() {
        return couponPay;
    }

    public void setCouponPay(CouponPayParam couponPay) {
        this.couponPay = couponPay;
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

    public long getHistoryAccountNum() {
        return historyAccountNum;
    }

    public void setHistoryAccountNum(long historyAccountNum) {
        this.historyAccountNum = historyAccountNum;
    }

    public int getSuperAccountId() {
        return superAccountId;
    }

    public void setSuperAccountId(int superAccountId) {
        this.superAccountId = superAccountId;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public String toString() {
        // Nested lists and beans print through their own toString, so each shows its own field
        // names.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.memberId);
        // itemList is written second, right after memberId, even though it is declared later; the
        // read side follows this order, not the declaration order.
        dest.writeTypedList(this.itemList);
        dest.writeLong(this.totalMoney);
        dest.writeLong(this.payMoney);
        dest.writeTypedList(this.payList);
        // writeParcelable stores each nested bean's class name first, which is why the reads pass
        // a class loader.
        dest.writeParcelable(this.groupPay, flags);
        dest.writeParcelable(this.couponPay, flags);
        dest.writeString(this.signPictureUrl);
        dest.writeString(this.signHash);
        // The long, int and strings after the nested beans must keep this exact order for the
        // constructor.
        dest.writeLong(this.historyAccountNum);
        dest.writeInt(this.superAccountId);
        dest.writeString(this.payTime);
        dest.writeString(this.remarks);
    }

    public OrderCheckPostBean() {
    }

    protected OrderCheckPostBean(Parcel in) {
        this.memberId = in.readInt();
        // Each item is rebuilt by OrderCheckProjectItemPostBean.CREATOR; a null list written
        // earlier returns null here.
        this.itemList = in.createTypedArrayList(OrderCheckProjectItemPostBean.CREATOR);
        this.totalMoney = in.readLong();
        this.payMoney = in.readLong();
        this.payList = in.createTypedArrayList(OrderCheckPayTypePostBean.CREATOR);
        this.groupPay = in.readParcelable(OrderCheckGroupPostBean.class.getClassLoader());
        // CouponPayParam's class loader resolves the class name written for couponPay; a null
        // coupon reads back as null.
        this.couponPay = in.readParcelable(CouponPayParam.class.getClassLoader());
        this.signPictureUrl = in.readString();
        this.signHash = in.readString();
        this.historyAccountNum = in.readLong();
        this.superAccountId = in.readInt();
        this.payTime = in.readString();
        // remarks is read last; a new field must be appended at the same position in both
        // writeToParcel and this constructor.
        this.remarks = in.readString();
    }

    public static final Parcelable.Creator<OrderCheckPostBean> CREATOR = new Parcelable.Creator<OrderCheckPostBean>() {
        @Override
        public OrderCheckPostBean createFromParcel(Parcel source) {
            return new OrderCheckPostBean(source);
        }

        @Override
        public OrderCheckPostBean[] newArray(int size) {
            return new OrderCheckPostBean[size];
        }
    };

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<OrderCheckProjectItemPostBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderCheckProjectItemPostBean> itemList) {
        this.itemList = itemList;
    }

    public List<OrderCheckPayTypePostBean> getPayList() {
        return payList;
    }

    /**
     * Keeps the caller's list reference with no copy, so later edits to that list show up when
     * this bean is parcelled.
     */
    public void setPayList(List<OrderCheckPayTypePostBean> payList) {
        this.payList = payList;
    }
}
