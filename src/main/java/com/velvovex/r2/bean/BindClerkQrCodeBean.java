/*
 * Holds a clerk-binding QR payload. Setters fill the license, clerk id and shop id, and nothing in
 * this class reads them back.
 */
package com.velvovex.r2.bean;

/**
 * 店员绑定二维码的内容：扫码的人凭license绑定到shopId店铺的clerkId店员
 */
public class BindClerkQrCodeBean {
    private String license;
    private int clerkId;
    private int shopId;

    public void setLicense(String license) {
        this.license = license;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
