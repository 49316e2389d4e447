/*
 * Groups a member id, a running total and a list of StampLogVO entries, and parcels them as two
 * ints followed by a typed list. Each list element is written by its own writeToParcel and rebuilt
 * through StampLogVO.CREATOR, so that class must also read back what it writes. quantity is stored
 * as given; nothing here checks it against the list.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.velvovex.r2.bean.StampLogVO;

public class StampDetailBean implements Parcelable
{
    private int memberId;      //关联会员Id
    private int quantity;  //累计获得集点
    private List<StampLogVO> stampLogList;//集点记录

    public StampDetailBean()
    {
    }

    public int getMemberId()
    {
        return memberId;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public List<StampLogVO> getStampLogList()
    {
        return stampLogList;
    }

    public void setMemberId(int memberId)
    {
        this.memberId = memberId;
    }

    public void setQuantity(int quantity)
    {
        this.quantity = quantity;
    }

    public void setStampLogList(List<StampLogVO> stampLogList)
    {
        this.stampLogList = stampLogList;
    }

    @Override
    public String toString()
    {
        return "StampDetailBean{" +
                "memberId=" + memberId +
                ", quantity=" + quantity +
                ", stampLogList=" + stampLogList +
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
        dest.writeInt(this.memberId);
        dest.writeInt(this.quantity);
        // writeTypedList records the element count first, or -1 for a null list, so a null
        // stampLogList reads back as null, not as an empty list.
        dest.writeTypedList(this.stampLogList);
    }

    protected StampDetailBean(Parcel in)
    {
        this.memberId = in.readInt();
        this.quantity = in.readInt();
        // createTypedArrayList builds a new ArrayList, so the list read back is a different
        // instance, and possibly a different List type, from the one passed to setStampLogList.
        this.stampLogList = in.createTypedArrayList(StampLogVO.CREATOR);
    }

    public static final Parcelable.Creator<StampDetailBean> CREATOR = new Parcelable.Creator<StampDetailBean>()
    {
        public StampDetailBean createFromParcel(Parcel source)
        {
            return new StampDetailBean(source);
        }

        public StampDetailBean[] newArray(int size)
        {
            return new StampDetailBean[size];
        }
    };
}
