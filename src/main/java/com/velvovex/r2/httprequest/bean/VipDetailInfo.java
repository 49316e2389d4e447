/*
 * Holds one member's full detail record (identity, contact fields, discount, balances, accumulated
 * totals, birth data and three lists of cards or gift items) and lets it travel between Android
 * components as a Parcelable. writeToParcel flattens the fields in one fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads them back in exactly that sequence. The two
 * methods therefore form a single wire format with no field tags. The getters and setters only
 * store and return references, and nothing here validates a value.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.bean.MemberBirthParam;

import java.util.List;
import com.velvovex.r2.bean.GiftItemVO;

public class VipDetailInfo implements Parcelable {
    /**
     * accuredConsumMoney : 1200
     * accuredRechargeMoney : 5000
     * accuredStampCollect : 300
     * balanceMoney : 1000
     * cardNo : 12343567890
     * discountRate : 1
     * id : 77
     * levelName :
     * recordAccount : false
     * remarks :
     * shopId : 89
     * source :
     * storedCards : []
     */

    private int accuredConsumMoney;
    private int accuredRechargeMoney;
    private int accuredGiftCollect;
    private int accuredStampCollect;
    private String avatarUrl;
    /**
     * balanceMoney is the only long among the amounts and travels with writeLong/readLong.
     * Changing its type means changing both Parcel calls together, or every field read after it
     * lands on the wrong bytes.
     */
    private long balanceMoney;
    private String cardNo;
    private float discountRate;
    private int id;
    private String levelName;
    private String name;
    private boolean recordAccount;
    private String remarks;
    private int shopId;
    private String source;
    /**
     * Any of the three lists may be null. writeTypedList writes a -1 count for null, and
     * createTypedArrayList turns that back into null, so null survives a round trip as null while
     * an empty list comes back empty.
     */
    private List<MemberStoredCardVO> storedCards;
    private List<MemberSeriesCardVO> seriesCards;
    private List<GiftItemVO> giftItems;
    private String tel;
    private int minaUid;
    /**
     * Parceled as a nested Parcelable with its class name in front, so the reading side needs
     * MemberBirthParam's class loader to rebuild it.
     */
    private MemberBirthParam birthInfo;
    private String birthday;

    public VipDetailInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on only one side makes every later read pick up the wrong data, for example a string
     * read where an int was written.
     */
    protected VipDetailInfo(Parcel in) {
        id = in.readInt();
        shopId = in.readInt();
        minaUid = in.readInt();
        avatarUrl = in.readString();
        name = in.readString();
        tel = in.readString();
        birthday = in.readString();
        remarks = in.readString();
        source = in.readString();
        cardNo = in.readString();
        discountRate = in.readFloat();
        // A boolean goes over as one byte. writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        recordAccount = in.readByte() != 0;
        // Each element is rebuilt through its own type's CREATOR, so each element type must itself
        // be Parcelable with a matching write and read order.
        storedCards = in.createTypedArrayList(MemberStoredCardVO.CREATOR);
        seriesCards = in.createTypedArrayList(MemberSeriesCardVO.CREATOR);
        giftItems = in.createTypedArrayList(GiftItemVO.CREATOR);
        balanceMoney = in.readLong();
        levelName = in.readString();
        accuredRechargeMoney = in.readInt();
        accuredConsumMoney = in.readInt();
        accuredStampCollect = in.readInt();
        // Passing MemberBirthParam's class loader lets readParcelable resolve the class name
        // stored in the stream. A null birthInfo written by writeParcelable reads back as null.
        birthInfo = in.readParcelable(MemberBirthParam.class.getClassLoader());
        // Read last, after birthInfo, matching its position at the very end of writeToParcel.
        accuredGiftCollect = in.readInt();
    }

    /**
     * Android's Parcel looks up a public static field named exactly CREATOR by reflection when it
     * unparcels this class, so the name and modifiers must stay as they are.
     */
    public static final Creator<VipDetailInfo> CREATOR = new Creator<VipDetailInfo>() {
        @Override
        public VipDetailInfo createFromParcel(Parcel in) {
            return new VipDetailInfo(in);
        }

        @Override
        public VipDetailInfo[] newArray(int size) {
            // Returns an array of nulls of the requested length; the Parcel machinery fills the
            // slots when reading arrays of this type.
            return new VipDetailInfo[size];
        }
    };

    public int getAccuredConsumMoney() {
        return accuredConsumMoney;
    }

    public int getAccuredGiftCollect() {
        return accuredGiftCollect;
    }

    public int getAccuredRechargeMoney() {
        return accuredRechargeMoney;
    }

    public int getAccuredStampCollect() {
        return accuredStampCollect;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getBalanceMoney() {
        return balanceMoney;
    }

    public MemberBirthParam getBirthInfo() {
        return birthInfo;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    public float getDiscountRate() {
        return discountRate;
    }

    /**
     * Returns the field's own list, not a copy, so changes the caller makes show up in this object
     * and in any later writeToParcel.
     */
    public List<GiftItemVO> getGiftItems() {
        return giftItems;
    }

    public int getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getMinaUid() {
        return minaUid;
    }

    public String getName() {
        return name;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<MemberSeriesCardVO> getSeriesCards() {
        return seriesCards;
    }

    public int getShopId() {
        return shopId;
    }

    public String getSource() {
        return source;
    }

    public List<MemberStoredCardVO> getStoredCards() {
        return storedCards;
    }

    public String getTel() {
        return tel;
    }

    public boolean isRecordAccount() {
        return recordAccount;
    }

    public void setAccuredConsumMoney(int accuredConsumMoney) {
        this.accuredConsumMoney = accuredConsumMoney;
    }

    public void setAccuredGiftCollect(int accuredGiftCollect) {
        this.accuredGiftCollect = accuredGiftCollect;
    }

    public void setAccuredRechargeMoney(int accuredRechargeMoney) {
        this.accuredRechargeMoney = accuredRechargeMoney;
    }

    public void setAccuredStampCollect(int accuredStampCollect) {
        this.accuredStampCollect = accuredStampCollect;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBalanceMoney(long balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public void setBirthInfo(MemberBirthParam birthInfo) {
        this.birthInfo = birthInfo;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDiscountRate(float discountRate) {
        this.discountRate = discountRate;
    }

    public void setGiftItems(List<GiftItemVO> giftItems) {
        this.giftItems = giftItems;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMinaUid(int minaUid) {
        this.minaUid = minaUid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordAccount(boolean recordAccount) {
        this.recordAccount = recordAccount;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSeriesCards(List<MemberSeriesCardVO> seriesCards) {
        this.seriesCards = seriesCards;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStoredCards(List<MemberStoredCardVO> storedCards) {
        this.storedCards = storedCards;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring that the flattened form carries no special objects such as file
        // descriptors.
        return 0;
    }


    @Override
    public String toString() {
        // Prints every field, including the lists and birthInfo through their own toString, and
        // the personal fields name, tel and birthday as they are.
        return "VipDetailInfo{" +
                "id=" + id +
                ", shopId=" + shopId +
                ", minaUid=" + minaUid +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", name='" + name + '\'' +
                ", tel='" + tel + '\'' +
                ", birthday='" + birthday + '\'' +
                ", remarks='" + remarks + '\'' +
                ", source='" + source + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", discountRate=" + discountRate +
                ", recordAccount=" + recordAccount +
                ", storedCards=" + storedCards +
                ", seriesCards=" + seriesCards +
                ", giftItems=" + giftItems +
                ", balanceMoney=" + balanceMoney +
                ", levelName='" + levelName + '\'' +
                ", accuredRechargeMoney=" + accuredRechargeMoney +
                ", accuredConsumMoney=" + accuredConsumMoney +
                ", accuredStampCollect=" + accuredStampCollect +
                ", birthInfo=" + birthInfo +
                ", accuredGiftCollect=" + accuredGiftCollect +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format the Parcel constructor mirrors: three ints, seven
        // strings, a float, a byte for recordAccount, three typed lists, a long, a string, three
        // ints, the nested birthInfo and a final int.
        dest.writeInt(id);
        dest.writeInt(shopId);
        dest.writeInt(minaUid);
        dest.writeString(avatarUrl);
        dest.writeString(name);
        dest.writeString(tel);
        dest.writeString(birthday);
        dest.writeString(remarks);
        dest.writeString(source);
        dest.writeString(cardNo);
        dest.writeFloat(discountRate);
        dest.writeByte((byte) (recordAccount ? 1 : 0));
        dest.writeTypedList(storedCards);
        dest.writeTypedList(seriesCards);
        dest.writeTypedList(giftItems);
        dest.writeLong(balanceMoney);
        dest.writeString(levelName);
        dest.writeInt(accuredRechargeMoney);
        dest.writeInt(accuredConsumMoney);
        dest.writeInt(accuredStampCollect);
        // writeParcelable writes the class name before the object's own fields, which is what lets
        // the constructor rebuild it with readParcelable. flags is passed on unchanged.
        dest.writeParcelable(birthInfo, flags);
        dest.writeInt(accuredGiftCollect);
    }
}
