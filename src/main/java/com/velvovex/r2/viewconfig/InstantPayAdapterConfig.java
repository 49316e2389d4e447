/*
 * Describes one entry shown by a payment list adapter: a layout id, the text displayed, and a
 * clickName value sent out when the entry is tapped. clickObservable is a PublishSubject that
 * emits instances of this class to whoever subscribed. Only the three plain fields go into a
 * Parcel, so a rebuilt instance gets a new subject with no subscribers.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import rx.subjects.PublishSubject;

public class InstantPayAdapterConfig implements Parcelable
{
    //entryAdapter里编辑框的内容，一般抛出去的时候用
    private String clickName;
    //布局类型
    private int layoutId;
    //用于entryAdapter内view显示用
    private String textName;

    //表示点击之后需要抛出给viewModel的observable
    public final PublishSubject<InstantPayAdapterConfig> clickObservable = PublishSubject.create();

    public String getClickName()
    {
        return clickName;
    }

    public int getLayoutId()
    {
        return layoutId;
    }

    public String getTextName()
    {
        return textName;
    }

    public InstantPayAdapterConfig()
    {
    }

    public void setClickName(String clickName)
    {
        this.clickName = clickName;
    }

    public void setLayoutId(int layoutId)
    {
        this.layoutId = layoutId;
    }

    public void setTextName(String textName)
    {
        this.textName = textName;
    }

    @Override
    public String toString()
    {
        return "InstantPayAdapterConfig{" +
                "clickName='" + clickName + '\'' +
                ", layoutType=" + layoutId +
                ", textName='" + textName + '\'' +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes clickName, layoutId and textName in that order and skips the subject.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.clickName);
        dest.writeInt(this.layoutId);
        dest.writeString(this.textName);
    }

    public InstantPayAdapterConfig(String clickName, int layutId, String textName)
    {
        this.clickName = clickName;
        this.layoutId = layutId;
        this.textName = textName;
    }

    /**
     * Field initializers run before this body, so the object gets a fresh clickObservable while
     * the three fields come from the Parcel in write order.
     */
    protected InstantPayAdapterConfig(Parcel in)
    {
        this.clickName = in.readString();
        this.layoutId = in.readInt();
        this.textName = in.readString();
    }

    public static final Parcelable.Creator<InstantPayAdapterConfig> CREATOR = new Parcelable.Creator<InstantPayAdapterConfig>()
    {
        @Override
        public InstantPayAdapterConfig createFromParcel(Parcel source)
        {
            return new InstantPayAdapterConfig(source);
        }

        @Override
        public InstantPayAdapterConfig[] newArray(int size)
        {
            return new InstantPayAdapterConfig[size];
        }
    };
}
