/*
 * Wraps a single ClerkDetailResultBean in one field so it can be parcelled as a nested object.
 * writeToParcel hands the bean to Parcel.writeParcelable, and the Parcel constructor, reached
 * through CREATOR, gets it back with readParcelable. As in the other beans, writeToParcel,
 * toString and the creator methods defer to a PatchProxy hook when their static
 * changeQuickRedirect field is set.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ClerkDetailResultData implements Parcelable
{
    /**
     * Read by writeToParcel and toString. Nothing in this class assigns it, and while it is null
     * both run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ClerkDetailResultData()
    {
    }

    protected ClerkDetailResultData( Parcel in )
    {
        // readParcelable finds the nested bean's CREATOR through the class loader given here. If
        // writeParcelable stored a null, data comes back as null.
        this.data = in.readParcelable( ClerkDetailResultBean.class.getClassLoader() );
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[]{dest, new Integer( flags )}, this, changeQuickRedirect, false, 2625 ) )
        {
            PatchProxy.accessDispatchVoid( new Object[]{dest, new Integer( flags )}, this, changeQuickRedirect, false, 2625 );
            return;
        }
        // writeParcelable records the bean's class name and then calls its writeToParcel with the
        // same flags, so the bean's own field order rules apply inside.
        dest.writeParcelable( this.data, flags );
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<ClerkDetailResultData> CREATOR = new
            Creator<ClerkDetailResultData>()
            {
                // The creator's own hook field, separate from the outer class's.
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public ClerkDetailResultData createFromParcel( Parcel source )
                {
                    if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[]{source}, this, changeQuickRedirect, false, 2623 ) )
                    {
                        return (ClerkDetailResultData) PatchProxy.accessDispatch( new Object[]{source}, this, changeQuickRedirect, false, 2623 );
                    }
                    else
                    {
                        return new ClerkDetailResultData( source );
                    }
                }

                @Override
                public ClerkDetailResultData[] newArray( int size )
                {
                    // Without a patch, the result is an array of size null entries.
                    if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[]{new Integer( size )}, this, changeQuickRedirect, false, 2624 ) )
                    {
                        return (ClerkDetailResultData[]) PatchProxy.accessDispatch( new Object[]{new Integer( size )}, this, changeQuickRedirect, false, 2624 );
                    }
                    else
                    {
                        return new ClerkDetailResultData[size];
                    }
                }
            };

    private ClerkDetailResultBean data;

    public ClerkDetailResultBean getData()
    {
        return data;
    }

    public void setData( ClerkDetailResultBean data )
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[0], this, changeQuickRedirect, false, 2626 ) )
        {
            return (String) PatchProxy.accessDispatch( new Object[0], this, changeQuickRedirect, false, 2626 );
        }
        // data is printed through ClerkDetailResultBean's toString, or as null when unset.
        return "ClerkDetailResultData{" +
                "data=" + data +
                '}';
    }
}
