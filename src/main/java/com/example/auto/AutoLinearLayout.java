package com.example.auto;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's own AutoLinearLayout, which AutoLayoutActivity inflates in place of a plain LinearLayout tag;
 * the scaling of the children is AutoLayout's.
 */
public class AutoLinearLayout extends com.zhy.autolayout.AutoLinearLayout {

    /**
     * LayoutInflater calls this two-argument constructor for XML tags; without it, inflation
     * fails.
     */
    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
