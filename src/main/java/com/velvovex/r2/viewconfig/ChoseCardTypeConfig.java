/*
 * A Parcelable request for a card-type picker. It holds a query filter, a source type and a list
 * of card ids. FILTER_* gives values 0 to 2 for queryFilter, and FROM_* gives 1 and 2 for
 * fromtype. A fresh instance has queryFilter 0, which equals FILTER_ALL, and fromtype 0, which
 * matches neither FROM constant. The fields are written as two ints and then the list, and the
 * Parcel constructor reads them back in that order.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ChoseCardTypeConfig implements Parcelable
{
    public final static int FILTER_ALL = 0;
    public final static int FILTER_STORE = 1;
    public final static int FILTER_SECOND = 2;

    public final static int FROM_RECHARGE = 1;
    public final static int FROM_SETTING = 2;
    private int queryFilter;
    private int fromtype;
    /**
     * Can be null on a new instance. After a parcel round trip it is never null.
     */
    private List<Integer> filterCardIds;

    public List<Integer> getFilterCardIds()
    {
        return filterCardIds;
    }

    public int getFromtype()
    {
        return fromtype;
    }

    public int getQueryFilter()
    {
        return queryFilter;
    }

    public void setFilterCardIds(List<Integer> filterCardIds)
    {
        this.filterCardIds = filterCardIds;
    }

    public void setFromtype(int fromtype)
    {
        this.fromtype = fromtype;
    }

    public void setQueryFilter(int queryFilter)
    {
        this.queryFilter = queryFilter;
    }

    @Override
    public String toString()
    {
        return "ChoseCardTypeConfig{"
                + "queryFilter=" + queryFilter
                + ", fromtype=" + fromtype
                + ", filterCardIds=" + filterCardIds
                + '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.queryFilter);
        dest.writeInt(this.fromtype);
        // writeList stores each element with its type, so this list is read back using the Integer
        // class loader.
        dest.writeList(this.filterCardIds);
    }

    public ChoseCardTypeConfig()
    {
    }

    protected ChoseCardTypeConfig(Parcel in)
    {
        this.queryFilter = in.readInt();
        this.fromtype = in.readInt();
        // The restored list is always a new ArrayList filled from the parcel, never the instance
        // that was written.
        this.filterCardIds = new ArrayList<>();
        in.readList(this.filterCardIds, Integer.class.getClassLoader());
    }

    public static final Creator<ChoseCardTypeConfig> CREATOR = new Creator<ChoseCardTypeConfig>()
    {
        @Override
        public ChoseCardTypeConfig createFromParcel(Parcel source)
        {
            return new ChoseCardTypeConfig(source);
        }

        @Override
        public ChoseCardTypeConfig[] newArray(int size)
        {
            return new ChoseCardTypeConfig[size];
        }
    };
}
