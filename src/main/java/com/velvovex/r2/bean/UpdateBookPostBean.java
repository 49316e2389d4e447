/*
 * Moves a shop's booking settings across Android component or process boundaries by flattening
 * them into a Parcel and rebuilding them from one. writeToParcel and the Parcel constructor must
 * handle the six fields in the same order, and CREATOR is the object the platform uses to reach
 * that constructor. toString, writeToParcel and both CREATOR methods first ask the Robust
 * PatchProxy whether a patch claims them, and if so they return the patched result instead of
 * running their own body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * The shop's booking settings as the settings screen posts them: the open flag, business hours in
 * minutes of the day, how many days ahead can be booked and how many people are served at once.
 * The open flag is written and read as one byte, the other fields as ints after it.
 */
public class UpdateBookPostBean implements Parcelable {
    /**
     * Robust patch hook shared by all instances; while it is null, every guard below fails at once
     * and the plain method bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private boolean open;
    private int shopId;
    /**
     * dayBegin and dayEnd are stored exactly as given, with no range or ordering check, so the
     * receiver sees whatever the caller set.
     */
    private int dayBegin;
    private int dayEnd;
    private int daylimit;
    private int peoplelimit;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getDayBegin() {
        return dayBegin;
    }

    public void setDayBegin(int dayBegin) {
        this.dayBegin = dayBegin;
    }

    public int getDayEnd() {
        return dayEnd;
    }

    public void setDayEnd(int dayEnd) {
        this.dayEnd = dayEnd;
    }

    public int getDaylimit() {
        return daylimit;
    }

    public void setDaylimit(int daylimit) {
        this.daylimit = daylimit;
    }

    public int getPeoplelimit() {
        return peoplelimit;
    }

    public void setPeoplelimit(int peoplelimit) {
        this.peoplelimit = peoplelimit;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3276)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3276);
        }
        return "UpdateBookPostBean{" +
                "open=" + open +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3277)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3277);
            return;
        }
        // This write order is the wire format: open byte, then shopId, dayBegin, dayEnd, daylimit
        // and peoplelimit; reordering here without matching the Parcel constructor shifts every
        // later field.
        dest.writeByte(this.open ? (byte) 1 : (byte) 0);
        dest.writeInt(this.shopId);
        dest.writeInt(this.dayBegin);
        dest.writeInt(this.dayEnd);
        dest.writeInt(this.daylimit);
        dest.writeInt(this.peoplelimit);
    }

    public UpdateBookPostBean() {
    }

    protected UpdateBookPostBean(Parcel in) {
        // Any nonzero byte reads back as true, so the 1 or 0 written by writeToParcel round-trips
        // exactly.
        this.open = in.readByte() != 0;
        this.shopId = in.readInt();
        this.dayBegin = in.readInt();
        this.dayEnd = in.readInt();
        this.daylimit = in.readInt();
        this.peoplelimit = in.readInt();
    }

    /**
     * The platform calls createFromParcel to rebuild an instance and newArray to size typed
     * arrays; this anonymous Creator carries its own non-static patch hook, separate from the
     * class field.
     */
    public static final Creator<UpdateBookPostBean> CREATOR = new Creator<UpdateBookPostBean>() {
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public UpdateBookPostBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3274)) {
                return (UpdateBookPostBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3274);
            }
            return new UpdateBookPostBean(source);
        }

        @Override
        public UpdateBookPostBean[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 3275)) {
                return (UpdateBookPostBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 3275);
            }
            return new UpdateBookPostBean[size];
        }
    };
}
