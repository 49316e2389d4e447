// Stand-in for ImmersionBar 3.x's com.gyf.immersionbar.OnBarListener.
package com.gyf.immersionbar;

public interface OnBarListener {
    /** Told the bar sizes when the bars are set up. */
    void onBarChange(BarProperties barProperties);
}
