/*
 * Carries the numbers, texts and paints for one piece of a round chart. Every field has a plain
 * setter, and the class does no computing or checking when values are stored or read.
 */
package com.example.statistics;

import android.graphics.Paint;

/**
 * One arc segment between two radii around a centre, plus an optional label, and the leader line
 * drawn out of a slice (start, bend and end points, its text, and whether it shows). Only the
 * default constructor exists, so numbers start at 0, booleans at false, and paints and texts at
 * null until their setters run.
 */
public class RoundCurveBean {
    /**
     * Nothing enforces innerRadius ≤ outerRadius; both radii are stored as given.
     */
    private float outerRadius; //外圆半径
    private float innerRadius; //内圆半径
    private float centerX; // 圆心X
    private float centerY; //圆心Y
    /**
     * Start and sweep are kept as separate values, so the arc ends at startAngle + sweepAngle in
     * whatever unit the caller uses; for example, start 30 and sweep 60 end at 90. A negative
     * sweep is stored unchanged.
     */
    private float startAngle;  //开始弧度
    private float sweepAngle;  //弧度值
    /**
     * filled starts false and fillPaint starts null; setFilled does not touch the paint, so the
     * two are set independently.
     */
    private boolean filled; //是否为封闭弧度，如果是则画笔为实心，不是则为空心
    private Paint fillPaint; //封闭弧度画笔

    /**
     * The label group is independent of the leader-line text below: label and labelPaint start
     * null, and labelSize and labelOffset start at 0.
     */
    private String label;  //标签值
    private Paint labelPaint;  //标签画笔
    private float labelSize; //标签字体大小
    private float labelOffset; //标签对于圆弧圆心的偏移位置

    /**
     * The leader line runs through three points in order: start, middle, end. All six coordinates
     * start at 0, so until they are set every point sits at (0, 0).
     */
    private float startX; //引出线起点X（扇形弧内）
    private float startY; //引出线起点Y
    private float middleX; //引出线拐点X
    private float middleY; //引出线拐点Y
    private float endX; //引出线终点X
    private float endY; //引出线终点Y
    /**
     * The text has its own position, textX and textY, which is set apart from the end point of the
     * line.
     */
    private String text; //引出线上的文字
    private float textX; //文字X
    private float textY; //文字Y
    private Paint textPaint; //文字画笔
    private Paint linePaint; //引出线画笔
    /**
     * show starts false, and setShow is the only way to change it.
     */
    private boolean show; //是否画引出线与文字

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

    public void setLabelSize(float labelSize) {
        this.labelSize = labelSize;
    }

    public void setLabelOffset(float labelOffset) {
        this.labelOffset = labelOffset;
    }

    public float getStartX() {
        return startX;
    }

    /**
     * Each leader-line setter changes one coordinate, so moving a point takes two calls, one for x
     * and one for y.
     */
    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getStartY() {
        return startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public float getMiddleX() {
        return middleX;
    }

    public void setMiddleX(float middleX) {
        this.middleX = middleX;
    }

    public float getMiddleY() {
        return middleY;
    }

    public void setMiddleY(float middleY) {
        this.middleY = middleY;
    }

    public float getEndX() {
        return endX;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public float getEndY() {
        return endY;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }

    public String getText() {
        return text;
    }

    /**
     * Replaces only the leader-line text and leaves label untouched.
     */
    public void setText(String text) {
        this.text = text;
    }

    public float getTextX() {
        return textX;
    }

    public void setTextX(float textX) {
        this.textX = textX;
    }

    public float getTextY() {
        return textY;
    }

    public void setTextY(float textY) {
        this.textY = textY;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    public void setTextPaint(Paint textPaint) {
        this.textPaint = textPaint;
    }

    /**
     * The line paint is kept apart from textPaint, so the line and its text can use different
     * paints.
     */
    public void setLinePaint(Paint linePaint) {
        this.linePaint = linePaint;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
