/*
 * Stacks a pull-to-refresh RecyclerView and a floating header container in one FrameLayout, and
 * keeps the header in step with scrolling. The RecyclerView gets a vertical LinearLayoutManager
 * and a spaced divider decoration. On each scroll, the listener asks the supplied adapter whether
 * a floating header should show and which view it is. It then swaps that view into the overlay
 * container or hides the container. setTitleSuspendListViewAdapter must be called for any header
 * to appear, because the scroll callback returns early while no adapter is set.
 */
package com.velvovex.r2.commomview;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cjj.MaterialRefreshListener;
import com.velvovex.r2.R;
import com.velvovex.r2.log.VelvovexLog;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 支持悬浮头部、分隔线、下拉刷新的listView
 */
public class TitleSuspendListView extends FrameLayout
{
    private static final String logTag = "TitleSuspendListView";

    /**
     * Supplies both the rows and the floating-header decisions; it stays null until set, and while
     * it is null header updates are skipped.
     */
    private TitleSuspendListViewAdapter adapter;
    private SwipToRefreshRecyclerView refreshView;
    /**
     * Overlay that holds the current floating header as its only child; it is added after
     * refreshView so it sits above the list.
     */
    private FrameLayout suspendContainer;
    private LinearLayoutManager layoutManager;

    /**
     * Top offset and adapter position of the first attached child, recorded each time the scroll
     * state changes.
     */
    private int suspendTop = 0;
    private int suspendPosition = 0;

    public TitleSuspendListView(Context context)
    {
        super(context);
        initViews(context);
    }

    public TitleSuspendListView(Context context , AttributeSet attrs)
    {
        super(context , attrs);
        initViews(context);
    }

    public TitleSuspendListView(Context context , AttributeSet attrs , int defStyleAttr)
    {
        super(context , attrs , defStyleAttr);
        initViews(context);
    }

