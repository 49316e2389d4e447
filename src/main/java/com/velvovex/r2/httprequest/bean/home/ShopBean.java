/*
 * Mutable holder for one shop's details: text fields, an int id and permission, a bookOpen flag
 * and a nested SubscribeInfo, read and written through plain accessors with no checks.
 */
package com.velvovex.r2.httprequest.bean.home;

public class ShopBean {
    private String addressDetail;

    /**
     * Read through isBookOpen, following the boolean accessor convention, and defaults to false
     * when never set.
     */
    private boolean bookOpen;

    private String headFigureUrl;

    /**
     * Primitive int, so an absent id reads as 0, not null, and cannot be told apart from a real
     * zero id.
     */
    private int id;

    private String name;

    private String noticeAppRoute;

    private String noticeContent;

    /**
     * Also a primitive int defaulting to 0; this class gives its value no meaning.
     */
    private int permission;

    private String shopOwnerName;
    private SubscribeInfo subscribeInfo;

    /**
     * Returns the nested object itself, so edits made through it change this shop.
     */
    public SubscribeInfo getSubscribeInfo() {
        return subscribeInfo;
    }

    private String tel;

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getHeadFigureUrl() {
        return headFigureUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNoticeAppRoute() {
        return noticeAppRoute;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public int getPermission() {
        return permission;
    }

    public String getShopOwnerName() {
        return shopOwnerName;
    }

    public String getTel() {
        return tel;
    }

    public boolean isBookOpen() {
        return bookOpen;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setBookOpen(boolean bookOpen) {
        this.bookOpen = bookOpen;
    }

    public void setHeadFigureUrl(String headFigureUrl) {
        this.headFigureUrl = headFigureUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setShopOwnerName(String shopOwnerName) {
        this.shopOwnerName = shopOwnerName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
