/*
 * One city in the picker wheel. It names itself through CityChoiceInterface and carries the
 * districts under it in areas.
 */
package com.velvovex.r2.bean;

import com.velvovex.r2.adapter.CityChoiceWheelAdapter;

import java.util.List;

/**
 * 地址选择：市
 */
public class CityBean implements CityChoiceWheelAdapter.CityChoiceInterface {
    private int id;
    private String name;
    //下一级（区）列表
    private List<AreaBean> areas;

    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public List<AreaBean> getAreas() {
        return areas;
    }

    @Override
    public String toString() {
        // Prints the whole areas list, so the output grows with the number of districts.
        return "CityBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", areas=" + areas +
                '}';
    }
}
