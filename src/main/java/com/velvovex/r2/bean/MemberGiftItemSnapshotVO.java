/*
 * A snapshot of one gifted item (its id, name and gifted quantity) that can be put into a Parcel
 * and read back. writeToParcel writes id, name and quantity, and the Parcel constructor, called
 * through CREATOR, reads them in that same order. Every Parcel method and toString first lets a
 * set Robust redirect take the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Description 赠送item数据
  */

public class MemberGiftItemSnapshotVO implements Parcelable  {
    /**
     * Redirect hook; it is null unless something assigns it, and while it is null each method runs
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * itemId
     */
    private int id;
    /**
     * item名称
     */
    private String name;
    /**
     * 赠送的数量
     */
    private int quantity;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        // A set redirect that accepts the call supplies the returned string instead of the dump
        // below.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 2863)) {
            return (String) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 2863);
        }
        // The name is wrapped in quotes, so a null name prints as name='null' and looks the same
        // as the literal text "null".
        return "MemberGiftItemSnapshotVO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", quantity=" + quantity +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2864)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2864);
            return;
        }
        // Order is int, string, int; the reading constructor must match it exactly, because Parcel
        // keeps no field names.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.quantity);
    }

    public MemberGiftItemSnapshotVO() {
    }

    protected MemberGiftItemSnapshotVO(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        // Read last because it was written last; if name were read as an int here instead,
        // quantity would take the wrong bytes.
        this.quantity = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild a snapshot; the anonymous creator holds a redirect
     * field of its own.
     */
    public static final Parcelable.Creator<MemberGiftItemSnapshotVO> CREATOR = new Parcelable.Creator<MemberGiftItemSnapshotVO>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public MemberGiftItemSnapshotVO createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2861)) {
                return (MemberGiftItemSnapshotVO) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2861);
            }
            return new MemberGiftItemSnapshotVO(source);
        }

        @Override
        public MemberGiftItemSnapshotVO[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 2862)) {
                return (MemberGiftItemSnapshotVO[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 2862);
            }
            // Returns an array of nulls of the requested length for Android to fill.
            return new MemberGiftItemSnapshotVO[size];
        }
    };
}
