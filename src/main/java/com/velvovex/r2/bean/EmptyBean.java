package com.velvovex.r2.bean;

/**
 * 空bean
 */
public final class EmptyBean {
}
