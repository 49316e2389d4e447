/*
 * Wraps a list of VipAllConsumeOrderListBean so the whole list can travel in a Parcel as one
 * object. writeToParcel writes the list with writeTypedList, the Parcel constructor rebuilds it
 * through the element type's CREATOR, and CREATOR ties that constructor to Android's unparcelling.
 * writeToParcel and both creator methods can be diverted by the Robust PatchProxy when
 * changeQuickRedirect is set.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class NoFinishOrderData implements Parcelable{
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<VipAllConsumeOrderListBean> data;

    public NoFinishOrderData(){}
    protected NoFinishOrderData(Parcel in) {
        // Rebuilds each element with VipAllConsumeOrderListBean.CREATOR; a list written as null
        // comes back null, and an empty list comes back as an empty ArrayList.
        data = in.createTypedArrayList(VipAllConsumeOrderListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2922)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2922);
            return;
        }
        // Writes the list size, then each element in list order with a presence marker before it,
        // which is the layout createTypedArrayList in the constructor expects.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoFinishOrderData> CREATOR = new Creator<NoFinishOrderData>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public NoFinishOrderData createFromParcel(Parcel in) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 2920)) {
                return (NoFinishOrderData) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 2920);
            }
            return new NoFinishOrderData(in);
        }

        @Override
        public NoFinishOrderData[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 2921)) {
                return (NoFinishOrderData[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 2921);
            }
            return new NoFinishOrderData[size];
        }
    };

    public List<VipAllConsumeOrderListBean> getData() {
        return data;
    }

    public void setData(List<VipAllConsumeOrderListBean> data) {
        this.data = data;
    }

}
