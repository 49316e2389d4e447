// Stand-in for the gesture lock library's com.am.gesturelocklib.widget.GestureLockView (a plain one):
// a 3x3 grid of circles; while drawing is allowed, a touch path picks circles and getCode() gives them
// as digits 0-8 in order. Touches also reach a View.OnTouchListener set on it, as on any view.
package com.am.gesturelocklib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GestureLockView extends View {
    // colour resource ids, as the app passes them
    private int INNER_CYCLE_NORMAL_COLOR = android.R.color.darker_gray;
    private int OUT_CYCLE_CHOOSE_COLOR = android.R.color.holo_blue_dark;
    private int LINE_NORMAL_COLOR = android.R.color.holo_blue_dark;
    private static final int ERROR_COLOR = android.R.color.holo_red_dark;

    private final List<Integer> chosen = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean canDraw = true;
    private boolean diyColor;
    private boolean error;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setCanDraw(boolean canDraw) {
        this.canDraw = canDraw;
    }

    /** true: the chosen circles and the path take the set choose colour (an accepted pattern). */
    public void setUpDiyColor(boolean diyColor) {
        this.diyColor = diyColor;
        invalidate();
    }

    public void setINNER_CYCLE_NORMAL_COLOR(int colorRes) {
        INNER_CYCLE_NORMAL_COLOR = colorRes;
        invalidate();
    }

    public void setOUT_CYCLE_CHOOSE_COLOR(int colorRes) {
        OUT_CYCLE_CHOOSE_COLOR = colorRes;
        invalidate();
    }

    public int getLINE_NORMAL_COLOR() {
        return LINE_NORMAL_COLOR;
    }

    /** Clears the drawn pattern. */
    public void clearView() {
        chosen.clear();
        error = false;
        invalidate();
    }

    /** Shows the drawn pattern as wrong, until the next drawing starts. */
    public void showErrorStatus() {
        error = true;
        invalidate();
    }

    /** The chosen circles in order, as digits 0-8 (row by row). */
    public String getCode() {
        StringBuilder code = new StringBuilder();
        for (int index : chosen) {
            code.append(index);
        }
        return code.toString();
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int index) {
        return (index % 3 + 0.5f) * cellSize() + (getWidth() - 3 * cellSize()) / 2;
    }

    private float centerY(int index) {
        return (index / 3 + 0.5f) * cellSize() + (getHeight() - 3 * cellSize()) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDraw) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            chosen.clear();
            error = false;
        }
        float radius = cellSize() / 3;
        for (int i = 0; i < 9; i++) {
            if (!chosen.contains(i) && Math.hypot(event.getX() - centerX(i), event.getY() - centerY(i)) < radius) {
                chosen.add(i);
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cellSize() / 3;
        int chooseColor = error ? ERROR_COLOR : diyColor ? OUT_CYCLE_CHOOSE_COLOR : LINE_NORMAL_COLOR;
        for (int i = 0; i < 9; i++) {
            boolean isChosen = chosen.contains(i);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(getContext().getColor(isChosen ? chooseColor : INNER_CYCLE_NORMAL_COLOR));
            canvas.drawCircle(centerX(i), centerY(i), radius, paint);
            if (isChosen) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(i), centerY(i), radius / 3, paint);
            }
        }
        paint.setColor(getContext().getColor(chooseColor));
        for (int i = 1; i < chosen.size(); i++) {
            canvas.drawLine(centerX(chosen.get(i - 1)), centerY(chosen.get(i - 1)),
                    centerX(chosen.get(i)), centerY(chosen.get(i)), paint);
        }
    }
}
