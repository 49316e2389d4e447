/*
 * Carries a clerk detail bean and a project item list together through a Parcel to a commission
 * setting screen. Each part is flattened by its own Parcelable code, clerk first and then list.
 * The Parcel constructor rebuilds them in that order, using each class's own loader.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean;
import com.velvovex.r2.httprequest.bean.ProjectItemList;

public class ProjectCategoryComissionSettingConfig implements Parcelable
{
    private ClerkDetailResultBean clerkDetailResultBean;
    /**
     * May stay null; a null here is parcelled as a null marker and comes back as null.
     */
    private ProjectItemList projectItemList;

    public ProjectCategoryComissionSettingConfig()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public ClerkDetailResultBean getClerkDetailResultBean()
    {
        return clerkDetailResultBean;
    }

    public ProjectItemList getProjectItemList()
    {
        return projectItemList;
    }

    public void setClerkDetailResultBean(ClerkDetailResultBean clerkDetailResultBean)
    {
        this.clerkDetailResultBean = clerkDetailResultBean;
    }

    public void setProjectItemList(ProjectItemList projectItemList)
    {
        this.projectItemList = projectItemList;
    }

    @Override
    public String toString()
    {
        return "ProjectCategoryComissionSettingConfig{" +
                "clerkDetailResultBean=" + clerkDetailResultBean +
                ", projectItemList=" + projectItemList +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order here is the contract with the constructor. readParcelable takes the class name
        // from the Parcel, so swapping these writes without swapping the reads would put a list
        // object into the clerk field and fail with a ClassCastException.
        dest.writeParcelable(this.clerkDetailResultBean, flags);
        dest.writeParcelable(this.projectItemList, flags);
    }

    protected ProjectCategoryComissionSettingConfig(Parcel in)
    {
        // Each read names the loader of the class it expects, so both bean classes resolve when
        // unmarshalling.
        this.clerkDetailResultBean = in.readParcelable(ClerkDetailResultBean.class.getClassLoader());
        this.projectItemList = in.readParcelable(ProjectItemList.class.getClassLoader());
    }

    /**
     * Android finds this public static field by its name; createFromParcel hands the Parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<ProjectCategoryComissionSettingConfig> CREATOR = new Parcelable.Creator<ProjectCategoryComissionSettingConfig>()
    {
        @Override
        public ProjectCategoryComissionSettingConfig createFromParcel(Parcel source)
        {
            return new ProjectCategoryComissionSettingConfig(source);
        }

        @Override
        public ProjectCategoryComissionSettingConfig[] newArray(int size)
        {
            return new ProjectCategoryComissionSettingConfig[size];
        }
    };
}
