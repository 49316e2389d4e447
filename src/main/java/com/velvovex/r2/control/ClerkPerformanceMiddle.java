/*
 * Opens the clerk salary page for a given clerk through a single enum instance that keeps no state
 * of its own. checkUserLicense hands the clerk to startSalaryPage, which starts
 * ClerkSalaryActivity for a result with request code 719. ClerkInfo carries the clerk id, name and
 * salary id across the activity boundary by writing them to a Parcel and reading them back in the
 * same order.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.activity.ClerkSalaryActivity;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

public enum ClerkPerformanceMiddle {
    INSTANCE;

    private void startSalaryPage(Activity activity, Context context, ClerkInfo clerkInfo) {
        // The context parameter is not passed on; only the activity and the ClerkInfo reach the
        // salary page.
        ClerkSalaryActivity.startForResult(activity, clerkInfo, 719);
    }


    /**
     * Parcelable holder for the clerk passed to the salary page. The salary id defaults to -1 until it
     * is set.
     */
    public static class ClerkInfo implements Parcelable {
        private int clerkId;
        private String clerkName;
        private int salaryId = -1;

        public ClerkInfo(int clerkId, String clerkName) {
            this.clerkId = clerkId;
            this.clerkName = clerkName;
        }

        public int getClerkId() {
            return clerkId;
        }

        public String getClerkName() {
            return clerkName;
        }

        public int getSalaryId() {
            return salaryId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order (id, name, salary id) must match the reads in the Parcel constructor, or the
         * fields will be swapped.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.clerkId);
            dest.writeString(this.clerkName);
            dest.writeInt(this.salaryId);
        }

        public void setClerkId(int clerkId) {
            this.clerkId = clerkId;
        }

        public void setClerkName(String clerkName) {
            this.clerkName = clerkName;
        }

        public void setSalaryId(int salaryId) {
            this.salaryId = salaryId;
        }

        protected ClerkInfo(Parcel in) {
            this.clerkId = in.readInt();
            this.clerkName = in.readString();
            this.salaryId = in.readInt();
        }

        /**
         * Android looks up this static CREATOR field to rebuild a ClerkInfo from a Parcel;
         * newArray only allocates an array of nulls of the given size.
         */
        public static final Parcelable.Creator<ClerkInfo> CREATOR = new Parcelable.Creator<ClerkInfo>() {
            @Override
            public ClerkInfo createFromParcel(Parcel source) {
                return new ClerkInfo(source);
            }

            @Override
            public ClerkInfo[] newArray(int size) {
                return new ClerkInfo[size];
            }
        };
    }


    public void checkUserLicense(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider
            , final ClerkInfo clerkInfo) {
        // The salary id inside clerkInfo travels with it, still -1 if setSalaryId was never
        // called.
        startSalaryPage(activity, context, clerkInfo);
    }
}