    /**
     * Called from every constructor, so each construction path builds the same child hierarchy.
     */
    private void initViews(Context context)
    {
        refreshView = new SwipToRefreshRecyclerView(context);
        refreshView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT ,
                ViewGroup.LayoutParams.MATCH_PARENT));
        suspendContainer = new FrameLayout(context);
        suspendContainer.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams
                        .WRAP_CONTENT));
        // Order matters: a FrameLayout draws children in the order they were added, so the header
        // container added second overlays the list.
        addView(refreshView);
        addView(suspendContainer);
        layoutManager = new LinearLayoutManager(getContext());
        refreshView.getRecyclerView().setLayoutManager(layoutManager);

        // Divider decoration in the divider colour, with a thickness taken from the
        // space_view_height dimension and scaled by AutoUtils.getPercentHeightSize.
        SpaceDividerItemDecotation decotation = new SpaceDividerItemDecotation(getContext(), 1);
        decotation.setColorRes(R.color.color_divider_line);
        decotation.setSpaceSize(AutoUtils.getPercentHeightSize(getResources().getDimensionPixelSize(R.dimen.space_view_height)));
        refreshView.getRecyclerView().addItemDecoration(decotation);

        // The listener is set rather than added, so a later setOnScrollListener call on the same
        // RecyclerView would replace it and stop header updates.
        refreshView.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener()
        {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView , int newState)
            {
                // Child 0 is the first attached row, which may be partly scrolled off the top; an
                // empty list yields null, and then nothing is recorded.
                View firstView = layoutManager.getChildAt(0);
                if (null == firstView)
                {
                    return;
                }
                suspendTop = firstView.getTop();
                suspendPosition = layoutManager.getPosition(firstView);
            } // END onScrollStateChanged

            @Override
            public void onScrolled(RecyclerView recyclerView , int dx , int dy)
            {
                // visibleRange is the distance from the first visible position to the last fully
                // visible one, e.g. first 3 and last complete 7 give 4. When no row is fully
                // visible the manager returns -1 for the last position, so the range goes
                // negative.
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int visibleRange = layoutManager.findLastCompletelyVisibleItemPosition() -
                        layoutManager.findFirstVisibleItemPosition();
                updateSuspendTitle(recyclerView , firstVisibleItem , visibleRange , visibleItemCount);
            } // END onScrolled

            public void updateSuspendTitle(RecyclerView recyclerView , int firstVisibleItem ,
                                           int visibleRange , int childCount)
            {
                if (null == adapter)
                {
                    return;
                }
                if (adapter.shouldShowSuspendTitle(recyclerView , firstVisibleItem , visibleRange , childCount))
                {
                    // Identity comparison: the adapter returns the same object it was handed to
                    // keep the current header, and only a different view causes removal and
                    // re-adding.
                    View currentSuspendView = getSuspendTitleView();
                    View foundSuspendView = adapter.findSuspendView(recyclerView, currentSuspendView,
                            firstVisibleItem , visibleRange , childCount);
                    if (foundSuspendView != currentSuspendView)
                    {
                        replaceSuspendView(foundSuspendView);
                        VelvovexLog.info(logTag , "onScroll: " );
                    }
                    // Visibility is only changed when needed, so repeated scroll events do not
                    // reset it each time.
                    if (suspendContainer.getVisibility() != VISIBLE)
                    {
                        suspendContainer.setVisibility(VISIBLE);
                    }
                }
                else
                {
                    // Hiding leaves the old header inside the container, so it is passed back as
                    // previousSuspend the next time a header should show.
                    suspendContainer.setVisibility(GONE);
                }

            }
        });



    }


    /**
     * Returns the container's single child, or null before any header has been placed.
     */
    private View getSuspendTitleView()
    {
        if (suspendContainer.getChildCount() == 0)
        {
            return null;
        }
        return suspendContainer.getChildAt(0);
    }

    /**
     * Clears the container first so it never holds more than one header; the new view must not
     * already have a parent, or addView throws.
     */
    private void replaceSuspendView(View newSuspend)
    {
        if (suspendContainer.getChildCount() != 0)
        {
            suspendContainer.removeAllViews();
        }
        VelvovexLog.info(logTag , "replaceSuspendView: " );
        suspendContainer.addView(newSuspend);
    }

    /**完成刷新显示*/
    public void completeRefresh()
    {
        // Ends the refresh animation by delegating to the wrapped refresh view.
        refreshView.finishRefresh();
    }

    public LinearLayoutManager getLinearLayoutManager()
    {
        return layoutManager;
    }

    public SwipToRefreshRecyclerView getRefreshView()
    {
        return refreshView;
    }

    /**
     * Returns the adapter typed as Object, so callers must cast it to use it.
     */
    public Object getTitleSuspendListViewAdapter()
    {
        return adapter;
    }

    public void resetPosition(int position)
    {
    }

    public void setOnRefreshListener(MaterialRefreshListener refreshListener)
    {
        refreshView.setMaterialRefreshListener(refreshListener);
    }

    /**
     * setStackFromEnd(true) stays in effect for later layouts; an offset of 0 aligns the chosen
     * item's top with the list's top edge.
     */
    public void setSelection(int position)
    {
        if (null != layoutManager)
        {
            layoutManager.setStackFromEnd(true);
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Assigns the field read by the scroll listener and attaches the same object as the row
     * adapter, so one instance drives both the rows and the header.
     */
    public void setTitleSuspendListViewAdapter(TitleSuspendListViewAdapter myRecyclerViewAdapter)
    {
        adapter = myRecyclerViewAdapter;
        refreshView.getRecyclerView().setAdapter(adapter);
    }

    /**
     * 需要用户自己提供的adapter, 应当负责判断是否显示粘性布局并提供悬浮view
     */
    public static abstract class TitleSuspendListViewAdapter<T extends RecyclerView.ViewHolder>
            extends RecyclerView.Adapter<T>
    {
        protected Activity activity;
        protected Context context;
        protected LayoutInflater inflater;


        /**
         * The inflater is built from the activity rather than the context argument, so subclasses
         * that inflate through it get the activity's theme.
         */
        public TitleSuspendListViewAdapter(Activity activity , Context context)
        {
            this.activity = activity;
            this.context = context;
            this.inflater = LayoutInflater.from(activity);
        }

        /**
         * 返回值布尔类型, 返回是否当前的需要显示一个粘性的布局, 如果是true, 调用findSuspendView获取需要显示的view
         *
         * @param recyclerView       本列表控制
         * @param firstVisibleItem   第一个可以见的位置
         * @param visibleRange       可见的view的个数
         * @param currentChildCount 当前可以见view的个数
         * @return true表示需要粘性布局被fix, false表示隐藏fixed View
         */
        public abstract boolean shouldShowSuspendTitle(RecyclerView recyclerView , int firstVisibleItem ,
                                                       int visibleRange , int currentChildCount);


        /**
         * 需要显示粘性布局时调用, 返回应当显示的悬浮view
         *
         * @param recyclerView    本列表对象
         * @param previousSuspend 之前显示的粘性view
         * @param firstVisibleItem   第一个可以见的位置
         * @param visibleRange       可见的view的个数
         * @param currentChildCount 当前可以见view的个数
         * @return 需要显示的粘性view, 与previousSuspend相同时不替换
         */
        public abstract View findSuspendView(RecyclerView recyclerView , View
                previousSuspend , int firstVisibleItem , int visibleRange , int currentChildCount);


    }
}
