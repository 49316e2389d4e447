/*
 * Carries an account id together with a list of CommissionParam entries through an Android Parcel.
 * The list is flattened element by element with each entry's own Parcelable code and read back
 * through CommissionParam.CREATOR, so this bean depends on CommissionParam keeping its own write
 * and read in step. The Robust PatchProxy guard at the top of toString, writeToParcel and both
 * CREATOR methods lets a loaded patch take over those calls.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class UpdatePerOrderCommissionPostBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int accountId;
    /**
     * Held by reference: the getter returns and the setter stores the same list object, so a
     * caller that mutates it changes what gets parceled.
     */
    private List<CommissionParam> commissionList;

    public UpdatePerOrderCommissionPostBean()
    {
    }

    protected UpdatePerOrderCommissionPostBean(Parcel in)
    {
        accountId = in.readInt();
        // createTypedArrayList builds a new ArrayList, or returns null when the writer recorded a
        // null list, so a null field comes back as null after the round trip.
        commissionList = in.createTypedArrayList(CommissionParam.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3288)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3288);
            return;
        }
        dest.writeInt(accountId);
        // writeTypedList writes the element count (or -1 for a null list) and then each element,
        // so accountId must stay ahead of it to match the constructor's reads.
        dest.writeTypedList(commissionList);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<UpdatePerOrderCommissionPostBean> CREATOR = new Creator<UpdatePerOrderCommissionPostBean>() {
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public UpdatePerOrderCommissionPostBean createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3286)) {
                return (UpdatePerOrderCommissionPostBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3286);
            }
            return new UpdatePerOrderCommissionPostBean(source);
        }

        @Override
        public UpdatePerOrderCommissionPostBean[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 3287)) {
                return (UpdatePerOrderCommissionPostBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 3287);
            }
            return new UpdatePerOrderCommissionPostBean[size];
        }
    };

    public int getAccountId()
    {
        return accountId;
    }

    public void setAccountId(int accountId)
    {
        this.accountId = accountId;
    }

    public List<CommissionParam> getCommissionList()
    {
        return commissionList;
    }

    public void setCommissionList(List<CommissionParam> commissionList)
    {
        this.commissionList = commissionList;
    }

    @Override
    public String toString()
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3289)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3289);
        }
        // Relies on the list's own toString, which prints each CommissionParam through that
        // class's toString; a null list prints as null.
        return "UpdatePerOrderCommissionPostBean{" +
                "accountId=" + accountId +
                ", commissionList=" + commissionList +
                '}';
    }
}
