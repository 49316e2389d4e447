/*
 * Holds one line segment's start and end points, an int alpha and a paint, and only stores and
 * returns them.
 */
package com.example.statistics;

import android.graphics.Paint;

public class SelectedLineBean {
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    /**
     * Stored as given with no range check, and kept apart from paint; nothing here applies it to
     * the paint.
     */
    private int alpha;
    private Paint paint;

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    /**
     * Leaves every coordinate and alpha at 0 and paint null.
     */
    public SelectedLineBean() {
    }

    /**
     * Sets all six fields in one call, in the order start point, end point, alpha, paint.
     */
    public SelectedLineBean(float startX, float startY, float endX, float endY, int alpha,Paint paint) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.alpha = alpha;
        this.paint = paint;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getEndX() {
        return endX;
    }

    public float getEndY() {
        return endY;
    }

    public int getAlpha() {
        return alpha;
    }

    public Paint getPaint() {

        return paint;
    }
}
