/*
 * Records whether one clerk has a separate commission setting, along with that clerk's base
 * commission, and moves the record through a Parcel. writeToParcel and the protected Parcel
 * constructor must keep the same four-field order: int, string, one byte for the flag, then
 * double. CREATOR delegates to that constructor when the framework unparcels.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

//员工独立设置
public class ClerkCommissionSettingBean implements Parcelable {
    /**
     * clerkId : int
     * clerkName : string
     * hasConfig : bool
     * baseCommission : float
     */

    private int clerkId;
    private String clerkName;
    /**
     * 是否已经独立设置过了
     */
    private boolean hasConfig;
    private double baseCommission;

    /**
     * The flag was written as one byte holding 1 or 0; it is read back so that any nonzero byte
     * means true.
     */
    protected ClerkCommissionSettingBean(Parcel in) {
        clerkId = in.readInt();
        clerkName = in.readString();
        hasConfig = in.readByte() != 0;
        baseCommission = in.readDouble();
    }

    public ClerkCommissionSettingBean() {
    }

    /**
     * Framework hook required by Parcelable; it must stay public, static and named CREATOR.
     */
    public static final Creator<ClerkCommissionSettingBean> CREATOR = new Creator<ClerkCommissionSettingBean>() {
        @Override
        public ClerkCommissionSettingBean createFromParcel(Parcel in) {
            return new ClerkCommissionSettingBean(in);
        }

        @Override
        public ClerkCommissionSettingBean[] newArray(int size) {
            return new ClerkCommissionSettingBean[size];
        }
    };

    public double getBaseCommission() {
        return baseCommission;
    }

    public int getClerkId() {
        return clerkId;
    }

    public String getClerkName() {
        return clerkName;
    }

    public boolean isHasConfig() {
        return hasConfig;
    }

    public void setBaseCommission(double baseCommission) {
        this.baseCommission = baseCommission;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public void setHasConfig(boolean hasConfig) {
        this.hasConfig = hasConfig;
    }

    @Override
    public String toString() {
        return "ClerkCommissionSettingBean{" +
                "clerkId=" + clerkId +
                ", clerkName='" + clerkName + '\'' +
                ", hasConfig=" + hasConfig +
                ", baseCommission=" + baseCommission +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(clerkId);
        dest.writeString(clerkName);
        // The flag goes out as exactly one byte so that the constructor's readByte consumes
        // exactly one byte. Writing it at any other width would misalign the double that follows.
        dest.writeByte((byte) (hasConfig ? 1 : 0));
        // The field is a double, so it is written with writeDouble and must be read with
        // readDouble; both take eight bytes.
        dest.writeDouble(baseCommission);
    }
}
