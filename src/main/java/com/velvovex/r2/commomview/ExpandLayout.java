/*
 * Lets a RelativeLayout switch its own height between a recorded full height and a smaller
 * minimum. After the first measure, a posted task records the measured height as the expanded
 * height once and shrinks the view to the minimum. expand() and collapse() set a flag and post a
 * task that writes the matching height into the layout params, then posts the toggle callback.
 * Every height change writes into the params a parent has assigned, so those must exist first.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 可展开收起的view
 */
public class ExpandLayout extends RelativeLayout
{

    public ExpandLayout(Context context)
    {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initState();
    }

    private View expandView;

    /**
     * Collapsed height in pixels, written straight into the layout params; 200 until changed.
     */
    private int minHeight = 200;
    /**
     * 展开时的高度，首次测量后记录，之后每次展开都使用该值
     */
    private int expandedHeight;
    /**
     * Starts true in initState and picks which of the two heights animateHeight applies.
     */
    private boolean expanded;

    private ToggleListener toggleListener;

    /**
     * Sets the target height at once, with no animation, then posts the listener call so it runs
     * in a later message, after the height change has been requested.
     */
    private void animateHeight()
    {
        final int stopTargetHeight = expanded ? expandedHeight : minHeight;
        applyHeight(expandView, stopTargetHeight);
        expandView.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (toggleListener != null)
                {
                    toggleListener.onToggle(expanded);
                }
            }
        });
    }

    private void initState()
    {
        // All height changes target this layout itself.
        expandView = this;
        expanded = true;
        initExpandedHeight();
    }

    private void initExpandedHeight()
    {
        // onMeasure calls this on every measure, so the check below makes the first non-zero
        // measured height the only one recorded. A measured height of 0 leaves expandedHeight at
        // 0, and the next measure tries again.
        expandView.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (expandedHeight <= 0)
                {
                    expandedHeight = expandView.getMeasuredHeight();
                    // Shrinks to minHeight right after the full height is recorded.
                    applyHeight(expandView, minHeight);
                }
            }
        });
    }

    private void applyHeight(View view, int height)
    {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.requestLayout();
    }

    /**
     * The flag changes now; the height changes in a posted task.
     */
    public void collapse()
    {
        expanded = false;
        post(new Runnable()
        {
            @Override
            public void run()
            {
                animateHeight();
            }
        });
    }

    public void expand()
    {
        expanded = true;
        post(new Runnable()
        {
            @Override
            public void run()
            {
                animateHeight();
            }
        });

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Posts another check each time; once expandedHeight is positive the posted task does
        // nothing.
        initExpandedHeight();
    }

    /**
     * Unlike setMinHeight, this also applies the new height at once, whatever the expanded flag
     * says.
     */
    public void refreshMinHeight(int minHeight)
    {
        this.minHeight = minHeight;
        applyHeight(expandView, minHeight);
    }

    /**
     * Only stored; it takes effect at the next collapse, or when the first recording runs.
     */
    public void setMinHeight(int minHeight)
    {
        this.minHeight = minHeight;
    }

    public void setToggleListener(ToggleListener toggleListener)
    {
        this.toggleListener = toggleListener;
    }

    public interface ToggleListener
    {
        void onToggle(boolean isExpand);
    }

}
