/*
 * Stores the width, paint and y position of one line through plain setters and getters, with no
 * checks.
 */
package com.example.statistics;

import android.graphics.Paint;

public class BottomLineBean {
    private float width;
    private Paint paint;
    private float y;

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public BottomLineBean() {
    }

    /**
     * Sets only width and paint, so y stays 0 until setY is called.
     */
    public BottomLineBean(float width, Paint paint) {
        this.width = width;
        this.paint = paint;
    }

    public Paint getPaint() {
        return paint;
    }

    public float getWidth() {
        return width;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
