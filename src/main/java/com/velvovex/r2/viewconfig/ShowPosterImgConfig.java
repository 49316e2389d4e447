/*
 * Holds a list of poster history beans and the position to open at, packed as a Parcelable for a
 * poster image screen. writeToParcel writes the list and then the position, and the Parcel
 * constructor reads them in the same order when CREATOR rebuilds the object.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.bean.PosterHistoryBean;

import java.util.List;

public class ShowPosterImgConfig implements Parcelable
{

    private List<PosterHistoryBean> posterHistoryBeanList;

    /**
     * Stored as given. The class never compares it with the list size.
     */
    private int currentPosition;

    public static Creator<ShowPosterImgConfig> getCREATOR()
    {
        // Returns the same shared Creator instance held in the public CREATOR field.
        return CREATOR;
    }

    public List<PosterHistoryBean> getPosterHistoryBeanList()
    {
        return posterHistoryBeanList;
    }

    public void setPosterHistoryBeanList(
            List<PosterHistoryBean> posterHistoryBeanList)
    {
        this.posterHistoryBeanList = posterHistoryBeanList;
    }

    public int getCurrentPosition()
    {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition)
    {
        this.currentPosition = currentPosition;
    }

    public ShowPosterImgConfig()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Each poster bean is written through its own writeToParcel. A null list is encoded so it
        // reads back as null.
        dest.writeTypedList(this.posterHistoryBeanList);
        dest.writeInt(this.currentPosition);
    }

    protected ShowPosterImgConfig(Parcel in)
    {
        // Rebuilds the list as a new ArrayList through PosterHistoryBean.CREATOR, before reading
        // the position that follows it.
        this.posterHistoryBeanList = in.createTypedArrayList(
                PosterHistoryBean.CREATOR);
        this.currentPosition = in.readInt();
    }

    public static final Creator<ShowPosterImgConfig> CREATOR = new Creator<ShowPosterImgConfig>()
    {
        @Override
        public ShowPosterImgConfig createFromParcel(Parcel source)
        {
            return new ShowPosterImgConfig(source);
        }

        @Override
        public ShowPosterImgConfig[] newArray(int size)
        {
            return new ShowPosterImgConfig[size];
        }
    };
}
