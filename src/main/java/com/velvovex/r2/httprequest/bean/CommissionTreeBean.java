/*
 * Describes one clerk's commission setup: an int id, a display name and a nickname, plus three
 * rule objects for labour, recharge and manager-extra commission. It is Parcelable so the whole
 * tree can travel in an Intent or Bundle. The three rules are nested Parcelables written with
 * writeParcelable, which records each object's class before its contents. writeToParcel writes id,
 * labour, recharge, manager-extra, name, nickname, and the Parcel constructor reads back in
 * exactly that order, so both must change together.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 提成树
 */
public class CommissionTreeBean implements Parcelable {
    private int clerkId;
    /**
     * Any of the three rule references may be null. writeParcelable writes a null marker for a
     * null rule and readParcelable returns null, so callers must check each rule before use.
     */
    private LabourCommissionRuleVO labourRule;
    private RechargeCommissionRuleVO rechargeRule;
    private ManagerExtraCommissionRuleVO managerExtraRule;
    private String clerkName;
    /**
     * 美容师别称
     */
    private String clerkNameNick;

    public CommissionTreeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getClerkId() {
        return clerkId;
    }

    public String getClerkName() {
        return clerkName;
    }

    public String getClerkNameNick() {
        return clerkNameNick;
    }

    public LabourCommissionRuleVO getLabourRule() {
        return labourRule;
    }

    public ManagerExtraCommissionRuleVO getManagerExtraRule() {
        return managerExtraRule;
    }

    public RechargeCommissionRuleVO getRechargeRule() {
        return rechargeRule;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public void setClerkNameNick(String clerkNameNick) {
        this.clerkNameNick = clerkNameNick;
    }

    public void setLabourRule(LabourCommissionRuleVO labourRule) {
        this.labourRule = labourRule;
    }

    public void setManagerExtraRule(ManagerExtraCommissionRuleVO managerExtraRule) {
        this.managerExtraRule = managerExtraRule;
    }

    public void setRechargeRule(RechargeCommissionRuleVO rechargeRule) {
        this.rechargeRule = rechargeRule;
    }

    /**
     * The string shows the id, each of the three rules through its own toString, and the clerk
     * name.
     */
    @Override
    public String toString() {
        return "CommissionTreeBean{" +
                "clerkId=" + clerkId +
                ", labourRule=" + labourRule +
                ", rechargeRule=" + rechargeRule +
                ", managerExtraRule=" + managerExtraRule +
                ", clerkName='" + clerkName + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.clerkId);
        dest.writeParcelable(this.labourRule, flags);
        dest.writeParcelable(this.rechargeRule, flags);
        dest.writeParcelable(this.managerExtraRule, flags);
        dest.writeString(this.clerkName);
        dest.writeString(this.clerkNameNick);
    }

    /**
     * Each readParcelable gets the class loader of the expected rule type so the nested object's
     * class can be resolved when unparcelling. Reading in a different order than writeToParcel
     * would misread the rules.
     */
    protected CommissionTreeBean(Parcel in) {
        this.clerkId = in.readInt();
        this.labourRule = in.readParcelable(LabourCommissionRuleVO.class.getClassLoader());
        this.rechargeRule = in.readParcelable(RechargeCommissionRuleVO.class.getClassLoader());
        this.managerExtraRule = in.readParcelable(ManagerExtraCommissionRuleVO.class.getClassLoader());
        this.clerkName = in.readString();
        this.clerkNameNick = in.readString();
    }

    public static final Parcelable.Creator<CommissionTreeBean> CREATOR = new Parcelable.Creator<CommissionTreeBean>() {
        @Override
        public CommissionTreeBean createFromParcel(Parcel source) {
            return new CommissionTreeBean(source);
        }

        @Override
        public CommissionTreeBean[] newArray(int size) {
            return new CommissionTreeBean[size];
        }
    };
}
