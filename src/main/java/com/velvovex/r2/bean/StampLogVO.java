/*
 * Pairs a time string with a log string and lets the pair travel through an Android Parcel.
 * writeToParcel writes time and then log, and the protected constructor reads them back in that
 * order. The CREATOR builds instances from a Parcel. writeToParcel, toString and both CREATOR
 * methods defer to a Robust patch when changeQuickRedirect is set and accepts the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class StampLogVO implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String time;
    private String log;

    /**
     * Stores both strings as given, null included. The no-argument constructor instead leaves both
     * fields null.
     */
    public StampLogVO(String time, String log) {
        this.time = time;
        this.log = log;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest,flags},this,changeQuickRedirect,false,3232)){
            PatchProxy.accessDispatchVoid(new Object[]{dest,flags},this,changeQuickRedirect,false,3232);
        }else{
            // Time goes first and log second, matching the Parcel constructor. writeString accepts
            // null, and readString returns such a value as null rather than an empty string.
            dest.writeString(this.time);
            dest.writeString(this.log);
        }
    }

    public StampLogVO() {
    }

    /**
     * Reads the two strings back by position, so swapping them here would put the log text into
     * time and the time into log.
     */
    protected StampLogVO(Parcel in) {
        this.time = in.readString();
        this.log = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor. newArray returns an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<StampLogVO> CREATOR = new Parcelable.Creator<StampLogVO>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public StampLogVO createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source},this,changeQuickRedirect,false,3230)){
                return (StampLogVO) PatchProxy.accessDispatch(new Object[]{source},this,changeQuickRedirect,false,3230);
            }
            return new StampLogVO(source);
        }

        @Override
        public StampLogVO[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size},this,changeQuickRedirect,false,3231)){
                return (StampLogVO[]) PatchProxy.accessDispatch(new Object[]{size},this,changeQuickRedirect,false,3231);
            }
            return new StampLogVO[size];
        }
    };

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3233)){
            return (String) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3233);
        }
        return "StampLogVO{" +
               "time='" + time + '\'' +
               ", log='" + log + '\'' +
               '}';
    }
}
