/*
 * Performs the navigation for a JumpBean once an interceptor has claimed it. JumpManager does not
 * read the boolean result.
 */
package com.velvovex.r2.jump;

import android.app.Activity;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface JumpConsumeface
{
    boolean consume(@NotNull Activity activity, @NotNull Context context, @NotNull JumpBean jumpBean);
}
