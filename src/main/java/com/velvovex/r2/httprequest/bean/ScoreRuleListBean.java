/*
 * Holds one point rule from a rule list: its id, name, point value, description, whether the
 * points are earned, a status text, a TabVO used for statistics and a list of PointSubItemVO
 * entries. It moves between components as a Parcel. The nested TabVO and each PointSubItemVO are
 * written and read by their own Parcelable code, so this class's field order does not depend on
 * their layout. pointStatus is stored as given and is never checked against POINT_STATES_GET or
 * POINT_STATES_UNGET.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 积分规则获取列表数据的bean
 */
public class ScoreRuleListBean implements Parcelable
{
    /** 积分当前状态：已获得*/
    public static final int POINT_STATES_GET=1;
    /** 积分当前状态：未获得*/
    public static final int POINT_STATES_UNGET=0;

    /** 积分规则id*/
    private int id;

    /** 积分规则名称*/
    private String pointName;

    /** 积分规则所代表的积分*/
    private int pointValue;

    /** 积分规则描述*/
    private String desc;

    /** 积分当前状态 ：0 未获得  1已获得*/
    private int pointStatus;

    /** 积分状态描述 */
    private String pointStatusDesc;

    /** 统计埋点用的tab信息 */
    private TabVO tab;

    /** 积分规则包含类型的集合     */
    private List<PointSubItemVO> pointSubItems;

    public int getId()
    {
        return id;
    }

    public String getPointName()
    {
        return pointName;
    }

    public int getPointValue()
    {
        return pointValue;
    }

    public String getDesc()
    {
        return desc;
    }

    public int getPointStatus()
    {
        return pointStatus;
    }

    public TabVO getTab()
    {
        return tab;
    }

    public List<PointSubItemVO> getPointSubItems()
    {
        return pointSubItems;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setPointName(String pointName)
    {
        this.pointName = pointName;
    }

    public void setPointValue(int pointValue)
    {
        this.pointValue = pointValue;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public void setPointStatus(int pointStatus)
    {
        this.pointStatus = pointStatus;
    }

    public void setTab(TabVO tab)
    {
        this.tab = tab;
    }

    public void setPointSubItems(List<PointSubItemVO> pointSubItems)
    {
        this.pointSubItems = pointSubItems;
    }

    public String getPointStatusDesc()
    {
        return pointStatusDesc;
    }

    public void setPointStatusDesc(String pointStatusDesc)
    {
        this.pointStatusDesc = pointStatusDesc;
    }

    public ScoreRuleListBean()
    {
    }

    @Override
    public String toString()
    {
        return "ScoreRuleListBean{" +
                "id=" + id +
                ", pointName='" + pointName + '\'' +
                ", pointValue=" + pointValue +
                ", desc='" + desc + '\'' +
                ", pointStatus=" + pointStatus +
                ", tab=" + tab +
                ", pointSubItems=" + pointSubItems +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }


    /**
     * Fields are written in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.id);
        dest.writeString(this.pointName);
        dest.writeInt(this.pointValue);
        dest.writeString(this.desc);
        dest.writeInt(this.pointStatus);
        dest.writeString(this.pointStatusDesc);
        // writeParcelable also writes the class name of the tab so the reader can find TabVO's
        // creator; a null tab is written as a null marker and read back as null.
        dest.writeParcelable(this.tab, flags);
        // The list length is written first, then each element; a null list is read back as null by
        // createTypedArrayList.
        dest.writeTypedList(this.pointSubItems);
    }

    protected ScoreRuleListBean(Parcel in)
    {
        this.id = in.readInt();
        this.pointName = in.readString();
        this.pointValue = in.readInt();
        this.desc = in.readString();
        this.pointStatus = in.readInt();
        this.pointStatusDesc = in.readString();
        // TabVO's class loader is passed so that the class name written with the tab can be
        // resolved.
        this.tab = in.readParcelable(TabVO.class.getClassLoader());
        // Uses PointSubItemVO.CREATOR directly because writeTypedList stores no class names for
        // the elements.
        this.pointSubItems = in.createTypedArrayList(PointSubItemVO.CREATOR);
    }

    public static final Creator<ScoreRuleListBean> CREATOR = new Creator<ScoreRuleListBean>()
    {
        @Override
        public ScoreRuleListBean createFromParcel(Parcel source)
        {
            return new ScoreRuleListBean(source);
        }

        @Override
        public ScoreRuleListBean[] newArray(int size)
        {
            return new ScoreRuleListBean[size];
        }
    };
}
