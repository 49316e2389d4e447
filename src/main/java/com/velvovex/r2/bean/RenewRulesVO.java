/*
 * Carries one renewal rule as three ints: a rule id, a point value and a number of days. It
 * implements Parcelable so a rule can travel between Android components. writeToParcel and the
 * Parcel constructor must list the fields in one shared order, and CREATOR is what the framework
 * calls to rebuild instances.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 开卡续卡规则的接口
 *
 */

public class RenewRulesVO implements Parcelable {
    private int pointRenewRuleId;
    private int pointValue;
    private int pointRenewDays;

    public int getPointRenewRuleId() {
        return pointRenewRuleId;
    }

    public void setPointRenewRuleId(int pointRenewRuleId) {
        this.pointRenewRuleId = pointRenewRuleId;
    }

    public int getPointValue() {
        return pointValue;
    }

    public void setPointValue(int pointValue) {
        this.pointValue = pointValue;
    }

    public int getPointRenewDays() {
        return pointRenewDays;
    }

    public void setPointRenewDays(int pointRenewDays) {
        this.pointRenewDays = pointRenewDays;
    }

    @Override
    public String toString() {
        return "RenewRulesVO{" +
                "pointRenewRuleId=" + pointRenewRuleId +
                ", pointValue=" + pointValue +
                ", pointRenewDays=" + pointRenewDays +
                '}';
    }

    public RenewRulesVO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three ints are written back to back with no field names, so a rule with id 5, value
        // 100 and 30 days becomes just the sequence 5, 100, 30.
        dest.writeInt(this.pointRenewRuleId);
        dest.writeInt(this.pointValue);
        dest.writeInt(this.pointRenewDays);
    }

    protected RenewRulesVO(Parcel in) {
        // Reads by position only, so the sequence 5, 100, 30 restores id 5, value 100 and 30 days.
        this.pointRenewRuleId = in.readInt();
        this.pointValue = in.readInt();
        this.pointRenewDays = in.readInt();
    }

    public static final Creator<RenewRulesVO> CREATOR = new Creator<RenewRulesVO>() {
        @Override
        public RenewRulesVO createFromParcel(Parcel source) {
            return new RenewRulesVO(source);
        }

        @Override
        public RenewRulesVO[] newArray(int size) {
            return new RenewRulesVO[size];
        }
    };
}
