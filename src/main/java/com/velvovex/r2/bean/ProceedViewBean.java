/*
 * Collects what a checkout-success view shows: money totals kept as long values, the member's id
 * and name, the pay time, a list of ProceedPayTypeBean payment lines, a list of ProceedExtraBean
 * extra lines and an original total. It is filled through setters and passed between Android
 * components as a Parcelable. writeToParcel and the protected Parcel constructor walk the same
 * twelve fields in the same order, and CREATOR connects that constructor to Android's unparceling.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 收银成功的样式
 */

public class ProceedViewBean implements Parcelable {
    private long totalMoney;//项目总额
    private long shouldPayMoney;//应收
    private long discountMoney;//折扣金额
    private long cardAccount;//本单总消耗
    private long finalPay;//总支付最终数
    private int vipId;//会员id
    private String memberName;//会员名
    /**
     * Kept as a String and passed through unchanged; nothing in this class parses or formats it.
     */
    private String payTime;
    /**
     * Both lists are held by reference: each getter returns the very list its setter received, so
     * a caller's later changes show up in this bean.
     */
    private List<ProceedPayTypeBean> proceedPayTypeBeanList;
    private List<ProceedExtraBean> proceedExtraBeanList;
    private long maxConsumeMoney;//最多消耗本金的价值

    public ProceedViewBean() {
    }

    public long getCardAccount() {
        return cardAccount;
    }

    public long getDiscountMoney() {
        return discountMoney;
    }

    public long getFinalPay() {
        return finalPay;
    }

    public long getMaxConsumeMoney() {
        return maxConsumeMoney;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPayTime() {
        return payTime;
    }

    public List<ProceedExtraBean> getProceedExtraBeanList() {
        return proceedExtraBeanList;
    }

    public List<ProceedPayTypeBean> getProceedPayTypeBeanList() {
        return proceedPayTypeBeanList;
    }

    public long getShouldPayMoney() {
        return shouldPayMoney;
    }

    public long getTotalMoney() {
        return totalMoney;
    }

    public int getVipId() {
        return vipId;
    }

    public void setCardAccount(long cardAccount) {
        this.cardAccount = cardAccount;
    }

    public void setDiscountMoney(long discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setFinalPay(long finalPay) {
        this.finalPay = finalPay;
    }

    public void setMaxConsumeMoney(long maxConsumeMoney) {
        this.maxConsumeMoney = maxConsumeMoney;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setProceedExtraBeanList(List<ProceedExtraBean> proceedExtraBeanList) {
        this.proceedExtraBeanList = proceedExtraBeanList;
    }

    public void setProceedPayTypeBeanList(List<ProceedPayTypeBean> proceedPayTypeBeanList) {
        this.proceedPayTypeBeanList = proceedPayTypeBeanList;
    }

    public void setShouldPayMoney(long shouldPayMoney) {
        this.shouldPayMoney = shouldPayMoney;
    }

    public void setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values without names, so a mismatch with the reading constructor shifts
        // every later read. Example: swapping the first two writes would give the received bean
        // totalMoney and shouldPayMoney exchanged.
        dest.writeLong(this.totalMoney);
        dest.writeLong(this.shouldPayMoney);
        dest.writeLong(this.discountMoney);
        dest.writeLong(this.cardAccount);
        dest.writeLong(this.finalPay);
        dest.writeInt(this.vipId);
        dest.writeString(this.memberName);
        // writeTypedList writes each element through its own writeToParcel with no class name. The
        // reader must therefore name the element CREATOR, as createTypedArrayList does below.
        dest.writeTypedList(this.proceedPayTypeBeanList);
        dest.writeTypedList(this.proceedExtraBeanList);
        dest.writeLong(this.maxConsumeMoney);
        // originTotal is declared near the end of the class, but in the parcel it sits between
        // maxConsumeMoney and payTime. Its slot here must match the read order.
        dest.writeLong(this.originTotal);
        dest.writeString(this.payTime);
    }

    protected ProceedViewBean(Parcel in) {
        this.totalMoney = in.readLong();
        this.shouldPayMoney = in.readLong();
        this.discountMoney = in.readLong();
        this.cardAccount = in.readLong();
        this.finalPay = in.readLong();
        this.vipId = in.readInt();
        this.memberName = in.readString();
        // Each list is rebuilt as a new ArrayList through the element type's CREATOR, so the
        // received bean owns its lists rather than sharing the sender's.
        this.proceedPayTypeBeanList = in.createTypedArrayList(ProceedPayTypeBean.CREATOR);
        this.proceedExtraBeanList = in.createTypedArrayList(ProceedExtraBean.CREATOR);
        this.maxConsumeMoney = in.readLong();
        this.originTotal = in.readLong();
        this.payTime = in.readString();
    }

    public static final Creator<ProceedViewBean> CREATOR = new Creator<ProceedViewBean>() {
        @Override
        public ProceedViewBean createFromParcel(Parcel source) {
            return new ProceedViewBean(source);
        }

        @Override
        public ProceedViewBean[] newArray(int size) {
            return new ProceedViewBean[size];
        }
    };

    public void setOriginTotal(long originTotal) {
        this.originTotal = originTotal;
    }

    /**
     * Absent from the no-argument constructor, so it starts at 0 until setOriginTotal is called.
     * It is otherwise used only by its getter and the parcel methods.
     */
    private long originTotal;


    public long getOriginTotal() {
        return originTotal;
    }
}
