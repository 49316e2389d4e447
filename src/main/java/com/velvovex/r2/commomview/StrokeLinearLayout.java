/*
 * Linear layout from the autolayout library that outlines its own bounds with a single-color
 * rectangle. Each constructor runs initPaint, which sets up a stroke paint sized from a dimension
 * resource and turns on drawing for the group. onDraw then strokes the full width and height.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.velvovex.r2.R;
import com.zhy.autolayout.AutoLinearLayout;

public class StrokeLinearLayout extends AutoLinearLayout {
    private Paint paint = new Paint();

    public StrokeLinearLayout(Context context) {
        super(context);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        // The dimension is read as a pixel offset, so any fraction is truncated to whole pixels.
        paint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.space_view_height));
        paint.setColor(Color.parseColor("#EAEAEA"));
        // A view group skips onDraw unless it is set to draw itself.
        setWillNotDraw(false);
    }

    public StrokeLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public StrokeLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The border is drawn over the background; children are drawn after onDraw, so they can
        // cover it. The stroke is centered on the edges, so only its inner half falls inside the
        // view.
        super.onDraw(canvas);
        //----边框线
        canvas.drawRect(0,0,getWidth(),getHeight(),paint);

    }
}
