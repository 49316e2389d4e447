// Stand-in for othershe BaseAdapter's com.othershe.baseadapter.base.MultiBaseAdapter (app fork with data
// binding): a RecyclerView adapter of several item types. Each item's layout is inflated through data
// binding; an empty view shows when there is no data; with load-more open, a footer row shows the
// loading, failed or end view and the OnLoadMoreListener is told when the list is scrolled to it.
package com.othershe.baseadapter.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiBaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private static final int TYPE_EMPTY_VIEW = 100001;
    private static final int TYPE_FOOTER_VIEW = 100002;

    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();
    private final boolean mOpenLoadMore;
    private final FrameLayout mFooterLayout;
    private View mEmptyView;
    private View mLoadingView;
    private View mLoadFailedView;
    private View mLoadEndView;
    private OnLoadMoreListener mLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoading;
    private boolean mLoadEnd;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && isLoadMoreViewInScreen()
                    && mLoadMoreListener != null && !mLoading && !mLoadEnd) {
                mLoading = true;
                mLoadMoreListener.onLoadMore(false);
            }
        }
    };

    public MultiBaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        mContext = context;
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mOpenLoadMore = isOpenLoadMore;
        mFooterLayout = new FrameLayout(context);
        mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected abstract void convert(ViewHolder holder, T data, int position, int viewType);

    protected abstract int getItemLayoutId(int viewType);

    protected abstract int getViewType(int position, T data);

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    public void setLoadingView(int layoutId) {
        mLoadingView = LayoutInflater.from(mContext).inflate(layoutId, mFooterLayout, false);
        if (!mLoadEnd) {
            showFooter(mLoadingView);
        }
    }

    /** The view the footer shows after a failed load. */
    public void setLoadFailedView(View loadFailedView) {
        mLoadFailedView = loadFailedView;
    }

    public void setLoadEndView(View loadEndView) {
        mLoadEndView = loadEndView;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /** Puts datas before the items already there. */
    public void setData(List<T> datas) {
        if (datas != null) {
            mDatas.addAll(0, datas);
            notifyDataSetChanged();
        }
    }

    /** Replaces the items with a copy of datas. */
    public void setNewData(List<T> datas) {
        if (datas != mDatas) {
            mDatas.clear();
            if (datas != null) {
                mDatas.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

    /** Appends a loaded page after the items. */
    public void setLoadMoreData(List<T> datas) {
        mLoading = false;
        if (datas != null && !datas.isEmpty()) {
            int start = mDatas.size();
            mDatas.addAll(datas);
            notifyItemRangeInserted(start, datas.size());
        }
    }

    /** No more pages: the footer shows the end view and no more loads are asked for. */
    public void loadEnd() {
        mLoading = false;
        mLoadEnd = true;
        showFooter(mLoadEndView);
    }

    /** A page failed to load: the footer shows the failed view and no more loads are asked for until a reset. */
    public void loadFailed() {
        mLoading = false;
        mLoadEnd = true;
        showFooter(mLoadFailedView);
    }

    /** Back to the start state: the footer shows the loading view and loads may be asked for again. */
    public void reset() {
        mLoading = false;
        mLoadEnd = false;
        showFooter(mLoadingView);
    }

    /** True when the load-more footer row is on screen. */
    public boolean isLoadMoreViewInScreen() {
        if (mRecyclerView == null || !hasFooter()) {
            return false;
        }
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition() == getItemCount() - 1;
        }
        return mFooterLayout.getParent() == mRecyclerView;
    }

    private void showFooter(View view) {
        mFooterLayout.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mFooterLayout.addView(view);
        }
    }

    private boolean showEmpty() {
        return mDatas.isEmpty() && mEmptyView != null;
    }

    private boolean hasFooter() {
        return mOpenLoadMore && !mDatas.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) {
            return 1;
        }
        return mDatas.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) {
            return TYPE_EMPTY_VIEW;
        }
        if (position >= mDatas.size()) {
            return TYPE_FOOTER_VIEW;
        }
        return getViewType(position, mDatas.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY_VIEW || viewType == TYPE_FOOTER_VIEW) {
            View view = viewType == TYPE_EMPTY_VIEW ? mEmptyView : mFooterLayout;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new ViewHolder(view, null);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = getItemLayoutId(viewType);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        if (binding != null) {
            return new ViewHolder(binding.getRoot(), binding);
        }
        return new ViewHolder(inflater.inflate(layoutId, parent, false), null);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType != TYPE_EMPTY_VIEW && viewType != TYPE_FOOTER_VIEW) {
            convert(holder, mDatas.get(position), position, viewType);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(mScrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(mScrollListener);
        mRecyclerView = null;
    }
}
