/*
 * Draws the fixed 提成设置 title in a rounded box of fixed size, and marks with a dot the point where
 * each connector from it meets a child. Its size, paints and title bounds are all set in the
 * constructor, so it needs no text or measuring of its own before drawing.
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
 * 树的根结点,配置提成
 */
public class RootNote extends TreeNote {
    private Paint textPaint = new Paint();
    private static final String TAG = "RootNote";
    private final String title = "提成设置";
    private Rect titleBounds;
    //背景
    private Paint backgroundPaint = new Paint();

    public RootNote(Activity activity) {
        super(activity);
        textPaint.setTextSize(getDimenPx(R.dimen.rootnote_ts));
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#000000"));
        height = getDimenPx(R.dimen.rootnote_height);
        width = getDimenPx(R.dimen.rootnote_width);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#FFCB3E"));
        titleBounds = new Rect();
        textPaint.getTextBounds(title, 0, title.length(), titleBounds);
    }

    /**
     * 画连接线，并在连接线末端画点
     */
    @Override
    protected void drawConnector(Canvas canvas, float fromX, float fromY, float toX, float toY) {
        // TreeNote.draw calls this once per child, so each clerk connector ends in a dot of radius
        // 5 drawn with a default Paint. The dot sits verticalSpace above the child's top.
        super.drawConnector(canvas, fromX, fromY, toX, toY);
        canvas.drawCircle(toX, toY, 5, new Paint());
    }

    @Override
    public void drawSelf(Canvas canvas, float left, float top) {
        Log.i("dev", TAG);
        Paint.FontMetricsInt fontAttrs = textPaint.getFontMetricsInt();
        // Uses the same vertical centring as the other nodes, measured against the fixed root
        // height.
        int baselineOffset = (int) (getHeight() - fontAttrs.bottom + fontAttrs.top) / 2 - fontAttrs.top;
        RectF rectF = new RectF(left, top, left + width, top + height);
        canvas.drawRoundRect(rectF, getDimenPx(R.dimen.rootnote_cornor), getDimenPx(R.dimen.rootnote_cornor), backgroundPaint);
        canvas.drawText(title, left + getWidth() / 2 - titleBounds.width() / 2, top + baselineOffset, textPaint);
    }
}
