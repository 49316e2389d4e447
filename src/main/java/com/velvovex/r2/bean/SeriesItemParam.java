/*
 * Holds an item id and a quantity and passes the pair through a Parcel as two ints. writeToParcel
 * writes itemId then quantity, and the Parcel constructor reads them back in that order; CREATOR
 * rebuilds instances for the platform. toString, writeToParcel and both CREATOR methods first let
 * a static changeQuickRedirect hook take the call through PatchProxy.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 购买多项接口的项目类
 */

public class SeriesItemParam implements Parcelable {
    /**
     * Static hook for this class; null means every guarded method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int itemId;
    private int quantity;

    @Override
    public String toString() {
        // Without a hook, itemId=12 and quantity=3 give SeriesItemParam{itemId=12, quantity=3}.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3144)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3144);
        } else
            return "SeriesItemParam{" +
                    "itemId=" + itemId +
                    ", quantity=" + quantity +
                    '}';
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

    /**
     * No range check: zero or negative quantities are stored and parcelled as given.
     */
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
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3145)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3145);
        } else {
            // For itemId=12 and quantity=3 the parcel holds 12 then 3, and the constructor reads
            // 12 into itemId and 3 into quantity; reversing either side swaps the two.
            dest.writeInt(this.itemId);
            dest.writeInt(this.quantity);
        }
    }

    public SeriesItemParam() {
    }

    /**
     * Reads in writeToParcel's order: itemId first, then quantity.
     */
    protected SeriesItemParam(Parcel in) {
        this.itemId = in.readInt();
        this.quantity = in.readInt();
    }

    /**
     * Looked up by the platform under the name CREATOR; holds its own changeQuickRedirect.
     */
    public static final Creator<SeriesItemParam> CREATOR = new Creator<SeriesItemParam>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public SeriesItemParam createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3142)) {
                return (SeriesItemParam) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3142);
            } else
                return new SeriesItemParam(source);
        }

        @Override
        public SeriesItemParam[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3143)) {
                return (SeriesItemParam[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3143);
            } else
                return new SeriesItemParam[size];
        }
    };
}
