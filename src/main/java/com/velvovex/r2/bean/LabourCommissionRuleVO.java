/*
 * Top level of the commission rule tree. It holds the overall configured flag, whether the
 * categories share one setting, the rule id, the base and appointment commission, and a list of
 * category rules, each of which carries its own item rules. Parcelling writes the scalars first
 * and then the category list. The Parcel constructor reads them back in that order and restores
 * the list using this class's class loader. The CREATOR callbacks, toString and writeToParcel
 * check a PatchProxy redirect first.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：提成规则
 * <p/>
 */
public class LabourCommissionRuleVO implements Parcelable {


    /**
     * Found by the platform through this public static name. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<LabourCommissionRuleVO> CREATOR = new Creator<LabourCommissionRuleVO>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public LabourCommissionRuleVO createFromParcel(Parcel in) {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 2832) ? (LabourCommissionRuleVO) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 2832) : new LabourCommissionRuleVO(in);
        }

        @Override
        public LabourCommissionRuleVO[] newArray(int size) {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2833) ? (LabourCommissionRuleVO[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2833) : new LabourCommissionRuleVO[size];
        }
    };
    /**
     * Redirect used by toString and writeToParcel; while it is null, both run their local bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean configured;
    private boolean sameOfCategorys;
    private int commissionRuleId;
    private double baseCommission;
    private boolean hasAppointCommission;
    private double appointCommission;
    /**
     * Ordered category rules. After a Parcel round trip this is never null: it is a fresh
     * ArrayList, which is empty when a null or empty list was written.
     */
    private List<LabourCategoryCommissionRuleVO> categoryRules;

    public LabourCommissionRuleVO() {
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2834)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2834);
        } else {
            // categoryRules prints through the list's toString, which in turn prints every
            // category and each of its item rules, so the text can be long.
            return "LabourCommissionRuleVO{" +
                    "configured=" + configured +
                    ", sameOfCategorys=" + sameOfCategorys +
                    ", commissionRuleId=" + commissionRuleId +
                    ", baseCommission=" + baseCommission +
                    ", hasAppointCommission=" + hasAppointCommission +
                    ", appointCommission=" + appointCommission +
                    ", categoryRules=" + categoryRules +
                    '}';
        }
    }

    public boolean isConfigured() {
        return configured;
    }

    public void setConfigured(boolean configured) {
        this.configured = configured;
    }

    public boolean isSameOfCategorys() {
        return sameOfCategorys;
    }

    public void setSameOfCategorys(boolean sameOfCategorys) {
        this.sameOfCategorys = sameOfCategorys;
    }

    public int getCommissionRuleId() {
        return commissionRuleId;
    }

    public void setCommissionRuleId(int commissionRuleId) {
        this.commissionRuleId = commissionRuleId;
    }

    public double getBaseCommission() {
        return baseCommission;
    }

    public void setBaseCommission(double baseCommission) {
        this.baseCommission = baseCommission;
    }

    public boolean isHasAppointCommission() {
        return hasAppointCommission;
    }

    public void setHasAppointCommission(boolean hasAppointCommission) {
        this.hasAppointCommission = hasAppointCommission;
    }

    public double getAppointCommission() {
        return appointCommission;
    }

    public void setAppointCommission(double appointCommission) {
        this.appointCommission = appointCommission;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<LabourCategoryCommissionRuleVO> getCategoryRules() {
        return categoryRules;
    }

    public void setCategoryRules(List<LabourCategoryCommissionRuleVO> categoryRules) {
        this.categoryRules = categoryRules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2835)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2835);
        } else {
            // The wire order is byte, byte, int, double, byte, double, then the list. Each boolean
            // is one byte, 1 or 0, and the constructor below must mirror this sequence exactly.
            dest.writeByte(configured ? (byte) 1 : (byte) 0);
            dest.writeByte(sameOfCategorys ? (byte) 1 : (byte) 0);
            dest.writeInt(this.commissionRuleId);
            dest.writeDouble(this.baseCommission);
            dest.writeByte(hasAppointCommission ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.appointCommission);
            // writeList stores each element through writeValue, which tags a Parcelable with its
            // class name before its fields. This is unlike the typed list used one level down, so
            // the reader must use readList here, not createTypedArrayList.
            dest.writeList(categoryRules);
        }
    }

    protected LabourCommissionRuleVO(Parcel in) {
        this.configured = in.readByte() != 0;
        this.sameOfCategorys = in.readByte() != 0;
        this.commissionRuleId = in.readInt();
        this.baseCommission = in.readDouble();
        this.hasAppointCommission = in.readByte() != 0;
        this.appointCommission = in.readDouble();
        // A fresh list is needed because readList appends into the list it is given. The negative
        // count written for a null list leaves this list empty rather than null.
        this.categoryRules = new ArrayList<LabourCategoryCommissionRuleVO>();
        // The class loader resolves the class names written by writeList, so that
        // LabourCategoryCommissionRuleVO.CREATOR can be found for each element.
        in.readList(this.categoryRules, LabourCategoryCommissionRuleVO.class.getClassLoader());
    }
}
