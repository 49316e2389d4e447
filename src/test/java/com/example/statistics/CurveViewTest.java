/*
 * Checks under Robolectric that dragging on a CurveView hands the finger's current x to the draw
 * helper's drawSelected, while the selected index stays at the point where the drag began. The
 * test supplies a DrawHelper that reports four points, treats every touch as one on the selection
 * line and does nothing but record the touchX it is given. The chart is laid out at 700 by 100,
 * touched down at x 200, moved to x 230 and then drawn once into a bitmap before the two checks.
 */
package com.example.statistics;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The business-data chart: a finger dragged from a point draws the selection line where the finger is.
 */
@RunWith(RobolectricTestRunner.class)
public class CurveViewTest {
    @Test
    public void dragDrawsTheSelectionAtTheFinger() {
        // A one-element array, because the anonymous helper below cannot assign a plain local
        // variable of the test but can write into this array.
        float[] drawnX = new float[1];
        CurveView chart = new CurveView(RuntimeEnvironment.getApplication());
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(chart);
        chart.setDrawHelper(new CurveView.DrawHelper() {
            public int getCount() { return 4; }
            public void onSelectedChanged(int pos, boolean showSelectedDegree) { }
            public void initDrawData(float width, float height, float unitWidth, float originX) { }
            public void drawBottomLine(Canvas canvas, Paint paint, float width, float height) { }
            public void drawCircles(Canvas canvas, Paint paint, float width, float height, int position) { }
            public void drawBottomChar(Canvas canvas, Paint paint, float width, float height, int position) { }
            public void drawLines(Canvas canvas, Paint paint, float width, float height, int position) { }
            public void drawSelected(Canvas canvas, Paint paint, float width, float height, int selectedPosition, float touchX, boolean touching) {
                drawnX[0] = touchX;
            }
            // Returns true for every position, so the down event at x 200 counts as a touch on the
            // selection line.
            public boolean hasSelectedLine(float x, float y) { return true; }
            public boolean isBlockedAtLimit(float x) { return false; }
            public int getLimitIndex() { return 3; }
        });
        // Width 700 with 4 points puts them at x 200, 300, 400 and 500.
        chart.layout(0, 0, 700, 100);

        // MotionEvent.obtain takes down time, event time, action, x, y and meta state: the finger
        // goes down at x 200, the first point's position, and at y 50, half of the 100 px height.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 50, 0));
        // The same finger moves 30 px to the right at event time 10, so the drag now ends at x
        // 230.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 230, 50, 0));
        chart.draw(new Canvas(Bitmap.createBitmap(700, 100, Bitmap.Config.ARGB_8888)));

        // The drawn x is 230, the finger's position, and not 200, the x of the point where the
        // drag started; the tolerance is 0.01.
        assertEquals(230f, drawnX[0], 0.01f);
        // The selection stays on index 0, the point at x 200 where the drag began.
        assertEquals(0, chart.getSelectedPosition());
    }
}
