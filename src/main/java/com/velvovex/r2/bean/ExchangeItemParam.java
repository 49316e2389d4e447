/*
 * Holds an item ID and a quantity and passes them between Android components as a Parcelable.
 * writeToParcel writes both ints, and the Parcel constructor, which CREATOR calls, reads them back
 * in the same order. toString, writeToParcel and the creator methods each first offer the call to
 * PatchProxy through a static changeQuickRedirect field. They use its result when a replacement is
 * supported.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 核销商品详情
 */
public class ExchangeItemParam implements Parcelable {
    /**
     * No code in this class assigns it; while it is null, every guarded method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 项目ID
     */
    private int itemId;
    /**
     * 交易数量
     */
    private int quantity;

    @Override
    public String toString() {
        // isSupport and accessDispatch receive the same arguments and constant, so the two calls
        // must be changed together.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2740)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2740);
        }
        return "ExchangeItemParam{" +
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
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2741)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2741);
            return;
        }
        // itemId is written before quantity, and the Parcel constructor reads in that order, so
        // reordering either side alone silently exchanges the two values.
        dest.writeInt(this.itemId);
        dest.writeInt(this.quantity);
    }

    public ExchangeItemParam() {
    }

    protected ExchangeItemParam(Parcel in) {
        this.itemId = in.readInt();
        this.quantity = in.readInt();
    }

    public static final Creator<ExchangeItemParam> CREATOR = new Creator<ExchangeItemParam>() {
        // Shadows the outer field, so the creator methods are hooked separately from toString and
        // writeToParcel.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ExchangeItemParam createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2738)) {
                return (ExchangeItemParam) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2738);
            }
            return new ExchangeItemParam(source);
        }

        @Override
        public ExchangeItemParam[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2739)) {
                return (ExchangeItemParam[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2739);
            }
            // The returned array holds only nulls; nothing is read from a Parcel here.
            return new ExchangeItemParam[size];
        }
    };
}
