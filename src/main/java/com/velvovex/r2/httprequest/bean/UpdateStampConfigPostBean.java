/*
 * Request body holding a single boolean that turns the stamp setting on or off. It is Parcelable,
 * so it can travel between Android components in a Bundle or Intent.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateStampConfigPostBean implements Parcelable {
    /**
     * open : true
     */

    private boolean open;

    public UpdateStampConfigPostBean() {
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public String toString() {
        return "UpdateStampConfigPostBean{" +
                "open=" + open +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel is given a byte here rather than a boolean: true is stored as 1 and false as 0.
        dest.writeByte(this.open ? (byte) 1 : (byte) 0);
    }

    protected UpdateStampConfigPostBean(Parcel in) {
        // Any nonzero byte reads back as true, which matches the 1/0 encoding in writeToParcel.
        this.open = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UpdateStampConfigPostBean> CREATOR = new Parcelable.Creator<UpdateStampConfigPostBean>() {
        public UpdateStampConfigPostBean createFromParcel(Parcel source) {
            return new UpdateStampConfigPostBean(source);
        }

        public UpdateStampConfigPostBean[] newArray(int size) {
            return new UpdateStampConfigPostBean[size];
        }
    };
}
