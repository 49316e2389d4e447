/*
 * Describes one item line on a member's series card: row id, item id and name, total and remaining
 * counts, unit price and validity text. It is passed between Android components through a Parcel.
 * writeToParcel and the Parcel constructor handle the seven fields in one fixed order, and CREATOR
 * calls that constructor when Android unmarshals. toString and the Parcel methods each defer to a
 * set Robust redirect that accepts the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MemberSeriesCardItemVO implements Parcelable{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * id
     */
    private int id;

    /**
     * itemId
     */
    private int itemId;

    /**
     * itemName
     */
    private String itemName;

    /**
     * 总数
     */
    private int totalQuantity;

    /**
     * 剩余数量
     */
    private int leftQuantity =0;

    /**
     * 单价
     */
    private long unitPrice =0;

    /**
     * 有效期
     */
    private String validDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public int getLeftQuantity() {
        return leftQuantity;
    }

    public void setLeftQuantity(int leftQuantity) {
        this.leftQuantity = leftQuantity;
    }

    public long getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(long unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The redirect check comes first; when it takes the call, none of the seven fields below are
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2875)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2875);
            return;
        }
        // Field order is id, itemId, itemName, totalQuantity, leftQuantity, unitPrice, validDate.
        // The constructor reads in exactly this order, so a new field must be added at the same
        // position in both.
        dest.writeInt(this.id);
        dest.writeInt(this.itemId);
        dest.writeString(this.itemName);
        dest.writeInt(this.totalQuantity);
        dest.writeInt(this.leftQuantity);
        // Written as 8 bytes; reading it with readInt would misalign validDate, which follows it.
        dest.writeLong(this.unitPrice);
        dest.writeString(this.validDate);
    }

    public MemberSeriesCardItemVO() {
    }

    /**
     * Reads back in write order, so each value returns to the field it came from, and null strings
     * stay null.
     */
    protected MemberSeriesCardItemVO(Parcel in) {
        this.id = in.readInt();
        this.itemId = in.readInt();
        this.itemName = in.readString();
        this.totalQuantity = in.readInt();
        this.leftQuantity = in.readInt();
        this.unitPrice = in.readLong();
        this.validDate = in.readString();
    }

    /**
     * Creator that Android uses to rebuild items; its redirect field is separate from the outer
     * class's one.
     */
    public static final Parcelable.Creator<MemberSeriesCardItemVO> CREATOR = new Parcelable.Creator<MemberSeriesCardItemVO>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public MemberSeriesCardItemVO createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2873)) {
                return (MemberSeriesCardItemVO) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2873);
            }
            return new MemberSeriesCardItemVO(source);
        }

        @Override
        public MemberSeriesCardItemVO[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 2874)) {
                return (MemberSeriesCardItemVO[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 2874);
            }
            // Returns nulls in every slot of the requested size.
            return new MemberSeriesCardItemVO[size];
        }
    };

    @Override
    public String toString() {
        // A set redirect that accepts the empty argument list supplies the string instead.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 2876)) {
            return (String) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 2876);
        }
        // String fields are quoted and numbers are not, so a null validDate shows as
        // validDate='null' while unitPrice shows as, for example, unitPrice=0.
        return "MemberSeriesCardItemVO{" +
                "id=" + id +
                ", itemId=" + itemId +
                ", itemName='" + itemName + '\'' +
                ", totalQuantity=" + totalQuantity +
                ", leftQuantity=" + leftQuantity +
                ", unitPrice=" + unitPrice +
                ", validDate='" + validDate + '\'' +
                '}';
    }
}
