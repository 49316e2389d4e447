/*
 * Carries one boolean flag, open, and passes it between Android components as a Parcelable by
 * encoding it as a single byte. writeToParcel and the Parcel constructor are the two ends of that
 * encoding, and CREATOR invokes the constructor. toString, writeToParcel and the creator methods
 * first offer the call to PatchProxy via a static changeQuickRedirect field. They return its
 * result if it takes over.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 获取公开预约的结果bean
 */
public class GetBookConfigBean implements Parcelable {
    /**
     * No code here assigns it; while it is null, the guarded methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 是否公开预约， true表示公开
     */
    private boolean open;

    /**
     * Leaves open at its default, false.
     */
    public GetBookConfigBean() {
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public GetBookConfigBean(boolean open) {
        this.open = open;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2745)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2745);
        }
        return "GetBookConfigBean{" +
                "open=" + open +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2746)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2746);
            return;
        }
        // Parcel is given a byte rather than a boolean: true becomes 1, false becomes 0.
        dest.writeByte(this.open ? (byte) 1 : (byte) 0);
    }

    protected GetBookConfigBean(Parcel in) {
        // Any non-zero byte reads as true, so 1 gives true and 0 gives false; a byte of 2 would
        // also give true.
        this.open = in.readByte() != 0;
    }

    public static final Creator<GetBookConfigBean> CREATOR = new Creator<GetBookConfigBean>() {
        // Shadows the outer field, so the creator is hooked on its own.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public GetBookConfigBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2743)) {
                return (GetBookConfigBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2743);
            }
            return new GetBookConfigBean(source);
        }

        @Override
        public GetBookConfigBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2744)) {
                return (GetBookConfigBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2744);
            }
            return new GetBookConfigBean[size];
        }
    };
}
