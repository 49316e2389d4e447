/*
 * Pairs one item id with the ids of the clerks already appointed to it, and carries the pair
 * across Android components as a Parcelable. writeToParcel sends the int and then the list, and
 * the Parcel constructor reads them back in the same order into a new ArrayList. Robust's
 * PatchProxy can replace the write, the create and toString at run time when changeQuickRedirect
 * holds a patch for them.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 项目及其已指定的店员id
 */
public class ItemAppointClerkVO implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int itemId;
    /**
     * The getter returns this list and the setter stores the caller's reference; neither copies
     * it, so outside changes show through.
     */
    private List<Integer> hasAppointClerkIds;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public List<Integer> getHasAppointClerkIds() {
        return hasAppointClerkIds;
    }

    public void setHasAppointClerkIds(List<Integer> hasAppointClerkIds) {
        this.hasAppointClerkIds = hasAppointClerkIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If a patch is present, accessDispatch handles the call and neither value below is
        // written.
        if (PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 5425, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dest, flags}, this, changeQuickRedirect, false, 5425, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
        } else {
            // itemId must come before the list because the Parcel constructor reads the int first.
            dest.writeInt(this.itemId);
            dest.writeList(this.hasAppointClerkIds);
        }
    }

    public ItemAppointClerkVO() {
    }

    /**
     * Always creates a new ArrayList before reading, so hasAppointClerkIds is non-null on an
     * object rebuilt from a parcel. An object built with the no-arg constructor keeps it null
     * until setHasAppointClerkIds is called.
     */
    public ItemAppointClerkVO(Parcel in) {
        this.itemId = in.readInt();
        this.hasAppointClerkIds = new ArrayList<Integer>();
        // Passes Integer's class loader so the list elements are read back as Integer values.
        in.readList(this.hasAppointClerkIds, Integer.class.getClassLoader());
    }

    public static final Creator<ItemAppointClerkVO> CREATOR = new Creator<ItemAppointClerkVO>() {
        @Override
        public ItemAppointClerkVO createFromParcel(Parcel source) {
            if (PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 5362, new Class[]{Parcel.class}, ItemAppointClerkVO.class)) {
                return (ItemAppointClerkVO) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 5362, new Class[]{Parcel.class}, ItemAppointClerkVO.class);
            } else {
                return new ItemAppointClerkVO(source);
            }
        }

        @Override
        public ItemAppointClerkVO[] newArray(int size) {
            return new ItemAppointClerkVO[size];
        }
    };

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5426, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5426, new Class[0], String.class);
        } else {
            // Relies on the list's own toString: itemId 3 with ids 5 and 8 gives
            // ItemAppointClerkVO{itemId=3, hasAppointClerkIds=[5, 8]}, and a null list prints as
            // null.
            return "ItemAppointClerkVO{" +
                    "itemId=" + itemId +
                    ", hasAppointClerkIds=" + hasAppointClerkIds +
                    '}';
        }
    }
}
