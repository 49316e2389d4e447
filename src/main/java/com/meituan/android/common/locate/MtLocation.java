/*
 * Extends the platform Location with an integer source type, which defaults to SOURCE_TYPE_0 and
 * survives parceling. writeToParcel writes the base Location fields first and then the int.
 * CREATOR reads them back in the same order, so the two must be changed together. Building from an
 * MtLocation copies its source type, while building from a plain Location without a type leaves it
 * at SOURCE_TYPE_0.
 */
package com.meituan.android.common.locate;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class MtLocation extends Location {

    public MtLocation(Location l) {
        super(l);
    }

    public static final Parcelable.Creator<MtLocation> CREATOR = new Creator<MtLocation>() {
        @Override
        public MtLocation createFromParcel(Parcel in) {
            // Reads the base fields first so the parcel position lands on the int that
            // writeToParcel appended after them.
            Location loc = Location.CREATOR.createFromParcel(in);
            return new MtLocation(loc, in.readInt());
        }

        @Override
        public MtLocation[] newArray(int size) {
            return new MtLocation[size];
        }
    };

    public MtLocation(MtLocation l) {
        super(l);
        // super(l) copies only the Location fields, so the source type has to be copied by hand.
        sourceType = l.getSourceType();
    }

    public MtLocation(String provider) {
        super(provider);
    }

    public MtLocation(String provider, int sourceType) {
        this(provider);
        this.sourceType = sourceType;
    }

    public MtLocation(Location l, int sourceType) {
        this(l);
        this.sourceType = sourceType;
    }

    public MtLocation(int sourceType) {
        // The cast selects the String provider constructor, because a bare null would also match
        // the Location constructor.
        this((String) null);
        this.sourceType = sourceType;
    }

    /**
     * Only the constructors and setSourceType that take a source type change this value.
     */
    private int sourceType = SOURCE_TYPE_0;

    public static final int SOURCE_TYPE_0 = 0;
    public static final int SOURCE_TYPE_1 = 1;
    public static final int SOURCE_TYPE_2 = 2;
    public static final int SOURCE_TYPE_3 = 3;
    public static final int SOURCE_TYPE_4 = 4;
    public static final int SOURCE_TYPE_5 = 5;
    public static final int SOURCE_TYPE_6 = 6;
    public static final int SOURCE_TYPE_7 = 7;
    public static final int SOURCE_TYPE_8 = 8;
    public static final int SOURCE_TYPE_9 = 9;
    public static final int SOURCE_TYPE_10 = 10;
    public static final int SOURCE_TYPE_11 = 11;
    public static final int SOURCE_TYPE_12 = 12;

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel to match the read order in CREATOR.
        dest.writeInt(sourceType);
    }
}
