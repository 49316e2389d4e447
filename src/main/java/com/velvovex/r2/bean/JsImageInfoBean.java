/*
 * Width and height pair, set once in the constructor and never changed.
 */
package com.velvovex.r2.bean;

/**
 * 图片的宽高（像素）
 */
public class JsImageInfoBean {
    private int width;
    private int height;

    public JsImageInfoBean(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
