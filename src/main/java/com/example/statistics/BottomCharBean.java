/*
 * Holds one text label with its x and y position, text size and three paints: a base paint, a text
 * paint and a paint for the selected state. It only stores and returns them and draws nothing.
 */
package com.example.statistics;

import android.graphics.Paint;

public class BottomCharBean {
    private Paint paint;
    private float x;
    private float y;
    private String text;
    private float textSize;
    private Paint textPaint;
    /**
     * Neither constructor sets this field, so it stays null until setSelectedPaint is called.
     */
    private Paint selectedPaint;

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setTextPaint(Paint textPaint) {
        this.textPaint = textPaint;
    }

    /**
     * Leaves the text and all three paints null and the numbers at 0 until the setters run.
     */
    public BottomCharBean() {
    }

    /**
     * Fills every field except selectedPaint.
     */
    public BottomCharBean(Paint paint, float x, float y, String text, float textSize, Paint textPaint) {
        this.paint = paint;
        this.x = x;
        this.y = y;
        this.text = text;
        this.textSize = textSize;
        this.textPaint = textPaint;
    }

    public Paint getPaint() {
        return paint;
    }

    public float getTextSize() {
        return textSize;
    }

    public String getText() {
        return text;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    /**
     * Paint of the label while its point is the selected one.
     */
    public Paint getSelectedPaint() {
        return selectedPaint;
    }

    public void setSelectedPaint(Paint selectedPaint) {
        this.selectedPaint = selectedPaint;
    }
}
