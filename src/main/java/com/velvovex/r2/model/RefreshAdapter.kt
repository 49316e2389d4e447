/*
 * Recycler adapter for refreshable lists that asks the wrapped model for each view type's item
 * layout, keeping layout choice in the model.
 */
package com.velvovex.r2.model

import android.content.Context
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.adapter.BaseModelRefreshAdapter

class RefreshAdapter(
        private val model: RefreshRecyclerViewModel<out RefreshParams>,
        activity: BaseActivity, context: Context) : BaseModelRefreshAdapter(activity, context) {


    override fun getItemLayoutId(viewType: Int): Int = model.getItemLayoutId(viewType)

}
