/*
 * Wraps one HomePageInfoClerkBean in its data field, reached through getData and setData, and
 * declares itself Parcelable with a CREATOR that builds instances through the protected Parcel
 * constructor. toString shows the wrapper around the bean's own string form. toString and both
 * CREATOR methods first offer the call to a Robust patch through PatchProxy.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomePageInfoClerkData implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until setData is called; toString then prints data=null.
     */
    private HomePageInfoClerkBean data;

    public HomePageInfoClerkData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected HomePageInfoClerkData(Parcel in) {
    }

    public static final Creator<HomePageInfoClerkData> CREATOR = new Creator<HomePageInfoClerkData>() {
        // This patch slot is separate from the outer changeQuickRedirect, which only toString
        // checks.
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public HomePageInfoClerkData createFromParcel(Parcel source) {
            if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source},this,changeQuickRedirect,false,2770)){
                return (HomePageInfoClerkData) PatchProxy.accessDispatch(new Object[]{source},this,changeQuickRedirect,false,2770);
            }else {
                return new HomePageInfoClerkData(source);
            }

        }

        @Override
        public HomePageInfoClerkData[] newArray(int size) {
            if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size},this,changeQuickRedirect,false,2771)){
                return (HomePageInfoClerkData[]) PatchProxy.accessDispatch(new Object[]{size},this,changeQuickRedirect,false,2771);
            }else {
                return new HomePageInfoClerkData[size];
            }
        }
    };

    public HomePageInfoClerkBean getData() {
        return data;
    }

    public void setData(HomePageInfoClerkBean data) {
        this.data = data;
    }

    @Override
    public String toString(){
        if(changeQuickRedirect != null && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,2772)){
            return (String) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,2772);
        }else {
            // Concatenation calls data.toString(). HomePageInfoClerkBean does not override it, so
            // that part shows the class name and hash code rather than the field values.
            return "HomePageInfoClerkData{" +
                    "data=" + data +
                    '}';
        }
    }
}
