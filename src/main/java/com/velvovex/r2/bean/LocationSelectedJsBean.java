/*
 * Carries the chosen province, city and district back to the H5 page; each level is set on its
 * own, and a level never set stays null.
 */
package com.velvovex.r2.bean;

/**
 * 选择地区后返回给H5的结果：省（state）、市、区
 */
public class LocationSelectedJsBean {
    private LocationSelectedJsParam state;
    private LocationSelectedJsParam city;
    private LocationSelectedJsParam area;

    public void setState(LocationSelectedJsParam state) {
        this.state = state;
    }

    public void setCity(LocationSelectedJsParam city) {
        this.city = city;
    }

    public void setArea(LocationSelectedJsParam area) {
        this.area = area;
    }
}
