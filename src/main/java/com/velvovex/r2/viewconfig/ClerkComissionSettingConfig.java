/*
 * A Parcelable used to pass clerk commission settings. It holds a list of setting beans, a project
 * item list, one project item and a category flag. writeToParcel writes the typed list, the two
 * nested Parcelables and then the flag as a byte, and the Parcel constructor reads them in the
 * same order. The list elements must be ClerkCommissionSettingBean instances that can be rebuilt
 * through that class's CREATOR.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.ClerkCommissionSettingBean;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.ProjectItemList;

import java.util.List;

public class ClerkComissionSettingConfig implements Parcelable
{
    /**
     * Written with writeTypedList, so a null list is written as a null marker and read back as
     * null, not as an empty list.
     */
    private List<ClerkCommissionSettingBean> clerkCommissionSettingBeens;
    private ProjectItemList projectItemList;
    private ProjectItemInfo projectItemInfo;

    /**
     * A boolean with no other meaning given in this class. It is stored as one byte at the end of
     * the parcel.
     */
    private boolean isCategory;

    public List<ClerkCommissionSettingBean> getClerkCommissionSettingBeens()
    {
        return clerkCommissionSettingBeens;
    }

    public ProjectItemInfo getProjectItemInfo()
    {
        return projectItemInfo;
    }

    public ProjectItemList getProjectItemList()
    {
        return projectItemList;
    }

    public boolean isCategory()
    {
        return isCategory;
    }

    public void setCategory(boolean category)
    {
        isCategory = category;
    }

    public void setClerkCommissionSettingBeens(List<ClerkCommissionSettingBean> clerkCommissionSettingBeens)
    {
        this.clerkCommissionSettingBeens = clerkCommissionSettingBeens;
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
        return "ClerkComissionSettingConfig{"
                + "clerkCommissionSettingBeens=" + clerkCommissionSettingBeens
                + ", projectItemList=" + projectItemList
                + ", projectItemInfo=" + projectItemInfo
                + ", isCategory=" + isCategory
                + '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // A typed list stores no class names, so the reader must use the matching CREATOR in
        // createTypedArrayList.
        dest.writeTypedList(this.clerkCommissionSettingBeens);
        dest.writeParcelable(this.projectItemList, flags);
        dest.writeParcelable(this.projectItemInfo, flags);
        // The flag goes last as one byte, 1 for true and 0 for false. The reader takes any
        // non-zero byte as true.
        dest.writeByte(this.isCategory ? (byte) 1 : (byte) 0);
    }

    public ClerkComissionSettingConfig()
    {
    }

    protected ClerkComissionSettingConfig(Parcel in)
    {
        this.clerkCommissionSettingBeens = in.createTypedArrayList(ClerkCommissionSettingBean.CREATOR);
        // The two nested objects are read with their own classes' loaders, in the same order they
        // were written.
        this.projectItemList = in.readParcelable(ProjectItemList.class.getClassLoader());
        this.projectItemInfo = in.readParcelable(ProjectItemInfo.class.getClassLoader());
        this.isCategory = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ClerkComissionSettingConfig> CREATOR = new Parcelable.Creator<ClerkComissionSettingConfig>()
    {
        @Override
        public ClerkComissionSettingConfig createFromParcel(Parcel source)
        {
            return new ClerkComissionSettingConfig(source);
        }

        @Override
        public ClerkComissionSettingConfig[] newArray(int size)
        {
            return new ClerkComissionSettingConfig[size];
        }
    };
}
