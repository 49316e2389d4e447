// Stand-in for the valvotro video editor's com.valvotro.android.sve.widget.RangeSeekBar: a bar with
// two thumbs choosing [min, max] of a range of ms. The chosen length stays between min_cut_time
// and max_cut_time; changes go to OnRangeSeekBarChangeListener (on ACTION_DOWN, while dragging if
// notifyWhileDragging, and on ACTION_UP), and thumb pixel positions to PositionChanged.
package com.valvotro.android.sve.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    public enum Thumb {
        MIN, MAX
    }

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin, Thumb pressedThumb);
    }

    public interface PositionChanged {
        void onPositionChanged(float leftPosition, float rightPosition);
    }

    private final long absoluteMinValue;
    private final long absoluteMaxValue;
    private long selectedMinValue;
    private long selectedMaxValue;
    private long minCutTime;
    private long maxCutTime;
    private boolean notifyWhileDragging;
    private OnRangeSeekBarChangeListener listener;
    private PositionChanged positionChanged;
    private Thumb pressedThumb;
    private final float thumbWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, long absoluteMinValue, long absoluteMaxValue) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        this.absoluteMaxValue = absoluteMaxValue;
        this.selectedMinValue = absoluteMinValue;
        this.selectedMaxValue = absoluteMaxValue;
        this.maxCutTime = absoluteMaxValue - absoluteMinValue;
        this.thumbWidth = 12 * context.getResources().getDisplayMetrics().density;
        setFocusable(true);
    }

    public long getSelectedMinValue() {
        return selectedMinValue;
    }

    public long getSelectedMaxValue() {
        return selectedMaxValue;
    }

    public void setSelectedMinValue(long value) {
        selectedMinValue = clamp(value);
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        selectedMaxValue = clamp(value);
        invalidate();
    }

    public void setMin_cut_time(long minCutTime) {
        this.minCutTime = minCutTime;
    }

    public void setMax_cut_time(long maxCutTime) {
        this.maxCutTime = maxCutTime;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setPositionChanged(PositionChanged positionChanged) {
        this.positionChanged = positionChanged;
    }

    private long clamp(long value) {
        return Math.max(absoluteMinValue, Math.min(absoluteMaxValue, value));
    }

    private float valueToScreen(long value) {
        float usable = getWidth() - 2 * thumbWidth;
        long span = Math.max(1, absoluteMaxValue - absoluteMinValue);
        return thumbWidth + (value - absoluteMinValue) * usable / span;
    }

    private long screenToValue(float x) {
        float usable = Math.max(1f, getWidth() - 2 * thumbWidth);
        float fraction = Math.max(0f, Math.min(1f, (x - thumbWidth) / usable));
        return absoluteMinValue + Math.round(fraction * (absoluteMaxValue - absoluteMinValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = Math.round(50 * getResources().getDisplayMetrics().density);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = valueToScreen(selectedMinValue);
        float right = valueToScreen(selectedMaxValue);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(left - thumbWidth, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, right + thumbWidth, getHeight(), paint);
        canvas.drawRect(left, 0, right, thumbWidth / 4, paint);
        canvas.drawRect(left, getHeight() - thumbWidth / 4, right, getHeight(), paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        notifyPosition();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = Math.abs(event.getX() - valueToScreen(selectedMinValue))
                        <= Math.abs(event.getX() - valueToScreen(selectedMaxValue)) ? Thumb.MIN : Thumb.MAX;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                notifyChange(MotionEvent.ACTION_DOWN);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    move(event.getX());
                    if (notifyWhileDragging) {
                        notifyChange(MotionEvent.ACTION_MOVE);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != null) {
                    move(event.getX());
                    notifyChange(MotionEvent.ACTION_UP);
                }
                pressedThumb = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(float x) {
        long value = screenToValue(x);
        if (pressedThumb == Thumb.MIN) {
            long min = Math.min(value, selectedMaxValue - minCutTime);
            min = Math.max(min, selectedMaxValue - maxCutTime);
            selectedMinValue = clamp(min);
        } else {
            long max = Math.max(value, selectedMinValue + minCutTime);
            max = Math.min(max, selectedMinValue + maxCutTime);
            selectedMaxValue = clamp(max);
        }
        invalidate();
        notifyPosition();
    }

    private void notifyChange(int action) {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, selectedMinValue, selectedMaxValue, action,
                    pressedThumb == Thumb.MIN, pressedThumb);
        }
    }

    private void notifyPosition() {
        if (positionChanged != null && getWidth() > 0) {
            positionChanged.onPositionChanged(valueToScreen(selectedMinValue), valueToScreen(selectedMaxValue));
        }
    }
}
