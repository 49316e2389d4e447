/*
 * A tree node that draws one line of bold black text centered in its box. setText must be called
 * before measure, which sets the width from the text; the height is the text size set in the
 * constructor.
 */
package com.velvovex.r2.control.comissionTree;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import com.velvovex.r2.R;

public class BoldTextNote extends TreeNote {
    private String text;
    private Paint paint = null;
    private Rect textBounds;

    private static final String TAG = "BoldTextNote";

    public BoldTextNote(Activity activity) {
        super(activity);
        paint = new Paint();
        paint.setTextSize(getDimenPx(R.dimen.boldtextnote_ts));
        paint.setFakeBoldText(true);
        paint.setColor(Color.parseColor("#000000"));
        paint.setAntiAlias(true);
        height = getDimenPx(R.dimen.boldtextnote_ts);
    }

    @Override
    public void measure() {
        super.measure();
        // Width uses the advance width, while the ink bounds kept here are what drawSelf centers
        // horizontally.
        width = paint.measureText(text);
        textBounds = new Rect();
        paint.getTextBounds(text,0,text.length(),textBounds);
    }

    @Override
    public void drawSelf(Canvas canvas, float left, float top) {
        Log.i("dbg", "BoldTextNote");
        Paint.FontMetricsInt fontMetricsInt  = paint.getFontMetricsInt();
        // Moves the baseline so the font's top-to-bottom span sits in the middle of the node's
        // height.
        int baselineOffset = (int)(getHeight()-fontMetricsInt.bottom+fontMetricsInt.top)/2-fontMetricsInt.top;
        canvas.drawText(text,left + getWidth()/2f-textBounds.width()/2, top+baselineOffset,paint);
    }

    public void setText(String text) {
        this.text = text;
    }

}
