/*
 * Carries the filter choices of a member-sifting screen through a Parcel: a list of arrival-time
 * options and a list of chosen card types. writeToParcel writes the two lists with writeTypedList,
 * and the Parcel constructor rebuilds them with createTypedArrayList in the same order, arrival
 * times first, so the two methods must change together. The nested ArriveInTime type is itself
 * Parcelable and supplies the CREATOR the outer constructor uses for each arrival element.
 * Card-type elements are rebuilt through the CREATOR of ChoseCardTypeBean.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;

import java.util.List;

public class SiftMembersActivityConfig implements Parcelable
{
    /**
     * Either list may be null: writeTypedList records a null list as a length of -1, and
     * createTypedArrayList turns that back into null, so null survives a round trip.
     */
    private List<ArriveInTime> selectedArriveInTimeList;
    private List<ChoseCardTypeBean> selectedCardTypes;

    public List<ArriveInTime> getSelectedArriveInTimeList()
    {
        return selectedArriveInTimeList;
    }

    public List<ChoseCardTypeBean> getSelectedCardTypes()
    {
        return selectedCardTypes;
    }

    public void setSelectedArriveInTimeList(List<ArriveInTime> selectedArriveInTimeList)
    {
        // Only the reference is stored, so later edits to the caller's list are visible here until
        // the object is parcelled.
        this.selectedArriveInTimeList = selectedArriveInTimeList;
    }

    public void setSelectedCardTypes(List<ChoseCardTypeBean> selectedCardTypes)
    {
        this.selectedCardTypes = selectedCardTypes;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeTypedList(this.selectedArriveInTimeList);
        dest.writeTypedList(this.selectedCardTypes);
    }

    public SiftMembersActivityConfig()
    {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; swapping the two lines would hand card-type
     * bytes to the ArriveInTime CREATOR.
     */
    protected SiftMembersActivityConfig(Parcel in)
    {
        this.selectedArriveInTimeList = in.createTypedArrayList(ArriveInTime.CREATOR);
        this.selectedCardTypes = in.createTypedArrayList(ChoseCardTypeBean.CREATOR);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<SiftMembersActivityConfig> CREATOR = new Parcelable
            .Creator<SiftMembersActivityConfig>()
    {
        @Override
        public SiftMembersActivityConfig createFromParcel(Parcel source)
        {
            return new SiftMembersActivityConfig(source);
        }

        @Override
        public SiftMembersActivityConfig[] newArray(int size)
        {
            return new SiftMembersActivityConfig[size];
        }
    };

    /**
     * One selectable arrival-time option with display text, a time gap, an id and a selected flag,
     * parcelled field by field in that order.
     */
    public static class ArriveInTime implements Parcelable
    {
        private String content;
        private long arriveTimeGap;
        private int id;
        private boolean selected;

        public long getArriveTimeGap()
        {
            return arriveTimeGap;
        }

        public String getContent()
        {
            return content;
        }

        public int getId()
        {
            return id;
        }

        public boolean isSelected()
        {
            return selected;
        }

        public void setArriveTimeGap(long arriveTimeGap)
        {
            this.arriveTimeGap = arriveTimeGap;
        }

        public void setContent(String content)
        {
            this.content = content;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public void setSelected(boolean selected)
        {
            this.selected = selected;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(this.content);
            dest.writeLong(this.arriveTimeGap);
            dest.writeInt(this.id);
            // The flag goes out as one byte, 1 for true and 0 for false; the constructor reads any
            // non-zero byte back as true.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        }

        public ArriveInTime()
        {
        }

        /**
         * Must read content, gap, id and selected in the same sequence as writeToParcel, or every
         * later value shifts into the wrong field.
         */
        protected ArriveInTime(Parcel in)
        {
            this.content = in.readString();
            this.arriveTimeGap = in.readLong();
            this.id = in.readInt();
            this.selected = in.readByte() != 0;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        public static final Creator<ArriveInTime> CREATOR = new Creator<ArriveInTime>()
        {
            @Override
            public ArriveInTime createFromParcel(Parcel source)
            {
                return new ArriveInTime(source);
            }

            @Override
            public ArriveInTime[] newArray(int size)
            {
                return new ArriveInTime[size];
            }
        };
    }
}
