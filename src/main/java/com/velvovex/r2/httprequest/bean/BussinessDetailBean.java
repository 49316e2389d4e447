/*
 * Holds the business detail for a date. It has receipt and card-consumption totals, labour and
 * recharge performance totals, and eight KeyValueModel lists that group income, receipts,
 * consumption and performance by business mode, pay type, category, clerk or member level. An
 * instance comes from the no-argument constructor and setters, from the eleven-argument
 * constructor, or from a Parcel through CREATOR. writeToParcel and the Parcel constructor walk the
 * same thirteen fields in the same order, and each list is rebuilt through KeyValueModel.CREATOR.
 * The eleven-argument constructor takes neither receiptFeeGroupByBussinessMode nor
 * cardConsumGroupByBussinessMode, so both stay null until their setters run.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.velvovex.r2.bean.KeyValueModel;

public class BussinessDetailBean implements Parcelable
{

    /**
     * A null date survives parcelling, because writeString and readString carry null through.
     */
    private String date;
    private long receiptFee;
    private long cardConsum;
    /**
     * Income split by business mode; like every list field here it may be null, and a null list is
     * parcelled as a -1 count that reads back as null.
     */
    private List<KeyValueModel> incomeGroupByBussinessMode;
    private List<KeyValueModel> incomeGroupByPayType;
    /**
     * Labour total, parcelled between the two income lists and its own two breakdown lists.
     */
    private long totalLabourPerformance;
    private List<KeyValueModel> labourPerformanceGroupByCategory;
    private List<KeyValueModel> labourPerformanceGroupByClerk;
    /**
     * Recharge total, parcelled between the labour breakdowns and the recharge breakdowns.
     */
    private long totalRechargePerformance;
    private List<KeyValueModel> rechargePerformanceGroupByMemberLevel;
    private List<KeyValueModel> rechargePerformanceGroupByClerk;
    /**
     * 营业额详情（按营业方式分类统计）
     */
    private List<KeyValueModel> receiptFeeGroupByBussinessMode;
    /**
     * 消费详情（按营业方式分类统计）
     */
    private List<KeyValueModel> cardConsumGroupByBussinessMode;

    /**
     * Leaves the date and all eight lists null and all four longs 0.
     */
    public BussinessDetailBean()
    {
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because no field here writes a file descriptor.
        return 0;
    }

    public long getCardConsum()
    {
        return cardConsum;
    }

    public List<KeyValueModel> getCardConsumGroupByBussinessMode()
    {
        return cardConsumGroupByBussinessMode;
    }

    public String getDate() {return date;}

    public List<KeyValueModel> getIncomeGroupByBussinessMode()
    {
        return incomeGroupByBussinessMode;
    }

    public List<KeyValueModel> getIncomeGroupByPayType()
    {
        return incomeGroupByPayType;
    }

    public List<KeyValueModel> getLabourPerformanceGroupByCategory()
    {
        return labourPerformanceGroupByCategory;
    }

    public List<KeyValueModel> getLabourPerformanceGroupByClerk()
    {
        return labourPerformanceGroupByClerk;
    }

    public long getReceiptFee() {return receiptFee;}

    public List<KeyValueModel> getReceiptFeeGroupByBussinessMode()
    {
        return receiptFeeGroupByBussinessMode;
    }

    public List<KeyValueModel> getRechargePerformanceGroupByClerk()
    {
        return rechargePerformanceGroupByClerk;
    }

    public List<KeyValueModel> getRechargePerformanceGroupByMemberLevel()
    {
        return rechargePerformanceGroupByMemberLevel;
    }

    public long getTotalLabourPerformance()
    {
        return totalLabourPerformance;
    }

    public long getTotalRechargePerformance()
    {
        return totalRechargePerformance;
    }

    public void setCardConsum(long cardConsum) {this.cardConsum = cardConsum;}

    public void setCardConsumGroupByBussinessMode(List<KeyValueModel> cardConsumGroupByBussinessMode)
    {
        this.cardConsumGroupByBussinessMode = cardConsumGroupByBussinessMode;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setIncomeGroupByBussinessMode(List<KeyValueModel> incomeGroupByBussinessMode)
    {
        this.incomeGroupByBussinessMode = incomeGroupByBussinessMode;
    }

    public void setIncomeGroupByPayType(List<KeyValueModel> incomeGroupByPayType)
    {
        this.incomeGroupByPayType = incomeGroupByPayType;
    }

    public void setLabourPerformanceGroupByCategory(List<KeyValueModel> labourPerformanceGroupByCategory)
    {
        this.labourPerformanceGroupByCategory = labourPerformanceGroupByCategory;
    }

    public void setLabourPerformanceGroupByClerk(List<KeyValueModel> labourPerformanceGroupByClerk)
    {
        this.labourPerformanceGroupByClerk = labourPerformanceGroupByClerk;
    }

    public void setReceiptFee(long receiptFee) {this.receiptFee = receiptFee;}

    public void setReceiptFeeGroupByBussinessMode(List<KeyValueModel> receiptFeeGroupByBussinessMode)
    {
        this.receiptFeeGroupByBussinessMode = receiptFeeGroupByBussinessMode;
    }

    public void setRechargePerformanceGroupByClerk(List<KeyValueModel> rechargePerformanceGroupByClerk)
    {
        this.rechargePerformanceGroupByClerk = rechargePerformanceGroupByClerk;
    }

    public void setRechargePerformanceGroupByMemberLevel(List<KeyValueModel> rechargePerformanceGroupByMemberLevel)
    {
        this.rechargePerformanceGroupByMemberLevel = rechargePerformanceGroupByMemberLevel;
    }

    public void setTotalLabourPerformance(long totalLabourPerformance)
    {
        this.totalLabourPerformance = totalLabourPerformance;
    }

    public void setTotalRechargePerformance(long totalRechargePerformance)
    {
        this.totalRechargePerformance = totalRechargePerformance;
    }

    @Override
    public String toString()
    {
        // The lists are printed through their own toString, so the output for each entry depends
        // on KeyValueModel.toString.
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
    /**
     * Writes the date, the two amount longs, the two income lists, the labour total and its two
     * lists, the recharge total and its two lists, and then the two business-mode lists. The
     * Parcel constructor reads in exactly this sequence, so a new field must be added at the same
     * position in both methods; putting it at the end leaves every existing position unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.date);
        dest.writeLong(this.receiptFee);
        dest.writeLong(this.cardConsum);
        // writeTypedList writes the element count and then each KeyValueModel through its own
        // writeToParcel.
        dest.writeTypedList(this.incomeGroupByBussinessMode);
        dest.writeTypedList(this.incomeGroupByPayType);
        dest.writeLong(this.totalLabourPerformance);
        dest.writeTypedList(this.labourPerformanceGroupByCategory);
        dest.writeTypedList(this.labourPerformanceGroupByClerk);
        dest.writeLong(this.totalRechargePerformance);
        dest.writeTypedList(this.rechargePerformanceGroupByMemberLevel);
        dest.writeTypedList(this.rechargePerformanceGroupByClerk);
        // The receipt and consumption business-mode lists come after the whole recharge group, so
        // they are also the last two reads.
        dest.writeTypedList(this.receiptFeeGroupByBussinessMode);
        dest.writeTypedList(this.cardConsumGroupByBussinessMode);
    }

    /**
     * Sets eleven of the thirteen fields. receiptFeeGroupByBussinessMode and
     * cardConsumGroupByBussinessMode stay null, so writeToParcel writes -1 counts for them unless
     * their setters are called first, and a reader gets null for both.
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

    /**
     * Reads the fields in the sequence writeToParcel wrote them: string, two longs, two lists,
     * long, two lists, long, and four lists.
     */
    protected BussinessDetailBean(Parcel in)
    {
        this.date = in.readString();
        this.receiptFee = in.readLong();
        this.cardConsum = in.readLong();
        // createTypedArrayList returns a new ArrayList built through KeyValueModel.CREATOR, or
        // null when the written count was -1.
        this.incomeGroupByBussinessMode =
                in.createTypedArrayList(KeyValueModel.CREATOR);
        this.incomeGroupByPayType =
                in.createTypedArrayList(KeyValueModel.CREATOR);
        this.totalLabourPerformance = in.readLong();
        this.labourPerformanceGroupByCategory =
                in.createTypedArrayList(KeyValueModel.CREATOR);
        this.labourPerformanceGroupByClerk =
                in.createTypedArrayList(KeyValueModel.CREATOR);
        this.totalRechargePerformance = in.readLong();
        this.rechargePerformanceGroupByMemberLevel =
                in.createTypedArrayList(KeyValueModel.CREATOR);
        this.rechargePerformanceGroupByClerk =
                in.createTypedArrayList(KeyValueModel.CREATOR);
        // These two reads match the last two writes in writeToParcel; moving them ahead of the
        // recharge group would misread every field from there on.
        this.receiptFeeGroupByBussinessMode =
                in.createTypedArrayList(KeyValueModel.CREATOR);
        this.cardConsumGroupByBussinessMode =
                in.createTypedArrayList(KeyValueModel.CREATOR);
    }

    /**
     * The Parcelable framework calls createFromParcel to rebuild an instance and newArray to size
     * typed arrays of it.
     */
    public static final Creator<BussinessDetailBean> CREATOR = new Creator<BussinessDetailBean>()
    {
        @Override
        public BussinessDetailBean createFromParcel(Parcel source)
        {
            return new BussinessDetailBean(source);
        }

        @Override
        public BussinessDetailBean[] newArray(int size)
        {
            return new BussinessDetailBean[size];
        }
    };
}
