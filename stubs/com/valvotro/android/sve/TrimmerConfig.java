// Stand-in for the valvotro video editor's com.valvotro.android.sve.TrimmerConfig: what to trim
// (source path), the allowed length (min/max in ms) and where the trimmed file goes.
package com.valvotro.android.sve;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class TrimmerConfig implements Parcelable {
    private final String srcPath;
    private final long maxDuration;
    private final long minDuration;
    private final String outputDir;

    public TrimmerConfig(String srcPath, long maxDuration, long minDuration, String outputDir) {
        this.srcPath = srcPath;
        this.maxDuration = maxDuration;
        this.minDuration = minDuration;
        this.outputDir = outputDir;
    }

    protected TrimmerConfig(Parcel in) {
        srcPath = in.readString();
        maxDuration = in.readLong();
        minDuration = in.readLong();
        outputDir = in.readString();
    }

    public String getSrcPath() {
        return srcPath;
    }

    /**
     * The source as given, handed back untouched when no trim is needed.
     */
    public String getSourceUri() {
        return srcPath;
    }

    /**
     * The path the trimmed video is written to: in outputDir, named after the source.
     */
    public String getSourceName() {
        String name = srcPath == null ? "video.mp4" : new File(srcPath).getName();
        if (!name.toLowerCase().endsWith(".mp4")) {
            name = name + ".mp4";
        }
        return new File(outputDir, "trim_" + System.currentTimeMillis() + "_" + name).getAbsolutePath();
    }

    public String getOutputDir() {
        return outputDir;
    }

    public long getMaxDuration() {
        return maxDuration;
    }

    public long getMinDuration() {
        return minDuration;
    }

    /**
     * The longest selection that may be cut: the maximum duration.
     */
    public long getMaxCutTime() {
        return maxDuration;
    }

    /**
     * The shortest selection that may be cut: the minimum duration.
     */
    public long getMinCutTime() {
        return minDuration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(srcPath);
        dest.writeLong(maxDuration);
        dest.writeLong(minDuration);
        dest.writeString(outputDir);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TrimmerConfig> CREATOR = new Creator<TrimmerConfig>() {
        @Override
        public TrimmerConfig createFromParcel(Parcel in) {
            return new TrimmerConfig(in);
        }

        @Override
        public TrimmerConfig[] newArray(int size) {
            return new TrimmerConfig[size];
        }
    };
}
