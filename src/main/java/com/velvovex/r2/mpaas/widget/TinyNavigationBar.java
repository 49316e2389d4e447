/*
 * An empty FrameLayout that a mini-program container can use as its title view through the
 * H5TitleView interface.
 */
package com.velvovex.r2.mpaas.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.alipay.mobile.nebula.view.H5TitleView;

/**
 * 小程序页面的标题栏，由容器通过H5ViewProviderImpl创建并放在页面顶部
 */
public class TinyNavigationBar extends FrameLayout implements H5TitleView
{
    public TinyNavigationBar(Context context)
    {
        super(context);
    }
}
