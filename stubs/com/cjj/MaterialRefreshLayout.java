// Stand-in for MaterialRefreshLayout (com.cjj.MaterialRefreshLayout, android-materialrefreshlayout):
// a FrameLayout around one scrolling content view. Pulling the content down at its top past a threshold
// shows a progress circle and reports onRefresh; with load-more on, pulling up at its end reports
// onRefreshLoadMore. finishRefresh() puts it back. The stand-in draws no wave.
package com.cjj;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MaterialRefreshLayout extends FrameLayout {
    private static final int PULL_THRESHOLD_DP = 70;

    private MaterialRefreshListener refreshListener;
    private final ProgressBar progress;
    private final int touchSlop;
    private final int threshold;
    private boolean loadMore;
    private boolean overlay;
    private boolean waveShow = true;
    private boolean refreshing;
    private float downY;
    private float pull;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (PULL_THRESHOLD_DP * density);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(GONE);
        int size = (int) (40 * density);
        LayoutParams lp = new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        lp.topMargin = (int) (16 * density);
        addView(progress, lp);
    }

    public void setMaterialRefreshListener(MaterialRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void setProgressColors(int[] colors) {
        if (colors != null && colors.length > 0) {
            progress.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
    }

    public void setWaveShow(boolean waveShow) {
        this.waveShow = waveShow;
    }

    /** true: the progress circle floats over the content instead of pushing it down. */
    public void setIsOverLay(boolean overlay) {
        this.overlay = overlay;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Ends the refresh or load-more that is showing. */
    public void finishRefresh() {
        boolean was = refreshing;
        refreshing = false;
        progress.setVisibility(GONE);
        moveContent(0);
        if (was && refreshListener != null) {
            refreshListener.onfinish();
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != progress) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void moveContent(float y) {
        View content = content();
        if (content != null) {
            content.setTranslationY(overlay ? 0 : y);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        if (refreshing || content == null || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pull = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && !content.canScrollVertically(-1)) {
                    return true;
                }
                return loadMore && dy < -touchSlop && !content.canScrollVertically(1);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                pull = event.getY() - downY;
                if (pull < 0 && !loadMore) {
                    pull = 0;
                }
                float shown = Math.max(-threshold * 1.5f, Math.min(threshold * 1.5f, pull / 2));
                moveContent(shown);
                return true;
            case MotionEvent.ACTION_UP:
                if (pull / 2 >= threshold) {
                    startRefresh(false);
                } else if (loadMore && -pull / 2 >= threshold) {
                    startRefresh(true);
                } else {
                    moveContent(0);
                }
                pull = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                moveContent(0);
                pull = 0;
                return true;
            default:
                return true;
        }
    }

    private void startRefresh(boolean more) {
        refreshing = true;
        if (more) {
            moveContent(0);
        } else {
            moveContent(threshold);
            progress.setVisibility(VISIBLE);
            progress.bringToFront();
        }
        if (refreshListener != null) {
            if (more) {
                refreshListener.onRefreshLoadMore(this);
            } else {
                refreshListener.onRefresh(this);
            }
        }
    }
}
