/*
 * Loading view built in code: a FrameLayout whose only child is a default ProgressBar, centered
 * through the gravity of its layout params.
 */
package com.velvovex.r2.mpaas.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 小程序启动时的加载页：居中的加载圈，由容器在小程序打开前显示
 */
public class TinyStartupLoadingView extends FrameLayout
{
    public TinyStartupLoadingView(Context context)
    {
        // Delegates with null attributes, so both constructors add the spinner.
        this(context, null);
    }

    public TinyStartupLoadingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
