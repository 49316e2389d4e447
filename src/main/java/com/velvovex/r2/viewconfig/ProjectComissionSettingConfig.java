/*
 * Carries the clerk, one project item and the project item list to a per-project commission
 * setting screen. All three are Parcelables, written one after another as clerk, item, list. The
 * Parcel constructor that CREATOR calls reads them back in the same order.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.ProjectItemList;

public class ProjectComissionSettingConfig implements Parcelable
{
    private ClerkDetailResultBean clerkDetailResultBean;
    /**
     * Any of the three may be null; each null is written as a null marker and read back as null.
     */
    private ProjectItemInfo projectItemInfo;
    private ProjectItemList projectItemList;

    public ProjectComissionSettingConfig()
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

    public ProjectItemInfo getProjectItemInfo()
    {
        return projectItemInfo;
    }

    public ProjectItemList getProjectItemList()
    {
        return projectItemList;
    }

    public void setClerkDetailResultBean(ClerkDetailResultBean clerkDetailResultBean)
    {
        this.clerkDetailResultBean = clerkDetailResultBean;
    }

    public void setProjectItemInfo(ProjectItemInfo projectItemInfo)
    {
        this.projectItemInfo = projectItemInfo;
    }

    public void setProjectItemList(ProjectItemList projectItemList)
    {
        this.projectItemList = projectItemList;
    }

    @Override
    public String toString()
    {
        return "ProjectComissionSettingConfig{" +
                "clerkDetailResultBean=" + clerkDetailResultBean +
                ", projectItemInfo=" + projectItemInfo +
                ", projectItemList=" + projectItemList +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This is a fixed order of three nested Parcelables, so a new one must be added at the
        // same position in the constructor.
        dest.writeParcelable(this.clerkDetailResultBean, flags);
        dest.writeParcelable(this.projectItemInfo, flags);
        dest.writeParcelable(this.projectItemList, flags);
    }

    protected ProjectComissionSettingConfig(Parcel in)
    {
        // readParcelable takes the class name from the Parcel itself. A reordered read would
        // place, for example, a ProjectItemInfo into the clerk field and fail with a
        // ClassCastException.
        this.clerkDetailResultBean = in.readParcelable(ClerkDetailResultBean.class.getClassLoader());
        this.projectItemInfo = in.readParcelable(ProjectItemInfo.class.getClassLoader());
        this.projectItemList = in.readParcelable(ProjectItemList.class.getClassLoader());
    }

    /**
     * Uses Creator unqualified, which resolves to Parcelable.Creator through the implemented
     * interface.
     */
    public static final Creator<ProjectComissionSettingConfig> CREATOR = new Creator<ProjectComissionSettingConfig>()
    {
        @Override
        public ProjectComissionSettingConfig createFromParcel(Parcel source)
        {
            return new ProjectComissionSettingConfig(source);
        }

        @Override
        public ProjectComissionSettingConfig[] newArray(int size)
        {
            return new ProjectComissionSettingConfig[size];
        }
    };
}
