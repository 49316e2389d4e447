/*
 * Describes one score rule, with its id, name, value, description, a claim status with its display
 * text, an optional TabVO and a list of PointSubItemVO entries, and moves it through a Parcel.
 * writeToParcel and the Parcel constructor share one field order, with the nested TabVO written as
 * a Parcelable and the sub-items as a typed list rebuilt through PointSubItemVO.CREATOR. toString,
 * writeToParcel and both CREATOR methods first offer the call to a static changeQuickRedirect hook
 * via PatchProxy before running their own body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;
import com.velvovex.r2.httprequest.bean.TabVO;

public class ScoreRuleListBean implements Parcelable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * pointStatus is a plain int; these are the two values named for it, and setPointStatus
     * accepts any int.
     */
    public static final int POINT_STATES_UNGET = 0;//可领取
    public static final int POINT_STATES_GET = 1;//已领取

    private int id;
    private String pointName;
    private int pointValue;
    private String desc;
    private int pointStatus;//POINT_STATES_UNGET 可领取 POINT_STATES_GET已领取
    /**
     * May be null; writeParcelable and readParcelable carry a null tab through the parcel as null.
     */
    private TabVO tab;
    private String pointStatusDesc;
    /**
     * Null and empty differ after a round trip: writeTypedList writes -1 for null so
     * createTypedArrayList returns null, while an empty list comes back as an empty ArrayList.
     */
    private List<PointSubItemVO> pointSubItems;

    public List<PointSubItemVO> getPointSubItems() {
        return pointSubItems;
    }

    public void setPointSubItems(List<PointSubItemVO> pointSubItems) {
        this.pointSubItems = pointSubItems;
    }

    public String getPointStatusDesc() {
        return pointStatusDesc;
    }

    public void setPointStatusDesc(String pointStatusDesc) {
        this.pointStatusDesc = pointStatusDesc;
    }

    public TabVO getTab() {
        return tab;
    }

    public void setTab(TabVO tab) {
        this.tab = tab;
    }

    public int getPointStatus() {
        return pointStatus;
    }

    public void setPointStatus(int pointStatus) {
        this.pointStatus = pointStatus;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getPointValue() {
        return pointValue;
    }

    public void setPointValue(int pointValue) {
        this.pointValue = pointValue;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // The null test short-circuits so isSupport runs only when a hook is installed; constant
        // 3136 goes to both isSupport and accessDispatch.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3136)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3136);
        } else
            return "ScoreRuleListBean{" +
                    "id=" + id +
                    ", pointName='" + pointName + '\'' +
                    ", pointValue=" + pointValue +
                    ", desc='" + desc + '\'' +
                    ", pointStatus=" + pointStatus +
                    ", tab=" + tab +
                    ", pointSubItems=" + pointSubItems +
                    '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3137)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3137);
        } else {
            // Fields are written in the same order the Parcel constructor reads them.
            dest.writeInt(this.id);
            dest.writeString(this.pointName);
            dest.writeInt(this.pointValue);
            dest.writeString(this.desc);
            dest.writeInt(this.pointStatus);
            dest.writeString(this.pointStatusDesc);
            // flags is passed on so TabVO's own writeToParcel sees the same flags; writeParcelable
            // also records the class name so the reader can find TabVO's creator.
            dest.writeParcelable(this.tab, flags);
            // Writes the element count, then each element through its own writeToParcel; every
            // element must be a PointSubItemVO because the reader rebuilds them with that CREATOR.
            dest.writeTypedList(this.pointSubItems);
        }
    }

    public ScoreRuleListBean() {
    }

    protected ScoreRuleListBean(Parcel in) {
        this.id = in.readInt();
        this.pointName = in.readString();
        this.pointValue = in.readInt();
        this.desc = in.readString();
        this.pointStatus = in.readInt();
        this.pointStatusDesc = in.readString();
        // TabVO's class loader is given so the class name stored by writeParcelable resolves; a
        // loader that cannot see TabVO would make this read fail.
        this.tab = in.readParcelable(TabVO.class.getClassLoader());
        // Builds a new ArrayList, so after a round trip the bean never holds the sender's list
        // instance; a list of two items is read back as a count of 2 followed by two elements.
        this.pointSubItems = in.createTypedArrayList(PointSubItemVO.CREATOR);
    }

    /**
     * Rebuilds instances for the platform; its changeQuickRedirect is separate from the outer
     * class's.
     */
    public static final Creator<ScoreRuleListBean> CREATOR = new Creator<ScoreRuleListBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ScoreRuleListBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3134)) {
                return (ScoreRuleListBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3134);
            } else
                return new ScoreRuleListBean(source);
        }

        // Without a hook, returns an array of size null slots.
        @Override
        public ScoreRuleListBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3135)) {
                return (ScoreRuleListBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3135);
            } else
                return new ScoreRuleListBean[size];
        }
    };
}
