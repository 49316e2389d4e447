/*
 * A plain holder with getters and setters that Android can pass between components as a
 * Parcelable. writeToParcel flattens the fields and CREATOR rebuilds them through the Parcel
 * constructor, so both sides must keep the order stated above. writeToParcel, toString and the
 * creator methods each defer to a PatchProxy hook when their static changeQuickRedirect field is
 * set.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Parcelable holder for basic clerk data. The parcel order is avatarUrl, id, name, shopId,
 * nameNick, title, bind, tel.
 */
public class ClerkData implements Parcelable
{
    /**
     * Read by writeToParcel and toString. Nothing in this class assigns it, and while it is null
     * the guarded methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ClerkData()
    {
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order. A null string written by
     * writeString comes back as null.
     */
    protected ClerkData( Parcel in )
    {
        this.avatarUrl = in.readString();
        this.id = in.readInt();
        this.name = in.readString();
        this.shopId = in.readInt();
        this.nameNick = in.readString();
        this.title = in.readString();
        // bind was written as 1 or 0, and any nonzero byte yields true.
        this.bind = in.readByte() != 0;
        this.tel = in.readString();
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // When a patch is set and accepts the call, it receives dest and the boxed flags, and none
        // of the writes below run.
        if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[]{dest, new Integer( flags )}, this, changeQuickRedirect, false, 2617 ) )
        {
            PatchProxy.accessDispatchVoid( new Object[]{dest, new Integer( flags )}, this, changeQuickRedirect, false, 2617 );
            return;
        }
        dest.writeString( this.avatarUrl );
        dest.writeInt( this.id );
        dest.writeString( this.name );
        dest.writeInt( this.shopId );
        dest.writeString( this.nameNick );
        dest.writeString( this.title );
        // The boolean goes out as a single byte, matching readByte on the read side.
        dest.writeByte( this.bind ? ( byte ) 1 : ( byte ) 0 );
        dest.writeString( this.tel );
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild instances, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<ClerkData> CREATOR = new Parcelable.Creator<ClerkData>()
    {
        // The creator's own hook field, separate from the class's, keys the patches for its two
        // methods.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ClerkData createFromParcel( Parcel source )
        {
            if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[]{source}, this, changeQuickRedirect, false, 2615 ) )
            {
                return (ClerkData) PatchProxy.accessDispatch( new Object[]{source}, this, changeQuickRedirect, false, 2615 );
            }
            else
            {
                // Hands the Parcel to the protected constructor, which is reachable from here but
                // not from unrelated classes.
                return new ClerkData( source );
            }
        }

        @Override
        public ClerkData[] newArray( int size )
        {
            // Boxes size for the hook. Without a patch, size 2 gives two null slots.
            if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[]{new Integer( size )}, this, changeQuickRedirect, false, 2616 ) )
            {
                return (ClerkData[]) PatchProxy.accessDispatch( new Object[]{new Integer( size )}, this, changeQuickRedirect, false, 2616 );
            }
            else
            {
                return new ClerkData[size];
            }
        }
    };

    public String getNameNick()
    {
        return nameNick;
    }

    public void setNameNick( String nameNick )
    {
        this.nameNick = nameNick;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle( String title )
    {
        this.title = title;
    }

    private String avatarUrl;
    private int id;
    private String name;
    private int shopId;
    private String nameNick;
    private String title;
    private boolean bind;
    private String tel;

    public String getAvatarUrl()
    {
        return avatarUrl;
    }

    public void setAvatarUrl( String avatarUrl )
    {
        this.avatarUrl = avatarUrl;
    }

    public int getId()
    {
        return id;
    }

    public void setId( int id )
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public int getShopId()
    {
        return shopId;
    }

    public void setShopId( int shopId )
    {
        this.shopId = shopId;
    }

    public boolean isBind()
    {
        return bind;
    }

    /**
     * tel has no setter here, and within this class it is assigned only by the Parcel constructor.
     */
    public String getTel()
    {
        return tel;
    }

    public void setBind( boolean bind )
    {
        this.bind = bind;
    }

    @Override
    public String toString()
    {
        // A patch that takes the call must return a String, since the result is cast.
        if( changeQuickRedirect != null && PatchProxy.isSupport( new Object[0], this, changeQuickRedirect, false, 2618 ) )
        {
            return (String) PatchProxy.accessDispatch( new Object[0], this, changeQuickRedirect, false, 2618 );
        }
        // Null strings print as null inside the quotes.
        return "ClerkData{" +
                "avatarUrl='" + avatarUrl + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", shopId=" + shopId +
                ", nameNick='" + nameNick + '\'' +
                ", title='" + title + '\'' +
                ", bind=" + bind +
                '}';
    }
}
