/*
 * Button that tints its background while a finger is down, by putting a pressedColor filter on it
 * in SRC_ATOP mode, so the tint covers only the background's own painted pixels. Move, cancel and
 * up events clear the filter. Every event still goes on to the Button handler, so click handling
 * is unchanged.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class StateButton extends Button {
    private final int pressedColor = 0x90D7D7D7;
    /**
     * Set only through the setBackground override below; onTouchEvent puts its filter on this
     * drawable.
     */
    private Drawable background;
    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StateButton(Context context) {
        super(context);
        init(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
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
        // The filter changes are side effects only; whether the event is consumed is decided by
        // Button.
        return super.onTouchEvent(event);
    }

    @Override
    public void setBackground(Drawable background) {
        this.background = background;
        super.setBackground(background);
    }
}
