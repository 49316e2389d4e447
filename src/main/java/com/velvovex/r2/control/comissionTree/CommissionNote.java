/*
 * A tree node that draws a list of grey text lines stacked vertically, each centered horizontally
 * in the node's width. setLines must come before measure. measure sets the height from a fixed
 * line height and spacing, sets the width from the widest line, and stores each line's bounds.
 * drawSelf then iterates those stored bounds.
 */
package com.velvovex.r2.control.comissionTree;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import com.velvovex.r2.R;

import java.util.ArrayList;
import java.util.List;

public class CommissionNote extends TreeNote {
    private List<String> lines;
    private int lineHeight;
    private Paint paint = new Paint();
    private List<Rect> lineBounds = new ArrayList<>();

    private int lineSpacing = getDimenPx(R.dimen.commissionnote_vertical_space);

    private static final String TAG = "CommissionNote";

    public CommissionNote(Activity activity) {
        super(activity);
        paint.setTextSize(getDimenPx(R.dimen.commissionnote_ts));
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#888888"));
    }

    private String joinLines(List<String> lines) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0;i < lines.size();i++) {
            sb.append(lines.get(i));
            if (i < lines.size() - 1) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    @Override
    public void measure() {
        super.measure();
        lineHeight = getDimenPx(R.dimen.commissionnote_height);
        // Example: 3 lines with lineHeight 20 and lineSpacing 4 give 3*20 + 2*4 = 68, since
        // spacing falls only between lines.
        height = lines.size() * lineHeight + (lines.size() - 1) * lineSpacing;
        Rect bounds;
        // Width starts from its value after super.measure and grows to the widest line's ink
        // width.
        for (int i = 0;i < lines.size();i++) {
            bounds = new Rect();
            paint.getTextBounds(lines.get(i),0,lines.get(i).length(),bounds);
            lineBounds.add(bounds);
            width = Math.max(width, bounds.width());
        }
    }

    @Override
    public void drawSelf(Canvas canvas, float left, float top) {
        Log.i("dbg", "CommissionNote");
        Paint.FontMetricsInt fontMetricsInt  = paint.getFontMetricsInt();
        // Baseline offset is computed against one line's height, then shifted by
        // (lineHeight + spacing) for each line index.
        int baselineOffset = (int)(lineHeight-fontMetricsInt.bottom+fontMetricsInt.top)/2-fontMetricsInt.top;
        // Example: line i=2 with lineHeight 20 and spacing 4 starts 48 below top, plus the shared
        // baseline offset.
        for (int i = 0;i < lineBounds.size();i++) {
            canvas.drawText(lines.get(i), left + getWidth() / 2f
                    - lineBounds.get(i).width() /2
                    , top + (lineHeight+lineSpacing) * i + baselineOffset,paint);
        }
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }

}
