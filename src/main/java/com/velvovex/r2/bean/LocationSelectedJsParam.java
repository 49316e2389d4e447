/*
 * A region's name and id, fixed by the only constructor and never changed afterwards.
 */
package com.velvovex.r2.bean;

/**
 * 选中的一级地区：名称和id
 */
public class LocationSelectedJsParam {
    private String name;
    private int id;

    public LocationSelectedJsParam(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
