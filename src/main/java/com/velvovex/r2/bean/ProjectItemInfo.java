/*
 * Describes one project item: price, discount type, shop and parent category, free-count limit,
 * preset id, card type, a user-edited flag and a list of appointed clerk ids. It is Parcelable and
 * Cloneable. writeToParcel writes thirteen values and the public Parcel constructor reads them in
 * the same order, encoding each boolean as an int. clone is shallow, so a copy shares its
 * appointedClerk list with the original. ProjectItemList uses this class's CREATOR and clone to
 * carry and copy its items.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class ProjectItemInfo implements Parcelable ,Cloneable
{
    public final static int NOTDISCOUNTTYPE = 0;
    public final static int DISCOUNTTYPE = 1;
    public final static int FREETYPE = 2;
    /**
     * Static hook checked by clone, writeToParcel and toString; when it is null those methods run
     * their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int discountType;
    private int id;
    private String name;
    private long price;
    private int shopId;
    private int parentId;
    private String parentName;
    private boolean defaultItem;
    private int maxFreeNum;
    private int presetId;//跟新建预设有关
    private boolean hasModifiedByUser = true;//代表用户是否编辑过，默认是被编辑过的
    /**
     * Holds Integer ids written with writeList. After unparcelling it is a fresh ArrayList, never
     * null.
     */
    private List<Integer> appointedClerk;//指定的店员
    private int cardType;//单项目卡类型 二次消耗卡

    public ProjectItemInfo()
    {
    }

    public boolean isHasModifiedByUser() {
        return hasModifiedByUser;
    }

    public void setHasModifiedByUser(boolean hasModifiedByUser) {
        this.hasModifiedByUser = hasModifiedByUser;
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3051))
        {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3051);
        }
        // Object.clone copies fields by reference, so the clone's appointedClerk is the same list
        // object as the original's. Adding a clerk id through one is seen by the other. A
        // redirected call returns whatever the hook produced, without this cast.
        return (ProjectItemInfo) super.clone();
    }

    public int getParentId()
    {
        return parentId;
    }

    public void setParentId(int parentId)
    {
        this.parentId = parentId;
    }

    public int getDiscountType()
    {
        return discountType;
    }

    public void setDiscountType(int discountType)
    {
        this.discountType = discountType;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public long getPrice()
    {
        return price;
    }

    public void setPrice(long price)
    {
        this.price = price;
    }

    public int getShopId()
    {
        return shopId;
    }

    public void setShopId(int shopId)
    {
        this.shopId = shopId;
    }

    public String getParentName()
    {
        return parentName;
    }

    public void setParentName(String parentName)
    {
        this.parentName = parentName;
    }

    public boolean isDefaultItem()
    {
        return defaultItem;
    }

    public void setDefaultItem(boolean defaultItem)
    {
        this.defaultItem = defaultItem;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<ProjectItemInfo> CREATOR = new Creator<ProjectItemInfo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ProjectItemInfo createFromParcel(Parcel in) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 3049)) {
                return (ProjectItemInfo) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 3049);
            }
            return new ProjectItemInfo(in);
        }

        @Override
        public ProjectItemInfo[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3050)) {
                return (ProjectItemInfo[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3050);
            }
            return new ProjectItemInfo[size];
        }
    };

    /**
     * Field order here differs from declaration order (cardType before presetId, the list last).
     * Only the match with the Parcel constructor matters.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 3052))
        {
            PatchProxy.accessDispatchVoid(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 3052);
        }
        else
        {
            parcel.writeInt(discountType);
            parcel.writeInt(id);
            parcel.writeString(name);
            parcel.writeLong(price);
            parcel.writeInt(shopId);
            parcel.writeInt(parentId);
            parcel.writeString(parentName);
            // 布尔值以 0 表示 true，1 表示 false
            parcel.writeInt(defaultItem ? 0 : 1);
            parcel.writeInt(maxFreeNum);
            // A new instance defaults hasModifiedByUser to true, which is written as 0.
            parcel.writeInt(hasModifiedByUser ? 0 : 1);
            parcel.writeInt(cardType);
            parcel.writeInt(presetId);
            // writeList writes each element with its type tag, so a list of Integer round-trips as
            // Integer values.
            parcel.writeList(appointedClerk);
        }
    }

    /**
     * Public, unlike the other beans' Parcel constructors, and not guarded by the redirect hook.
     */
    public ProjectItemInfo(Parcel parcel) {
        discountType = parcel.readInt();
        id = parcel.readInt();
        name = parcel.readString();
        price = parcel.readLong();
        shopId = parcel.readInt();
        parentId = parcel.readInt();
        parentName = parcel.readString();
        // Decodes the flag written by writeToParcel: 0 gives true and 1 gives false. Any other int
        // also gives false.
        defaultItem = (parcel.readInt() == 0);
        maxFreeNum = parcel.readInt();
        // Overwrites the field's default of true with whatever was written. A sender with false
        // writes 1, which reads back as false.
        hasModifiedByUser = (parcel.readInt() == 0);
        cardType = parcel.readInt();
        presetId=parcel.readInt();
        // The list is created before readList, which fills it in place, so even a null list on the
        // writing side arrives as an empty list.
        appointedClerk=new ArrayList<>();
        // Uses this class's class loader to resolve list elements. That is enough for Integer
        // values.
        parcel.readList(appointedClerk,ProjectItemInfo.class.getClassLoader());
    }

    public static final int SECONDCARD_TYPE = 3;

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3053))
        {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3053);
        }
        // Includes every field except appointedClerk.
        return "ProjectItemInfo{defaultItem=" + defaultItem + ", discountType=" + discountType + ", id=" + id + ", name='" + name + '\'' + ", price=" + price + ", shopId=" + shopId + ", parentId=" + parentId + ", parentName='" + parentName + '\'' + ", maxFreeNum=" + maxFreeNum + ", hasModifiedByUser=" + hasModifiedByUser + ", cardType=" + cardType + ", presetId=" + presetId + '}';
    }

    public int getPresetId() {
        return presetId;
    }

    public void setPresetId(int presetId) {
        this.presetId = presetId;
    }

    public int getMaxFreeNum() {
        return maxFreeNum;
    }

    public void setMaxFreeNum(int maxFreeNum) {
        this.maxFreeNum = maxFreeNum;
    }

    public List<Integer> getAppointedClerk() {
        return appointedClerk;
    }

    public void setAppointedClerk(List<Integer> appointedClerk) {
        this.appointedClerk = appointedClerk;
    }
}
