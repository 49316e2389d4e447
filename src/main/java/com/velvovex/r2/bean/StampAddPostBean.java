/*
 * Holds a memberId and a quantity and moves them through Android Parcels as two ints, memberId
 * first. The Parcel constructor, reached through CREATOR, reads them in that same order.
 * writeToParcel, toString and both CREATOR methods defer to a Robust patch when PatchProxy reports
 * one for them.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class StampAddPostBean implements Parcelable {
    /**
     * Null unless a patch is loaded; while null, every guarded method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Creator<StampAddPostBean> CREATOR = new Creator<StampAddPostBean>() {
        // The Creator has its own redirect field, separate from the outer class's.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public StampAddPostBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3210)) {
                return (StampAddPostBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3210);
            }
            return new StampAddPostBean(source);
        }

        @Override
        public StampAddPostBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 3211)) {
                return (StampAddPostBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 3211);
            }
            return new StampAddPostBean[size];
        }
    };
    /**
     * Both are 0 for an instance from the no-argument constructor, and 0 is what gets written if
     * neither setter is called.
     */
    private int memberId;
    private int quantity;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        // With memberId 7 and quantity 3 the default body yields StampAddPostBean{memberId=7,
        // quantity=3}.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3212)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3212);
        }
        return "StampAddPostBean{" +
                "memberId=" + memberId +
                ", quantity=" + quantity +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3213)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3213);
            return;
        }
        // memberId goes first; the Parcel constructor reads the two ints in this order, so
        // swapping either side exchanges the values.
        dest.writeInt(this.memberId);
        dest.writeInt(this.quantity);
    }

    public StampAddPostBean() {
    }

    /**
     * Reads the two ints written by writeToParcel; the parcel must be positioned at memberId.
     */
    protected StampAddPostBean(Parcel in) {
        this.memberId = in.readInt();
        this.quantity = in.readInt();
    }
}
