/*
 * Describes one entry of a member's manual points detail and moves it through Parcels: an id, an
 * item name, an integer point value and the earn time kept as text. earnTime stays the String it
 * was set to; nothing here parses or checks its format. writeToParcel and the Parcel constructor
 * share the order int, string, int, string. toString, writeToParcel and both CREATOR methods first
 * offer the call to PatchProxy.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 手动积分-积分详情
 */
public class ConvertScoreDetail implements Parcelable {
    private int id;
    private String pointName;//积分项目名称
    private int pointValue;//Int类型，表示该会员可以换取取此项目积分的积分值
    private String earnTime;//时间格式为：yyyy-MM-dd HH:mm:ss

    public String getEarnTime() {
        return earnTime;
    }

    public void setEarnTime(String earnTime) {
        this.earnTime = earnTime;
    }

    public int getPointValue() {
        return pointValue;
    }

    public void setPointValue(int pointValue) {
        this.pointValue = pointValue;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // A supported redirect through changeQuickRedirect returns PatchProxy's string instead of
        // the one assembled below.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2703)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2703);
        }
        return "ConvertScoreDetail{" +
                "id=" + id +
                ", pointName=" + pointName +
                ", pointValue=" + pointValue +
                ", updateTime='" + earnTime + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2704)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2704);
            return;
        }
        // id and pointValue are both ints, and pointName and earnTime are both strings. Reordering
        // two fields of the same type on only one side therefore throws nothing but swaps their
        // values.
        dest.writeInt(this.id);
        dest.writeString(this.pointName);
        dest.writeInt(this.pointValue);
        dest.writeString(this.earnTime);
    }

    public ConvertScoreDetail() {
    }

    /**
     * Mirrors writeToParcel field for field. A null name or time written there comes back as null
     * here.
     */
    protected ConvertScoreDetail(Parcel in) {
        this.id = in.readInt();
        this.pointName = in.readString();
        this.pointValue = in.readInt();
        this.earnTime = in.readString();
    }

    public static final Parcelable.Creator<ConvertScoreDetail> CREATOR = new Parcelable.Creator<ConvertScoreDetail>() {
        // Redirect field belonging to the creator instance, distinct from the class's static one.
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ConvertScoreDetail createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2701)) {
                return (ConvertScoreDetail) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2701);
            }

            return new ConvertScoreDetail(source);
        }

        @Override
        public ConvertScoreDetail[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2702)) {
                return (ConvertScoreDetail[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2702);
            }

            // Only allocates; every slot is null until filled.
            return new ConvertScoreDetail[size];
        }
    };
    /**
     * Static hook read by toString and writeToParcel.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
