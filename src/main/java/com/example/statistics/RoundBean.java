/*
 * Stores a circle's centre, radius, paint and an angle, with getters and setters only.
 */
package com.example.statistics;

import android.graphics.Paint;

public class RoundBean {
    private float degree;//角度
    private float radius;// 大圆半径
    private Paint paint;//圆画笔
    private float cx;//圆的x
    private float cy;//圆的y

    public float getCx() {
        return cx;
    }

    public float getCy() {
        return cy;
    }

    public void setCx(float cx) {
        this.cx = cx;
    }

    public void setCy(float cy) {
        this.cy = cy;
    }

    /**
     * getSweepAngle and setSweepAngle read and write the degree field, and toString prints it
     * under the name degree.
     */
    public float getSweepAngle() {
        return degree;
    }

    public Paint getPaint() {
        return paint;
    }

    public float getRadius() {
        return radius;
    }

    public void setSweepAngle(float degree) {
        this.degree = degree;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public String toString() {
        // Includes the paint's own toString output, or null for a paint not yet set.
        return "RoundBean{" +
                "degree=" + degree +
                ", radius=" + radius +
                ", paint=" + paint +
                ", cx=" + cx +
                ", cy=" + cy +
                '}';
    }
}
