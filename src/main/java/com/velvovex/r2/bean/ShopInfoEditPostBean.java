/*
 * Edited shop data for the update request: name, address, picture, the three region ids and the
 * coordinates. The region ids are ints and stay 0 until set.
 */
package com.velvovex.r2.bean;

/**
 * 修改店铺信息（admin/shop/update）提交的店铺信息
 */
public class ShopInfoEditPostBean {
    private String name;
    private String address;
    //店铺图片
    private String headFigureUrl;
    //省id
    private int stateId;
    //市id
    private int cityId;
    //区id
    private int areaId;
    //经度
    private float longitude;
    //纬度
    private float latitude;

    public ShopInfoEditPostBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHeadFigureUrl() {
        return headFigureUrl;
    }

    public void setHeadFigureUrl(String headFigureUrl) {
        this.headFigureUrl = headFigureUrl;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    /**
     * Longitude and latitude have setters only; nothing here reads them back except toString.
     */
    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    @Override
    public String toString() {
        // Values are printed without quotes, so an empty string shows as nothing and a missing one
        // shows as null.
        return "ShopInfoEditPostBean{" +
                "name=" + name +
                ", address=" + address +
                ", headFigureUrl=" + headFigureUrl +
                ", stateId=" + stateId +
                ", cityId=" + cityId +
                ", areaId=" + areaId +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                '}';
    }
}
