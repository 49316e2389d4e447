package com.velvovex.r2.bean;

/**
 * 下单后返回的data（没有页面读取其中的字段）
 */
public class AddOrderResultDate
{
}
