/*
 * Collects the fields entered when adding a VIP member, plus the account to bind it to. The bean
 * can travel between components as a Parcelable, and toVipDetailInfo turns it into a
 * VipDetailInfo. Parcel writing and reading list the nine fields in the same order.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.VipDetailInfo;

/**
 * 增加VIP时所需要提交的数据
 */
public class AddVipInfoBean implements Parcelable {
    /*
     *vip会员id，默认为0
     * */
    private int memberId;
    /*
     *vip用户对应的uid
     * */
    private int minaUid;
    /*
     *vip的头像url
     * */
    private String avatarUrl;
    /*
     *vip名字
     * */
    private String name;
    /*
     *vip联系方式
     * */
    private String tel;
    /*
     *vip的生日
     * */
    private String birthday;
    /*
     *vip的会员卡号
     * */
    private String cardNo;
    /*
     *vip的备注信息
     * */
    private String remarks;

    /*
     *添加vip时，该vip对应的绑定账号
     * */
    private int accountId;

    /**
     * Leaves the int fields at 0 and the strings null until setters fill them.
     */
    public AddVipInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getMemberId() {
        return memberId;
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

    public String getTel() {
        return tel;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMinaUid(int minaUid) {
        this.minaUid = minaUid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    @Override
    public String toString() {
        return "AddVipInfoBean{" +
                "memberId=" + memberId +
                ", minaUid=" + minaUid +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", name='" + name + '\'' +
                ", tel='" + tel + '\'' +
                ", birthday='" + birthday + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", remarks='" + remarks + '\'' +
                ", accountId=" + accountId +
                '}';
    }

    /**
     * Copies the profile fields one by one and maps memberId onto the detail object's id.
     * accountId is not copied, so a caller that needs it must keep this bean.
     */
    public VipDetailInfo toVipDetailInfo() {
        VipDetailInfo vipDetailInfo = new VipDetailInfo();
        vipDetailInfo.setId(this.memberId);
        vipDetailInfo.setMinaUid(this.minaUid);
        vipDetailInfo.setAvatarUrl(this.avatarUrl);
        vipDetailInfo.setName(this.name);
        vipDetailInfo.setTel(this.tel);
        vipDetailInfo.setBirthday(this.birthday);
        vipDetailInfo.setCardNo(this.cardNo);
        vipDetailInfo.setRemarks(this.remarks);
        return vipDetailInfo;
    }

    /**
     * Writes int, int, six strings, then int. The constructor below reads them back in this same
     * order, so a new field must be added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.memberId);
        dest.writeInt(this.minaUid);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.name);
        dest.writeString(this.tel);
        dest.writeString(this.birthday);
        dest.writeString(this.cardNo);
        dest.writeString(this.remarks);
        dest.writeInt(this.accountId);
    }

    /**
     * Mirror of writeToParcel: the seventh value read is cardNo because it was the seventh
     * written. A null string written with writeString comes back as null.
     */
    protected AddVipInfoBean(Parcel in) {
        this.memberId = in.readInt();
        this.minaUid = in.readInt();
        this.avatarUrl = in.readString();
        this.name = in.readString();
        this.tel = in.readString();
        this.birthday = in.readString();
        this.cardNo = in.readString();
        this.remarks = in.readString();
        this.accountId = in.readInt();
    }

    /**
     * Required by Android to rebuild instances from a Parcel; it delegates to the protected
     * constructor.
     */
    public static final Creator<AddVipInfoBean> CREATOR = new Creator<AddVipInfoBean>() {
        @Override
        public AddVipInfoBean createFromParcel(Parcel source) {
            return new AddVipInfoBean(source);
        }

        @Override
        public AddVipInfoBean[] newArray(int size) {
            return new AddVipInfoBean[size];
        }
    };
}
