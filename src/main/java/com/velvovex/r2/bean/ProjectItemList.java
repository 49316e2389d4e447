/*
 * Groups project items under one category, with its id, name and list of ProjectItemInfo. It
 * crosses components as a Parcelable: writeToParcel writes id, name and then the items with
 * writeTypedList. The Parcel constructor reads them in that order, rebuilding each item through
 * ProjectItemInfo.CREATOR. clone makes a new list holding ProjectItemInfo.clone copies, so the
 * items are copied but each copy still shares its clerk list with the source item.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class ProjectItemList implements Parcelable,Cloneable
{
    public static ChangeQuickRedirect changeQuickRedirect;

    private int categoryId;
    private String categoryName;
    /**
     * Each element is parcelled through ProjectItemInfo.writeToParcel and read back through
     * ProjectItemInfo.CREATOR, so item format changes happen in that class.
     */
    private List<ProjectItemInfo> itemList;

    public int getCategoryId()
    {
        return categoryId;
    }

    public void setCategoryId(int categoryId)
    {
        this.categoryId = categoryId;
    }

    public String getCategoryName()
    {
        return categoryName;
    }

    public void setCategoryName(String categoryName)
    {
        this.categoryName = categoryName;
    }

    public List<ProjectItemInfo> getItemList()
    {
        return itemList;
    }

    public void setItemList(List<ProjectItemInfo> itemList)
    {
        this.itemList = itemList;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 3056))
        {
            PatchProxy.accessDispatchVoid(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 3056);
        }
        else
        {
            parcel.writeInt(categoryId);
            parcel.writeString(categoryName);
            // writeTypedList writes the size, then each item. A null list is written as a length
            // of -1.
            parcel.writeTypedList(itemList);
        }
    }

    public ProjectItemList()
    {
    }

    protected ProjectItemList(Parcel parcel)
    {
        categoryId = parcel.readInt();
        categoryName = parcel.readString();
        // Reads the list written above. A length of -1 gives null, and a length of 0 gives an
        // empty ArrayList.
        itemList = parcel.createTypedArrayList(ProjectItemInfo.CREATOR);
    }

    public static final Parcelable.Creator<ProjectItemList> CREATOR = new Parcelable.Creator<ProjectItemList>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ProjectItemList createFromParcel(Parcel in)
        {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 3054))
            {
                return (ProjectItemList) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 3054);
            }
            return new ProjectItemList(in);
        }

        @Override
        public ProjectItemList[] newArray(int size)
        {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3055))
            {
                return (ProjectItemList[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3055);
            }
            return new ProjectItemList[size];
        }
    };

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3057))
        {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3057);
        }
        //数据拷贝
        ProjectItemList projectItemList = (ProjectItemList) super.clone();
        // Starts null and is only created when the loop finds an item. A source with an empty list
        // therefore yields a clone whose itemList is null, while a source with two items yields a
        // new list of two cloned items.
        List<ProjectItemInfo> itemList = null;
        if (this.itemList != null)
        {
            for (ProjectItemInfo source : this.itemList)
            {
                if (itemList == null)
                {
                    itemList = new ArrayList<>();
                }
                // Each item copy comes from ProjectItemInfo.clone. Editing a copied item's fields
                // leaves the source untouched, but its appointedClerk list is still shared.
                itemList.add((ProjectItemInfo) source.clone());
            }
        }
        // Replaces the reference that super.clone copied, so the clone never holds the source's
        // list object.
        projectItemList.itemList = itemList;
        projectItemList.categoryId = this.categoryId;
        projectItemList.categoryName = this.categoryName;
        return projectItemList;
    }
}
