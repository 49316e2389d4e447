/*
 * Holds memberId and quantity and moves them through Android Parcels as two ints, memberId first,
 * read back in that order by the Parcel constructor that CREATOR calls. Its fields and parcel
 * layout are the same as StampAddPostBean's, two ints in the same order. writeToParcel, toString
 * and both CREATOR methods defer to a Robust patch when PatchProxy reports one for them.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class StampDeletePostBean implements Parcelable {
    /**
     * Null unless a patch is loaded; while null, every guarded method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Creator<StampDeletePostBean> CREATOR = new Creator<StampDeletePostBean>() {
        // The Creator has its own redirect field, separate from the outer class's.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public StampDeletePostBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3218)) {
                return (StampDeletePostBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3218);
            }
            return new StampDeletePostBean(source);
        }

        // Returns an array of nulls of the given size for Parcel to fill; a negative size throws
        // NegativeArraySizeException.
        @Override
        public StampDeletePostBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 3219)) {
                return (StampDeletePostBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 3219);
            }
            return new StampDeletePostBean[size];
        }
    };
    /**
     * Both default to 0, which is what gets written when no setter has been called.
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
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3220)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3220);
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
                && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3221)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3221);
            return;
        }
        // memberId first, then quantity; the constructor below relies on this order.
        dest.writeInt(this.memberId);
        dest.writeInt(this.quantity);
    }

    public StampDeletePostBean() {
    }

    /**
     * Reads the two ints in writeToParcel's order; the parcel must be positioned at memberId.
     */
    protected StampDeletePostBean(Parcel in) {
        this.memberId = in.readInt();
        this.quantity = in.readInt();
    }
}
