package com.example.statistics;

import android.graphics.Paint;

/**
 * One arc segment between two radii around a centre, plus an optional label. Only the default
 * constructor exists, so numbers start at 0, filled at false, and paints and label at null until
 * their setters run.
 */
public class RoundCurveBean {
    private float outerRadius; //外圆半径
    private float innerRadius; //内圆半径
    private float centerX; // 圆心X
    private float centerY; //圆心Y
    private float startAngle;  //开始弧度
    private float sweepAngle;  //弧度值
    private boolean filled; //是否为封闭弧度，如果是则画笔为实心，不是则为空心
    private Paint fillPaint; //封闭弧度画笔

    private String label;  //标签值
    private Paint labelPaint;  //标签画笔
    private float labelSize; //标签字体大小
    private float labelOffset; //标签对于圆弧圆心的偏移位置

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getInnerRadius() {
        return innerRadius;
    }

    public float getOuterRadius() {
        return outerRadius;
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    public float getStartAngle() {
        return startAngle;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public String getLabel() {
        return label;
    }

    public Paint getLabelPaint() {
        return labelPaint;
    }

    public float getLabelSize() {
        return labelSize;
    }

    public float getLabelOffset() {
        return labelOffset;
    }

    public boolean isFilled() {
        return filled;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    /**
     * Stored as given. Nothing checks it against outerRadius, and nothing checks the angles
     * either.
     */
    public void setInnerRadius(float innerRadius) {
        this.innerRadius = innerRadius;
    }

    public void setOuterRadius(float outerRadius) {
        this.outerRadius = outerRadius;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public void setFillPaint(Paint fillPaint) {
        this.fillPaint = fillPaint;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelPaint(Paint labelPaint) {
        this.labelPaint = labelPaint;
    }

    /**
     * Separate from labelPaint's own text size. Setting one does not change the other.
     */
    public void setLabelSize(float labelSize) {
        this.labelSize = labelSize;
    }

    public void setLabelOffset(float labelOffset) {
        this.labelOffset = labelOffset;
    }
}
