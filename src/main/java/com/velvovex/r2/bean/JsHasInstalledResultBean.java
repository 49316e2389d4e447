/*
 * Reports whether an app is installed, plus a JsErrorBean, and moves both through a Parcel. The
 * flag goes first as a byte and the nested error follows, and the Parcel constructor reads them
 * back in that order.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 判断应用是否安装结果的bean
 */
public class JsHasInstalledResultBean implements Parcelable {

    private boolean hasInstalled;
    private JsErrorBean error;

    public JsHasInstalledResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public JsErrorBean getError() {
        return error;
    }

    public boolean isHasInstalled() {
        return hasInstalled;
    }

    public void setError(JsErrorBean error) {
        this.error = error;
    }

    public void setHasInstalled(boolean hasInstalled) {
        this.hasInstalled = hasInstalled;
    }

    @Override
    public String toString() {
        // Only hasInstalled appears in this text; error is left out.
        return "JsHasInstalledResultBean{" +
                "hasInstalled=" + hasInstalled +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag becomes byte 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.hasInstalled ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.error, flags);
    }

    protected JsHasInstalledResultBean(Parcel in) {
        this.hasInstalled = in.readByte() != 0;
        // The class loader of JsErrorBean lets the nested error, or a null written in its place,
        // be restored.
        this.error = in.readParcelable(JsErrorBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<JsHasInstalledResultBean> CREATOR = new Parcelable.Creator<JsHasInstalledResultBean>() {
        @Override
        public JsHasInstalledResultBean createFromParcel(Parcel source) {
            return new JsHasInstalledResultBean(source);
        }

        @Override
        public JsHasInstalledResultBean[] newArray(int size) {
            return new JsHasInstalledResultBean[size];
        }
    };
}
