/*
 * A tree node drawn as a filled circle the size of clerknote_imgsize, with the clerk's name
 * centered on it. setData must come before measure: it stores the bean and colors the circle from
 * the clerk id. measure then resolves the display name and its text metrics, which drawSelf uses.
 * This class sets width and height only to the image size, so a long name does not widen the node.
 */
package com.velvovex.r2.control.comissionTree;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.velvovex.r2.R;
import com.velvovex.r2.control.ClerkPropertyControl;
import com.velvovex.r2.httprequest.bean.CommissionTreeBean;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.ClerkNameProcessUtil;

public class ClerkNote extends TreeNote {
    private Paint circlePaint = new Paint();
    private Paint textPaint = new Paint();
    private CommissionTreeBean data;
    private String displayName;
    private float nameWidth;
    private Rect nameBounds;
    private int imageSize;
    private float nameOffset;

    private static final String TAG="ClerkNote";

    public ClerkNote(Activity activity) {
        super(activity);
        textPaint.setTextSize(getDimenPx(R.dimen.clerknote_ts));
        textPaint.setAntiAlias(true);
        circlePaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#000000"));
        imageSize = getDimenPx(R.dimen.clerknote_imgsize);
        height = imageSize;
        width = imageSize;
    }

    @Override
    public void measure() {
        super.measure();
        // Name order: nickname, then the processed real name, then an empty string, so measuring
        // and drawing never get null.
        displayName = data.getClerkNameNick();
        if (StringTools.isEmpty(displayName)) {
            displayName = ClerkNameProcessUtil.processName(data.getClerkName());
        }
        if (displayName == null) {
            displayName = "";
        }
        nameWidth = textPaint.measureText(displayName);
        nameBounds = new Rect();
        textPaint.getTextBounds(displayName,0,displayName.length(),nameBounds);
        // Half the gap between ink width and advance width, subtracted in drawSelf to shift the
        // text toward its visual center.
        nameOffset = Math.abs((nameBounds.width()-textPaint.measureText(displayName))/2.0f);
    }

    @Override
    public void drawSelf(Canvas canvas, float left, float top) {
        canvas.drawCircle(left + width / 2f, top + height / 2f, imageSize / 2f, circlePaint);
        Paint.FontMetricsInt fontMetricsInt  = textPaint.getFontMetricsInt();
        // Places the baseline so the font's top-to-bottom span is centered on the circle.
        float baselineOffset = (getHeight()-fontMetricsInt.bottom+fontMetricsInt.top)/2.0f-fontMetricsInt.top;
        canvas.drawText(displayName,left + getWidth()/2f-nameBounds.width()/2f-nameOffset, top+baselineOffset,textPaint);
    }

    public void setData(CommissionTreeBean data) {
        this.data = data;
        int clerkBgImgId = ClerkPropertyControl.Companion.getCircleColor(data.getClerkId());
        circlePaint.setColor(clerkBgImgId);
    }

}
