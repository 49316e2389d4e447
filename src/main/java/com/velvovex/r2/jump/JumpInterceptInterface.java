package com.velvovex.r2.jump;

import android.app.Activity;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface JumpInterceptInterface
{
    /**
     * 是否拦截
     * @param activity
     * @param context
     * @param jumpBean
     * @return
     * 需要拦截返回true
     * 否则返回false
     */
    boolean intercept(@NotNull Activity activity, @NotNull Context context, @NotNull JumpBean jumpBean);

}
