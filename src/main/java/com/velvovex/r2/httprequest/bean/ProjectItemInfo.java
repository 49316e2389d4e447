/*
 * Holds one service item of a shop, with its price, discount type, parent category, card data and
 * the ids of its appointed clerks, and moves it between Android components as a Parcel.
 * writeToParcel and the Parcel constructor must handle the thirteen fields in the same order and
 * with the same boolean encoding, or every later field reads shifted values. CREATOR is how the
 * framework rebuilds items, including the items inside the typed lists of ProjectItemList. clone
 * gives a shallow copy, and ProjectItemList.clone uses it for each item when it copies its list.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目详细信息
 */
public class ProjectItemInfo implements Parcelable, Cloneable
{
    /**
     * 项目折扣类型,折扣
     */
    public static final int DISCOUNTTYPE = 1;

    /**
     * 项目折扣类型,免费
     */
    public static final int FREETYPE = 2;

    /**
     * 项目折扣类型,非折扣
     */
    public static final int NOTDISCOUNTTYPE = 0;

    /**
     * 项目折扣类型，二次卡
     */
    public static final int SECONDCARD_TYPE = 3;

    /**
     * 是否默认选中
     */
    private boolean defaultItem;

    /**
     * 项目折扣类型
     */
    private int discountType;

    /**
     * 项目id
     */
    private int id;

    /**
     * 项目名称
     */
    private String name;
    /**
     * 项目价格
     */
    private long price;

    /**
     * 门店ID
     */
    private int shopId;

    /**
     * 父类id
     */
    private int parentId;

    /**
     * 可免费服务次数
     */
    private int maxFreeNum;



    /**
     * 父类名字
     */
    private String parentName;

    /**
     * 卡类型
     */
    private int cardType;

    /**
     * 预置项目id
     */
    private int presetId;

    /**
     * 是否已被用户手动修改
     */
    private boolean hasModifiedByUser=true;

    /**
     * 项目的指定员工
     */
    private List<Integer> appointedClerk;

    /**
     * Rebuilds an item by passing the Parcel to the Parcel constructor; newArray only allocates an
     * array of the given size filled with nulls.
     */
    public static final Creator<ProjectItemInfo> CREATOR = new Creator<ProjectItemInfo>()
    {
        @Override
        public ProjectItemInfo createFromParcel(Parcel in)
        {
            return new ProjectItemInfo(in);
        }

        @Override
        public ProjectItemInfo[] newArray(int size)
        {
            return new ProjectItemInfo[size];
        }
    };

    /**
     * Leaves hasModifiedByUser at its initial value true; the numbers start at 0, and name,
     * parentName and appointedClerk start at null.
     */
    public ProjectItemInfo()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * 获取项目的指定员工
     * @return 指派员工id集合
     */
    public List<Integer> getAppointedClerk()
    {
        // Returns the stored list itself, so a caller's changes to it show up in this item and in
        // any clone of it.
        return appointedClerk;
    }

    public int getCardType()
    {
        return cardType;
    }

    public int getDiscountType()
    {
        return discountType;
    }

    public int getId()
    {
        return id;
    }

    public int getMaxFreeNum()
    {
        return maxFreeNum;
    }

    public String getName()
    {
        return name;
    }

    public int getParentId()
    {
        return parentId;
    }

    public String getParentName()
    {
        return parentName;
    }

    public int getPresetId()
    {
        return presetId;
    }

    public long getPrice()
    {
        return price;
    }

    public int getShopId()
    {
        return shopId;
    }

    public boolean isDefaultItem()
    {
        return defaultItem;
    }

    public boolean isHasModifiedByUser()
    {
        return hasModifiedByUser;
    }

    /**
     * 设置指定员工id集合
     * @param appointedClerk 指定员工的id
     */
    public void setAppointedClerk(List<Integer> appointedClerk)
    {
        // Keeps the caller's list by reference instead of copying it, so later edits to that list
        // change this item.
        this.appointedClerk = appointedClerk;
    }

    public void setCardType(int cardType)
    {
        this.cardType = cardType;
    }

    public void setDefaultItem(boolean defaultItem)
    {
        this.defaultItem = defaultItem;
    }

    public void setDiscountType(int discountType)
    {
        this.discountType = discountType;
    }

    public void setHasModifiedByUser(boolean hasModifiedByUser)
    {
        this.hasModifiedByUser = hasModifiedByUser;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setMaxFreeNum(int maxFreeNum)
    {
        this.maxFreeNum = maxFreeNum;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setParentId(int parentId)
    {
        this.parentId = parentId;
    }

    public void setParentName(String parentName)
    {
        this.parentName = parentName;
    }

    public void setPresetId(int presetId)
    {
        this.presetId = presetId;
    }

    public void setPrice(long price)
    {
        this.price = price;
    }

    public void setShopId(int shopId)
    {
        this.shopId = shopId;
    }

    @Override
    public String toString()
    {
        return "ProjectItemInfo{" +
                "defaultItem=" + defaultItem +
                ", discountType=" + discountType +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", shopId=" + shopId +
                ", parentId=" + parentId +
                ", parentName='" + parentName + '\'' +
                ", maxFreeNum=" + maxFreeNum +
                ", hasModifiedByUser=" + hasModifiedByUser +
                ", cardType=" + cardType +
                ", presetId=" + presetId +
                '}';
    }

    /**
     * price is the only long field; writing it with writeInt here, or reading it with readInt in
     * the constructor, would misalign every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(discountType);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeLong(price);
        dest.writeInt(shopId);
        dest.writeInt(parentId);
        dest.writeString(parentName);
        // 布尔值写为 0 表示 true，1 表示 false
        if (defaultItem)
        {
            dest.writeInt(0);
        }
        else
        {
            dest.writeInt(1);
        }
        dest.writeInt(maxFreeNum);
        if (hasModifiedByUser)
        {
            dest.writeInt(0);
        }
        else
        {
            dest.writeInt(1);
        }
        dest.writeInt(cardType);
        dest.writeInt(presetId);
        // Written last, so the variable length of the list does not shift any fixed-size field
        // before it.
        dest.writeList(appointedClerk);
    }

    public ProjectItemInfo(Parcel in)
    {
        this.discountType = in.readInt();
        this.id = in.readInt();
        this.name = in.readString();
        this.price = in.readLong();
        this.shopId = in.readInt();
        this.parentId = in.readInt();
        this.parentName = in.readString();
        int mydefaultItem = in.readInt();
        // Only 0 decodes to true; a 1 or any other value gives false, which keeps the writer's
        // inverted convention.
        this.defaultItem = (mydefaultItem == 0);
        this.maxFreeNum=in.readInt();
        int myhasModifiedByUser=in.readInt();
        // Uses the same rule as defaultItem, so a true flag survives the round trip only because
        // the writer sent 0.
        this.hasModifiedByUser=(myhasModifiedByUser==0);
        this.cardType=in.readInt();
        this.presetId=in.readInt();
        // The list is created before readList fills it, so a rebuilt item always has a non-null
        // appointedClerk, which may be empty; the Integers are read with this class's loader.
        this.appointedClerk=new ArrayList<>();
        in.readList(this.appointedClerk,ProjectItemInfo.class.getClassLoader());
    }

    /**
     * Object.clone copies each field as it is, so the clone shares the same strings and the same
     * appointedClerk list with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
