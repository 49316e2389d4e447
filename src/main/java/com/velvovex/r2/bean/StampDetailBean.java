/*
 * Holds memberId, quantity and a list of StampLogVO entries and moves them through Android
 * Parcels: two ints, memberId first, then the list as a typed list. The Parcel constructor,
 * reached through CREATOR, reads the same three items in the same order and rebuilds the list
 * through StampLogVO.CREATOR, so that creator must read exactly what each StampLogVO writes.
 * writeToParcel, toString and both CREATOR methods defer to a Robust patch when PatchProxy reports
 * one for them.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class StampDetailBean implements Parcelable {
    /**
     * Null unless a patch is loaded; while null, each guarded method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Creator<StampDetailBean> CREATOR = new Creator<StampDetailBean>() {
        // The Creator's own redirect field, independent of the outer class's.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public StampDetailBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3222)) {
                return (StampDetailBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3222);
            }
            return new StampDetailBean(source);
        }

        @Override
        public StampDetailBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 3223)) {
                return (StampDetailBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 3223);
            }
            return new StampDetailBean[size];
        }
    };
    private int memberId;
    private int quantity;
    /**
     * Null until set; the getter returns and the setter stores the caller's list object itself, so
     * changes made through either reference show in both.
     */
    private List<StampLogVO> stampLogList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3224)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3224);
            return;
        }
        dest.writeInt(this.memberId);
        dest.writeInt(this.quantity);
        // writeTypedList records the element count before the elements, or -1 for a null list, and
        // writes each element through its own writeToParcel.
        dest.writeTypedList(this.stampLogList);
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3225)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3225);
        }
        // The list is rendered through its own toString, so this text depends on how List and
        // StampLogVO format themselves.
        return "StampDetailBean{" +
                "memberId=" + memberId +
                ", quantity=" + quantity +
                ", stampLogList=" + stampLogList +
                '}';
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<StampLogVO> getStampLogList() {
        return stampLogList;
    }

    public void setStampLogList(List<StampLogVO> stampLogList) {
        this.stampLogList = stampLogList;
    }

    public StampDetailBean() {
    }

    protected StampDetailBean(Parcel in) {
        this.memberId = in.readInt();
        this.quantity = in.readInt();
        // createTypedArrayList returns null when the stored count is -1, so a null list stays
        // null, while an empty list comes back as an empty ArrayList.
        this.stampLogList = in.createTypedArrayList(StampLogVO.CREATOR);
    }
}
