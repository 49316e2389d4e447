/*
 * Holds three int status values and carries them across Android Parcel boundaries. writeToParcel
 * emits itemStatus, cardStatus and clerkStatus as three ints in that order, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order, so the two must change
 * together. writeToParcel, toString and both CREATOR methods first ask the Robust PatchProxy
 * whether a patch is registered and, if so, return its result instead of running their own body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ShopSetStatusBean implements Parcelable {
    /**
     * 0 equals the default of an int field, so an instance from the no-argument constructor holds
     * STATUS_UNSET in all three fields until a setter changes them.
     */
    public static final int STATUS_UNSET = 0;
    public static final int STATUS_SET = 1;
    /**
     * Null unless a patch is loaded; while it is null, each guarded method skips PatchProxy
     * entirely and runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Creator<ShopSetStatusBean> CREATOR = new Creator<ShopSetStatusBean>() {
        // The Creator declares its own redirect field, separate from the outer class's, so the two
        // are patched independently.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ShopSetStatusBean createFromParcel(Parcel source) {
            // isSupport and accessDispatch receive the same argument array and id; only when
            // isSupport agrees does the patch build the object instead of the Parcel constructor.
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3188)) {
                return (ShopSetStatusBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3188);
            }
            return new ShopSetStatusBean(source);
        }

        @Override
        public ShopSetStatusBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 3189)) {
                return (ShopSetStatusBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 3189);
            }
            return new ShopSetStatusBean[size];
        }
    };
    private int itemStatus;
    private int cardStatus;
    private int clerkStatus;

    public ShopSetStatusBean(int itemStatus, int cardStatus, int clerkStatus) {
        this.itemStatus = itemStatus;
        this.cardStatus = cardStatus;
        this.clerkStatus = clerkStatus;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public int getClerkStatus() {
        return clerkStatus;
    }

    public void setClerkStatus(int clerkStatus) {
        this.clerkStatus = clerkStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3191)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3191);
            return;
        }
        // This order is the wire format: a parcel holding 1, 0, 1 yields itemStatus 1, cardStatus
        // 0, clerkStatus 1 only because the constructor below reads in the same sequence.
        dest.writeInt(this.itemStatus);
        dest.writeInt(this.cardStatus);
        dest.writeInt(this.clerkStatus);
    }

    public ShopSetStatusBean() {
    }

    /**
     * Protected, so outside code gets instances from a parcel through CREATOR; the parcel must be
     * positioned at the first of the three ints.
     */
    protected ShopSetStatusBean(Parcel in) {
        this.itemStatus = in.readInt();
        this.cardStatus = in.readInt();
        this.clerkStatus = in.readInt();
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3190)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3190);
        }
        return "ShopSetStatusBean{" +
                "itemStatus=" + itemStatus +
                ", cardStatus=" + cardStatus +
                ", clerkStatus=" + clerkStatus +
                '}';
    }

}
