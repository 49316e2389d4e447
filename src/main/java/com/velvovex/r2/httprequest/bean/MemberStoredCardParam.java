/*
 * Carries a chosen stored-value card category, a top-up amount in fen, an opening-date string and
 * a list of gift items, and moves them between Android components as a Parcelable. The Parcel
 * holds only raw values with no names, so writeToParcel and the protected Parcel constructor must
 * handle the fields in the same order. CREATOR is how Parcel, and OldMemberInputBean's card lists,
 * rebuild instances.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.velvovex.r2.bean.GiftItemParam;

/**
 * A mutable holder filled through the no-arg constructor and setters; until set, the ints and long
 * stay 0 and the string and list stay null.
 */
public class MemberStoredCardParam implements Parcelable
{
	/**
	 * 选择的储值卡类别的id
	 */
	private int cardCatgoryId;
	/**
	 * 	充值金额，单位是 分
	 */
	private long balanceMoney;
	/**
	 * 	开卡时间：字符串格式 年2015 月 2 日 5
	 */
	private String startDate;
	/**
	 * 	赠送产品
	 */
	private List<GiftItemParam> giftItems;

	public int getCardCatgoryId()
	{
		return cardCatgoryId;
	}

	public void setCardCatgoryId(int cardCatgoryId)
	{
		this.cardCatgoryId = cardCatgoryId;
	}

	public long getBalanceMoney()
	{
		return balanceMoney;
	}

	/**
	 * Amounts are in fen, so 2500 stands for 25.00; a long carries totals beyond the int limit of
	 * 2147483647 fen.
	 */
	public void setBalanceMoney(long balanceMoney)
	{
		this.balanceMoney = balanceMoney;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public void setStartDate(String startDate)
	{
		this.startDate = startDate;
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
		return "MemberStoredCardParam{" + "cardCatgoryId=" + cardCatgoryId + ", balanceMoney=" + balanceMoney
				+ ", startDate='" + startDate + '\'' + ", giftItems=" + giftItems + '}';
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
		dest.writeLong(this.balanceMoney);
		dest.writeString(this.startDate);
		// A null list is written as a marker that createTypedArrayList reads back as null, so null
		// and empty stay distinct; each element is written by its own writeToParcel.
		dest.writeTypedList(giftItems);
	}

	public MemberStoredCardParam()
	{
	}

	protected MemberStoredCardParam(Parcel in)
	{
		// Reads must follow writeToParcel exactly: swapping readInt and readLong would misalign
		// every later value, including the gift list.
		this.cardCatgoryId = in.readInt();
		this.balanceMoney = in.readLong();
		this.startDate = in.readString();
		this.giftItems = in.createTypedArrayList(GiftItemParam.CREATOR);
	}

	public static final Parcelable.Creator<MemberStoredCardParam> CREATOR = new Parcelable.Creator<MemberStoredCardParam>()
	{
		public MemberStoredCardParam createFromParcel(Parcel source)
		{
			return new MemberStoredCardParam(source);
		}

		public MemberStoredCardParam[] newArray(int size)
		{
			return new MemberStoredCardParam[size];
		}
	};
}
