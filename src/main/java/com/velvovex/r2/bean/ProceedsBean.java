/*
 * Bundles the input of one checkout: the project item being paid for, the clerks credited with it,
 * the member's details and a pay time. It passes them between Android components as a Parcelable.
 * The three-argument constructor sets everything except payTime, which is set separately.
 * getClerkIds reduces the clerk list to the ids alone.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.bean.ClerkData;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class ProceedsBean implements Parcelable {
    private ProjectItemInfo projectItemInfo;
    //	用来展示项目的各个情况的bean
    private List<ClerkData> clerkDataList;
    //	为本次收银做出贡献的员工
    private VipDetailInfo vipDetailInfo;
    private String payTime;//付款时间

    /**
     * Keeps the given list itself rather than a copy, so later changes by the caller show up in
     * this bean. payTime stays null until setPayTime is called.
     */
    public ProceedsBean(ProjectItemInfo projectItemInfo, List<ClerkData> clerkDataList, VipDetailInfo vipDetailInfo) {
        this.projectItemInfo = projectItemInfo;
        this.clerkDataList = clerkDataList;
        this.vipDetailInfo = vipDetailInfo;
    }

    public ProceedsBean() {
    }

    public VipDetailInfo getVipDetailInfo() {
        return vipDetailInfo;
    }

    public void setVipDetailInfo(VipDetailInfo vipDetailInfo) {
        this.vipDetailInfo = vipDetailInfo;
    }

    public List<ClerkData> getClerkDataList() {
        return clerkDataList;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * Returns null, not an empty list, when the clerk list is null or empty, so callers must check
     * for null. Otherwise a new list is built on each call, with ids in list order and duplicates
     * kept: clerks with ids 4, 7, 4 give [4, 7, 4].
     */
    public List<Integer> getClerkIds() {
        List<Integer> clerkIds = null;
        if (clerkDataList != null && clerkDataList.size() != 0) {
            clerkIds = new ArrayList<>();
            for (ClerkData clerkData : this.clerkDataList) {
                clerkIds.add(clerkData.getId());
            }
            return clerkIds;
        } else {
            return null;
        }
    }

    public void setClerkDataList(List<ClerkData> clerkDataList) {
        this.clerkDataList = clerkDataList;
    }

    public ProjectItemInfo getProjectItemInfo() {
        return projectItemInfo;
    }

    public void setProjectItemInfo(ProjectItemInfo projectItemInfo) {
        this.projectItemInfo = projectItemInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.projectItemInfo, flags);
        // Clerks travel as a typed list without class names, so the reader rebuilds them through
        // ClerkData.CREATOR. The four writes must keep this order to match the protected
        // constructor.
        dest.writeTypedList(this.clerkDataList);
        dest.writeParcelable(this.vipDetailInfo, flags);
        dest.writeString(this.payTime);
    }

    protected ProceedsBean(Parcel in) {
        this.projectItemInfo = in.readParcelable(ProjectItemInfo.class.getClassLoader());
        this.clerkDataList = in.createTypedArrayList(ClerkData.CREATOR);
        this.vipDetailInfo = in.readParcelable(VipDetailInfo.class.getClassLoader());
        this.payTime = in.readString();
    }

    public static final Creator<ProceedsBean> CREATOR = new Creator<ProceedsBean>() {
        @Override
        public ProceedsBean createFromParcel(Parcel source) {
            return new ProceedsBean(source);
        }

        @Override
        public ProceedsBean[] newArray(int size) {
            return new ProceedsBean[size];
        }
    };
}
