/*
 * Draws an item name as plain centred text with no background; it is the node under a category
 * that owns the item's rule or marker child.
 */
package com.velvovex.r2.control.comissionTree;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import com.velvovex.r2.R;

/**
 * 结点提成子项,该结点只显示文字
 */
public class ItemNote extends TreeNote {
    private String text;
    private Paint textPaint = null;
    private Rect textBounds;
    private static final String TAG = "ItemNote";

    public ItemNote(Activity activity) {
        super(activity);
        textPaint = new Paint();
        textPaint.setTextSize(getDimenPx(R.dimen.boldtextnote_ts));
        textPaint.setColor(Color.parseColor("#000000"));
        textPaint.setAntiAlias(true);
        // Height is fixed to the text size dimension here, while width waits for measure because
        // the text is set later.
        height = getDimenPx(R.dimen.boldtextnote_ts);
    }

    @Override
    public void measure() {
        super.measure();
        // Width is the advance from measureText, while drawSelf centres using the tighter
        // getTextBounds width, so both are needed.
        width = textPaint.measureText(text);
        textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
    }

    @Override
    public void drawSelf(Canvas canvas, float left, float top) {
        Log.i("dev", TAG);
        Paint.FontMetricsInt fontAttrs = textPaint.getFontMetricsInt();
        int baselineOffset = (int) (getHeight() - fontAttrs.bottom + fontAttrs.top) / 2 - fontAttrs.top;
        canvas.drawText(text, left + getWidth() / 2 - textBounds.width() / 2, top + baselineOffset, textPaint);
    }

    public void setText(String text) {
        this.text = text;
    }
}
