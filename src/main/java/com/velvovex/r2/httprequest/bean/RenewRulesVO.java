/*
 * Holds one points rule, an id with a point value and a number of days, and can travel through an
 * Android Parcel. writeToParcel writes the three ints in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR calls that constructor when the object is rebuilt.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *        <br>类说明：积分抵扣规则
 */
public class RenewRulesVO implements Parcelable{
    /**
     * 积分抵扣id
     */
    private int pointRenewRuleId;
    /**
     * 积分
     */
    private int pointValue;
    /**
     * 天数
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor exactly; all three fields are ints, so
     * swapping two writes would silently swap their values instead of failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pointRenewRuleId);
        dest.writeInt(this.pointValue);
        dest.writeInt(this.pointRenewDays);
    }

    public RenewRulesVO() {
    }

    /**
     * Reads in the order writeToParcel wrote them: rule id, point value, then days.
     */
    protected RenewRulesVO(Parcel in) {
        this.pointRenewRuleId = in.readInt();
        this.pointValue = in.readInt();
        this.pointRenewDays = in.readInt();
    }

    /**
     * newArray only allocates, so every slot stays null until it is filled.
     */
    public static final Parcelable.Creator<RenewRulesVO> CREATOR = new Parcelable.Creator<RenewRulesVO>() {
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
