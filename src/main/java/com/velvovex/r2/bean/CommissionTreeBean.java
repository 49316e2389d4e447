/*
 * Groups one clerk's commission rules with the clerk's id, name and nickname, and parcels the
 * whole structure. The rules are a labour rule, a recharge rule and a manager extra rule. Each
 * rule object is written with writeParcelable and read back with readParcelable using its own
 * class's loader, so any of the three may be null and comes back null. toString, writeToParcel and
 * both CREATOR methods check with PatchProxy before running their own code.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CommissionTreeBean implements Parcelable {
    private int clerkId;//员工id
    private LabourCommissionRuleVO labourRule;//项目提成
    private RechargeCommissionRuleVO rechargeRule;//充值提成
    private ManagerExtraCommissionRuleVO managerExtraRule;//管理提成
    private String clerkName;//员工名称
    private String clerkNameNick;//员工昵称

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2696)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2696);
        }
        // The text covers every field except clerkNameNick, and each rule appears through its own
        // toString.
        return "CommissionTreeBean{" +
                "clerkId=" + clerkId +
                ", labourRule=" + labourRule +
                ", rechargeRule=" + rechargeRule +
                ", managerExtraRule=" + managerExtraRule +
                ", clerkName='" + clerkName + '\'' +
                '}';
    }

    public int getClerkId() {
        return clerkId;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public LabourCommissionRuleVO getLabourRule() {
        return labourRule;
    }

    public void setLabourRule(LabourCommissionRuleVO labourRule) {
        this.labourRule = labourRule;
    }

    public RechargeCommissionRuleVO getRechargeRule() {
        return rechargeRule;
    }

    public void setRechargeRule(RechargeCommissionRuleVO rechargeRule) {
        this.rechargeRule = rechargeRule;
    }

    public String getClerkNameNick() {
        return clerkNameNick;
    }

    public void setClerkNameNick(String clerkNameNick) {
        this.clerkNameNick = clerkNameNick;
    }

    public ManagerExtraCommissionRuleVO getManagerExtraRule() {
        return managerExtraRule;
    }

    public void setManagerExtraRule(ManagerExtraCommissionRuleVO managerExtraRule) {
        this.managerExtraRule = managerExtraRule;
    }

    /**
     * Leaves all three rule references and both names null until the setters run.
     */
    public CommissionTreeBean() {
    }

    public String getClerkName() {
        return clerkName;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2697)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2697);
            return;
        }
        // Order on the wire: int, three rule objects, then name and nickname. The Parcel
        // constructor must read them in the same sequence.
        dest.writeInt(this.clerkId);
        // writeParcelable records the object's class name ahead of its contents, or a null marker
        // for null, so the reader can locate the right CREATOR. The flags are passed on to the
        // nested writeToParcel.
        dest.writeParcelable(this.labourRule, flags);
        dest.writeParcelable(this.rechargeRule, flags);
        dest.writeParcelable(this.managerExtraRule, flags);
        dest.writeString(this.clerkName);
        dest.writeString(this.clerkNameNick);
    }

    protected CommissionTreeBean(Parcel in) {
        this.clerkId = in.readInt();
        // The class loader lets readParcelable load the class named in the parcel and fetch its
        // CREATOR. Without a usable loader, unmarshalling a non-null rule would fail.
        this.labourRule = in.readParcelable(LabourCommissionRuleVO.class.getClassLoader());
        this.rechargeRule = in.readParcelable(RechargeCommissionRuleVO.class.getClassLoader());
        this.managerExtraRule = in.readParcelable(ManagerExtraCommissionRuleVO.class.getClassLoader());
        // Two strings follow the rule objects. Swapping clerkName and clerkNameNick on only one
        // side would not fail; the two values would simply trade places.
        this.clerkName = in.readString();
        this.clerkNameNick = in.readString();
    }

    public static final Parcelable.Creator<CommissionTreeBean> CREATOR = new Parcelable.Creator<CommissionTreeBean>() {
        // Instance redirect owned by the anonymous creator, consulted by its two methods only.
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CommissionTreeBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2694)) {
                return (CommissionTreeBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2694);
            }

            return new CommissionTreeBean(source);
        }

        @Override
        public CommissionTreeBean[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2695)) {
                return (CommissionTreeBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2695);
            }

            // Allocates an array of nulls of the given length; nothing is read from a parcel here.
            return new CommissionTreeBean[size];
        }
    };
    /**
     * Static hook for toString and writeToParcel; while null, both always use their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
