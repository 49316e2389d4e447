/*
 * Shows each FilterType as a row whose label holds the filter's name, reusing row views through a
 * ViewHolder kept in the view's tag.
 */
package com.valvotro.android.sve.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.valvotro.android.sve.R
import com.valvotro.android.sve.filters.FilterType

class FilterListAdapter(mContext: Context,
                        resource: Int,
                        objects: List<FilterType>) : ArrayAdapter<FilterType>(mContext, resource, objects) {
    private val layoutResource = resource
    private val filters = objects
    /**
     * Lazy, so the inflater is fetched from the adapter's context only when the first row is
     * built.
     */
    private val layoutInflater by lazy {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Only newly inflated rows get a holder attached here; recycled rows already carry one,
        // which the cast below relies on.
        val result: View = convertView ?: layoutInflater.inflate(layoutResource, null).also {
            ViewHolder().also { holder ->
                holder.label = it.findViewById<View>(R.id.label) as TextView
                it.tag = holder
            }
        }

        val holder = result.tag as ViewHolder

        // The position indexes the same list that was handed to the ArrayAdapter.
        val filterName = filters[position].name
        holder.label!!.text = filterName

        return result
    }

    class ViewHolder() {
        var label: TextView? = null
    }
}
