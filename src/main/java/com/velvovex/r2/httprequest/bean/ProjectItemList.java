/*
 * Groups the service items of one category with the category id, the category name and a service
 * duration in minutes, and passes the group between components as a Parcel. The item list is
 * written with writeTypedList and read back with ProjectItemInfo.CREATOR, so each element goes
 * through ProjectItemInfo's own parcel code. clone copies every item through
 * ProjectItemInfo.clone, so edits to the cloned items leave the original items unchanged.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 某个种类的项目列表
 */
public class ProjectItemList implements Cloneable,Parcelable
{
    /**
     * 项目种类的id
     */
    private int categoryId;
    /**
     * 项目种类的名字
     */
    private String categoryName;

    /**
     * 门店项目列表
     */
    private List<ProjectItemInfo> itemList;
    /**
     * 服务时长
     */
    private int serviceMinutes;

    public ProjectItemList()
    {
    }

    protected ProjectItemList(Parcel in)
    {
        //在依次读取出来的时候对应的类型顺序一定不能发生错误
        this.categoryId=in.readInt();
        this.categoryName=in.readString();
        // createTypedArrayList returns a new ArrayList, and a list that was written as null comes
        // back as null.
        this.itemList=in.createTypedArrayList(ProjectItemInfo.CREATOR);
        this.serviceMinutes=in.readInt();

    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // super.clone already copies serviceMinutes and the list reference; the list is replaced
        // below so that the two objects do not share it.
        ProjectItemList cloneItem=(ProjectItemList)super.clone();

        List<ProjectItemInfo> clonesList=null;
        if(itemList!=null)
        {
            for(ProjectItemInfo item:itemList)
            {
                // The new list is created only when a first element exists, so an empty itemList
                // clones to null and a null itemList stays null.
                if(clonesList==null)
                {
                    clonesList=new ArrayList<ProjectItemInfo>();
                }
                clonesList.add((ProjectItemInfo) item.clone());
            }
        }
        cloneItem.itemList=clonesList;
        cloneItem.categoryId=categoryId;
        cloneItem.categoryName=categoryName;
        return cloneItem;

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public int getCategoryId()
    {
        return categoryId;
    }

    public String getCategoryName()
    {
        return categoryName;
    }

    public List<ProjectItemInfo> getItemList()
    {
        return itemList;
    }

    public int getServiceMinutes()
    {
        return serviceMinutes;
    }

    public void setCategoryId(int categoryId)
    {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName)
    {
        this.categoryName = categoryName;
    }

    public void setItemList(List<ProjectItemInfo> itemList)
    {
        this.itemList = itemList;
    }

    public void setServiceMinutes(int serviceMinutes)
    {
        this.serviceMinutes = serviceMinutes;
    }

    @Override
    public String toString()
    {
        return "ProjectItemList{" +
                "categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                ", itemList=" + itemList +
                ", serviceMinutes=" + serviceMinutes +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        //在依次写入数据的时候一定要按照顺序写，与读取顺序保持一致
        dest.writeInt(categoryId);
        dest.writeString(categoryName);
        // Must stay between categoryName and serviceMinutes to match the reader; the list length
        // is written first, so serviceMinutes follows the items however many there are.
        dest.writeTypedList(itemList);
        dest.writeInt(serviceMinutes);
    }

    public static final Creator<ProjectItemList> CREATOR=new Creator<ProjectItemList>()
    {
        @Override
        public ProjectItemList createFromParcel(Parcel source)
        {
            return new ProjectItemList(source);
        }

        @Override
        public ProjectItemList[] newArray(int size)
        {
            return new ProjectItemList[size];
        }
    };
}
