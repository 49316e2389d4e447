package com.velvovex.r2.application;

/**
 * 空壳类
 */
public final class ApplicationStubB {
}
