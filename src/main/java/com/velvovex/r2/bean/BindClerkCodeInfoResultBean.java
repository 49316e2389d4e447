/*
 * Parcelable pair returned for an invite code: a license string and the id of the clerk the code
 * is bound to. The Parcel constructor reads license and then clerkId, matching writeToParcel.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 邀请码对应的员工信息-具体信息
 */
public class BindClerkCodeInfoResultBean implements Parcelable {

    /*
     *该邀请码对应的license
     * */
    private String license;

    /*
     *该邀请码绑定员工的id
     * */
    private int clerkId;

    public BindClerkCodeInfoResultBean() {
    }

    /**
     * Reads the string first, then the int. Swapping the order here or in writeToParcel alone
     * would misread both fields.
     */
    protected BindClerkCodeInfoResultBean(Parcel in) {
        this.license = in.readString();
        this.clerkId = in.readInt();
    }

    public static final Creator<BindClerkCodeInfoResultBean> CREATOR = new Creator<BindClerkCodeInfoResultBean>() {
        @Override
        public BindClerkCodeInfoResultBean createFromParcel(Parcel in) {
            return new BindClerkCodeInfoResultBean(in);
        }

        @Override
        public BindClerkCodeInfoResultBean[] newArray(int size) {
            return new BindClerkCodeInfoResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getClerkId() {
        return clerkId;
    }

    public String getLicense() {
        return license;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    @Override
    public String toString() {
        return "BindClerkCodeInfoResultBean{" +
                "lisence='" + license + '\'' +
                ", clerkId=" + clerkId +
                '}';
    }

    /**
     * Writes license and then clerkId, the order the Parcel constructor expects. A null license is
     * written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.license);
        dest.writeInt(this.clerkId);
    }
}
