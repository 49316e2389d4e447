/*
 * Carries one commission rule for a clerk: commission type and labour commission type, the
 * category and item it applies to, a base commission, appoint and extra commissions each paired
 * with an on/off flag, a target performance cycle, type and money, and a manager extra commission.
 * Callers build it empty and fill it through setters, or CREATOR rebuilds it from a Parcel.
 * writeToParcel and the Parcel constructor handle the same 15 fields in the same order, and
 * booleans travel as single bytes.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ComissionRuleAddPostBean implements Parcelable {
    /**
     * createFromParcel delegates to the protected Parcel constructor. newArray returns an all-null
     * array of the given size.
     */
    public static final Creator<ComissionRuleAddPostBean> CREATOR = new Creator<ComissionRuleAddPostBean>() {
        @Override
        public ComissionRuleAddPostBean createFromParcel(Parcel source) {
            return new ComissionRuleAddPostBean(source);
        }

        @Override
        public ComissionRuleAddPostBean[] newArray(int size) {
            return new ComissionRuleAddPostBean[size];
        }
    };
    private int id;
    private int clerkId;
    private int commissionType;
    private int labourCommissionType;
    private int categoryId;
    private int itemId;
    /**
     * Commission values are doubles stored exactly as set, with no range check, so zero or
     * negative values pass through.
     */
    private double baseCommission;
    /**
     * Each flag and its value are separate fields, as are hasExtraCommission and extraCommission.
     * Setting a flag to false does not clear its value, and both are parcelled regardless, so a
     * reader must check the flag before trusting the value.
     */
    private boolean hasAppointCommission;
    private double appointCommission;
    private boolean hasExtraCommission;
    private double extraCommission;
    private int targetPerformanceCycleType;
    private int targetPerformanceType;
    /**
     * This is a long, whereas ClerkSalaryBean's targetPerformanceMoney is an int. Moving a value
     * from here into that bean needs an explicit narrowing cast.
     */
    private long targetPerformanceMoney;
    private double managerExtraCommission;

    public ComissionRuleAddPostBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getAppointCommission() {
        return appointCommission;
    }

    public double getBaseCommission() {
        return baseCommission;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getClerkId() {
        return clerkId;
    }

    public int getCommissionType() {
        return commissionType;
    }

    public double getExtraCommission() {
        return extraCommission;
    }

    public int getId() {
        return id;
    }

    public int getItemId() {
        return itemId;
    }

    public int getLabourCommissionType() {
        return labourCommissionType;
    }

    public double getManagerExtraCommission() {
        return managerExtraCommission;
    }

    public int getTargetPerformanceCycleType() {
        return targetPerformanceCycleType;
    }

    public long getTargetPerformanceMoney() {
        return targetPerformanceMoney;
    }

    public int getTargetPerformanceType() {
        return targetPerformanceType;
    }

    public boolean isHasAppointCommission() {
        return hasAppointCommission;
    }

    public boolean isHasExtraCommission() {
        return hasExtraCommission;
    }

    public void setAppointCommission(double appointCommission) {
        this.appointCommission = appointCommission;
    }

    public void setBaseCommission(double baseCommission) {
        this.baseCommission = baseCommission;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public void setCommissionType(int commissionType) {
        this.commissionType = commissionType;
    }

    public void setExtraCommission(double extraCommission) {
        this.extraCommission = extraCommission;
    }

    public void setHasAppointCommission(boolean hasAppointCommission) {
        this.hasAppointCommission = hasAppointCommission;
    }

    public void setHasExtraCommission(boolean hasExtraCommission) {
        this.hasExtraCommission = hasExtraCommission;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setLabourCommissionType(int labourCommissionType) {
        this.labourCommissionType = labourCommissionType;
    }

    public void setManagerExtraCommission(double managerExtraCommission) {
        this.managerExtraCommission = managerExtraCommission;
    }

    public void setTargetPerformanceCycleType(int targetPerformanceCycleType) {
        this.targetPerformanceCycleType = targetPerformanceCycleType;
    }

    public void setTargetPerformanceMoney(long targetPerformanceMoney) {
        this.targetPerformanceMoney = targetPerformanceMoney;
    }

    public void setTargetPerformanceType(int targetPerformanceType) {
        this.targetPerformanceType = targetPerformanceType;
    }

    @Override
    public String toString() {
        // Lists all 15 fields. Booleans print as true or false, while the parcel form carries them
        // as bytes.
        return "ComissionRuleAddPostBean{" +
                "id=" + id +
                ", clerkId=" + clerkId +
                ", commissionType=" + commissionType +
                ", labourCommissionType=" + labourCommissionType +
                ", categoryId=" + categoryId +
                ", itemId=" + itemId +
                ", baseCommission=" + baseCommission +
                ", hasAppointCommission=" + hasAppointCommission +
                ", appointCommission=" + appointCommission +
                ", hasExtraCommission=" + hasExtraCommission +
                ", extraCommission=" + extraCommission +
                ", targetPerformanceCycleType=" + targetPerformanceCycleType +
                ", targetPerformanceType=" + targetPerformanceType +
                ", targetPerformanceMoney=" + targetPerformanceMoney +
                ", managerExtraCommission=" + managerExtraCommission +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor depends on this order. Any field added, moved or retyped here must
        // change in the same place there, or every later field is read from the wrong position.
        dest.writeInt(this.id);
        dest.writeInt(this.clerkId);
        dest.writeInt(this.commissionType);
        dest.writeInt(this.labourCommissionType);
        dest.writeInt(this.categoryId);
        dest.writeInt(this.itemId);
        dest.writeDouble(this.baseCommission);
        // A flag is written as byte 1 for true and 0 for false. The constructor maps any nonzero
        // byte back to true, e.g. true → 1 → true and false → 0 → false.
        dest.writeByte(this.hasAppointCommission ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.appointCommission);
        dest.writeByte(this.hasExtraCommission ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.extraCommission);
        dest.writeInt(this.targetPerformanceCycleType);
        dest.writeInt(this.targetPerformanceType);
        // Written as a long to match readLong in the constructor. Writing it with writeInt would
        // shift the final double.
        dest.writeLong(this.targetPerformanceMoney);
        dest.writeDouble(this.managerExtraCommission);
    }

    /**
     * Reads fields in writeToParcel's exact sequence and types, rebuilding each flag from its byte
     * with != 0.
     */
    protected ComissionRuleAddPostBean(Parcel in) {
        this.id = in.readInt();
        this.clerkId = in.readInt();
        this.commissionType = in.readInt();
        this.labourCommissionType = in.readInt();
        this.categoryId = in.readInt();
        this.itemId = in.readInt();
        this.baseCommission = in.readDouble();
        this.hasAppointCommission = in.readByte() != 0;
        this.appointCommission = in.readDouble();
        this.hasExtraCommission = in.readByte() != 0;
        this.extraCommission = in.readDouble();
        this.targetPerformanceCycleType = in.readInt();
        this.targetPerformanceType = in.readInt();
        this.targetPerformanceMoney = in.readLong();
        this.managerExtraCommission = in.readDouble();
    }
}
