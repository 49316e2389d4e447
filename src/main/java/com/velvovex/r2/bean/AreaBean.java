/*
 * One district entry for the city picker wheel: an id and a name, with the name served through
 * CityChoiceInterface for display.
 */
package com.velvovex.r2.bean;

import com.velvovex.r2.adapter.CityChoiceWheelAdapter;

/**
 * 地址选择：区
 */
public class AreaBean implements CityChoiceWheelAdapter.CityChoiceInterface {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "AreaBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
