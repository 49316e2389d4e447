/*
 * Holds an ID, a name and a quantity and passes them between Android components as a Parcelable.
 * writeToParcel writes them as int, string, int, and the Parcel constructor, called by CREATOR,
 * reads them back in that order. toString, writeToParcel and the creator methods first ask
 * PatchProxy, through a static changeQuickRedirect field, whether a replacement is supported. They
 * return its result when one is.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class GiftItemVO implements Parcelable {
    /**
     * No code in this class assigns it; while it is null, every guarded method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * id : 0
     * name : string
     * quantity : 0
     */

    private int id;
    private String name;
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

    public GiftItemVO() {
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2753)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2753);
        }
        // Only name is quoted and ints print bare, e.g. GiftItemVO{id=3, name='x', quantity=1}; a
        // null name prints as 'null'.
        return "GiftItemVO{" +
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
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2754)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2754);
            return;
        }
        dest.writeInt(this.id);
        // The string sits between the two ints, so the Parcel constructor must read int, string,
        // int in this same order. A null name is written and read back as null.
        dest.writeString(this.name);
        dest.writeInt(this.quantity);
    }

    protected GiftItemVO(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.quantity = in.readInt();
    }

    public static final Creator<GiftItemVO> CREATOR = new Creator<GiftItemVO>() {
        // Shadows the outer field, so the creator methods are hooked separately from the instance
        // methods.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public GiftItemVO createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2751)) {
                return (GiftItemVO) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2751);
            }
            return new GiftItemVO(source);
        }

        @Override
        public GiftItemVO[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2752)) {
                return (GiftItemVO[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2752);
            }
            return new GiftItemVO[size];
        }
    };
}
