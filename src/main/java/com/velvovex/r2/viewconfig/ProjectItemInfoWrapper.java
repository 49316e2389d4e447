/*
 * Carries one chosen project item between screens as a Parcelable: the project info, the quantity,
 * the category name and the clerks chosen for it. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, or the values read back land in the wrong fields. The
 * chosen clerks are only set after construction and stay null until setCheckedClerks is called.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.ProjectItemInfo;

import java.util.List;

/**
 * 选中的项目：项目信息、数量、所属分类名和为它选的店员
 */
public class ProjectItemInfoWrapper implements Parcelable
{
    private ProjectItemInfo projectItemInfo;
    //选择的数量
    private int quantity;
    //项目所属分类的名称
    private String categoryName;
    //为这个项目选择的店员
    private List<ClerkDataWrapper> checkedClerks;

    /**
     * The category name has no setter, so it is fixed here; checkedClerks is left null.
     */
    public ProjectItemInfoWrapper(ProjectItemInfo projectItemInfo, int quantity, String categoryName)
    {
        this.projectItemInfo = projectItemInfo;
        this.quantity = quantity;
        this.categoryName = categoryName;
    }

    public ProjectItemInfo getProjectItemInfo()
    {
        return projectItemInfo;
    }

    public void setProjectItemInfo(ProjectItemInfo projectItemInfo)
    {
        this.projectItemInfo = projectItemInfo;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public void setQuantity(int quantity)
    {
        this.quantity = quantity;
    }

    public String getCategoryName()
    {
        return categoryName;
    }

    public List<ClerkDataWrapper> getCheckedClerks()
    {
        return checkedClerks;
    }

    public void setCheckedClerks(List<ClerkDataWrapper> checkedClerks)
    {
        this.checkedClerks = checkedClerks;
    }

    @Override
    public int describeContents()
    {
        // Zero because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The constructor below reads the fields back in this order.
        dest.writeParcelable(this.projectItemInfo, flags);
        dest.writeInt(this.quantity);
        dest.writeString(this.categoryName);
        // writeTypedList writes a count of -1 for a null list, and createTypedArrayList turns that
        // back into null, so a wrapper with no chosen clerks round-trips as null, not as an empty
        // list.
        dest.writeTypedList(this.checkedClerks);
    }

    protected ProjectItemInfoWrapper(Parcel in)
    {
        // The class loader of ProjectItemInfo is passed so that the Parcel can find that class's
        // creator.
        this.projectItemInfo = in.readParcelable(ProjectItemInfo.class.getClassLoader());
        this.quantity = in.readInt();
        this.categoryName = in.readString();
        // Uses ClerkDataWrapper.CREATOR, so each list element must be a ClerkDataWrapper written
        // by writeTypedList.
        this.checkedClerks = in.createTypedArrayList(ClerkDataWrapper.CREATOR);
    }

    public static final Creator<ProjectItemInfoWrapper> CREATOR = new Creator<ProjectItemInfoWrapper>()
    {
        @Override
        public ProjectItemInfoWrapper createFromParcel(Parcel source)
        {
            return new ProjectItemInfoWrapper(source);
        }

        @Override
        public ProjectItemInfoWrapper[] newArray(int size)
        {
            // Used by the framework when it reads arrays of this type; the slots start out null.
            return new ProjectItemInfoWrapper[size];
        }
    };

    @Override
    public String toString()
    {
        return "ProjectItemInfoWrapper{" +
                "projectItemInfo=" + projectItemInfo +
                ", quantity=" + quantity +
                ", categoryName='" + categoryName + '\'' +
                ", checkedClerks=" + checkedClerks +
                '}';
    }
}
