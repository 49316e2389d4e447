/*
 * Gathers the input for an existing member: member id, stored-value card params, series card
 * params, gift items and shop id. Each list is written with writeTypedList and rebuilt with its
 * element type's CREATOR, so MemberStoredCardParam and the other element types parcel themselves
 * inside this bean. The two ints bracket the three lists, and the protected constructor reads them
 * in that same order.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.velvovex.r2.bean.GiftItemParam;

public class OldMemberInputBean implements Parcelable
{
	private int memberId;
	/**
	 * Any of the three lists may be null, empty or filled; parceling keeps null and empty apart.
	 */
	private List<MemberStoredCardParam> storedCardList;
	private List<MemberSeriesCardParam> seriesCardList;
	private List<GiftItemParam> giftItems;
	private int shopId;

	public int getMemberId()
	{
		return memberId;
	}

	public void setMemberId(int memberId)
	{
		this.memberId = memberId;
	}

	public List<MemberStoredCardParam> getStoredCardList()
	{
		return storedCardList;
	}

	public void setStoredCardList(List<MemberStoredCardParam> storedCardList)
	{
		this.storedCardList = storedCardList;
	}

	public List<MemberSeriesCardParam> getSeriesCardList()
	{
		return seriesCardList;
	}

	public void setSeriesCardList(List<MemberSeriesCardParam> seriesCardList)
	{
		this.seriesCardList = seriesCardList;
	}

	public List<GiftItemParam> getGiftItems()
	{
		return giftItems;
	}

	public void setGiftItems(List<GiftItemParam> giftItems)
	{
		this.giftItems = giftItems;
	}

	public int getShopId()
	{
		return shopId;
	}

	public void setShopId(int shopId)
	{
		this.shopId = shopId;
	}

	@Override
	public String toString()
	{
		return "OldMemberInputBean{" + "memberId=" + memberId + ", storedCardList=" + storedCardList
				+ ", seriesCardList=" + seriesCardList + ", giftItems=" + giftItems + ", shopId=" + shopId + '}';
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
		// Each element's own writeToParcel runs here in list order, so duplicates and ordering are
		// kept.
		dest.writeTypedList(storedCardList);
		dest.writeTypedList(seriesCardList);
		dest.writeTypedList(giftItems);
		dest.writeInt(this.shopId);
	}

	public OldMemberInputBean()
	{
	}

	protected OldMemberInputBean(Parcel in)
	{
		this.memberId = in.readInt();
		// createTypedArrayList always builds an ArrayList, whatever List implementation was
		// originally set.
		this.storedCardList = in.createTypedArrayList(MemberStoredCardParam.CREATOR);
		this.seriesCardList = in.createTypedArrayList(MemberSeriesCardParam.CREATOR);
		this.giftItems = in.createTypedArrayList(GiftItemParam.CREATOR);
		// shopId is read last, so if any element type's write and read disagree, this int lands on
		// the wrong bytes.
		this.shopId = in.readInt();
	}

	public static final Parcelable.Creator<OldMemberInputBean> CREATOR = new Parcelable.Creator<OldMemberInputBean>()
	{
		public OldMemberInputBean createFromParcel(Parcel source)
		{
			return new OldMemberInputBean(source);
		}

		public OldMemberInputBean[] newArray(int size)
		{
			return new OldMemberInputBean[size];
		}
	};
}
