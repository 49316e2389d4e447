/*
 * Marks a commission that is not configured by drawing one or more grey label lines, each followed
 * by a red 0%, so each pair reads as one centred string. measure sizes the block and records the
 * per-line bounds that drawSelf walks, so measure must run before drawing.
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

/**
 * 没有配置提成的提示结点
 */
public class NoConfigeredCommissionNote extends TreeNote {
    private List<String> lines;
    private Paint paint = new Paint();

    private List<Rect> lineBounds = new ArrayList<>();

    /**
     * The height of a single line, read in measure; lineSpacing is the gap between lines.
     */
    private int itemHeight;
    private int lineSpacing;

    private static final String TAG = "CommissionNote";

    private final String zeroText = "0%";
    private Rect zeroBounds = new Rect();

    public NoConfigeredCommissionNote(Activity activity) {
        super(activity);
        lineSpacing = getDimenPx(R.dimen.commissionnote_vertical_space);
        paint.setTextSize(getDimenPx(R.dimen.commissionnote_ts));
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#888888"));
    }

    /**
     * Joins the strings with newline separators and no trailing newline; an empty list gives an
     * empty string.
     */
    private String joinLines(List<String> strs) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < strs.size(); i++) {
            text.append(strs.get(i));
            if (i < strs.size() - 1) {
                text.append("\n");
            }
        }
        return text.toString();
    }


    @Override
    public void measure() {
        super.measure();
        itemHeight = getDimenPx(R.dimen.commissionnote_height);
        // Lines are stacked with gaps only between them: two lines with itemHeight 30 and
        // lineSpacing 8 give 30 * 2 + 8 * 1 = 68.
        height = itemHeight * lines.size() + lineSpacing * (lines.size() - 1);

        for (int i = 0; i < lines.size(); i++) {
            Rect lineBound = new Rect();
            // Bounds are taken for the label with 0% appended, so the width covers the whole
            // visible line.
            String str = lines.get(i) + zeroText;
            paint.getTextBounds(str, 0, str.length(), lineBound);
            lineBounds.add(lineBound);
            width = Math.max(width, lineBound.width());
        }
        // zeroBounds gives the width of 0%, which is used to right-align it at the end of each
        // line.
        paint.getTextBounds(zeroText, 0, zeroText.length(), zeroBounds);
    }

    @Override
    public void drawSelf(Canvas canvas, float left, float top) {
        Log.i("dev", TAG);
        Paint.FontMetricsInt fontAttrs = paint.getFontMetricsInt();
        // The baseline is centred on a single line's height, and each following
        // line is shifted down by itemHeight plus the gap.
        int baselineOffset = (int) (itemHeight - fontAttrs.bottom + fontAttrs.top) / 2 - fontAttrs.top;
        for (int i = 0; i < lineBounds.size(); i++) {
            paint.setColor(Color.parseColor("#888888"));
            String text = lines.get(i);
            // The label starts at the left edge of the centred combined bounds and the 0% ends at
            // their right edge, so together they fill one centred span.
            canvas.drawText(text, left + getWidth() / 2 - lineBounds.get(i).width() / 2,
                    (itemHeight + lineSpacing) * i + top + baselineOffset, paint);
            paint.setColor(Color.parseColor("#F23030"));
            canvas.drawText(zeroText, left + getWidth() / 2 + lineBounds.get(i).width() / 2 - zeroBounds.width(),
                    (itemHeight + lineSpacing) * i + top + baselineOffset, paint);
        }
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }
}
