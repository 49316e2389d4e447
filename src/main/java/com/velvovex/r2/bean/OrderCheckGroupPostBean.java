/*
 * Holds an integer groupType and a list of String codes and passes them through a Parcel.
 * writeToParcel writes the int and then the string list, the protected Parcel constructor reads
 * them back in that order, and CREATOR connects the constructor to Android's unparcelling.
 * writeToParcel, toString and both creator methods each check changeQuickRedirect and
 * PatchProxy.isSupport first, and return the patched result when a patch claims the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class OrderCheckGroupPostBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int groupType;
    private List<String> codeList;

    public OrderCheckGroupPostBean(){}
    protected OrderCheckGroupPostBean(Parcel in) {
        groupType = in.readInt();
        // createStringArrayList pairs with writeStringList: a list written as null reads back as
        // null, and an empty list reads back as an empty ArrayList.
        codeList = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2929)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2929);
            return;
        }
        // groupType must go first because the constructor reads the int before the list; with the
        // order swapped, the constructor would read the list's length word as groupType.
        dest.writeInt(groupType);
        dest.writeStringList(codeList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderCheckGroupPostBean> CREATOR = new Creator<OrderCheckGroupPostBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public OrderCheckGroupPostBean createFromParcel(Parcel in) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 2927)) {
                return (OrderCheckGroupPostBean) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 2927);
            }
            return new OrderCheckGroupPostBean(in);
        }

        @Override
        public OrderCheckGroupPostBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 2928)) {
                return (OrderCheckGroupPostBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 2928);
            }
            return new OrderCheckGroupPostBean[size];
        }
    };

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public List<String> getCodeList() {
        return codeList;
    }

    public void setCodeList(List<String> codeList) {
        this.codeList = codeList;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2930)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2930);
        }
        // codeList prints with List's own formatting, for example [A1, B2], and a null list prints
        // as null.
        return "OrderCheckGroupPostBean{" +
                "groupType=" + groupType +
                ", codeList=" + codeList +
                '}';
    }
}
