/*
 * A province entry for the city wheel: getName satisfies
 * CityChoiceWheelAdapter.CityChoiceInterface, and getCities gives the next level down.
 */
package com.velvovex.r2.bean;

import com.velvovex.r2.adapter.CityChoiceWheelAdapter;

import java.util.List;

/**
 * 地址选择：省
 */
public class ProvienceBean implements CityChoiceWheelAdapter.CityChoiceInterface {
    private int id;
    private String name;
    //下一级（市）列表
    private List<CityBean> cities;

    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public List<CityBean> getCities() {
        return cities;
    }

    @Override
    public String toString() {
        // Prints the whole city list, so the text grows with the number of cities.
        return "ProvienceBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", cities=" + cities +
                '}';
    }
}
