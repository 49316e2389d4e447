/*
 * Short shop details found by the owner's phone number: id, name, owner name, address and picture
 * url.
 */
package com.velvovex.r2.httprequest.bean;

/**
 * 按店主手机号查到的店铺简要信息（申请加入店铺时搜索）
 */
public class ShopBriefByTelBean
{
    /**
     * An Integer rather than an int, so a reply without an id leaves null here, and unboxing that
     * null would throw.
     */
    private Integer shopId;
    private String shopName;
    //店主名称
    private String userName;
    private String address;
    //店铺图片url
    private String headFigureUrl;

    /**
     * Getters only: the fields are filled from outside the class, and any value missing there
     * stays null.
     */
    public Integer getShopId()
    {
        return shopId;
    }

    public String getShopName()
    {
        return shopName;
    }

    public String getUserName()
    {
        return userName;
    }

    public String getAddress()
    {
        return address;
    }

    public String getHeadFigureUrl()
    {
        return headFigureUrl;
    }

    @Override
    public String toString()
    {
        return "ShopBriefByTelBean{" +
                "shopId=" + shopId +
                ", shopName='" + shopName + '\'' +
                ", userName='" + userName + '\'' +
                ", address='" + address + '\'' +
                ", headFigureUrl='" + headFigureUrl + '\'' +
                '}';
    }
}
