/*
 * Holds the state of one sign step in a member checkout: the OrderCheckPostBean with the order's
 * parameters, the member's current balance and name, the amount consumed this time, and the
 * member's VipDetailInfo. It passes between Android components as a Parcelable. The protected
 * Parcel constructor sits above the getters, but it must still read the five fields in the order
 * writeToParcel writes them: order bean, balance, name, consumption, member details.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.OrderCheckPostBean;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;

public class SignBean implements Parcelable {
    //	本次sign操作，项目流水的真实参数
    private OrderCheckPostBean orderCheckPostBean;
    private long balance;// 当前余额
    private String memberName;// 会员的姓名
    private long consumeCard;// 本次消耗
    private VipDetailInfo vipDetailInfo;//保存的会员详情

    public SignBean() {
    }

    protected SignBean(Parcel in) {
        this.orderCheckPostBean = in.readParcelable(OrderCheckPostBean.class.getClassLoader());
        // Balance and consumption come back as long values in the same positions they were
        // written. Reading them out of order would shift the name and both nested beans.
        this.balance = in.readLong();
        this.memberName = in.readString();
        this.consumeCard = in.readLong();
        this.vipDetailInfo = in.readParcelable(OrderCheckPostBean.class.getClassLoader());
    }

    public long getBalance() {
        return balance;
    }

    public long getConsumeCard() {
        return consumeCard;
    }

    public String getMemberName() {
        return memberName;
    }

    public OrderCheckPostBean getOrderCheckPostBean() {
        return orderCheckPostBean;
    }

    public VipDetailInfo getVipDetailInfo() {
        return vipDetailInfo;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setConsumeCard(long consumeCard) {
        this.consumeCard = consumeCard;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setOrderCheckPostBean(OrderCheckPostBean orderCheckPostBean) {
        this.orderCheckPostBean = orderCheckPostBean;
    }

    public void setVipDetailInfo(VipDetailInfo vipDetailInfo) {
        this.vipDetailInfo = vipDetailInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both nested beans go through writeParcelable, which records their type. The constructor
        // therefore rebuilds each one through a class loader rather than through a CREATOR.
        dest.writeParcelable(this.orderCheckPostBean, flags);
        dest.writeLong(this.balance);
        dest.writeString(this.memberName);
        dest.writeLong(this.consumeCard);
        dest.writeParcelable(this.vipDetailInfo, flags);
    }

    public static final Creator<SignBean> CREATOR = new Creator<SignBean>() {
        @Override
        public SignBean createFromParcel(Parcel source) {
            return new SignBean(source);
        }

        @Override
        public SignBean[] newArray(int size) {
            return new SignBean[size];
        }
    };
}
