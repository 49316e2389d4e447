// Stand-in for the valvotro video editor's com.valvotro.android.sve.TrimmerResult: the path of the
// trimmed (or untouched) video, returned under "CONFIGKEY".
package com.valvotro.android.sve;

import android.os.Parcel;
import android.os.Parcelable;

public class TrimmerResult implements Parcelable {
    private final String uri;

    public TrimmerResult(String uri) {
        this.uri = uri;
    }

    protected TrimmerResult(Parcel in) {
        uri = in.readString();
    }

    public String getUri() {
        return uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TrimmerResult> CREATOR = new Creator<TrimmerResult>() {
        @Override
        public TrimmerResult createFromParcel(Parcel in) {
            return new TrimmerResult(in);
        }

        @Override
        public TrimmerResult[] newArray(int size) {
            return new TrimmerResult[size];
        }
    };
}
