/*
 * Carries the request body for updating per-order commission settings: one account id plus a list
 * of CommissionParam entries shaped like the sample in the field comment. Callers fill it through
 * the setters. Android's Parcelable machinery can copy it between components: writeToParcel writes
 * the id and then the list, and CREATOR reads them back in that same order.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 更新机构抽成产口请求参数
 */
public class UpdatePerOrderCommissionPostBean implements Parcelable {
    /**
     * accountId : 101
     * commissionList : [{"enabled":true,"id":1,"perTransactionCommission":10,"perTransactionCommissionType":1}]
     */

    private int accountId;
    /**
     * enabled : true
     * id : 1
     * perTransactionCommission : 10
     * perTransactionCommissionType : 1
     */

    private List<CommissionParam> commissionList;

    public UpdatePerOrderCommissionPostBean() {
    }

    public int getAccountId() {
        return accountId;
    }

    public List<CommissionParam> getCommissionList() {
        return commissionList;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setCommissionList(List<CommissionParam> commissionList) {
        this.commissionList = commissionList;
    }

    @Override
    public String toString() {
        return "UpdatePerOrderCommissionPostBean{" +
                "accountId=" + accountId +
                ", commissionList=" + commissionList +
                '}';
    }

    /**
     * Returns 0 because nothing written into the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes first and the list second. The Parcel constructor reads in exactly this
        // order, so moving one call without the other shifts every value.
        dest.writeInt(this.accountId);
        // Each element is written by CommissionParam's own writeToParcel. A null list is recorded
        // as null and comes back null, not as an empty list.
        dest.writeTypedList(this.commissionList);
    }

    protected UpdatePerOrderCommissionPostBean(Parcel in) {
        this.accountId = in.readInt();
        // Rebuilds each entry through CommissionParam.CREATOR into a new ArrayList, mirroring the
        // write order above.
        this.commissionList = in.createTypedArrayList(CommissionParam.CREATOR);
    }

    public static final Creator<UpdatePerOrderCommissionPostBean> CREATOR = new Creator<UpdatePerOrderCommissionPostBean>() {
        public UpdatePerOrderCommissionPostBean createFromParcel(Parcel source) {
            return new UpdatePerOrderCommissionPostBean(source);
        }

        public UpdatePerOrderCommissionPostBean[] newArray(int size) {
            return new UpdatePerOrderCommissionPostBean[size];
        }
    };
}
