/*
 * Holds a longitude/latitude pair as doubles and passes it between Android components as a
 * Parcelable. The two-argument constructor, writeToParcel, the Parcel constructor and toString all
 * put longitude before latitude. CREATOR rebuilds the object from a parcel. Robust's PatchProxy
 * can take over create, write and toString when changeQuickRedirect holds a patch.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * FileName: LocationBean
 * Profile:经纬度
 */

public class LocationBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private double longitude;
    private double latitude;

    /**
     * Takes longitude first and latitude second; swapping the arguments at a call site puts each
     * value in the other field with no check.
     */
    public LocationBean(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Leaves both coordinates at 0.0.
     */
    public LocationBean() {
    }

    public static final Parcelable.Creator<LocationBean> CREATOR = new Parcelable
            .Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel source) {
            // A patched createFromParcel returns its own object; otherwise the code falls through
            // to the Parcel constructor.
            if (PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 5207, new Class[]{Parcel
                    .class}, LocationBean.class)) {
                return (LocationBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 5207, new Class[]{Parcel
                        .class}, LocationBean.class);
            }
            return new LocationBean(source);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };

    /**
     * Reads longitude and then latitude, matching the order writeToParcel uses.
     */
    public LocationBean(Parcel in) {
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 5237, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dest, flags}, this, changeQuickRedirect, false, 5237, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
        } else {
            // The write order must match the Parcel constructor's reads; swapping these two lines
            // alone would swap the coordinates after the round trip.
            dest.writeDouble(this.longitude);
            dest.writeDouble(this.latitude);
        }
    }

    /**
     * Returns 0 because only two doubles are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5238, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5238, new Class[0], String.class);
        } else {
            // LocationBean(120.5, 30.25) prints as LocationBean{longitude=120.5, latitude=30.25}.
            return "LocationBean{" +
                    "longitude=" + longitude +
                    ", latitude=" + latitude +
                    '}';
        }
    }
}
