/*
 * Groups two int ids (memberId and shopId) with a list of MemberStoredCardParam and a list of
 * MemberSeriesCardParam, and passes them through a Parcel. writeToParcel writes int, list, list,
 * int, and the protected Parcel constructor reads them back in that order. CREATOR exposes that
 * constructor to Android. toString, writeToParcel and both creator methods first check the Robust
 * PatchProxy through changeQuickRedirect and return the patch's result when one is supported.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class OldMemberInputBean implements Parcelable{
    public static ChangeQuickRedirect changeQuickRedirect;

    private int memberId;
    private List<MemberStoredCardParam> storedCardList;
    private List<MemberSeriesCardParam> seriesCardList;
    private int shopId;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public List<MemberStoredCardParam> getStoredCardList() {
        return storedCardList;
    }

    public void setStoredCardList(List<MemberStoredCardParam> storedCardList) {
        this.storedCardList = storedCardList;
    }

    public List<MemberSeriesCardParam> getSeriesCardList() {
        return seriesCardList;
    }

    public void setSeriesCardList(List<MemberSeriesCardParam> seriesCardList) {
        this.seriesCardList = seriesCardList;
    }

    public OldMemberInputBean(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2925)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2925);
        }
        // Each list prints through its own toString, so each element's toString shapes this
        // output; a null list prints as null.
        return "OldMemberInputBean{" +
                "memberId=" + memberId +
                ", storedCardList=" + storedCardList +
                ", seriesCardList=" + seriesCardList +
                ", shopId=" + shopId +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2926)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2926);
            return;
        }
        // Layout: memberId, storedCardList, seriesCardList, shopId. Both lists are written as
        // typed lists, so each element type must be Parcelable with a CREATOR, which the
        // constructor uses to read them back.
        dest.writeInt(this.memberId);
        dest.writeTypedList(this.storedCardList);
        dest.writeTypedList(this.seriesCardList);
        dest.writeInt(this.shopId);
    }

    /**
     * Reads in write order. Swapping the two list reads would hand series-card bytes to
     * MemberStoredCardParam.CREATOR and misread everything after them, including shopId.
     */
    protected OldMemberInputBean(Parcel in) {
        this.memberId = in.readInt();
        this.storedCardList = in.createTypedArrayList(MemberStoredCardParam.CREATOR);
        this.seriesCardList = in.createTypedArrayList(MemberSeriesCardParam.CREATOR);
        this.shopId = in.readInt();
    }

    /**
     * Android looks up this public static field by name when unparcelling; the anonymous creator
     * has its own changeQuickRedirect, separate from the outer one.
     */
    public static final Creator<OldMemberInputBean> CREATOR = new Creator<OldMemberInputBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public OldMemberInputBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2923)) {
                return (OldMemberInputBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2923);
            }
            return new OldMemberInputBean(source);
        }

        @Override
        public OldMemberInputBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 2924)) {
                return (OldMemberInputBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 2924);
            }
            // Only allocates an array of the given size with every slot null; a negative size
            // throws NegativeArraySizeException.
            return new OldMemberInputBean[size];
        }
    };
}
