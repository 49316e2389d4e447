package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行等宽的tab，下面一条指示条。指示条跟随selectTab(position, offset)移动，
 * 点击tab或selectTab(position)时选中该tab并回调OnSelectedCallBack
 */
public class TabLayout extends AutoLinearLayout
{
    public interface OnSelectedCallBack
    {
        void onSelected(int position);
    }

    /**
     * The tabs live in their own horizontal row. Below it, stripSpace only reserves stripHeight of
     * height, and dispatchDraw paints the strip there.
     */
    private LinearLayout tabRow;
    private View stripSpace;
    private final List<View> tabs = new ArrayList<>();
    private int tabWidth;
    private boolean stripShown;
    private int stripWidth;
    private int stripHeight;
    private int stripStartColor;
    private int stripEndColor;
    private final Paint stripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The strip sits between stripPosition and the next tab, stripOffset of the way along.
     */
    private int stripPosition;
    private float stripOffset;
    private OnSelectedCallBack onSelectedCallBack;

    public TabLayout(Context context)
    {
        super(context);
        initView(context);
    }

    public TabLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        addView(tabRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 2 dp, at least 1 px. For example, density 1.5 gives 3 px, and density 0.4 would give 0,
        // which is raised to 1.
        stripHeight = Math.max(1, (int) (2 * getResources().getDisplayMetrics().density));
        stripStartColor = ContextCompat.getColor(context, R.color.colorPrimary);
        // Both ends start as colorPrimary, so the strip is a solid color until setTabStripColors
        // is called.
        stripEndColor = stripStartColor;
        stripPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Every tab, present and later, gets this width; with center true the row of tabs is centred
     * in the bar instead of starting at its left edge.
     */
    public void setTabWidth(int tabWidth, boolean center)
    {
        this.tabWidth = tabWidth;
        tabRow.setGravity(center ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        for (View tab : tabs)
        {
            // The existing params are changed in place, and the requestLayout below applies them.
            tab.getLayoutParams().width = tabWidth;
        }
        tabRow.requestLayout();
    }

    /**
     * Tabs are expected in position order 0, 1, 2...; a tap on a tab selects its position.
     */
    public void addTab(final int position, View tabView)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                tabWidth > 0 ? tabWidth : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        // The index is clamped to the list size, so a position past the end appends the tab
        // instead of throwing. The click still reports the position passed in.
        int index = Math.max(0, Math.min(position, tabs.size()));
        // The list and tabRow get the same index, so a list index is also the child index in the
        // row.
        tabs.add(index, tabView);
        tabRow.addView(tabView, index, params);
        tabView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Selects the position passed to addTab, not the tab's current index.
                selectTab(position);
            }
        });
    }

    /**
     * Turns the strip on below the tabs; call it after the tabs are added.
     */
    public void initStrip()
    {
        stripShown = true;
        // A second call only redraws, because the spacer is added once.
        if (stripSpace == null)
        {
            stripSpace = new View(getContext());
            // Added after the tab row, so it sits below the tabs and gives the strip its height.
            addView(stripSpace, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, stripHeight));
        }
        invalidate();
    }

    public void setStripWidth(int stripWidth)
    {
        this.stripWidth = stripWidth;
        invalidate();
    }

    /**
     * The strip is filled with a left-to-right gradient from startColor to endColor.
     */
    public void setTabStripColors(int startColor, int endColor)
    {
        this.stripStartColor = startColor;
        this.stripEndColor = endColor;
        invalidate();
    }

    /**
     * Moves only the strip, for example while a pager is dragged; nothing is reported.
     */
    public void selectTab(int position, float positionOffset)
    {
        stripPosition = position;
        stripOffset = positionOffset;
        invalidate();
    }

    /**
     * Selects the tab: it and only it is marked selected, the strip goes under it and the
     * callback is told, also when the tab was selected already.
     */
    public void selectTab(int position)
    {
        // The offset is reset, so a tap after a drag leaves the strip exactly under the tab.
        stripPosition = position;
        stripOffset = 0;
        for (int i = 0; i < tabs.size(); i++)
        {
            // Selection goes by list index, so a tab is marked only when its index equals the
            // position.
            tabs.get(i).setSelected(i == position);
        }
        invalidate();
        if (onSelectedCallBack != null)
        {
            onSelectedCallBack.onSelected(position);
        }
    }

    public void setOnSelectedCallBack(OnSelectedCallBack onSelectedCallBack)
    {
        this.onSelectedCallBack = onSelectedCallBack;
    }

    private float tabCenterX(int position)
    {
        View tab = tabs.get(position);
        // tab.getLeft is relative to tabRow, so tabRow's left is added to get this layout's
        // coordinates.
        return tabRow.getLeft() + tab.getLeft() + tab.getWidth() / 2f;
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        super.dispatchDraw(canvas);
        if (!stripShown || tabs.isEmpty())
        {
            return;
        }
        // An out-of-range stripPosition is clamped, so the strip stays under the first or last
        // tab.
        int position = Math.max(0, Math.min(stripPosition, tabs.size() - 1));
        float centerX = tabCenterX(position);
        // Between two tabs the strip's centre moves linearly from one tab centre to the next.
        if (stripOffset > 0 && position + 1 < tabs.size())
        {
            // For example, centres 60 and 180 with offset 0.25 give 90. Past the last tab, the
            // offset is ignored.
            centerX += (tabCenterX(position + 1) - centerX) * stripOffset;
        }
        // A stripWidth of 0 or less means the width of the tab at position. While moving between
        // tabs, the width does not blend toward the next tab's width.
        int width = stripWidth > 0 ? stripWidth : tabs.get(position).getWidth();
        float left = centerX - width / 2f;
        float right = centerX + width / 2f;
        // The strip sits on the bottom edge inside the padding, over the spacer added in
        // initStrip.
        float bottom = getHeight() - getPaddingBottom();
        // The gradient follows the strip's current ends, so a new shader is made on every draw.
        stripPaint.setShader(new LinearGradient(left, 0, right, 0, stripStartColor, stripEndColor,
                Shader.TileMode.CLAMP));
        canvas.drawRect(left, bottom - stripHeight, right, bottom, stripPaint);
    }
}
