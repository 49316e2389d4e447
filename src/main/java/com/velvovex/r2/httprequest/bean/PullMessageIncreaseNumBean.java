/*
 * Carries the counts of new messages and new notices from an incremental pull, and passes them
 * between components as a Parcel of two ints.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 增量拉取message,返回新消息和新通知的数量
 */
public class PullMessageIncreaseNumBean implements Parcelable
{
    /**
     * Neither count is checked, so negative or zero values pass through unchanged.
     */
    private int messageNum;
    private int noticeNum;
    @Override
    public int describeContents()
    {
        return 0;
    }

    public int getMessageNum()
    {
        return messageNum;
    }

    public int getNoticeNum()
    {
        return noticeNum;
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
        return "PullMessageIncreaseNumBean{" +
                "messageNum=" + messageNum +
                ", noticeNum=" + noticeNum +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // messageNum goes first and noticeNum second; swapping them here or in the Parcel
        // constructor would exchange the two counts without raising any error.
        dest.writeInt(this.messageNum);
        dest.writeInt(this.noticeNum);
    }

    public PullMessageIncreaseNumBean()
    {
    }

    protected PullMessageIncreaseNumBean(Parcel in)
    {
        this.messageNum = in.readInt();
        this.noticeNum = in.readInt();
    }

    public static final Creator<PullMessageIncreaseNumBean> CREATOR = new Creator<PullMessageIncreaseNumBean>()
    {
        @Override
        public PullMessageIncreaseNumBean createFromParcel(Parcel source)
        {
            return new PullMessageIncreaseNumBean(source);
        }

        @Override
        public PullMessageIncreaseNumBean[] newArray(int size)
        {
            return new PullMessageIncreaseNumBean[size];
        }
    };
}
