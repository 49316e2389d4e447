package com.velvovex.r2.mpaas.widget;

import com.alipay.mobile.nebula.provider.H5TransStatusBarColorProvider;

/**
 * 小程序、H5容器透明标题栏时的状态栏颜色提供者，在Application中注册给容器
 */
public class H5TransStatusBarColorProviderImpl implements H5TransStatusBarColorProvider
{
}
