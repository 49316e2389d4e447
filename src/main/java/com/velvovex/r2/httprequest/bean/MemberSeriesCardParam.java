/*
 * Collects what is sent to the server to add a series card to a member: the card category id, the
 * item range, the start and valid dates, and the gift range. It can be passed between components
 * as a Parcelable. The two lists are rebuilt through the CREATOR fields of SeriesItemParam and
 * GiftItemParam, in the same order writeToParcel writes them.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.velvovex.r2.bean.SeriesItemParam;
import com.velvovex.r2.bean.GiftItemParam;

/**
 * 将选择的要购买的系列次卡的信息传到服务器，让服务器进行添加
 * 为会员增加子卡
 */

public class MemberSeriesCardParam implements Parcelable
{
    private int cardCatgoryId;//系列次卡id
    private List<SeriesItemParam> items;//限制范围
    /**
     * Both dates are kept as strings and passed on as given; no format is parsed or checked here.
     */
    private String startDate;//卡开始时间
    private String validDate;//卡的有效期限
    private List<GiftItemParam> giftItems;//赠送范围

    public MemberSeriesCardParam()
    {
    }

    public int getCardCatgoryId()
    {
        return cardCatgoryId;
    }

    public void setCardCatgoryId(int cardCatgoryId)
    {
        this.cardCatgoryId = cardCatgoryId;
    }

    public List<SeriesItemParam> getItems()
    {
        return items;
    }

    public void setItems(List<SeriesItemParam> items)
    {
        this.items = items;
    }

    public String getStartDate()
    {
        return startDate;
    }

    public void setStartDate(String startDate)
    {
        this.startDate = startDate;
    }

    public String getValidDate()
    {
        return validDate;
    }

    public void setValidDate(String validDate)
    {
        this.validDate = validDate;
    }

    public List<GiftItemParam> getGiftItems()
    {
        return giftItems;
    }

    public void setGiftItems(List<GiftItemParam> giftItems)
    {
        this.giftItems = giftItems;
    }

    @Override
    public String toString()
    {
        return "MemberSeriesCardParam{" + "cardCatgoryId=" + cardCatgoryId + ", items=" + items + ", startDate='" + startDate + '\'' + ", validDate='" + validDate + '\'' + ", giftItems=" + giftItems + '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.cardCatgoryId);
        // Order: int, typed list, two strings, typed list, and the constructor reads the same
        // sequence. A null list is written as -1 and read back as null rather than as an empty
        // list.
        dest.writeTypedList(this.items);
        dest.writeString(this.startDate);
        dest.writeString(this.validDate);
        dest.writeTypedList(this.giftItems);
    }

    protected MemberSeriesCardParam(Parcel in)
    {
        this.cardCatgoryId = in.readInt();
        // Relies on each element having been written by writeTypedList, which calls that element's
        // own writeToParcel.
        this.items = in.createTypedArrayList(SeriesItemParam.CREATOR);
        this.startDate = in.readString();
        this.validDate = in.readString();
        this.giftItems = in.createTypedArrayList(GiftItemParam.CREATOR);
    }

    public static final Creator<MemberSeriesCardParam> CREATOR = new Creator<MemberSeriesCardParam>()
    {
        @Override
        public MemberSeriesCardParam createFromParcel(Parcel source)
        {
            return new MemberSeriesCardParam(source);
        }

        @Override
        public MemberSeriesCardParam[] newArray(int size)
        {
            return new MemberSeriesCardParam[size];
        }
    };
}
