/*
 * Holds one circle's centre, radius, stroke width, colour and paint, plus a second radius for the
 * selected state. It only keeps the values and nothing here reads them.
 */
package com.example.statistics;

import android.graphics.Paint;

public class CircleBean {
    private float cx;
    private float cy;
    private float radius;
    private float strokeWidth;
    private Paint paint;
    /**
     * Colour is kept apart from paint, and nothing here copies one into the other.
     */
    private int color;
    private float selectedRadius;

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * setX and getX work on cx and setY and getY work on cy, so the centre is read and written
     * under the x and y names.
     */
    public void setX(float cx) {
        this.cx = cx;
    }

    public void setY(float cy) {
        this.cy = cy;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public CircleBean() {
    }

    /**
     * Leaves paint null and selectedRadius at 0; set them through their setters.
     */
    public CircleBean(float cx, float cy, float radius, float strokeWidth, int color) {
        this.cx = cx;
        this.cy = cy;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public float getX() {
        return cx;
    }

    public float getY() {
        return cy;
    }

    public float getRadius() {
        return radius;
    }

    public Paint getPaint() {
        return paint;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Radius drawn while this point is the selected one.
     */
    public float getSelectedRadius() {
        return selectedRadius;
    }

    public void setSelectedRadius(float selectedRadius) {
        this.selectedRadius = selectedRadius;
    }
}
