/*
 * TextView with a press tint: on a down event the stored background gets a pressedColor filter in
 * SRC_ATOP mode, and move, cancel or up events remove it. Touch handling is otherwise left to
 * TextView, whose result is returned unchanged.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 带选择颜色
 */
public class StateTextView extends TextView {
    private final int pressedColor = 0x90D7D7D7;
    /**
     * Holds the drawable last passed to setBackground; this is the drawable that receives the
     * press filter.
     */
    private Drawable background;
    public StateTextView(Context context) {
        super(context);
    }

    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The background field is set only through setBackground, so without it no tint is applied.
        if (background == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按下去
                background.setColorFilter(new PorterDuffColorFilter(pressedColor, PorterDuff.Mode.SRC_ATOP));
                break;
            case MotionEvent.ACTION_MOVE:
                //拖动
                background.setColorFilter(null);
                break;
            case MotionEvent.ACTION_CANCEL:
                //按钮被拖出
                background.setColorFilter(null);
                break;
            case MotionEvent.ACTION_UP:
                //点击
                background.setColorFilter(null);
                break;
            default:
                break;
        }
        // Reached for every event, tinted or not, so click and long-press handling stay with
        // TextView.
        return super.onTouchEvent(event);
    }

    @Override
    public void setBackground(Drawable background) {
        // Stores the drawable before handing it to View, so later touches tint the same object
        // that is shown.
        this.background = background;
        super.setBackground(background);
    }
}
