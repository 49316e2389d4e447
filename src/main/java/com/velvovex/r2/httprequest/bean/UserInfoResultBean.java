/*
 * Holds the current user's profile as returned by the server. It includes identifiers, contact and
 * organisation details, a list of PermissionBean entries, the registration source and an upgrade
 * flag (1 upgraded old user, 2 old user not yet upgraded, 3 new user). Screens read it through the
 * getters, and nothing here derives or checks a value. It is Parcelable, so it can be passed in a
 * Bundle or Intent. writeToParcel and the Parcel constructor walk the twelve fields in one fixed
 * order, with the permission list second.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.velvovex.r2.bean.PermissionBean;

public class UserInfoResultBean implements Parcelable{

    private String id;
    /**
     * id : 1
     */

    private List<PermissionBean> permissionList;
    private String tel;//手机号码
    private String avatarUrl;//头像地址
    private String gcode;//机构编码，升级进入第一步时需要
    private String uuid;//机器码
    private String tag;//注册来源标签
    private String countryCode;//国家代码
    private String mjbUid;//关联平台用户id
    private String name;//机构名称，在升级第一步中修改显示
    private int registerSource;//WECHAT, QQ, MOBILE
    /**
     * Holds 0 until it is set, which is none of the three cases listed.
     */
    private int upgradeFlag;//1代表为升级过的老用户，2代表未升级过的老用户，3代表新用户

    public UserInfoResultBean() {
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getGcode() {
        return gcode;
    }

    public String getId() {
        return id;
    }

    public String getMjbUid() {
        return mjbUid;
    }

    public String getName() {
        return name;
    }

    public List<PermissionBean> getPermissionList() {
        return permissionList;
    }

    public int getRegisterSource() {
        return registerSource;
    }

    public String getTag() {
        return tag;
    }

    public String getTel() {
        return tel;
    }

    public int getUpgradeFlag() {
        return upgradeFlag;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMjbUid(String mjbUid) {
        this.mjbUid = mjbUid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermissionList(List<PermissionBean> permissionList) {
        this.permissionList = permissionList;
    }

    public void setRegisterSource(int registerSource) {
        this.registerSource = registerSource;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUpgradeFlag(int upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "UserInfoResultBean{" +
                "id=" + id +
                ", permissionList=" + permissionList +
                ", tel='" + tel + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", gcode='" + gcode + '\'' +
                ", uuid='" + uuid + '\'' +
                ", tag='" + tag + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", mjbUid='" + mjbUid + '\'' +
                ", name='" + name + '\'' +
                ", registerSource=" + registerSource +
                ", upgradeFlag=" + upgradeFlag +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order matters: id, the permission list, eight strings and then the two ints. The
        // constructor reads in this same sequence, so a new field has to be added at the same
        // position on both sides.
        dest.writeString(this.id);
        // Each PermissionBean writes itself. A null list is marked so that createTypedArrayList
        // returns null.
        dest.writeTypedList(this.permissionList);
        dest.writeString(this.tel);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.gcode);
        dest.writeString(this.uuid);
        dest.writeString(this.tag);
        dest.writeString(this.countryCode);
        dest.writeString(this.mjbUid);
        dest.writeString(this.name);
        dest.writeInt(this.registerSource);
        dest.writeInt(this.upgradeFlag);
    }

    protected UserInfoResultBean(Parcel in) {
        this.id = in.readString();
        // Uses PermissionBean.CREATOR to rebuild each entry into a new ArrayList.
        this.permissionList = in.createTypedArrayList(PermissionBean.CREATOR);
        this.tel = in.readString();
        this.avatarUrl = in.readString();
        this.gcode = in.readString();
        this.uuid = in.readString();
        this.tag = in.readString();
        this.countryCode = in.readString();
        this.mjbUid = in.readString();
        this.name = in.readString();
        // The two ints come last, after all the strings, mirroring writeToParcel.
        this.registerSource = in.readInt();
        this.upgradeFlag = in.readInt();
    }

    /**
     * Android finds this field by name when unparceling, so the name and its public static final
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<UserInfoResultBean> CREATOR = new Parcelable.Creator<UserInfoResultBean>() {
        public UserInfoResultBean createFromParcel(Parcel source) {
            return new UserInfoResultBean(source);
        }

        public UserInfoResultBean[] newArray(int size) {
            return new UserInfoResultBean[size];
        }
    };
}
