/*
 * Gathers a user's id, a permission list, contact and identity strings, a register source and an
 * upgrade flag into one Parcelable. writeToParcel lays the twelve fields out in a fixed order and
 * writes the permission list as a typed list. The protected Parcel constructor, used by CREATOR,
 * reads the fields back in that same order and uses PermissionBean.CREATOR for the list elements.
 * toString, writeToParcel and both CREATOR methods first test the static changeQuickRedirect
 * Robust hook and defer to PatchProxy when a patch supports the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class UserInfoResultBean implements Parcelable
{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The creator's methods check their own static changeQuickRedirect, which shadows the outer
     * class's field. Setting one hook does not affect the other.
     */
    public static final Parcelable.Creator<UserInfoResultBean> CREATOR = new Parcelable.Creator<UserInfoResultBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        public UserInfoResultBean createFromParcel(Parcel source)
        {
            return (changeQuickRedirect == null || !PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3317)) ? new UserInfoResultBean(source) : (UserInfoResultBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3317);
        }

        public UserInfoResultBean[] newArray(int size)
        {
            return (changeQuickRedirect == null || !PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3318)) ? new UserInfoResultBean[size] : (UserInfoResultBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3318);
        }
    };
    /**
     * 用户id
     */
    private int id;
    /**
     * 权限范围
     */
    private List<PermissionBean> permissionList;
    /**
     * 用户绑定的电话号
     */
    private String tel;
    /**
     * 用户头像
     */
    private String avatarUrl;
    /**
     * 用户gcode
     */
    private String gcode;
    /**
     * 用户uuid
     */
    private String uuid;
    /**
     * 用户tag
     */
    private String tag;
    /**
     * 国家代码
     */
    private String countryCode;
    /**
     * 家帐号的uid
     */
    private String mjbUid;
    /**
     * 名字
     */
    private String name;
    /**
     * 注册来源
     */
    private int registerSource;
    /**
     * 是否需要升级
     */
    private int upgradeFlag;

    public String getMjbUid() {
        return mjbUid;
    }

    public void setMjbUid(String mjbUid) {
        this.mjbUid = mjbUid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRegisterSource() {
        return registerSource;
    }

    public void setRegisterSource(int registerSource) {
        this.registerSource = registerSource;
    }

    public int getUpgradeFlag() {
        return upgradeFlag;
    }

    public void setUpgradeFlag(int upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    /**
     * A bean made here has id, registerSource and upgradeFlag at 0, and every reference field,
     * permissionList included, is null.
     */
    public UserInfoResultBean() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored reference rather than a copy, so changes a caller makes through it are
     * seen by this bean and by later parcels.
     */
    public List<PermissionBean> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(List<PermissionBean> permissionList) {
        this.permissionList = permissionList;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3319)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3319);
        }
        // permissionList is joined by string concatenation. A null list prints as null, and a
        // non-null list prints with its own toString.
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
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3320)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3320);
            return;
        }
        // This order is the parcel layout: an int, a typed list, eight strings, then two ints. The
        // constructor reads by position, so both sides must change together.
        dest.writeInt(this.id);
        // writeTypedList writes -1 for a null list, and otherwise the size followed by each
        // element's writeToParcel output. createTypedArrayList turns -1 back into null, so a null
        // list returns as null and an empty list as an empty ArrayList.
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
        this.id = in.readInt();
        // This read depends on PermissionBean.CREATOR reading exactly what each PermissionBean
        // wrote. Any mismatch there would shift every read that follows, starting with tel.
        this.permissionList = in.createTypedArrayList(PermissionBean.CREATOR);
        this.tel = in.readString();
        this.avatarUrl = in.readString();
        this.gcode = in.readString();
        this.uuid = in.readString();
        this.tag = in.readString();
        this.countryCode = in.readString();
        this.mjbUid = in.readString();
        this.name = in.readString();
        this.registerSource = in.readInt();
        this.upgradeFlag = in.readInt();
    }
}
