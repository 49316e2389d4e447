// Stand-in for ImmersionBar 3.x's com.gyf.immersionbar.BarProperties: the system bar sizes.
package com.gyf.immersionbar;

/**
 * Holds only the status bar height, while the library's BarProperties also gives navigation bar
 * sizes.
 */
public class BarProperties {
    private final int statusBarHeight;

    BarProperties(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }
}
