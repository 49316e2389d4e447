/*
 * Draws a commission type label as centred text on a filled rounded rectangle, sized in measure to
 * the label plus padding.
 */
package com.velvovex.r2.control.comissionTree;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import com.velvovex.r2.R;

/**
 * 树结点:提成类型，比如劳动提成，店长额外提成
 */
public class CommissionTypeNote extends TreeNote {
    private static final String TAG = "CommissionTypeNote";
    //文字画笔
    private Paint textPaint = new Paint();
    private String text;
    private Rect textBounds;
    //背景
    private Paint backgroundPaint = new Paint();

    public CommissionTypeNote(Activity activity) {
        super(activity);
    }

    @Override
    public void measure() {
        // super.measure() measures the children first; setText must have been called before this,
        // as the label's length is read here.
        super.measure();
        textPaint.setTextSize(getDimenPx(R.dimen.boldtextnote_ts));
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#000000"));
        height = getDimenPx(R.dimen.rootnote_height);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#FFCB3E"));
        textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Padding of the ten dimension goes on each side: a label 120 px wide with ten at 10 px
        // gives a width of 140.
        width = textBounds.width() + getDimenPx(R.dimen.ten) * 2;
    }

    @Override
    public void drawSelf(Canvas canvas, float left, float top) {
        Log.i("dev", TAG);
        Paint.FontMetricsInt fontAttrs = textPaint.getFontMetricsInt();
        // Centres the text vertically: with height 60, font top -40 and bottom 10, (60 - 10 - 40)
        // / 2 = 5, and subtracting top gives a baseline 45 px below the box top.
        int baselineOffset = (int) (getHeight() - fontAttrs.bottom + fontAttrs.top) / 2 - fontAttrs.top;
        RectF rectF = new RectF(left, top, left + width, top + height);
        canvas.drawRoundRect(rectF, getDimenPx(R.dimen.rootnote_cornor), getDimenPx(R.dimen.rootnote_cornor), backgroundPaint);
        canvas.drawText(text, left + getWidth() / 2 - textBounds.width() / 2, top + baselineOffset, textPaint);
    }

    public void setText(String title) {
        text = title;
    }
}
