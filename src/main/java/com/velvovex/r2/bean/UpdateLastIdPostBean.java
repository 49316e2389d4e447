/*
 * Holds two ints, type and lastId, and moves them through an Android Parcel. writeToParcel writes
 * type then lastId, and the Parcel constructor reads them back in that order, with CREATOR as the
 * platform's way to invoke that constructor. toString, writeToParcel and both CREATOR methods
 * first ask the Robust PatchProxy whether a patch replaces them and return its result if so.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UpdateLastIdPostBean implements Parcelable {
    /**
     * Null unless a patch is installed, in which case the guarded methods may route to patched
     * code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int type;
    private int lastId;

    @Override
    public String toString() {
        // With a patch claiming this method the patched string is returned; otherwise, for type 3
        // and lastId 10, the text is UpdateLastIdPostBean{type=3, lastId=10}.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3280)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3280);
        }
        return "UpdateLastIdPostBean{" +
                "type=" + type +
                ", lastId=" + lastId +
                '}';
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3281)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3281);
            return;
        }
        // Each int takes four bytes, so the unpatched path writes eight bytes; the constructor
        // below must read the same two values in the same order.
        dest.writeInt(this.type);
        dest.writeInt(this.lastId);
    }

    public UpdateLastIdPostBean() {
    }

    protected UpdateLastIdPostBean(Parcel in) {
        this.type = in.readInt();
        this.lastId = in.readInt();
    }

    /**
     * The Creator's changeQuickRedirect is an instance field of the anonymous class, distinct from
     * the class's static hook.
     */
    public static final Creator<UpdateLastIdPostBean> CREATOR = new Creator<UpdateLastIdPostBean>() {
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public UpdateLastIdPostBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3278)) {
                return (UpdateLastIdPostBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3278);
            }
            return new UpdateLastIdPostBean(source);
        }

        @Override
        public UpdateLastIdPostBean[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 3279)) {
                return (UpdateLastIdPostBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 3279);
            }
            return new UpdateLastIdPostBean[size];
        }
    };
}
