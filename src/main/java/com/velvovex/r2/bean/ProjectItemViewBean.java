/*
 * Represents one project item as shown in a selectable list: its ProjectItemInfo, its id, a count,
 * a checked flag and a list of Integer values in clerks. setProjectItemInfo also copies the info's
 * id into the id field, and no other setter changes id, so the two stay in step through that
 * setter. The Parcel writer and reader move the five fields in the same order.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.ProjectItemInfo;

import java.util.ArrayList;
import java.util.List;

public class ProjectItemViewBean implements Parcelable {
    private ProjectItemInfo projectItemInfo;
    /**
     * Only set from projectItemInfo or from a parcel. It stays 0 on a bean built with the
     * no-argument constructor until setProjectItemInfo is called.
     */
    private int id;//项目id
    private int countNum;
    private boolean isChecked;
    private List<Integer> clerks;


    public ProjectItemViewBean() {
    }


    public List<Integer> getClerks() {
        return clerks;
    }

    public int getCountNum() {
        return countNum;
    }

    public int getId() {
        return id;
    }

    public ProjectItemInfo getProjectItemInfo() {
        return projectItemInfo;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setClerks(List<Integer> clerks) {
        this.clerks = clerks;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public void setProjectItemInfo(ProjectItemInfo projectItemInfo) {
        this.projectItemInfo = projectItemInfo;
        // A null argument throws a NullPointerException here, after projectItemInfo has already
        // been set to null.
        this.id = projectItemInfo.getId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.projectItemInfo, flags);
        dest.writeInt(this.id);
        dest.writeInt(this.countNum);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeList(this.clerks);
    }

    protected ProjectItemViewBean(Parcel in) {
        this.projectItemInfo = in.readParcelable(ProjectItemInfo.class.getClassLoader());
        this.id = in.readInt();
        this.countNum = in.readInt();
        this.isChecked = in.readByte() != 0;
        this.clerks = new ArrayList<Integer>();
        // The list is created just above because readList fills a given list instead of returning
        // one. Values come back in the order writeList wrote them.
        in.readList(this.clerks, this.getClass().getClassLoader());
    }

    public static final Creator<ProjectItemViewBean> CREATOR = new Creator<ProjectItemViewBean>() {
        @Override
        public ProjectItemViewBean createFromParcel(Parcel source) {
            return new ProjectItemViewBean(source);
        }

        @Override
        public ProjectItemViewBean[] newArray(int size) {
            return new ProjectItemViewBean[size];
        }
    };
}
