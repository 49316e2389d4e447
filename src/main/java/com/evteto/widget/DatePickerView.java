/*
 * A vertical wheel picker. It draws the string at index selected in the middle, with its
 * neighbours above and below, each sized and faded by its distance from the centre. Dragging
 * shifts everything by moveLen. Each time moveLen passes half an item spacing, the list is rotated
 * (loop mode) or selected moves (non-loop), and moveLen is pulled back by one spacing. On release
 * a Timer task posts to handler every 10 ms, which walks moveLen back to 0 in SNAP_STEP steps and
 * then reports the centred string to the listener. Sizes come from onMeasure, so nothing is drawn
 * before it runs.
 */
package com.evteto.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DatePickerView extends View {

    /**
     * Vertical spacing between items, as a multiple of minTextSize; with minTextSize about 45.45
     * one spacing is about 127 px.
     */
    public static final float ITEM_SPACING_RATIO = 2.8f;
    /**
     * Pixels that moveLen moves back toward zero on each snap tick.
     */
    public static final float SNAP_STEP = 10;
    private Context context;


    private Paint selectedPaint;
    private Paint otherPaint;

    private List<String> data;

    /**
     * Index of the centred item in data; in loop mode it stays fixed while the list rotates
     * beneath it.
     */
    private int selected;

    private Timer timer;
    private ScrollTask scrollTask;

    private int viewWidth;
    private int viewHeight;

    private OnSelectListener listener;

    // 是否无限滚动
    private boolean loop = true;

    // 最大的字体
    private float maxTextSize = 80;
    // 最小的字体
    private float minTextSize = 40;

    // 最大的alpha
    private float maxAlpha = 255;
    // 最小的alpha
    private float minAlpha = 120;

    private float lastDownY;
    /**
     * Current drag offset in pixels, positive when the content is pulled down; onTouchEvent keeps
     * it within about half a spacing of zero whenever an item can still change.
     */
    private float moveLen = 0;

    private boolean measured = false;

    private boolean canScroll = true;

    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            // Example: moveLen 35 goes to 25, 15 and 5 on successive ticks, then falls under
            // SNAP_STEP, is set to 0 and the task is cancelled, so the listener fires once per
            // release.
            if (Math.abs(moveLen) < SNAP_STEP) {
                moveLen = 0;
                if (null != scrollTask) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else
                moveLen = moveLen - moveLen / Math.abs(moveLen) * SNAP_STEP;

            invalidate();
        }

    };

    public interface OnSelectListener {
        public void onItemSelected(String text);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private void notifySelected() {
        if (null != listener)
            listener.onItemSelected(data.get(selected));
    }

    /**
     * The list is kept by reference, and loop-mode rotation removes and inserts into it, so the
     * caller's list is reordered. Starting at a quarter of the size means 12 items centre index 3.
     */
    public void setData(List<String> data) {
        this.data = data;
        selected = data.size() / 4;
        invalidate();
    }

    public int getSelected() {
        return selected;
    }

    /**
     * In loop mode the list is rotated until the chosen item sits at index size/2, leaving items
     * on both sides. Example: 12 items, index 9: distance is 6 - 9 = -3, so three items move from
     * front to end and selected becomes 6, still pointing at the same string.
     */
    public void setSelected(int selected) {
        this.selected = selected;
        if (loop) {
            int distance = data.size() / 2 - this.selected;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    moveFirstToEnd();
                    this.selected--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    moveLastToFirst();
                    this.selected++;
                }
            }
        }
        invalidate();
    }


    /**
     * Picks the first string that matches by equals; an absent string leaves the selection
     * unchanged.
     */
    public void setSelected(String s) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(s)) {
                setSelected(i);
                break;
            }
        }
    }


    /**
     * Both rotations do nothing outside loop mode, and the non-loop drag path relies on this by
     * changing selected itself.
     */
    private void moveFirstToEnd() {
        if (loop) {
            String first = data.get(0);
            data.remove(0);
            data.add(first);
        }
    }

    private void moveLastToFirst() {
        if (loop) {

            String last = data.get(data.size() - 1);
            data.remove(data.size() - 1);
            data.add(0, last);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // 按照View的高度计算字体大小
        maxTextSize = viewHeight / 7.0f;
        minTextSize = maxTextSize / 2.2f;
        // onDraw checks this flag, so drawing never uses the sizes from before measurement.
        measured = true;
        invalidate();
    }

    private void initPaints() {
        timer = new Timer();
        data = new ArrayList<String>();

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.text1));

        otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        otherPaint.setStyle(Paint.Style.FILL);
        otherPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setColor(ContextCompat.getColor(context, R.color.text2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured)
            drawCenterItem(canvas);

    }

    private void drawCenterItem(Canvas canvas) {
        // The radius is a quarter of the height; at moveLen 0 the scale is 1, giving maxTextSize
        // and alpha 255.
        float selectedTextScale = calculateScale(viewHeight / 4.0f, moveLen);
        selectedPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * selectedTextScale);
        selectedPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * selectedTextScale));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + moveLen);

        Paint.FontMetricsInt fmi = selectedPaint.getFontMetricsInt();
        // FontMetrics top is negative and bottom is positive, so subtracting their mean puts the
        // text's vertical middle on y instead of its baseline.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));

        canvas.drawText(data.get(selected), x, baseline, selectedPaint);

        // Every item above and below is drawn, though those beyond the radius get scale 0 and so
        // the minimum size and alpha.
        for (int i = 1; (selected - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }

        for (int i = 1; (selected + i) < data.size(); i++) {
            drawItem(canvas, i, 1);
        }

    }

    private void drawItem(Canvas canvas, int offset, int direction) {
        // Dragging down (positive moveLen) pushes items below further out and pulls items above
        // closer. Example with height 700 and moveLen 0: offset 1 gives a distance of about 127.3,
        // a scale of 1 - (127.3/175)^2 ≈ 0.47 and a text size near 71; offset 2 gives 254.5,
        // beyond the radius.
        float distance = (ITEM_SPACING_RATIO * minTextSize * offset + direction * moveLen);
        float scale = calculateScale(viewHeight / 4.0f, distance);
        otherPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        otherPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));

        float y = (float) (viewHeight / 2.0 + direction * (distance));

        Paint.FontMetricsInt fmi = otherPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));

        canvas.drawText(data.get(selected + direction * offset), (float) (viewWidth / 2.0), baseline, otherPaint);
    }

    private float calculateScale(float radius, float distance) {
        // An inverted parabola on distance/radius, clamped so items beyond the radius never get a
        // negative scale.
        float scale = (float) (1 - Math.pow(distance / radius, 2));
        scale = scale < 0 ? 0 : scale;
        return scale;
    }


    class ScrollTask extends TimerTask {
        Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        /**
         * Runs on the Timer's thread and only posts a message, so the changes to moveLen and the
         * invalidate happen on the handler's thread.
         */
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // lastDownY is reset after every move, so moveLen accumulates per-event deltas.
                moveLen += (event.getY() - lastDownY);
                // Crossing half a spacing downward brings the previous item to the centre. In loop
                // mode the last item rotates to the front and selected stays put; otherwise
                // selected decreases and the rotation does nothing. Subtracting one spacing keeps
                // the drawing continuous. At the first item in non-loop mode, moveLen keeps
                // growing but no item changes.
                if (moveLen > minTextSize * ITEM_SPACING_RATIO / 2) {
                    if (!loop && selected == 0) {
                        lastDownY = event.getY();
                        invalidate();
                        break;
                    } else if (!loop)
                        selected--;
                    moveLastToFirst();
                    moveLen -= minTextSize * ITEM_SPACING_RATIO;
                } else if (moveLen < -ITEM_SPACING_RATIO * minTextSize / 2) {
                    // Upward counterpart; this end check applies whether or not loop is set.
                    if (selected == data.size() - 1) {
                        lastDownY = event.getY();
                        invalidate();
                        break;
                    } else if (!loop)
                        selected++;
                    moveFirstToEnd();
                    moveLen += minTextSize * ITEM_SPACING_RATIO;
                }
                lastDownY = event.getY();
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                handleTouchUp();
                break;
        }
        // Returning true keeps the view receiving the rest of the gesture.
        return true;
    }

    private void onTouchDown(MotionEvent event) {
        // A new touch stops any running snap so it doesn't compete with the drag.
        if (null != scrollTask) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastDownY = event.getY();
    }

    private void handleTouchUp() {
        // A tap without movement starts no snap and fires no selection.
        if (Math.abs(moveLen) < 0.0001) {
            moveLen = 0;
            return;
        }
        if (null != scrollTask) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new ScrollTask(handler);
        timer.schedule(scrollTask, 0, 10);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When scrolling is disabled, touches are refused before onTouchEvent sees them.
        if (canScroll) {
            return super.dispatchTouchEvent(event);
        } else {
            return false;
        }
    }

    public void setIsLoop(boolean isLoop) {
        this.loop = isLoop;
    }

}
