/*
 * Data for creating a shop: the shop name, address, owner name, picture, and the province, city
 * and district ids, each filled by a setter.
 */
package com.velvovex.r2.bean;

/**
 * 新建店铺（shop/setup）提交的店铺信息
 */
public class ShopSetupPostBean {
    private String name;
    private String address;
    //店主姓名
    private String userName;
    //店铺图片
    private String headFigureUrl;
    //省id
    private int stateId;
    //市id
    private int cityId;
    //区id
    private int areaId;

    public ShopSetupPostBean() {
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    /**
     * cityId and areaId have setters but no getters; only stateId can be read back.
     */
    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    @Override
    public String toString() {
        // All seven fields are printed, with strings unquoted, so a null value shows as null and
        // an empty one shows as nothing.
        return "ShopSetupPostBean{" +
                "name=" + name +
                ", address=" + address +
                ", userName=" + userName +
                ", headFigureUrl=" + headFigureUrl +
                ", stateId=" + stateId +
                ", cityId=" + cityId +
                ", areaId=" + areaId +
                '}';
    }
}
