package com.velvovex.r2.model

// Stops the refresh indicator once the refreshed list arrives
internal class RefreshDoneCallback(private val model: RefreshRecyclerViewModel<out RefreshParams>) : (List<*>?) -> Unit {
    /**
     * Runs on any result, including null or empty, so the indicator always stops.
     */
    override fun invoke(t: List<*>?) {
        model.swipToRefreshRecyclerView.finishRefresh()
    }
}
