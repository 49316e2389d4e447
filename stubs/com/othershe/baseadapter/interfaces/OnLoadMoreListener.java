// Stand-in for othershe BaseAdapter's com.othershe.baseadapter.interfaces.OnLoadMoreListener.
package com.othershe.baseadapter.interfaces;

public interface OnLoadMoreListener {
    /** The list reached its load-more footer; isReload is true when a failed load is retried. */
    void onLoadMore(boolean isReload);
}
