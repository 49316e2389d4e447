/*
 * Holds one boolean, open, and moves it through Android Parcels as a single byte. writeToParcel
 * writes 1 for true and 0 for false, and the Parcel constructor used by CREATOR turns that byte
 * back into a boolean. writeToParcel, toString and both CREATOR methods defer to a Robust patch
 * when PatchProxy reports one for them.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class StampConfigBean implements Parcelable {
    /**
     * Null unless a patch is loaded; while null, each guarded method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Creator<StampConfigBean> CREATOR = new Creator<StampConfigBean>() {
        // The Creator's redirect field, independent of the outer class's.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public StampConfigBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3214)) {
                return (StampConfigBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3214);
            }
            return new StampConfigBean(source);
        }

        @Override
        public StampConfigBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 3215)) {
                return (StampConfigBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 3215);
            }
            return new StampConfigBean[size];
        }
    };
    /**
     * false for an instance from the no-argument constructor until setOpen(true) is called.
     */
    private boolean open;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3216)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3216);
            return;
        }
        // The boolean is stored as one byte; the constructor below must read exactly one byte
        // back.
        dest.writeByte(this.open ? (byte) 1 : (byte) 0);
    }

    public StampConfigBean() {
    }

    protected StampConfigBean(Parcel in) {
        // Any nonzero byte reads as true, so the writer's 1 gives true and 0 gives false.
        this.open = in.readByte() != 0;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3217)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3217);
        }
        return "StampConfigBean{" +
                "open=" + open +
                '}';
    }
}
