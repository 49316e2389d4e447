/*
 * Holds a list of VipAllConsumeOrderListBean entries together with a reported count, total
 * consumption, a timestamp and total recharge, and moves them through an Android Parcel.
 * writeToParcel and the protected Parcel constructor, reached through CREATOR, use the same fixed
 * order: total, accountList, consumTotalMoney, date, rechargeTotalMoney. toString is not
 * overridden here. writeToParcel and the two CREATOR methods consult the static
 * changeQuickRedirect Robust hook before running their own bodies.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class VipAllConsumeOrderBean implements Parcelable
{
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Parcelable.Creator<VipAllConsumeOrderBean> CREATOR = new Parcelable.Creator<VipAllConsumeOrderBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        public VipAllConsumeOrderBean createFromParcel(Parcel source)
        {
            return (changeQuickRedirect == null || !PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3325)) ? new VipAllConsumeOrderBean(source) : (VipAllConsumeOrderBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3325);
        }

        public VipAllConsumeOrderBean[] newArray(int size)
        {
            return (changeQuickRedirect == null || !PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3326)) ? new VipAllConsumeOrderBean[size] : (VipAllConsumeOrderBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3326);
        }
    };

    public VipAllConsumeOrderBean() {
    }

    /**
     * This constructor assigns fields declared further down the class, which Java permits. Its
     * read order (int, typed list, long, long, long) must mirror writeToParcel exactly.
     */
    protected VipAllConsumeOrderBean(Parcel in) {
        this.total = in.readInt();
        // A -1 length written for a null list comes back as null, so callers of getAccountList
        // must handle null as well as an empty list.
        this.accountList = in.createTypedArrayList(VipAllConsumeOrderListBean.CREATOR);
        // The money totals and date are longs both here and in writeToParcel. Reading one of them
        // as an int would take only four of its eight bytes and shift every later read.
        this.consumTotalMoney = in.readLong();
        this.date = in.readLong();
        this.rechargeTotalMoney = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3327)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3327);
            return;
        }
        // When no patch applies, the five fields are written in the layout the Parcel constructor
        // expects, with the typed list going through each element's own writeToParcel.
        dest.writeInt(this.total);
        dest.writeTypedList(this.accountList);
        dest.writeLong(this.consumTotalMoney);
        dest.writeLong(this.date);
        dest.writeLong(this.rechargeTotalMoney);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 本次返回数据总条数
     */
    private int total;
    /**
     * account列表
     */
    private List<VipAllConsumeOrderListBean> accountList;
    /**
     * 总消费
     */
    private long consumTotalMoney;
    /**
     * 时间戳
     */
    private long date;
    /**
     * 总充值
     */
    private long rechargeTotalMoney;

    /**
     * 完成订单 1；未完成订单 2
     */
    public static final int FINISHORDER = 1;
    public static final int NOTFINISHORDER = 2;

    /**
     * total is stored on its own. Nothing in this class keeps it equal to accountList.size(), so
     * the two can differ.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<VipAllConsumeOrderListBean> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<VipAllConsumeOrderListBean> accountList) {
        this.accountList = accountList;
    }

    public long getConsumTotalMoney() {
        return consumTotalMoney;
    }

    public void setConsumTotalMoney(long consumTotalMoney) {
        this.consumTotalMoney = consumTotalMoney;
    }

    /**
     * date is kept as a raw long. This class neither converts it nor fixes its unit.
     */
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getRechargeTotalMoney() {
        return rechargeTotalMoney;
    }

    public void setRechargeTotalMoney(long rechargeTotalMoney) {
        this.rechargeTotalMoney = rechargeTotalMoney;
    }
}
