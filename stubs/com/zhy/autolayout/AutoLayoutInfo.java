// Stand-in for AutoLayout's com.zhy.autolayout.AutoLayoutInfo (hongyang AutoLayout, app fork).
// The sizes a view's XML gives in px (design pixels); fillAttrs applies them scaled to the screen.
package com.zhy.autolayout;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class AutoLayoutInfo {
    /** android attribute id -> its px value in the design. */
    private final Map<Integer, Integer> designPx = new LinkedHashMap<>();

    public void addAttr(int attr, int px) {
        designPx.put(attr, px);
    }

    public void fillAttrs(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp = lp instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) lp : null;
        int pl = view.getPaddingLeft(), pt = view.getPaddingTop(), pr = view.getPaddingRight(), pb = view.getPaddingBottom();
        for (Map.Entry<Integer, Integer> e : designPx.entrySet()) {
            // This stub fixes each attribute's base: width for width and left/right sides, height
            // for everything else. AutoLayout lets the XML attributes layout_auto_basewidth and
            // layout_auto_baseheight switch the base.
            int w = AutoUtils.getPercentWidthSize(e.getValue());
            int h = AutoUtils.getPercentHeightSize(e.getValue());
            switch (e.getKey()) {
                case android.R.attr.layout_width: if (lp != null) lp.width = w; break;
                case android.R.attr.layout_height: if (lp != null) lp.height = h; break;
                case android.R.attr.layout_margin:
                    if (mlp != null) { mlp.leftMargin = w; mlp.rightMargin = w; mlp.topMargin = h; mlp.bottomMargin = h; }
                    break;
                case android.R.attr.layout_marginLeft: if (mlp != null) mlp.leftMargin = w; break;
                case android.R.attr.layout_marginRight: if (mlp != null) mlp.rightMargin = w; break;
                case android.R.attr.layout_marginTop: if (mlp != null) mlp.topMargin = h; break;
                case android.R.attr.layout_marginBottom: if (mlp != null) mlp.bottomMargin = h; break;
                case android.R.attr.padding: pl = w; pr = w; pt = h; pb = h; break;
                case android.R.attr.paddingLeft: pl = w; break;
                case android.R.attr.paddingRight: pr = w; break;
                case android.R.attr.paddingTop: pt = h; break;
                case android.R.attr.paddingBottom: pb = h; break;
                case android.R.attr.textSize:
                    if (view instanceof TextView) ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, h);
                    break;
                default: break;
            }
        }
        view.setPadding(pl, pt, pr, pb);
    }
}
