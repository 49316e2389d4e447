package com.velvovex.r2.model

/**
 * 可下拉刷新、分页加载的列表中数据的类型
 */
interface RefreshParams
