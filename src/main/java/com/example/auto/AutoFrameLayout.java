package com.example.auto;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's own AutoFrameLayout, which AutoLayoutActivity inflates in place of a plain FrameLayout tag;
 * the scaling of the children is AutoLayout's.
 */
public class AutoFrameLayout extends com.zhy.autolayout.AutoFrameLayout {

    /**
     * LayoutInflater calls this two-argument constructor for XML tags; without it, inflation
     * fails.
     */
    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
