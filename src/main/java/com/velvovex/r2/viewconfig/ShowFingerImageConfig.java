/*
 * Holds a list of member photo beans and the index of the one to show first, packed as a
 * Parcelable for an image viewer screen. writeToParcel writes the list and then the index, and the
 * Parcel constructor reads them back in that order when CREATOR rebuilds the object.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.bean.MemberPhotoBean;

import java.util.List;

public class ShowFingerImageConfig implements Parcelable
{

    private List<MemberPhotoBean> memberPhotoBeanList;

    /**
     * Stored as given. The class never compares it with the list size.
     */
    private int currentPosition;

    public List<MemberPhotoBean> getMemberPhotoBeanList()
    {
        return memberPhotoBeanList;
    }

    public void setMemberPhotoBeanList(
            List<MemberPhotoBean> memberPhotoBeanList)
    {
        this.memberPhotoBeanList = memberPhotoBeanList;
    }


    public int getCurrentPosition()
    {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition)
    {
        this.currentPosition = currentPosition;
    }

    public ShowFingerImageConfig()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public String toString()
    {
        return "ShowFingerImageConfig{" +
                "memberPhotoBeanList=" + memberPhotoBeanList +
                ", currentPosition=" + currentPosition +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeTypedList writes each element through its own writeToParcel. A null list is encoded
        // so that createTypedArrayList returns null on read.
        dest.writeTypedList(this.memberPhotoBeanList);
        dest.writeInt(this.currentPosition);
    }

    protected ShowFingerImageConfig(Parcel in)
    {
        // Builds a new ArrayList using MemberPhotoBean.CREATOR. The result is a fresh list, not
        // the one that was written.
        this.memberPhotoBeanList = in.createTypedArrayList(
                MemberPhotoBean.CREATOR);
        this.currentPosition = in.readInt();
    }

    public static final Creator<ShowFingerImageConfig> CREATOR = new Creator<ShowFingerImageConfig>()
    {
        @Override
        public ShowFingerImageConfig createFromParcel(Parcel source)
        {
            return new ShowFingerImageConfig(source);
        }

        @Override
        public ShowFingerImageConfig[] newArray(int size)
        {
            return new ShowFingerImageConfig[size];
        }
    };
}
