/*
 * Carries the lookup result for one user as a Parcelable: card number, ids, contact and display
 * fields, the last arrival time, a route string and two integer lists set by the merchant.
 * writeToParcel fixes the field order. Both the Parcel constructor, used by CREATOR, and
 * readFromParcel read that same order, so all three must be changed together. The CARTTYPE
 * constants are plain int codes that nothing in this class reads.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 打卡某一用户后，如果获取到了vipId即会员id，则表明该用户已经是会员了，否者就不是会员。
 * 因此用VipInfoData存储用户的id的值，如果为0，则不是会员，大于0则是会员
 * <p/>
 */
public class VipInfoData implements Parcelable {
    /**
     * NONE, STORE, SECOND and ALL evaluate to 0, 1, 2 and 4. Apart from NONE, each is a single
     * distinct bit.
     */
    public static final int CARTTYPE_NONE = 0;
    public static final int CARTTYPE_STORE = 1;
    public static final int CARTTYPE_SECOND = 1 << 1;
    /**
     * Shift binds tighter than OR, so 1 << 1 | 1 is (1 << 1) | 1 = 2 | 1 = 3. That is the same
     * value as CARTTYPE_STORE | CARTTYPE_SECOND.
     */
    public static final int CARTTYPE_STAMP = 1 << 1 | 1;
    public static final int CARTTYPE_ALL = 1 << 2;

    /***********接口返回值*****************/
    /**
     * cardNo : 12343567890
     * id : 77
     * minaUid : 79
     * lastArrivalTime : 2016-11-21 15:21:00
     * shopId : 89
     * pyName: hxg
     */

    private String cardNo;
    private int id;
    private int minaUid;
    private String avatarUrl;
    private String lastArrivalTime;
    private String name;
    private int shopId;
    private String tel;
    private String pyName;
    /**商家打开微信会员卡的路由*/
    private String appRoute;
    /**商家设置的核销类型*/
    private List<Integer> cardCatgoryIds;
    /**
     * 展开项目列表，商家设置的会员卡类型。包括展开卡片。如下：
     * 展开卡片中如果包括储值卡，展开卡片为[0,1,8,9]，可以是计次\打折\储值＋计次\储值＋打折
     * 展开卡片中如果不包括储值卡，展开卡片为[0,8,9]
     * 含义如下：
     * 0: APCT_KINDCARD-计次卡
     * 1: APCT_STOREDCARD-储值卡
     * 8: APCT_ADVANCECHARGECARD-预付折扣卡
     * 9: APCT_CONSUMECHARGECARD-消费折扣卡
     */
    private List<Integer> tabs;

    public VipInfoData() {
    }

    /**
     * Reads in the same order writeToParcel writes. Any mismatch shifts every later read onto the
     * wrong field.
     */
    protected VipInfoData(Parcel in) {
        cardNo = in.readString();
        id = in.readInt();
        minaUid = in.readInt();
        avatarUrl = in.readString();
        lastArrivalTime = in.readString();
        name = in.readString();
        shopId = in.readInt();
        tel = in.readString();
        pyName = in.readString();
        appRoute = in.readString();
        // The list is created first because readList only appends into an existing list. A null
        // list written by writeList arrives as a -1 count and leaves the new list empty, so after
        // unparceling tabs and cardCatgoryIds are never null.
        tabs = new ArrayList<>();
        // Each element was written by writeList as a tagged boxed Integer, so Integer's class
        // loader is enough to read it back.
        in.readList(tabs, Integer.class.getClassLoader());
        cardCatgoryIds = new ArrayList<>();
        in.readList(cardCatgoryIds, Integer.class.getClassLoader());
    }

    public static final Creator<VipInfoData> CREATOR = new Creator<VipInfoData>() {
        @Override
        public VipInfoData createFromParcel(Parcel in) {
            return new VipInfoData(in);
        }

        @Override
        public VipInfoData[] newArray(int size) {
            return new VipInfoData[size];
        }
    };

    public String getAppRoute() {
        return appRoute;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public List<Integer> getCardCatgoryIds() {
        return cardCatgoryIds;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getId() {
        return id;
    }

    public String getLastArrivalTime() {
        return lastArrivalTime;
    }

    public int getMinaUid() {
        return minaUid;
    }

    public String getName() {
        return name;
    }

    public String getPyName() {
        return pyName;
    }

    public int getShopId() {
        return shopId;
    }

    public List<Integer> getTabs() {
        return tabs;
    }

    public String getTel() {
        return tel;
    }

    public void setAppRoute(String appRoute) {
        this.appRoute = appRoute;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCardCatgoryIds(List<Integer> cardCatgoryIds) {
        this.cardCatgoryIds = cardCatgoryIds;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastArrivalTime(String lastArrivalTime) {
        this.lastArrivalTime = lastArrivalTime;
    }

    public void setMinaUid(int minaUid) {
        this.minaUid = minaUid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPyName(String pyName) {
        this.pyName = pyName;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setTabs(List<Integer> tabs) {
        this.tabs = tabs;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNo);
        dest.writeInt(id);
        dest.writeInt(minaUid);
        dest.writeString(avatarUrl);
        dest.writeString(lastArrivalTime);
        dest.writeString(name);
        dest.writeInt(shopId);
        dest.writeString(tel);
        dest.writeString(pyName);
        dest.writeString(appRoute);
        // writeList tags each element with its type. A null tabs or cardCatgoryIds is written as a
        // -1 count and reads back as an empty list.
        dest.writeList(tabs);
        dest.writeList(cardCatgoryIds);
    }

    /**
     * Overwrites every field of an existing instance with the same steps as the Parcel
     * constructor. It is not part of the Parcelable contract, so it runs only when called
     * directly, and the parcel must be positioned at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        cardNo = in.readString();
        id = in.readInt();
        minaUid = in.readInt();
        avatarUrl = in.readString();
        lastArrivalTime = in.readString();
        name = in.readString();
        shopId = in.readInt();
        tel = in.readString();
        pyName = in.readString();
        appRoute = in.readString();
        tabs = new ArrayList<>();
        in.readList(tabs, Integer.class.getClassLoader());
        cardCatgoryIds = new ArrayList<>();
        in.readList(cardCatgoryIds, Integer.class.getClassLoader());
    }
}
