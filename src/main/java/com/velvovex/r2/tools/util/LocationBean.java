/*
 * Holds a longitude/latitude pair and lets it travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the two doubles in the same fixed order, and
 * CREATOR is the entry point Android uses to rebuild instances from a Parcel.
 */
package com.velvovex.r2.tools.util;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationBean implements Parcelable{
    private double longitude;
    private double latitude;

    public LocationBean(double longitude, double latitude)
    {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Leaves both coordinates at the double default of 0.0 until the setters are called.
     */
    public LocationBean()
    {

    }

    @Override
    public int describeContents() {
        // Returns 0 because only two doubles are written and no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Longitude is written before latitude, and the Parcel constructor must read them in that
        // same order or the two values come back swapped.
        out.writeDouble(this.longitude);
        out.writeDouble(this.latitude);
    }

    protected LocationBean(Parcel in) {
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
    }

    /**
     * Parcelable requires this static field by name; createFromParcel hands the Parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<LocationBean> CREATOR = new Parcelable.Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel source) {
            return new LocationBean(source);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };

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
        return "LocationBean{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                '}';
    }
}
