/*
 * Pairs a string shown to the user with a long that is kept as the chosen value, and carries the
 * pair through a Parcel. writeToParcel writes the name and then the value, and CREATOR rebuilds
 * the pair by reading them back in that order through the protected constructor. The CREATOR
 * callbacks, toString and writeToParcel each defer to a PatchProxy redirect when one is installed.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 类描述：name用来展示在界面上，value用来作为特定的值来保存
 * <p/>
 */
public class KeyValueModel implements Parcelable {


    /**
     * The platform locates this creator through its public static name. newArray returns an array
     * of nulls for typed array reads.
     */
    public static final Creator<KeyValueModel> CREATOR = new Creator<KeyValueModel>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public KeyValueModel createFromParcel(Parcel source) {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2824) ? (KeyValueModel) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2824) : new KeyValueModel(source);
        }

        @Override
        public KeyValueModel[] newArray(int size) {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2825) ? (KeyValueModel[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2825) : new KeyValueModel[size];
        }
    };
    /**
     * Redirect consulted by toString and writeToParcel; null means both use their local bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 用来展示在界面上的字符串
     */
    private String name;
    /**
     * 用来保存数值的字段
     */
    private long value;

    /**
     * Sets both fields in one step. The name may be null; it then prints as 'null' in toString and
     * round-trips as null through the Parcel.
     */
    public KeyValueModel(String name, long value) {
        this.name = name;
        this.value = value;
    }

    public KeyValueModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2826)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2826);
        } else {
            return "KeyValueModel{" +
                    "name='" + name + '\'' +
                    ", value=" + value +
                    '}';
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2827)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2827);
        } else {
            // The reader expects the String first and then the long, so swapping the order on one
            // side only makes both values come back wrong.
            dest.writeString(this.name);
            dest.writeLong(this.value);
        }
    }

    /**
     * Reads the fields in writeToParcel's order; value is a full 64-bit long, so no range is lost
     * in transit.
     */
    protected KeyValueModel(Parcel in) {
        this.name = in.readString();
        this.value = in.readLong();
    }
}
