/*
 * AppCompat TextView that passes itself to FontUtil.applyAssetFont from every constructor, once
 * the superclass has finished its own setup from the attributes.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.velvovex.r2.tools.util.FontUtil;

/**
 * 使用DIN字体的textview
 */
public class StyleDinTextView extends AppCompatTextView {
    public StyleDinTextView(Context context) {
        super(context);
        applyDinFont();
    }

    private void applyDinFont() {
        FontUtil.applyAssetFont(getContext(), this, 1);
    }

    public StyleDinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDinFont();
    }

    public StyleDinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDinFont();
    }
}
