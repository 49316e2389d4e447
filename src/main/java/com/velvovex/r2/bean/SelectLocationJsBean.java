package com.velvovex.r2.bean;

/**
 * H5请求选择地区时传入的参数（当前不需要任何字段）
 */
public class SelectLocationJsBean {
}
