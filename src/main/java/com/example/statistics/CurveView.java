/*
 * A custom View that draws a row of evenly spaced points through a DrawHelper and lets the user
 * drag a selection along them. Once the view has a size and a helper, layoutCurve reads the point
 * count and splits the width into slots, and initDrawData passes that layout to the helper.
 * Touches map the finger's x to the nearest slot and clamp it into range. The selection moves
 * while the user drags, and on release the marker snaps to its slot.
 */
package com.example.statistics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CurveView extends View {
    /**
     * Every draw hook gets a null Paint from onDraw, so an implementation has to supply its own
     * paints.
     */
    public interface DrawHelper {

        /**
         * 获取绘画多少个点点数据。
         *
         * @return 个数
         */
        int getCount();


        /**
         * 计算选中区域的渐变；具体的选中图片位置根据{@link CurveView#getSelectedPosition()}计算
         *
         * @param pos 图片索引
         * @param showSelectedDegree 是否显示可渐变渐变选中过程动画
         */
        void onSelectedChanged(int pos, boolean showSelectedDegree);

        /**
         * 尺寸计算完成后回调，传入单位宽度与起始 x 坐标
         */
        void initDrawData(float width, float height, float unitWidth, float originX);

        /**
         * 最下方 线
         */
        void drawBottomLine(Canvas canvas, Paint paint, float width, float height);

        /**
         * 中间的圆圈与 line
         */
        void drawCircles(Canvas canvas, Paint paint, float width, float height, int position);


        /**
         * 底部文字
         */
        void drawBottomChar(Canvas canvas, Paint paint, float width, float height, int position);

        /**
         * 阴影
         */
        void drawLines(Canvas canvas, Paint paint, float width, float height, int position);

        /**
         * 圆点下面的线，关联着标题，滑动时候的标题
         */
        void drawSelected(Canvas canvas, Paint paint, float width, float height, int selectedPosition,float touchX, boolean touching);
        /**
         * 当前点击坐标，是否在选中范围内
         *
         * @return false表示点击的是空白区域了，进行父布局ViewGroup拦截
         */
        boolean hasSelectedLine(float x, float y);
        /**
         * 当前点击坐标，是不是大于图表最大坐标。确定是否出发 拦截事件
         *
         * @return false表示点击的是空白区域了，进行父布局ViewGroup拦截
         */
        boolean isBlockedAtLimit(float x);

        /**
         * 绘图，允许的最大滑动到那个半圆（年的刻度尺用）
         */
        int getLimitIndex();

    }

    /**
     * Slot width is width / (count + 3); for example, a 900 px view with 6 points gives 100 px. It
     * stays 0 until layoutCurve runs.
     */
    private float unitWidth;

    /**
     * X of index 0, two slots in. With the numbers above it is 200 and index 5 sits at 700,
     * leaving two slots of margin on each side.
     */
    private float originX;

    private int selectedPosition = 0;

    /**
     * True from the first accepted move until the next up or cancel; drawSelected receives this
     * value as its touching argument.
     */
    private boolean dragging = false;

    private float touchX;

    /**
     * Set once per gesture on ACTION_DOWN by hasSelectedLine; when it is false, moves and the
     * release leave the selection untouched.
     */
    private boolean touching = false;

    private DrawHelper drawHelper;

    /**
     * Copied from the helper only in layoutCurve, so a new count takes effect after the next
     * resize or setDrawHelper.
     */
    private int count;

    private float width, height;

    private boolean animating;

    /**
     * 用户拖动结束时自动吸附到最邻近的图片位置
     */
    private void snapToSelection() {
        // Adding 0.5 before the int cast rounds to the nearest slot: touchX 260, originX 200 and
        // unitWidth 100 give 0.6 + 0.5 = 1.1, so index 1.
        int pos = (int) ((touchX - originX) / unitWidth + 0.5);
        // Clamps into 0..count-1, so a negative result from left of originX becomes 0.
        pos = Math.max(0, Math.min(pos, count - 1));
        setSelectedPosition(pos, false);
    }

    /**
     * Uses the same rounding but caps only the top, so far left of originX it can return a
     * negative index, which passes the limit check.
     */
    private int indexAt(float touchX) {
        return Math.min((int) ((touchX - originX) / unitWidth + 0.5), count - 1);
    }

    public CurveView(Context context) {
        super(context);
        initView();
    }

    public CurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

    }

    private void layoutCurve(float width, float height) {

        count = drawHelper.getCount();

        this.width = width;
        this.height = height;

        // count + 3 slots cover two margins of two slots each plus the count - 1 gaps between
        // points.
        unitWidth = width / (count + 3);
        originX = unitWidth * 2;

        touchX = originX + selectedPosition * unitWidth;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isInEditMode()) return;
        if (drawHelper == null)
            return;
        if (count == 0) {
            return;
        }
        // onSelectedChanged runs before any drawing so the helper can set this frame's selection
        // state. drawSelected draws last, on top. Paint is always passed as null.
        drawHelper.onSelectedChanged(selectedPosition, animating);
        drawHelper.drawBottomLine(canvas,null,width,height);
        for (int i = 0; i < count; i++) {
            drawHelper.drawCircles(canvas,null,width,height,i);
            drawHelper.drawBottomChar(canvas,null,width,height,i);
            drawHelper.drawLines(canvas,null,width,height,i);
        }
        drawHelper.drawSelected(canvas,null,width,height,selectedPosition,touchX,dragging);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored before the helper check, so a helper set later can lay out with these sizes.
        width = w;
        height = h;
        if (isInEditMode()) return;
        if (drawHelper == null)
            return;
        layoutCurve(width,height);
        drawHelper.initDrawData(width,height,unitWidth,originX);
    }
    int x = 0;

    int y = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawHelper == null)
            return super.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = (int)event.getX();
                y = (int)event.getY();
                touching = drawHelper.hasSelectedLine(event.getX(),event.getY());
            // ACTION_DOWN has no break and falls through here, so a press that hasSelectedLine
            // accepts selects the nearest slot at once.
            case MotionEvent.ACTION_MOVE: {//拦截水平  滚动的事件
                // Mostly horizontal travel stops the parent from intercepting until up or cancel,
                // while mostly vertical travel is left for the parent.
                if (Math.abs(x - event.getX()) > Math.abs(y - event.getY())) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Dragging ignores points past the helper's limit getLimitIndex().
                if (touching  && indexAt(event.getX())<=drawHelper.getLimitIndex()) {
                    dragging = true;
                    int pos = (int) ((event.getX() - originX) / unitWidth + 0.5);
                    pos = Math.max(0, Math.min(pos, count - 1));
                    setSelectedPosition(pos, true);
                    // setSelectedPosition has just moved touchX to the slot centre; this puts it
                    // back on the finger, so the marker follows the drag while the index jumps
                    // slot by slot.
                    touchX = event.getX();
                    postInvalidate();
                }
            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (touching ) {
                    snapToSelection();
                    postInvalidate();
                }
                break;
        }
        // Always true, so the rest of the gesture arrives even when hasSelectedLine rejected the
        // down.
        return true;
    }

    public void setDrawHelper(DrawHelper drawHelper) {
        this.drawHelper = drawHelper;
        // Before the first size change both values are 0 and onSizeChanged does the layout
        // instead. Once the view is sized, the helper passed here must not be null, because
        // layoutCurve calls it.
        if (width!=0 && height!=0){
            layoutCurve(width,height);
            this.drawHelper.initDrawData(width,height,unitWidth,originX);
            invalidate();
        }
    }

    /**
     * Does not clamp, so the index reaches the helper and touchX as given. Before any layout,
     * originX and unitWidth are 0, so touchX stays 0 until layoutCurve recomputes it.
     */
    public void setSelectedPosition(int selectedPosition, boolean fromUser) {

        this.animating = fromUser; // 播放选中动画
        this.selectedPosition = selectedPosition;
        this.touchX = this.originX + selectedPosition * unitWidth;
        invalidate();
    }
}
