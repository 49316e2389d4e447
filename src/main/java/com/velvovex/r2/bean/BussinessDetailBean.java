/*
 * Holds one business detail report and passes it between Android components as a Parcelable. The
 * report has a date string, four long totals and eight lists of KeyValueModel breakdowns.
 * writeToParcel writes the thirteen fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order. writeToParcel,
 * toString and the two CREATOR methods first ask the Robust PatchProxy whether a patch covers
 * them, and if so return the patch's result instead of running their own body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class BussinessDetailBean implements Parcelable
{
    /**
     * Never assigned in this class; while it stays null, every guarded method skips PatchProxy and
     * runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String date;
    private long receiptFee;
    private long cardConsum;
    private List<KeyValueModel> incomeGroupByBussinessMode;
    private List<KeyValueModel> incomeGroupByPayType;
    private long totalLabourPerformance;
    private List<KeyValueModel> labourPerformanceGroupByCategory;
    private List<KeyValueModel> labourPerformanceGroupByClerk;
    private long totalRechargePerformance;
    private List<KeyValueModel> rechargePerformanceGroupByMemberLevel;
    private List<KeyValueModel> rechargePerformanceGroupByClerk;
    /**
     * These two lists are not parameters of the full constructor, so they get values only through
     * their setters or from a parcel.
     */
    private List<KeyValueModel> receiptFeeGroupByBussinessMode;
    private List<KeyValueModel> cardConsumGroupByBussinessMode;

    public List<KeyValueModel> getReceiptFeeGroupByBussinessMode()
    {
        return receiptFeeGroupByBussinessMode;
    }

    public void setReceiptFeeGroupByBussinessMode(List<KeyValueModel> receiptFeeGroupByBussinessMode)
    {
        this.receiptFeeGroupByBussinessMode = receiptFeeGroupByBussinessMode;
    }

    public List<KeyValueModel> getCardConsumGroupByBussinessMode()
    {
        return cardConsumGroupByBussinessMode;
    }

    public void setCardConsumGroupByBussinessMode(List<KeyValueModel> cardConsumGroupByBussinessMode)
    {
        this.cardConsumGroupByBussinessMode = cardConsumGroupByBussinessMode;
    }

    public BussinessDetailBean()
    {
    }

    /**
     * Sets eleven of the thirteen fields; receiptFeeGroupByBussinessMode and
     * cardConsumGroupByBussinessMode stay null until their setters run. Lists are stored by
     * reference, so later changes to a caller's list show up in this bean.
     */
    public BussinessDetailBean(String date, long receiptFee, long cardConsum,
                               List<KeyValueModel> incomeGroupByBussinessMode,
                               List<KeyValueModel> incomeGroupByPayType,
                               long totalLabourPerformance,
                               List<KeyValueModel> labourPerformanceGroupByCategory,
                               List<KeyValueModel> labourPerformanceGroupByClerk,
                               long totalRechargePerformance,
                               List<KeyValueModel> rechargePerformanceGroupByMemberLevel,
                               List<KeyValueModel> rechargePerformanceGroupByClerk)
    {
        this.date = date;
        this.receiptFee = receiptFee;
        this.cardConsum = cardConsum;
        this.incomeGroupByBussinessMode = incomeGroupByBussinessMode;
        this.incomeGroupByPayType = incomeGroupByPayType;
        this.totalLabourPerformance = totalLabourPerformance;
        this.labourPerformanceGroupByCategory = labourPerformanceGroupByCategory;
        this.labourPerformanceGroupByClerk = labourPerformanceGroupByClerk;
        this.totalRechargePerformance = totalRechargePerformance;
        this.rechargePerformanceGroupByMemberLevel = rechargePerformanceGroupByMemberLevel;
        this.rechargePerformanceGroupByClerk = rechargePerformanceGroupByClerk;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public long getReceiptFee()
    {
        return receiptFee;
    }

    public void setReceiptFee(long receiptFee)
    {
        this.receiptFee = receiptFee;
    }

    public long getCardConsum()
    {
        return cardConsum;
    }

    public void setCardConsum(long cardConsum)
    {
        this.cardConsum = cardConsum;
    }

    public List<KeyValueModel> getIncomeGroupByBussinessMode()
    {
        return incomeGroupByBussinessMode;
    }

    public void setIncomeGroupByBussinessMode(List<KeyValueModel> incomeGroupByBussinessMode)
    {
        this.incomeGroupByBussinessMode = incomeGroupByBussinessMode;
    }

    public List<KeyValueModel> getIncomeGroupByPayType()
    {
        return incomeGroupByPayType;
    }

    public void setIncomeGroupByPayType(List<KeyValueModel> incomeGroupByPayType)
    {
        this.incomeGroupByPayType = incomeGroupByPayType;
    }

    public long getTotalLabourPerformance()
    {
        return totalLabourPerformance;
    }

    public void setTotalLabourPerformance(long totalLabourPerformance)
    {
        this.totalLabourPerformance = totalLabourPerformance;
    }

    public List<KeyValueModel> getLabourPerformanceGroupByCategory()
    {
        return labourPerformanceGroupByCategory;
    }

    public void setLabourPerformanceGroupByCategory(List<KeyValueModel> labourPerformanceGroupByCategory)
    {
        this.labourPerformanceGroupByCategory = labourPerformanceGroupByCategory;
    }

    public List<KeyValueModel> getLabourPerformanceGroupByClerk()
    {
        return labourPerformanceGroupByClerk;
    }

    public void setLabourPerformanceGroupByClerk(List<KeyValueModel> labourPerformanceGroupByClerk)
    {
        this.labourPerformanceGroupByClerk = labourPerformanceGroupByClerk;
    }

    public long getTotalRechargePerformance()
    {
        return totalRechargePerformance;
    }

    public void setTotalRechargePerformance(long totalRechargePerformance)
    {
        this.totalRechargePerformance = totalRechargePerformance;
    }

    public List<KeyValueModel> getRechargePerformanceGroupByMemberLevel()
    {
        return rechargePerformanceGroupByMemberLevel;
    }

    public void setRechargePerformanceGroupByMemberLevel(List<KeyValueModel> rechargePerformanceGroupByMemberLevel)
    {
        this.rechargePerformanceGroupByMemberLevel = rechargePerformanceGroupByMemberLevel;
    }

    public List<KeyValueModel> getRechargePerformanceGroupByClerk()
    {
        return rechargePerformanceGroupByClerk;
    }

    public void setRechargePerformanceGroupByClerk(List<KeyValueModel> rechargePerformanceGroupByClerk)
    {
        this.rechargePerformanceGroupByClerk = rechargePerformanceGroupByClerk;
    }


    /**
     * Returning 0 tells Android that no field of this bean carries a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild a BussinessDetailBean from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<BussinessDetailBean> CREATOR = new Creator<BussinessDetailBean>()
    {
        // Separate from the outer class's field of the same name, so a patch for the creator's
        // methods is checked on this anonymous class alone.
        public static ChangeQuickRedirect changeQuickRedirect;

        
        // Without a patch, hands the parcel to the protected constructor, which reads fields in
        // the order writeToParcel wrote them.
        public BussinessDetailBean createFromParcel(Parcel in)
        {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 2549)) {
                return (BussinessDetailBean) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 2549);
            } else {
                return new BussinessDetailBean(in);
            }
        }

        
        // Without a patch, returns an array of empty slots, for example newArray(3) gives three
        // null entries for Android to fill.
        public BussinessDetailBean[] newArray(int size)
        {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2550)) {
                return (BussinessDetailBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2550);
            } else {
                return new BussinessDetailBean[size];
            }
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The same constant goes to both isSupport and accessDispatchVoid; when a patch answers,
        // none of the fields below are written here.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2551)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2551);
        } else {
            // Write order is the contract with the Parcel constructor: adding or moving a field
            // needs the matching read at the same position there, or every later read is shifted
            // onto the wrong value.
            dest.writeString(date);
            dest.writeLong(receiptFee);
            dest.writeLong(cardConsum);
            // writeTypedList records a null list in a way that createTypedArrayList turns back
            // into null, so null lists come back null and empty lists come back empty.
            dest.writeTypedList(incomeGroupByBussinessMode);
            dest.writeTypedList(incomeGroupByPayType);
            dest.writeLong(totalLabourPerformance);
            dest.writeTypedList(labourPerformanceGroupByCategory);
            dest.writeTypedList(labourPerformanceGroupByClerk);
            dest.writeLong(totalRechargePerformance);
            dest.writeTypedList(rechargePerformanceGroupByMemberLevel);
            dest.writeTypedList(rechargePerformanceGroupByClerk);
            // The two setter-only lists go last, matching the last two reads in the Parcel
            // constructor.
            dest.writeTypedList(receiptFeeGroupByBussinessMode);
            dest.writeTypedList(cardConsumGroupByBussinessMode);
        }
    }

    /**
     * Reads the thirteen values in exactly the order writeToParcel wrote them; each list element
     * is rebuilt through KeyValueModel.CREATOR, so KeyValueModel's own write and read order must
     * also agree.
     */
    protected BussinessDetailBean(Parcel in)
    {
        date = in.readString();
        receiptFee = in.readLong();
        cardConsum = in.readLong();
        incomeGroupByBussinessMode = in.createTypedArrayList(KeyValueModel.CREATOR);
        incomeGroupByPayType = in.createTypedArrayList(KeyValueModel.CREATOR);
        totalLabourPerformance = in.readLong();
        labourPerformanceGroupByCategory = in.createTypedArrayList(KeyValueModel.CREATOR);
        labourPerformanceGroupByClerk = in.createTypedArrayList(KeyValueModel.CREATOR);
        totalRechargePerformance = in.readLong();
        rechargePerformanceGroupByMemberLevel = in.createTypedArrayList(KeyValueModel.CREATOR);
        rechargePerformanceGroupByClerk = in.createTypedArrayList(KeyValueModel.CREATOR);
        receiptFeeGroupByBussinessMode = in.createTypedArrayList(KeyValueModel.CREATOR);
        cardConsumGroupByBussinessMode = in.createTypedArrayList(KeyValueModel.CREATOR);
    }

    @Override
    public String toString()
    {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2552)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2552);
        } else {
            // Lists print through their own toString and null fields print as null; for example,
            // date d and receiptFee 5 start the text as BussinessDetailBean{date='d',
            // receiptFee=5.
            return "BussinessDetailBean{" +
                    "date='" + date + '\'' +
                    ", receiptFee=" + receiptFee +
                    ", cardConsum=" + cardConsum +
                    ", incomeGroupByBussinessMode=" + incomeGroupByBussinessMode +
                    ", incomeGroupByPayType=" + incomeGroupByPayType +
                    ", totalLabourPerformance=" + totalLabourPerformance +
                    ", labourPerformanceGroupByCategory=" + labourPerformanceGroupByCategory +
                    ", labourPerformanceGroupByClerk=" + labourPerformanceGroupByClerk +
                    ", totalRechargePerformance=" + totalRechargePerformance +
                    ", rechargePerformanceGroupByMemberLevel=" + rechargePerformanceGroupByMemberLevel +
                    ", rechargePerformanceGroupByClerk=" + rechargePerformanceGroupByClerk +
                    ", receiptFeeGroupByBussinessMode=" + receiptFeeGroupByBussinessMode +
                    ", cardConsumGroupByBussinessMode=" + cardConsumGroupByBussinessMode +
                    '}';
        }
    }
}
