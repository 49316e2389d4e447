/*
 * Holds the title bar settings an H5 page sends: a title plus a button shown as text or image, its
 * side, its enabled state and the script to run on click. Only onClick has a setter, so it alone
 * can be changed after the object is filled.
 */
package com.velvovex.r2.bean;

/**
 * H5设置标题栏（标题、左右按钮）传入的参数
 */
public class JsTooBarBean {
    private String title;
    //点击时执行的js
    private String onClick;
    private boolean enabled;
    //按钮图片地址，为空时显示文字
    private String image;
    //图片显示在左边（"left"）还是右边（"right"）
    private String position;

    public String getTitle() {
        return title;
    }

    public String getOnClick() {
        return onClick;
    }

    public void setOnClick(String onClick) {
        this.onClick = onClick;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getImage() {
        return image;
    }

    public String getPosition() {
        return position;
    }
}
