/*
 * Holds one member gift record: its source type and id, the granted and used gift item snapshots,
 * when it was created, the cashier and the clerks. It is passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * soureceName turns the source code into a display label through sourceMap.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable
import com.velvovex.r2.bean.MemberGiftItemSnapshotVO

data class GiftsBean(var giftItemSource : Int, var giftSourceId : Int, var giftItemList :List<MemberGiftItemSnapshotVO>?,
                     var usedGiftItemList:List<MemberGiftItemSnapshotVO>?, var created:String?, var cashierInfo: ClerkBriefVO?,
                     var clerkList:List<ClerkBriefVO>?):Parcelable{

	/**
	 * Gives an empty string for any code missing from sourceMap. For example, 4 and 5 give an
	 * empty label, while 2 gives the stamp-exchange label.
	 */
	val soureceName:String
		get() = sourceMap.get(giftItemSource) ?:""

    /**
     * The Parcel constructor reads the fields in exactly this order, so adding or moving a field
     * here without matching it there shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(giftItemSource)
        writeInt(giftSourceId)
        writeTypedList(giftItemList)
        writeTypedList(usedGiftItemList)
        writeString(created)
        writeParcelable(cashierInfo, 0)
        writeTypedList(clerkList)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftsBean> = object : Parcelable.Creator<GiftsBean> {
            override fun createFromParcel(source: Parcel): GiftsBean = GiftsBean(source)
            override fun newArray(size: Int): Array<GiftsBean?> = arrayOfNulls(size)

        }
        const val sourceCharge = 1
        const val sourceStamp = 2
		const val sourceBestow = 3;
		const val sourceOldMemberStoreCard = 4;//老数据里的储值规则
		const val sourceOldMemberSeriesCard = 5;//老数据里的赠送规则

		/**
		 * Only sources 1 to 3 have labels, so records from the two old-data sources show no name.
		 */
		private val sourceMap = hashMapOf(Pair(sourceCharge,"充值赠送"),Pair(sourceStamp,"集戳兑换"),Pair(sourceBestow,"免费赠送"))
    }

    /**
     * A null list written by writeTypedList comes back as null from createTypedArrayList.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.createTypedArrayList(MemberGiftItemSnapshotVO.CREATOR),
            source.createTypedArrayList(MemberGiftItemSnapshotVO.CREATOR),
            source.readString(),
            source.readParcelable<ClerkBriefVO>(ClerkBriefVO::class.java.classLoader),
            source.createTypedArrayList(ClerkBriefVO.CREATOR)

    )
}
