/*
 * Keeps a process-wide launch state in a static field; it reads null until setLaunchState is first
 * called.
 */
package com.velvovex.r2.constant;

public class LaunchConstant {

    private static LaunchState launchState;
    public static enum LaunchState
    {
        USERINFO_FAIL(),
        USERINFO_SUCCESS();
    }


    public static LaunchState getLaunchState() {
        return launchState;
    }

    public static void setLaunchState(LaunchState launchState) {
        LaunchConstant.launchState = launchState;
    }
}
