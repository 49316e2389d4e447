/*
 * Response for members' bills. It holds a total record count, the VipAllConsumeOrderListBean rows
 * carried in this response, consumption and recharge totals, and a date stamp for the day. The
 * totals are kept as delivered, and nothing here sums the rows. Parceling writes total, the list
 * and then the three longs. Each nested row is written through its own writeToParcel, so the two
 * classes together round-trip the whole response.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VipAllConsumeOrderBean implements Parcelable {
    /**
     * These are settled and unsettled filter values, 1 and 2. The row class encodes payStatus
     * differently, with 1 for settled and 0 for unsettled, so the two codes are not
     * interchangeable.
     */
    public static final int FINISHORDER = 1;//已结帐
    public static final int NOTFINISHORDER = 2;//未结帐

    private int total;//总记录数
    private List<VipAllConsumeOrderListBean> accountList;
    /**
     * Money values are longs in whatever unit the server sends, and nothing converts them here.
     */
    private long consumTotalMoney;//消费总计金额
    private long date;//当天日期时间戳
    private long rechargeTotalMoney;//充值总计金额

    public VipAllConsumeOrderBean() {
    }

    public List<VipAllConsumeOrderListBean> getAccountList() {
        return accountList;
    }

    public long getConsumTotalMoney() {
        return consumTotalMoney;
    }

    public long getDate() {
        return date;
    }

    public long getRechargeTotalMoney() {
        return rechargeTotalMoney;
    }

    public int getTotal() {
        return total;
    }

    public void setAccountList(List<VipAllConsumeOrderListBean> accountList) {
        this.accountList = accountList;
    }

    public void setConsumTotalMoney(long consumTotalMoney) {
        this.consumTotalMoney = consumTotalMoney;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setRechargeTotalMoney(long rechargeTotalMoney) {
        this.rechargeTotalMoney = rechargeTotalMoney;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeTypedList(this.accountList);
        dest.writeLong(this.consumTotalMoney);
        dest.writeLong(this.date);
        dest.writeLong(this.rechargeTotalMoney);
    }

    protected VipAllConsumeOrderBean(Parcel in) {
        this.total = in.readInt();
        // Each row is rebuilt with VipAllConsumeOrderListBean.CREATOR, which reads its 21 fields
        // in the order they were written.
        this.accountList = in.createTypedArrayList(VipAllConsumeOrderListBean.CREATOR);
        this.consumTotalMoney = in.readLong();
        this.date = in.readLong();
        this.rechargeTotalMoney = in.readLong();
    }

    public static final Creator<VipAllConsumeOrderBean> CREATOR = new Creator<VipAllConsumeOrderBean>() {
        public VipAllConsumeOrderBean createFromParcel(Parcel source) {
            return new VipAllConsumeOrderBean(source);
        }

        public VipAllConsumeOrderBean[] newArray(int size) {
            return new VipAllConsumeOrderBean[size];
        }
    };
}
