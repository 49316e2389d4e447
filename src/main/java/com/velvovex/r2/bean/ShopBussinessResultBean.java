/*
 * Aggregates one shop's business figures: a shop id, three long totals and eight lists of
 * ShopBussinessKeyValues name/value pairs. The object is Parcelable: writeToParcel writes the
 * eight lists, then the id, then the totals, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. Lists can be null, both after plain construction and after
 * unparcelling a list that was null when written, so callers that iterate should first call
 * withNoNullData, which swaps each null list for an empty one. Getters and setters hand the fields
 * over directly, with no copying.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class ShopBussinessResultBean implements Parcelable
{
    /**
     * Leaves every list null and every number zero; call withNoNullData before iterating any list.
     */
    public ShopBussinessResultBean()
    {
    }

    /**
     * Replaces each null list with a new empty ArrayList and leaves non-null lists, including ones
     * that already hold entries, untouched, so a second call changes nothing. Example: a bean
     * where only incomeGroupByPayType was set ends with that list unchanged and the other seven
     * empty. It does not look inside the lists, so null elements remain.
     */
    public void withNoNullData()
    {
                // If PatchProxy reports a replacement for this method, the call goes there and
                // none of the null checks below run.
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5267, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5267, new Class[0], void.class);
        } else {
            if (incomeGroupByBussinessMode == null)
            {
                incomeGroupByBussinessMode = new ArrayList<>();
            }
            if (incomeGroupByPayType == null)
            {
                incomeGroupByPayType = new ArrayList<>();
            }
            if (labourPerformanceGroupByCategory == null)
            {
                labourPerformanceGroupByCategory = new ArrayList<>();
            }
            if (labourPerformanceGroupByClerk == null)
            {
                labourPerformanceGroupByClerk = new ArrayList<>();
            }
            if (labourPerformanceGroupByPayType == null)
            {
                labourPerformanceGroupByPayType = new ArrayList<>();
            }
            if (rechargePerformanceGroupByClerk == null)
            {
                rechargePerformanceGroupByClerk = new ArrayList<>();
            }
            if (rechargePerformanceGroupByMemberLevel == null)
            {
                rechargePerformanceGroupByMemberLevel = new ArrayList<>();
            }
            if (rechargePerformanceGroupByPayType == null)
            {
                rechargePerformanceGroupByPayType = new ArrayList<>();
            }
        }
    }

    /**
     * Must read in exactly the order writeToParcel writes: eight typed lists, shopId as an int,
     * then the three totals as longs; reordering or retyping one side shifts every later read.
     */
    public ShopBussinessResultBean(Parcel in)
    {
        // createTypedArrayList builds each element through the element CREATOR and returns null
        // when the writer stored a null list, so any of these fields can be null after this
        // constructor.
        incomeGroupByBussinessMode = in.createTypedArrayList(ShopBussinessKeyValues.CREATOR);
        incomeGroupByPayType = in.createTypedArrayList(ShopBussinessKeyValues.CREATOR);
        labourPerformanceGroupByCategory = in.createTypedArrayList(ShopBussinessKeyValues.CREATOR);
        labourPerformanceGroupByClerk = in.createTypedArrayList(ShopBussinessKeyValues.CREATOR);
        labourPerformanceGroupByPayType = in.createTypedArrayList(ShopBussinessKeyValues.CREATOR);
        rechargePerformanceGroupByClerk = in.createTypedArrayList(ShopBussinessKeyValues.CREATOR);
        rechargePerformanceGroupByMemberLevel = in.createTypedArrayList(ShopBussinessKeyValues.CREATOR);
        rechargePerformanceGroupByPayType = in.createTypedArrayList(ShopBussinessKeyValues.CREATOR);
        // The primitive fields come after all eight lists; a new field added here must be written
        // at the same position in writeToParcel.
        shopId = in.readInt();
        totalIncome = in.readLong();
        totalLabourPerformance = in.readLong();
        totalRechargePerformance = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
                if (PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 5268, new Class[]{Parcel.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{dest, flags}, this, changeQuickRedirect, false, 5268, new Class[]{Parcel.class, int.class}, void.class);
        } else {
            // writeTypedList writes a count and then each element through its own writeToParcel,
            // and records a null list so the constructor reads back null. Example: a two-entry
            // list writes count 2 followed by two string/long pairs.
            dest.writeTypedList(incomeGroupByBussinessMode);
            dest.writeTypedList(incomeGroupByPayType);
            dest.writeTypedList(labourPerformanceGroupByCategory);
            dest.writeTypedList(labourPerformanceGroupByClerk);
            dest.writeTypedList(labourPerformanceGroupByPayType);
            dest.writeTypedList(rechargePerformanceGroupByClerk);
            dest.writeTypedList(rechargePerformanceGroupByMemberLevel);
            dest.writeTypedList(rechargePerformanceGroupByPayType);
            dest.writeInt(shopId);
            dest.writeLong(totalIncome);
            dest.writeLong(totalLabourPerformance);
            dest.writeLong(totalRechargePerformance);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the stored list itself, possibly null; changes made through it alter this bean.
     */
    public List<ShopBussinessKeyValues> getIncomeGroupByBussinessMode()
    {
        return incomeGroupByBussinessMode;
    }

    /**
     * Stores the caller's list by reference; passing null undoes withNoNullData for this field.
     */
    public void setIncomeGroupByBussinessMode(List<ShopBussinessKeyValues> incomeGroupByBussinessMode)
    {
        this.incomeGroupByBussinessMode = incomeGroupByBussinessMode;
    }

    public List<ShopBussinessKeyValues> getIncomeGroupByPayType()
    {
        return incomeGroupByPayType;
    }

    public void setIncomeGroupByPayType(List<ShopBussinessKeyValues> incomeGroupByPayType)
    {
        this.incomeGroupByPayType = incomeGroupByPayType;
    }

    public List<ShopBussinessKeyValues> getLabourPerformanceGroupByCategory()
    {
        return labourPerformanceGroupByCategory;
    }

    public void setLabourPerformanceGroupByCategory(List<ShopBussinessKeyValues> labourPerformanceGroupByCategory)
    {
        this.labourPerformanceGroupByCategory = labourPerformanceGroupByCategory;
    }

    public List<ShopBussinessKeyValues> getLabourPerformanceGroupByClerk()
    {
        return labourPerformanceGroupByClerk;
    }

    public void setLabourPerformanceGroupByClerk(List<ShopBussinessKeyValues> labourPerformanceGroupByClerk)
    {
        this.labourPerformanceGroupByClerk = labourPerformanceGroupByClerk;
    }

    public List<ShopBussinessKeyValues> getLabourPerformanceGroupByPayType()
    {
        return labourPerformanceGroupByPayType;
    }

    public void setLabourPerformanceGroupByPayType(List<ShopBussinessKeyValues> labourPerformanceGroupByPayType)
    {
        this.labourPerformanceGroupByPayType = labourPerformanceGroupByPayType;
    }

    public List<ShopBussinessKeyValues> getRechargePerformanceGroupByClerk()
    {
        return rechargePerformanceGroupByClerk;
    }

    public void setRechargePerformanceGroupByClerk(List<ShopBussinessKeyValues> rechargePerformanceGroupByClerk)
    {
        this.rechargePerformanceGroupByClerk = rechargePerformanceGroupByClerk;
    }

    public List<ShopBussinessKeyValues> getRechargePerformanceGroupByMemberLevel()
    {
        return rechargePerformanceGroupByMemberLevel;
    }

    public void setRechargePerformanceGroupByMemberLevel(List<ShopBussinessKeyValues> rechargePerformanceGroupByMemberLevel)
    {
        this.rechargePerformanceGroupByMemberLevel = rechargePerformanceGroupByMemberLevel;
    }

    public List<ShopBussinessKeyValues> getRechargePerformanceGroupByPayType()
    {
        return rechargePerformanceGroupByPayType;
    }

    public void setRechargePerformanceGroupByPayType(List<ShopBussinessKeyValues> rechargePerformanceGroupByPayType)
    {
        this.rechargePerformanceGroupByPayType = rechargePerformanceGroupByPayType;
    }

    public int getShopId()
    {
        return shopId;
    }

    public void setShopId(int shopId)
    {
        this.shopId = shopId;
    }

    public long getTotalIncome()
    {
        return totalIncome;
    }

    public void setTotalIncome(long totalIncome)
    {
        this.totalIncome = totalIncome;
    }

    public long getTotalLabourPerformance()
    {
        return totalLabourPerformance;
    }

    public void setTotalLabourPerformance(long totalLabourPerformance)
    {
        this.totalLabourPerformance = totalLabourPerformance;
    }

    public long getTotalRechargePerformance()
    {
        return totalRechargePerformance;
    }

    public void setTotalRechargePerformance(long totalRechargePerformance)
    {
        this.totalRechargePerformance = totalRechargePerformance;
    }

    /**
     * Each list holds name/value pairs and stays null until it is set, unparcelled from a non-null
     * list, or filled by withNoNullData.
     */
    private List<ShopBussinessKeyValues> incomeGroupByBussinessMode;

    private List<ShopBussinessKeyValues> incomeGroupByPayType;

    private List<ShopBussinessKeyValues> labourPerformanceGroupByCategory;

    private List<ShopBussinessKeyValues> labourPerformanceGroupByClerk;

    private List<ShopBussinessKeyValues> labourPerformanceGroupByPayType;

    private List<ShopBussinessKeyValues> rechargePerformanceGroupByClerk;

    private List<ShopBussinessKeyValues> rechargePerformanceGroupByMemberLevel;

    private List<ShopBussinessKeyValues> rechargePerformanceGroupByPayType;
    /**
     * shopId and the three totals default to zero and are written on every call to writeToParcel,
     * unlike the lists, which may be written as null.
     */
    private int shopId;
    private long totalIncome;
    private long totalLabourPerformance;
    private long totalRechargePerformance;

    /**
     * Static hook passed to the PatchProxy checks in withNoNullData and writeToParcel; the CREATOR
     * below uses its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Required public static Parcelable factory; createFromParcel delegates to the Parcel
     * constructor, so the beans it returns can carry null lists.
     */
    public static final Creator<ShopBussinessResultBean> CREATOR = new Creator<ShopBussinessResultBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public ShopBussinessResultBean createFromParcel(Parcel in)
        {
            if (PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 5400, new Class[]{Parcel.class}, ShopBussinessResultBean.class)) {
                return (ShopBussinessResultBean) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 5400, new Class[]{Parcel.class}, ShopBussinessResultBean.class);
            }
            return new ShopBussinessResultBean(in);
        }

        @Override
        public ShopBussinessResultBean[] newArray(int size)
        {
            return new ShopBussinessResultBean[size];
        }
    };
}
