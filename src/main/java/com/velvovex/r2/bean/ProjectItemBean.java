/*
 * Holds a list of ProjectItemList entries under a data field, read and replaced only through its
 * getter and setter.
 */
package com.velvovex.r2.bean;

import com.velvovex.r2.httprequest.bean.ProjectItemList;

import java.util.List;

public class ProjectItemBean {
    private List<ProjectItemList> data;

    public List<ProjectItemList> getData() {
        return data;
    }

    public void setData(List<ProjectItemList> data) {
        this.data = data;
    }
}
