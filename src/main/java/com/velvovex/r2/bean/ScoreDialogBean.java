/*
 * Holds one set of score figures (an id, a point name and value, month points, renew days, short
 * points, next-level days and an update time) and carries them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the eight fields in one fixed order,
 * and CREATOR is how the platform rebuilds an instance from that stream. toString, writeToParcel
 * and both CREATOR methods first test a static changeQuickRedirect hook through PatchProxy, and
 * run their own body only when no hook takes the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ScoreDialogBean implements Parcelable {

    /**
     * Static hook shared by every instance; while it stays null, each guarded method runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept as text exactly as set; nothing in this class parses it.
     */
    private String updateTime;
    private int id;
    private String pointName;
    private int pointValue;
    private int monthPoints;
    private int renewDays;
    private int shortPoints;
    private int nextLevelDays;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public int getPointValue() {
        return pointValue;
    }

    public void setPointValue(int pointValue) {
        this.pointValue = pointValue;
    }

    public int getMonthPoints() {
        return monthPoints;
    }

    public void setMonthPoints(int monthPoints) {
        this.monthPoints = monthPoints;
    }

    public int getRenewDays() {
        return renewDays;
    }

    public void setRenewDays(int renewDays) {
        this.renewDays = renewDays;
    }

    public int getShortPoints() {
        return shortPoints;
    }

    public void setShortPoints(int shortPoints) {
        this.shortPoints = shortPoints;
    }

    public int getNextLevelDays() {
        return nextLevelDays;
    }

    public void setNextLevelDays(int nextLevelDays) {
        this.nextLevelDays = nextLevelDays;
    }

    @Override
    public String toString() {
        // The null test comes first so PatchProxy.isSupport is never called when no hook is set;
        // when isSupport accepts constant 3132, accessDispatch's result is returned and the string
        // below is not built.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3132)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3132);
        } else
            return "ScoreDialogBean{" +
                    "id=" + id +
                    ", pointName='" + pointName + '\'' +
                    ", pointValue=" + pointValue +
                    ", monthPoints=" + monthPoints +
                    ", renewDays=" + renewDays +
                    ", shortPoints=" + shortPoints +
                    ", nextLevelDays=" + nextLevelDays +
                    ", updateTime='" + updateTime + '\'' +
                    '}';
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flattened into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3133)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3133);
        } else {
            // This order is the wire format: id, pointName, five ints, then updateTime. The Parcel
            // constructor must read in exactly this order; swapping two int writes would not fail
            // but would put each value in the other field.
            dest.writeInt(this.id);
            dest.writeString(this.pointName);
            dest.writeInt(this.pointValue);
            dest.writeInt(this.monthPoints);
            dest.writeInt(this.renewDays);
            dest.writeInt(this.shortPoints);
            dest.writeInt(this.nextLevelDays);
            dest.writeString(this.updateTime);
        }
    }

    /**
     * Lets callers build an empty bean and fill it through the setters; fields start at 0 and
     * null.
     */
    public ScoreDialogBean() {
    }

    /**
     * Reads in writeToParcel's order; a null string written by writeString comes back as null.
     */
    protected ScoreDialogBean(Parcel in) {
        this.id = in.readInt();
        this.pointName = in.readString();
        this.pointValue = in.readInt();
        this.monthPoints = in.readInt();
        this.renewDays = in.readInt();
        this.shortPoints = in.readInt();
        this.nextLevelDays = in.readInt();
        this.updateTime = in.readString();
    }

    /**
     * The platform looks up this field by the name CREATOR to rebuild instances; it has its own
     * changeQuickRedirect, separate from the outer class's.
     */
    public static final Creator<ScoreDialogBean> CREATOR = new Creator<ScoreDialogBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ScoreDialogBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3130)) {
                return (ScoreDialogBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3130);
            } else
                return new ScoreDialogBean(source);
        }

        // Without a hook, returns an array of size slots, all null.
        @Override
        public ScoreDialogBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3131)) {
                return (ScoreDialogBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3131);
            } else
                return new ScoreDialogBean[size];
        }
    };

}
