/*
 * Draws a filled isosceles triangle that points up or down, using a resource color by default or
 * one set through setColor. Both constructors turn the dp sizes into pixels once, and those pixel
 * values then drive the drawing, the layout params written in onLayout and the sizes returned by
 * getRealWidth and getRealHeight. Each method with a PatchProxy check hands its work to PatchProxy
 * and skips its own body when isSupport reports a replacement.
 */
package com.velvovex.r2.popmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;

/**
 * Small filled triangle that points either up or down.
 */
public class TriangleIndicatorView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These hold dp until initSize runs and pixels after it. Each constructor calls initSize
     * exactly once, and a second call would scale the values again.
     */
    private int triangleWidth = 16;//dp
    private int triangleHeight = 8;//dp
    /**
     * Field initializers run after the View constructor returns, so getResources already works at
     * this point.
     */
    private int color = getResources().getColor(R.color.drop_pop_menu_bg_color);
    private boolean pointsUp = true;

    public TriangleIndicatorView(Context context) {
        super(context);
        initSize();
    }

    public TriangleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSize();
    }

    /**
     * Converts the values in place. For example, 16 dp and 8 dp at density 2.0 become 32 px and 16
     * px.
     */
    private void initSize() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3601, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3601, new Class[0], Void.TYPE);
            return;
        }
        triangleWidth = dpToPx(getContext(), triangleWidth);
        triangleHeight = dpToPx(getContext(), triangleHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.isSupport(new Object[]{canvas}, this, changeQuickRedirect, false, 3602, new Class[]{Canvas.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas}, this, changeQuickRedirect, false, 3602, new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        // For a 32 by 16 px triangle pointing up, the apex is at (16,0) and the base corners are
        // at (0,16) and (32,16). Pointing down, the base runs along the top edge and the apex sits
        // at (16,16). The width is halved by integer division, so a width of 33 puts the apex at
        // 16.
        Paint paint = new Paint();
        paint.setColor(color);
        Path path = new Path();
        if (pointsUp) {
            path.moveTo(triangleWidth / 2, 0);
            path.lineTo(0, triangleHeight);
            path.lineTo(triangleWidth, triangleHeight);
        } else {
            path.moveTo(0, 0);
            path.lineTo(triangleWidth, 0);
            path.lineTo(triangleWidth / 2, triangleHeight);
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        if (PatchProxy.isSupport(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 3603, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 3603, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // The layout params are changed in place after super.onLayout, so the parent picks up this
        // pixel size on its next measure, not on this pass.
        getLayoutParams().height = triangleHeight;
        getLayoutParams().width = triangleWidth;
    }

    public int getRealWidth() {
        return triangleWidth;
    }

    public int getRealHeight() {
        return triangleHeight;
    }

    public void setColor(int color) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 3604, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 3604, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.color = color;
        invalidate();
    }

    public void setOrientation(boolean pointsUp) {
        // No redraw is requested here, so the new direction shows on the next onDraw.
        this.pointsUp = pointsUp;
    }

    /**
     * Converts a dp value to pixels using the screen density.
     *
     * @param value Dimension value in dp
     * @return Dimension value in px
     */
    private int dpToPx(Context context, float value) {
        if (PatchProxy.isSupport(new Object[]{context, new Float(value)}, this, changeQuickRedirect, false, 3605, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{context, new Float(value)}, this, changeQuickRedirect, false, 3605, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)).intValue();
        }
        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating. For
        // example, 8 dp at density 1.33 gives 10.64, plus 0.5 is 11.14, which becomes 11 px.
        final float density = context.getResources().getDisplayMetrics().density;
        return (int) (value * density + 0.5f);
    }

}
