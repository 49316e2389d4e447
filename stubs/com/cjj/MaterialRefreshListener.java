// Stand-in for MaterialRefreshLayout's com.cjj.MaterialRefreshListener (android-materialrefreshlayout).
package com.cjj;

public abstract class MaterialRefreshListener {
    /** The user pulled the content down far enough: reload, then call finishRefresh(). */
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /** Load-more is on and the user pulled up at the end of the content. */
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }

    /** The refresh was finished with finishRefresh(). */
    public void onfinish() {
    }
}
