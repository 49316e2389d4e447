// Stand-in for AutoLayout's com.zhy.autolayout.utils.AutoLayoutHelper (hongyang AutoLayout, app fork).
// Reads the px sizes of a child's XML into an AutoLayoutInfo and applies them, scaled, before measuring.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.AutoLayoutInfo;

import java.util.Arrays;

public class AutoLayoutHelper {
    /** The attributes that are scaled when the XML gives them in px; sorted, as obtainStyledAttributes needs. */
    private static final int[] ATTRS;

    static {
        // AutoLayout also scales minWidth, maxWidth, minHeight and maxHeight. This stub leaves
        // them out, so they stay unscaled.
        ATTRS = new int[]{
                android.R.attr.textSize,
                android.R.attr.padding, android.R.attr.paddingLeft, android.R.attr.paddingTop,
                android.R.attr.paddingRight, android.R.attr.paddingBottom,
                android.R.attr.layout_width, android.R.attr.layout_height,
                android.R.attr.layout_margin, android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop,
                android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom};
        Arrays.sort(ATTRS);
    }

    private final ViewGroup host;

    public interface AutoLayoutParams {
        AutoLayoutInfo getAutoLayoutInfo();
    }

    /**
     * AutoLayout's helper also initializes AutoLayoutConifg from the host's context here. This
     * stub does not, so sizes pass through unscaled until init has run elsewhere.
     */
    public AutoLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    public void adjustChildren() {
        for (int i = 0, n = host.getChildCount(); i < n; i++) {
            View view = host.getChildAt(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof AutoLayoutParams) {
                AutoLayoutInfo info = ((AutoLayoutParams) params).getAutoLayoutInfo();
                if (info != null) {
                    info.fillAttrs(view);
                }
            }
        }
    }

    public static AutoLayoutInfo getAutoLayoutInfo(Context context, AttributeSet attrs) {
        AutoLayoutInfo info = new AutoLayoutInfo();
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        for (int i = 0; i < ATTRS.length; i++) {
            TypedValue value = array.peekValue(i);
            if (value != null && value.type == TypedValue.TYPE_DIMENSION
                    && value.getComplexUnit() == TypedValue.COMPLEX_UNIT_PX) {
                info.addAttr(ATTRS[i], array.getDimensionPixelOffset(i, 0));
            }
        }
        array.recycle();
        return info;
    }
}
