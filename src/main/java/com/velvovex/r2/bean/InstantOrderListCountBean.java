/*
 * Holds a single long count, unconfimNum, and parcels it as one long value. writeToParcel writes
 * it, and CREATOR.createFromParcel reads it back through the protected Parcel constructor.
 * toString prints it. writeToParcel, toString and both CREATOR methods first offer the call to a
 * Robust patch through PatchProxy.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class InstantOrderListCountBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts at 0 when built with the no-arg constructor.
     */
    private long unconfimNum;

    public InstantOrderListCountBean() {
    }

    public long getUnconfimNum() {
        return unconfimNum;
    }

    public void setUnconfimNum(long unconfimNum) {
        this.unconfimNum = unconfimNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A patch that accepts this call writes the parcel instead, and the writeLong below is
        // skipped.
        if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest,flags},this,changeQuickRedirect,false,2783)){
            PatchProxy.accessDispatchVoid(new Object[]{dest,flags},this,changeQuickRedirect,false,2783);
        }else {
            dest.writeLong(this.unconfimNum);
        }

    }

    /**
     * Reads with readLong to match the single writeLong in writeToParcel. Reading any other type
     * would return a wrong value.
     */
    protected InstantOrderListCountBean(Parcel in) {
        this.unconfimNum = in.readLong();
    }

    /**
     * Android finds this by the exact name CREATOR.
     */
    public static final Creator<InstantOrderListCountBean> CREATOR = new Creator<InstantOrderListCountBean>() {
        // This patch slot is separate from the outer one used by writeToParcel and toString.
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public InstantOrderListCountBean createFromParcel(Parcel source) {
            if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source},this,changeQuickRedirect,false,2781)){
                return (InstantOrderListCountBean) PatchProxy.accessDispatch(new Object[]{source},this,changeQuickRedirect,false,2781);
            }else {
                return new InstantOrderListCountBean(source);
            }

        }

        @Override
        public InstantOrderListCountBean[] newArray(int size) {
            // Without a patch, this returns an array of size slots, all null.
            if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size},this,changeQuickRedirect,false,2782)){
                return (InstantOrderListCountBean[]) PatchProxy.accessDispatch(new Object[]{size},this,changeQuickRedirect,false,2782);
            }else {
                return new InstantOrderListCountBean[size];
            }
        }
    };

    @Override
    public String toString(){
        // A patch that accepts this call supplies the whole returned string.
        if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,2784)){
            return (String) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,2784);
        }else {
            return "InstantOrderListCountBean{" +
                    "unconfimNum=" + unconfimNum +
                    '}';
        }

    }
}
