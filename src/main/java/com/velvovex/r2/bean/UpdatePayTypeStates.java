/*
 * Pairs an int pay type with an on/off flag and passes them through an Android Parcel. The int
 * goes first and the flag byte second, so writeToParcel and the Parcel constructor must keep that
 * order. CREATOR rebuilds instances through the protected constructor, and toString, writeToParcel
 * and both CREATOR methods defer to a Robust patch when PatchProxy reports one for them.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UpdatePayTypeStates implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int payType;
    private boolean open;

    /**
     * Reads payType first and the flag second, mirroring writeToParcel; any nonzero byte means
     * open.
     */
    protected UpdatePayTypeStates(Parcel in) {
        this.payType = in.readInt();
        this.open = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3284)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3284);
            return;
        }
        dest.writeInt(this.payType);
        // Packs the flag as 1 or 0; the cast wraps the whole conditional because the ternary
        // yields an int.
        dest.writeByte((byte) (this.open ? 1 : 0));
    }

    public UpdatePayTypeStates() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3285)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3285);
        }
        // Unpatched example: payType 2 with open true gives UpdatePayTypeStates{open=true,
        // payType=2}, listing the flag first even though the Parcel order puts payType first.
        return "UpdatePayTypeStates{" +
                "open=" + open +
                ", payType=" + payType +
                '}';
    }

    /**
     * Used by the platform to unparcel; createFromParcel delegates to the protected constructor
     * unless the Creator's own patch hook intercepts.
     */
    public static final Creator<UpdatePayTypeStates> CREATOR = new Creator<UpdatePayTypeStates>() {
        public ChangeQuickRedirect changeQuickRedirect;

        public UpdatePayTypeStates createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3282)) {
                return (UpdatePayTypeStates) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3282);
            }
            return new UpdatePayTypeStates(source);
        }

        public UpdatePayTypeStates[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 3283)) {
                return (UpdatePayTypeStates[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 3283);
            }
            return new UpdatePayTypeStates[size];
        }
    };
}
