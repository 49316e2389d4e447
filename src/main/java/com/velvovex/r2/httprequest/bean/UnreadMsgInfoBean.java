/*
 * Holds two counts and two ids, for messages and for notices, and moves them through a Parcel as
 * four consecutive ints. All four default to 0 from the no-argument constructor, and the getters
 * and setters are plain field access. Because each value is a bare int in sequence, swapping two
 * writes would raise no error but would give each field the other's value.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UnreadMsgInfoBean implements Parcelable
{
    /**
     * messageNum goes with lastMessageId and noticeNum with lastNoticeId; the Parcel layout
     * interleaves them as count, id, count, id.
     */
    private int messageNum;
    private int lastMessageId;
    private int noticeNum;
    private int lastNoticeId;

    public UnreadMsgInfoBean()
    {
    }

    public int getLastMessageId()
    {
        return lastMessageId;
    }

    public int getLastNoticeId()
    {
        return lastNoticeId;
    }

    public int getMessageNum()
    {
        return messageNum;
    }

    public int getNoticeNum()
    {
        return noticeNum;
    }

    public void setLastMessageId(int lastMessageId)
    {
        this.lastMessageId = lastMessageId;
    }

    public void setLastNoticeId(int lastNoticeId)
    {
        this.lastNoticeId = lastNoticeId;
    }

    public void setMessageNum(int messageNum)
    {
        this.messageNum = messageNum;
    }

    public void setNoticeNum(int noticeNum)
    {
        this.noticeNum = noticeNum;
    }

    @Override
    public String toString()
    {
        return "UnreadMsgInfoBean{" +
                "messageNum=" + messageNum +
                ", lastMessageId=" + lastMessageId +
                ", noticeNum=" + noticeNum +
                ", lastNoticeId=" + lastNoticeId +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Sixteen bytes in all, four ints of four bytes each, read back by the constructor in this
        // same sequence.
        dest.writeInt(this.messageNum);
        dest.writeInt(this.lastMessageId);
        dest.writeInt(this.noticeNum);
        dest.writeInt(this.lastNoticeId);
    }

    protected UnreadMsgInfoBean(Parcel in)
    {
        this.messageNum = in.readInt();
        this.lastMessageId = in.readInt();
        this.noticeNum = in.readInt();
        this.lastNoticeId = in.readInt();
    }

    public static final Parcelable.Creator<UnreadMsgInfoBean> CREATOR = new Parcelable.Creator<UnreadMsgInfoBean>()
    {
        public UnreadMsgInfoBean createFromParcel(Parcel source)
        {
            return new UnreadMsgInfoBean(source);
        }

        public UnreadMsgInfoBean[] newArray(int size)
        {
            return new UnreadMsgInfoBean[size];
        }
    };
}
