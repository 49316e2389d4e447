/*
 * Draws a title in a filled rounded rectangle with the text centred inside; its paints are set up
 * once in the constructor, and measure only computes the title bounds.
 */
package com.velvovex.r2.control.comissionTree;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.velvovex.r2.R;

/**
 * 矩形结点
 */
public class RectNote extends TreeNote {
    private Paint textPaint = new Paint();
    private String text;
    private Rect textBounds;
    //背景
    private Paint backgroundPaint = new Paint();

    public RectNote(Activity activity) {
        super(activity);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#FF8E7D"));
        textPaint.setTextSize(getDimenPx(R.dimen.rootnote_ts));
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void measure() {
        super.measure();
        textBounds = new Rect();
        // setText must be called before measure, since the title length is read here.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
    }

    @Override
    public void drawSelf(Canvas canvas, float left, float top) {
        // The background is drawn before the text so the text stays on top; the box spans the
        // inherited width and height fields.
        RectF rectF = new RectF(left, top, left + width, top + height);
        canvas.drawRoundRect(rectF, getDimenPx(R.dimen.rootnote_cornor), getDimenPx(R.dimen.rootnote_cornor), backgroundPaint);
        Paint.FontMetricsInt fontAttrs = textPaint.getFontMetricsInt();
        int baselineOffset = (int) (getHeight() - fontAttrs.bottom + fontAttrs.top) / 2 - fontAttrs.top;
        // Horizontal centring uses the bounds from measure, so drawing before measure hits a null
        // textBounds.
        canvas.drawText(text, left + getWidth() / 2 - textBounds.width() / 2, top + baselineOffset, textPaint);
    }

    public void setText(String title) {
        text = title;
    }
}
