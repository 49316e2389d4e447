/*
 * Holds a member's remarks text and member id as a request payload. It implements Parcelable so
 * Android can flatten both fields into a Parcel and rebuild them through CREATOR.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设置会员备注参数
 */

public class RemarksPostBean implements Parcelable{
    private String remarks;
    private int memberId;

    public RemarksPostBean() {
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, string then int, so remarks "VIP"
     * with id 42 comes back as "VIP" and 42; reversing the order on either side would misread both
     * values.
     */
    protected RemarksPostBean(Parcel in) {
        remarks = in.readString();
        memberId = in.readInt();
    }

    public static final Creator<RemarksPostBean> CREATOR = new Creator<RemarksPostBean>() {
        @Override
        public RemarksPostBean createFromParcel(Parcel in) {
            return new RemarksPostBean(in);
        }

        @Override
        public RemarksPostBean[] newArray(int size) {
            return new RemarksPostBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(remarks);
        dest.writeInt(memberId);
    }
}
