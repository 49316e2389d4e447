/*
 * Wraps one on/off flag for an Android Parcel: writeToParcel stores it as a single byte and the
 * Parcel constructor turns any nonzero byte back into true. CREATOR is how the platform rebuilds
 * the object, and toString, writeToParcel and the CREATOR methods each defer to a Robust patch
 * first when the matching hook is set and PatchProxy reports support.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UpdateStampConfigPostBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Defaults to false for objects built with the no-argument constructor.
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
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3292)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3292);
            return;
        }
        // One byte is the whole payload; adding a field means extending both this method and the
        // Parcel constructor in the same order.
        dest.writeByte(this.open ? (byte) 1 : (byte) 0);
    }

    public UpdateStampConfigPostBean() {
    }

    protected UpdateStampConfigPostBean(Parcel in) {
        this.open = in.readByte() != 0;
    }

    public static final Creator<UpdateStampConfigPostBean> CREATOR = new Creator<UpdateStampConfigPostBean>() {
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public UpdateStampConfigPostBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3290)) {
                return (UpdateStampConfigPostBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3290);
            }
            return new UpdateStampConfigPostBean(source);
        }

        @Override
        public UpdateStampConfigPostBean[] newArray(int size) {
            // newArray only allocates; every slot of the returned array starts out null.
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 3291)) {
                return (UpdateStampConfigPostBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 3291);
            }
            return new UpdateStampConfigPostBean[size];
        }
    };

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3293)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3293);
        }
        return "UpdateStampConfigPostBean{" +
                "open=" + open +
                '}';
    }
}
