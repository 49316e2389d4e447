/*
 * Mutable holder for one user's profile: strings such as name, tel and uuid, int codes, a WeChat
 * authorization flag and a list of PermissionBean entries. Setters store whatever they receive and
 * getters return it unchanged, so nothing here validates, copies or supplies defaults beyond
 * Java's zero values.
 */
package com.velvovex.r2.httprequest.bean.home;

import com.velvovex.r2.bean.PermissionBean;

import java.util.List;

public class UserInfoBean {
    private String avatarUrl;

    /**
     * Held as an int, so a missing value reads as 0 and leading zeros cannot be kept.
     */
    private int countryCode;

    private String gcode;

    private int id;

    private String mjbUid;

    private String name;

    /**
     * Held by reference: getPermissionList returns the same list passed to setPermissionList, so
     * adding to it from outside changes this user; it is null until set.
     */
    private List<PermissionBean> permissionList;

    private int registerSource;

    private String tag;

    private String tel;

    /**
     * upgradeFlag and registerSource are raw ints whose meanings are not defined here; both
     * default to 0.
     */
    private int upgradeFlag;

    private String uuid;

    /**
     * Exposed through isWeChatAuthorized and false when never set.
     */
    private boolean weChatAuthorized;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public String getGcode() {
        return gcode;
    }

    public int getId() {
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

    public boolean isWeChatAuthorized() {
        return weChatAuthorized;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }

    public void setId(int id) {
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

    public void setWeChatAuthorized(boolean weChatAuthorized) {
        this.weChatAuthorized = weChatAuthorized;
    }
}
