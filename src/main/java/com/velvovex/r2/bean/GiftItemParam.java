/*
 * Holds an item ID and a quantity as two ints and moves them between Android components as a
 * Parcelable. writeToParcel writes the two ints, and the Parcel constructor, reached through
 * CREATOR, reads them back in that order. toString, writeToParcel and the creator methods first
 * check PatchProxy through a static changeQuickRedirect field. They return its result when it
 * supports the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class GiftItemParam implements Parcelable {
    /**
     * No code in this class assigns it; while it is null, every guarded method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * itemId : 0
     * quantity : 0
     */

    private int itemId;
    private int quantity;

    /**
     * Both ints start at 0 until the setters run.
     */
    public GiftItemParam() {

    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2749)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2749);
            return;
        }
        // itemId must precede quantity to match the Parcel constructor. Reordering one side alone
        // swaps the values: item 5 with quantity 2 would come back as item 2 with quantity 5.
        dest.writeInt(this.itemId);
        dest.writeInt(this.quantity);
    }

    protected GiftItemParam(Parcel in) {
        this.itemId = in.readInt();
        this.quantity = in.readInt();
    }

    public static final Creator<GiftItemParam> CREATOR = new Creator<GiftItemParam>() {
        // Shadows the outer field, so the creator methods are hooked separately from the instance
        // methods.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public GiftItemParam createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2747)) {
                return (GiftItemParam) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2747);
            }
            return new GiftItemParam(source);
        }

        @Override
        public GiftItemParam[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2748)) {
                return (GiftItemParam[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2748);
            }
            return new GiftItemParam[size];
        }
    };

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2750)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2750);
        }
        // Prints plain numbers without quotes, e.g. GiftItemParam{itemId=5, quantity=2}.
        return "GiftItemParam{" +
                "itemId=" + itemId +
                ", quantity=" + quantity +
                '}';
    }
}
