package com.example.auto;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's own AutoRelativeLayout, which AutoLayoutActivity inflates in place of a plain RelativeLayout tag;
 * the scaling of the children is AutoLayout's.
 */
public class AutoRelativeLayout extends com.zhy.autolayout.AutoRelativeLayout {

    /**
     * LayoutInflater calls this two-argument constructor for XML tags; without it, inflation
     * fails.
     */
    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
