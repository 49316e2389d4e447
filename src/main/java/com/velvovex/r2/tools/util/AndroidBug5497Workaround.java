/*
 * Resizes an activity's content view as the visible window area changes, so the content shrinks
 * above the soft keyboard and returns to a saved height when the keyboard hides. assist creates an
 * instance that is kept alive only by the global layout listener it registers. On each layout pass
 * the visible height is recomputed, and when it differs from the last one, the layout params
 * height is set and a new layout is requested.
 */
package com.velvovex.r2.tools.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘弹出或隐藏时调整内容视图高度
 */
public class AndroidBug5497Workaround
{
    private int previousHeight;
    private View contentView;
    private int statusBarHeight;
    private FrameLayout.LayoutParams contentLayoutParams;
    private int savedFrameHeight = 0;
    private Activity activity;

    private AndroidBug5497Workaround(Activity activity)
    {
        this.activity = activity;
        // Only the first child of android.R.id.content is resized, and the cast requires that
        // container to be a FrameLayout.
        FrameLayout content = (FrameLayout) this.activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);


        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                adjustContentHeight();
            }
        });
        int statusBarHeightId = this.activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = this.activity.getResources().getDimensionPixelSize(statusBarHeightId);
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assist(Activity activity)
    {
        new AndroidBug5497Workaround(activity);
    }

    private void adjustContentHeight()
    {
        int visibleHeight = computeVisibleHeight();
        if (visibleHeight != previousHeight)
        {
            int rootViewHeight = contentView.getRootView().getHeight();
            // A hidden strip taller than a quarter of the root view is treated as the keyboard.
            // For example, root 1920 and visible 1200 leave 720, which is more than 480, so the
            // content height becomes 1200.
            if (rootViewHeight - visibleHeight > rootViewHeight/4)
            {
                contentLayoutParams.height = visibleHeight;
            }
            else
            {
                // 软键盘隐藏：重置到原始高度
                if (savedFrameHeight == 0)
                {
                    // The height is saved the first time the keyboard is seen as hidden. That
                    // saved value is reused on every later hide.
                    savedFrameHeight = contentLayoutParams.height;
                }
                contentLayoutParams.height = savedFrameHeight;
            }
            contentView.requestLayout();
            // Recording the height makes later layout passes with the same visible area do
            // nothing, so the requestLayout above does not trigger itself again and again.
            previousHeight = visibleHeight;
        }
    }

    private int computeVisibleHeight()
    {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }
}
