/*
 * Carries two counts, messageNum and noticeNum, through a Parcel as two ints written and read in
 * the same order, with CREATOR rebuilding the bean on the receiving side. Each overridable method
 * first hands off to a patch through PatchProxy when the static changeQuickRedirect is set.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PullMessageIncreaseNumBean implements Parcelable
{
    /**
     * Null means no patch is active, and each guarded method then runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int messageNum;
    private int noticeNum;

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public int getNoticeNum() {
        return noticeNum;
    }

    public void setNoticeNum(int noticeNum) {
        this.noticeNum = noticeNum;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3076))
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3076);
        else
            return "PullMessageIncreaseNumBean{" + "messageNum=" + messageNum + ", noticeNum=" + noticeNum + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When the patch handles the write, the early return keeps the two ints below from being
        // written a second time.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3077)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3077);
            return;
        }
        // messageNum goes first and noticeNum second, and the Parcel constructor reads them back
        // in that order. Swapping one side alone would exchange the counts: 5 messages and 2
        // notices would arrive as 2 and 5.
        dest.writeInt(this.messageNum);
        dest.writeInt(this.noticeNum);
    }

    /**
     * Both counts start at 0 until a setter runs.
     */
    public PullMessageIncreaseNumBean() {
    }

    protected PullMessageIncreaseNumBean(Parcel in) {
        this.messageNum = in.readInt();
        this.noticeNum = in.readInt();
    }

    /**
     * The creator holds its own changeQuickRedirect, independent of the bean's field.
     */
    public static final Parcelable.Creator<PullMessageIncreaseNumBean> CREATOR = new Parcelable.Creator<PullMessageIncreaseNumBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PullMessageIncreaseNumBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3074))
                return (PullMessageIncreaseNumBean) PatchProxy.accessDispatch(new Object[]{source}, this,
                        changeQuickRedirect, false, 3074);
            else
                return new PullMessageIncreaseNumBean(source);
        }

        @Override
        public PullMessageIncreaseNumBean[] newArray(int size) {
            // Without a patch this yields an array of the requested length whose slots are all
            // null.
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3075))
                return (PullMessageIncreaseNumBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this,
                        changeQuickRedirect, false, 3075);
            else
                return new PullMessageIncreaseNumBean[size];
        }
    };
}
