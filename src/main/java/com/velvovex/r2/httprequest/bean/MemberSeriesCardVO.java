/*
 * Describes one series card a member already owns, as returned by the server: its ids, name, total
 * and remaining counts, date range and the items it is limited to. Instances are rebuilt from a
 * Parcel in the same order that writeToParcel writes the ten fields. The item list goes through
 * MemberSeriesCardItemVO.CREATOR, and toString also prints each item through its own toString.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.velvovex.r2.bean.MemberSeriesCardItemVO;

/**
 * 会员已有的系列次卡vo
 */

public class MemberSeriesCardVO implements Parcelable
{
    private boolean cardCatgoryAvailable;//boolean	cardCatgoryAvailable	系列次卡系统卡种是否存在,true系统卡种存在，false系统卡种已被删除
    private int cardCatgoryId;//int		cardCatgoryId	系列次卡id
    private int id;//int		id			会员系列次卡id
    private int levelId;//int		levelId		系列次卡所属次卡等级id
    private String name;//String		name		系列次卡名称
    /**
     * No relation between the total and remaining counts is enforced here; both are stored and
     * parcelled as given.
     */
    private int totalQuantity;//int		totalQuantity	总共的次数
    private int leftQuantity;//int		leftQuantity	剩余的次数
    private String startDate;//String		startDate	系列次卡开始使用期限
    private String validDate;//String		validDate	系列次卡有效期
    private List<MemberSeriesCardItemVO> seriesItems;//List<MemberSeriesCardItemVO>	seriesItems	系列次卡次卡中限制项目范围，如果为null，则表示适用于所有项目

    /**
     * Leaves the ints at 0, cardCatgoryAvailable false, and the strings and seriesItems null. They
     * stay that way until setters or the Parcel constructor fill them.
     */
    public MemberSeriesCardVO()
    {
    }

    public boolean isCardCatgoryAvailable()
    {
        return cardCatgoryAvailable;
    }

    public void setCardCatgoryAvailable(boolean cardCatgoryAvailable)
    {
        this.cardCatgoryAvailable = cardCatgoryAvailable;
    }

    public int getCardCatgoryId()
    {
        return cardCatgoryId;
    }

    public void setCardCatgoryId(int cardCatgoryId)
    {
        this.cardCatgoryId = cardCatgoryId;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getLevelId()
    {
        return levelId;
    }

    public void setLevelId(int levelId)
    {
        this.levelId = levelId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public int getTotalQuantity()
    {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity)
    {
        this.totalQuantity = totalQuantity;
    }

    public int getLeftQuantity()
    {
        return leftQuantity;
    }

    public void setLeftQuantity(int leftQuantity)
    {
        this.leftQuantity = leftQuantity;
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

    public List<MemberSeriesCardItemVO> getSeriesItems()
    {
        return seriesItems;
    }

    public void setSeriesItems(List<MemberSeriesCardItemVO> seriesItems)
    {
        this.seriesItems = seriesItems;
    }

    @Override
    public String toString()
    {
        return "MemberSeriesCardVO{" + "cardCatgoryAvailable=" + cardCatgoryAvailable + ", cardCatgoryId=" + cardCatgoryId + ", id=" + id + ", levelId=" + levelId + ", name='" + name + '\'' + ", totalQuantity=" + totalQuantity + ", leftQuantity=" + leftQuantity + ", startDate='" + startDate + '\'' + ", validDate='" + validDate + '\'' + ", seriesItems=" + seriesItems + '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Ten writes: byte, three ints, string, two ints, two strings, typed list. The constructor
        // must read them in exactly this order, since a misplaced read would, for example, put id
        // into cardCatgoryId.
        dest.writeByte(this.cardCatgoryAvailable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.cardCatgoryId);
        dest.writeInt(this.id);
        dest.writeInt(this.levelId);
        dest.writeString(this.name);
        dest.writeInt(this.totalQuantity);
        dest.writeInt(this.leftQuantity);
        dest.writeString(this.startDate);
        dest.writeString(this.validDate);
        // writeTypedList writes -1 for a null list, and createTypedArrayList turns -1 back into
        // null. So a card with no item limit keeps seriesItems null after the trip instead of
        // getting an empty list, which keeps the meaning of null intact.
        dest.writeTypedList(this.seriesItems);
    }

    protected MemberSeriesCardVO(Parcel in)
    {
        // A stored 0 reads back as false, so a card whose system category was removed keeps that
        // marking after unparcelling.
        this.cardCatgoryAvailable = in.readByte() != 0;
        this.cardCatgoryId = in.readInt();
        this.id = in.readInt();
        this.levelId = in.readInt();
        this.name = in.readString();
        this.totalQuantity = in.readInt();
        this.leftQuantity = in.readInt();
        this.startDate = in.readString();
        this.validDate = in.readString();
        this.seriesItems = in.createTypedArrayList(MemberSeriesCardItemVO.CREATOR);
    }

    /**
     * The framework looks up this static field by name; newArray supports arrays of this type when
     * unparcelling.
     */
    public static final Creator<MemberSeriesCardVO> CREATOR = new Creator<MemberSeriesCardVO>()
    {
        @Override
        public MemberSeriesCardVO createFromParcel(Parcel source)
        {
            return new MemberSeriesCardVO(source);
        }

        @Override
        public MemberSeriesCardVO[] newArray(int size)
        {
            return new MemberSeriesCardVO[size];
        }
    };
}
