/*
 * Turns a horizontal scroll view into a swipe-to-reveal row. Touches arrive from onTouchEvent or
 * from a wrapped touch listener, and each one passes through track, which records the down point,
 * starts a long-press timer and tints the content. Movement past the touch slop marks a drag and
 * cancels both. On release, a plain tap clicks a closed row or closes an open one, and anything
 * else goes to snapToEdge, which settles the row fully open or fully closed. Flings are ignored,
 * and children get AutoLayout sizes before each measure.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import com.velvovex.r2.R;
import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.utils.AutoLayoutHelper;

/**
 * 左滑露出删除按钮的列表行。子view的尺寸按AutoLayout缩放；松手时停在完全打开或完全关闭，
 * 按下时行内容变为按下色，changeColorState可以从外部复位
 */
public class AutoHorizontalScrollView extends HorizontalScrollView
{
    /**
     * Built around this view, so adjustChildren works on its children.
     */
    private final AutoLayoutHelper autoLayoutHelper = new AutoLayoutHelper(this);
    /**
     * The distance in pixels a finger must travel on either axis before the gesture counts as a
     * drag.
     */
    private int touchSlop;
    /**
     * downX and downY hold the point of the last ACTION_DOWN; every later move is measured from
     * it.
     */
    private float downX;
    private float downY;
    /**
     * Set once the slop is exceeded and kept until the next down, so a drag that comes back to its
     * start is still not a tap.
     */
    private boolean moved;
    /**
     * Set by the long-press runnable, so the release that follows is not also treated as a click.
     */
    private boolean longClicked;

    public AutoHorizontalScrollView(Context context)
    {
        super(context);
        initView(context);
    }

    public AutoHorizontalScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public AutoHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors, so every instance gets the same slop and scroll settings.
     */
    private void initView(Context context)
    {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setHorizontalScrollBarEnabled(false);
        // No over-scroll glow or stretch, so the row stops exactly at its edges.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Scaling runs before super.onMeasure so children are measured at their adjusted sizes; it
        // is skipped in edit mode.
        if (!isInEditMode())
        {
            autoLayoutHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Flings are dropped; the row always settles in snapToEdge instead.
     */
    @Override
    public void fling(int velocityX)
    {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        int action = ev.getActionMasked();
        // On a release, the parent handles the event first, so the close or snap that track starts
        // is the last scroll request and is not replaced by the parent's own release handling.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
        {
            // The pending long press is dropped before anything else, so it cannot fire once the
            // finger is up.
            removeCallbacks(longPressRunnable);
            boolean handled = super.onTouchEvent(ev);
            track(ev);
            return handled;
        }
        // Down and move are tracked before the parent scrolls.
        track(ev);
        return super.onTouchEvent(ev);
    }

    /**
     * A listener that consumes touches keeps them from onTouchEvent, so the row can't be swiped;
     * a tap on it is still the row's click.
     */
    @Override
    public void setOnTouchListener(final OnTouchListener listener)
    {
        // Wraps the listener instead of storing it, and passing null clears the wrapper.
        super.setOnTouchListener(listener == null ? null : new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent ev)
            {
                // A listener that declines the event lets it fall through to onTouchEvent, which
                // tracks it there, so each event is tracked only once.
                if (!listener.onTouch(v, ev))
                {
                    return false;
                }
                // The listener consumed the event and onTouchEvent will not see it, so tracking
                // happens here to keep taps and long presses working.
                track(ev);
                return true;
            }
        });
    }

    /**
     * Per-gesture state machine: down resets the flags, move can mark a drag, and up or cancel
     * decides between click, close and snap.
     */
    private void track(MotionEvent ev)
    {
        switch (ev.getActionMasked())
        {
            // Tints the content as pressed and arms the long-press timer with the system timeout.
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                moved = false;
                longClicked = false;
                changeColorState(true);
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                // Either axis counts. For example, with a touch slop of 16 and a down at (100,
                // 50), a move to (110, 70) is 20 vertically, which marks a drag, removes the
                // pressed tint and cancels the long press.
                if (!moved && (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop))
                {
                    moved = true;
                    removeCallbacks(longPressRunnable);
                    changeColorState(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            // Up and cancel share the cleanup, but only an up can count as a tap.
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                changeColorState(false);
                boolean tapped = ev.getActionMasked() == MotionEvent.ACTION_UP && !moved && !longClicked;
                // A tap on an open row closes it; a tap on a closed row is its click.
                if (tapped && getScrollX() == 0)
                {
                    performClick();
                }
                else if (tapped)
                {
                    smoothScrollTo(0, 0);
                }
                else
                {
                    // Drags, cancels and releases after a long press all settle through
                    // snapToEdge.
                    snapToEdge();
                }
                break;
        }
    }

    /**
     * The scroll view consumes every touch itself, so long presses are detected here.
     */
    private final Runnable longPressRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Clears the pressed tint before calling performLongClick, so the long-click handler
            // sees the row in its normal color.
            longClicked = true;
            changeColorState(false);
            performLongClick();
        }
    };

    /**
     * Past half of the hidden part the row opens fully, otherwise it closes. For example, with a
     * delete button 160 wide, a release at scrollX 100 opens it and at 60 closes it.
     */
    private void snapToEdge()
    {
        View content = getChildAt(0);
        // With no child, there is nothing to snap.
        if (content == null)
        {
            return;
        }
        // The width of the content that does not fit in the view, which is the part revealed by
        // swiping.
        int maxScroll = content.getWidth() - getWidth();
        // When the content fits, the row has nothing to open, and it is left where it is.
        if (maxScroll <= 0)
        {
            return;
        }
        // Integer division, so with 160 hidden the threshold is 80, and a release at exactly 80
        // closes the row; with 161 the threshold is also 80.
        if (getScrollX() > maxScroll / 2)
        {
            smoothScrollTo(maxScroll, 0);
        }
        else
        {
            smoothScrollTo(0, 0);
        }
    }

    /**
     * Shows the row content pressed or normal by its background.
     */
    public void changeColorState(boolean pressed)
    {
        // Does nothing while the view has no child.
        View content = getChildAt(0);
        if (content == null)
        {
            return;
        }
        // Pressed uses the defaultbg color and normal uses white; the whole background is
        // replaced, so any other background on the content is lost.
        content.setBackgroundResource(pressed ? R.color.defaultbg : R.color.white);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs)
    {
        // Called while inflating each XML child, giving it params that keep its AutoLayout
        // attributes for adjustChildren to use.
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * Frame layout params that also carry the AutoLayout sizes parsed from the child's XML
     * attributes.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams implements AutoLayoutHelper.AutoLayoutParams
    {
        private AutoLayoutInfo autoLayoutInfo;

        public LayoutParams(Context c, AttributeSet attrs)
        {
            super(c, attrs);
            // Read once from the child's attributes, and the same object is returned on every
            // measure.
            autoLayoutInfo = AutoLayoutHelper.getAutoLayoutInfo(c, attrs);
        }

        @Override
        public AutoLayoutInfo getAutoLayoutInfo()
        {
            return autoLayoutInfo;
        }
    }
}
