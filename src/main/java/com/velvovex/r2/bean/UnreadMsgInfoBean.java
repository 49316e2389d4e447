/*
 * Holds two count-and-id pairs: a message count with the last message id, and a notice count with
 * the last notice id. All four values are ints and pass through a Parcel in the fixed order
 * messageNum, lastMessageId, noticeNum, lastNoticeId. writeToParcel writes them and the protected
 * constructor reads them back. CREATOR rebuilds instances from a Parcel, and toString,
 * writeToParcel and both CREATOR methods defer to a Robust patch when changeQuickRedirect is set.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @Description: 消息的 实体类
 */

public class UnreadMsgInfoBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final Creator<UnreadMsgInfoBean> CREATOR = new Creator<UnreadMsgInfoBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public UnreadMsgInfoBean createFromParcel(Parcel p) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{p},this,changeQuickRedirect,false,3258)){
                return (UnreadMsgInfoBean) PatchProxy.accessDispatch(new Object[]{p},this,changeQuickRedirect,false,3258);
            }
            return new UnreadMsgInfoBean(p);
        }

        @Override
        public UnreadMsgInfoBean[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size},this,changeQuickRedirect,false,3259)){
                return (UnreadMsgInfoBean[]) PatchProxy.accessDispatch(new Object[]{size},this,changeQuickRedirect,false,3259);
            }
            return new UnreadMsgInfoBean[size];
        }
    };

    /**
     * All four fields default to 0 under the no-argument constructor, so a bean that was never
     * filled shows zero messages and zero notices.
     */
    private int messageNum;
    private int lastMessageId;
    private int noticeNum;
    private int lastNoticeId;

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3260)){
            return (String) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3260);
        }
        return "UnreadMsgInfoBean{" +
               "messageNum=" + messageNum +
               ", lastMessageId=" + lastMessageId +
               ", noticeNum=" + noticeNum +
               ", lastNoticeId=" + lastNoticeId +
               '}';
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public int getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(int lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public int getNoticeNum() {
        return noticeNum;
    }

    public void setNoticeNum(int noticeNum) {
        this.noticeNum = noticeNum;
    }

    public int getLastNoticeId() {
        return lastNoticeId;
    }

    public void setLastNoticeId(int lastNoticeId) {
        this.lastNoticeId = lastNoticeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest,flags},this,changeQuickRedirect,false,3261)){
            PatchProxy.accessDispatchVoid(new Object[]{dest,flags},this,changeQuickRedirect,false,3261);
        }else{
            // The four ints are written back to back with nothing marking which is which. Swapping
            // any two here or in the constructor silently exchanges their values: for example,
            // messageNum 3 and lastMessageId 120 would come back as 120 and 3.
            dest.writeInt(this.messageNum);
            dest.writeInt(this.lastMessageId);
            dest.writeInt(this.noticeNum);
            dest.writeInt(this.lastNoticeId);
        }
    }

    public UnreadMsgInfoBean() {
    }

    /**
     * Reads the four ints back by position. A value added at the end of writeToParcel must also be
     * read last here.
     */
    protected UnreadMsgInfoBean(Parcel in) {
        this.messageNum = in.readInt();
        this.lastMessageId = in.readInt();
        this.noticeNum = in.readInt();
        this.lastNoticeId = in.readInt();
    }
}
