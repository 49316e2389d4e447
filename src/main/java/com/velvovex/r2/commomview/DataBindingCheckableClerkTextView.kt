/*
 * A checkable clerk chip that inflates item_checkable_clerktextview into itself and toggles a
 * checked icon on each click. The clerk record, the checked flag and the gray flag are stored
 * fields, and each setter updates the child views if they have been found. onFinishInflate
 * re-applies whatever was stored before the XML inflation finished. A companion factory adapts
 * checked-state changes into an ObservableBoolean for data binding.
 */
package com.velvovex.r2.commomview

import android.content.Context
import android.databinding.ObservableBoolean
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.velvovex.r2.R
import com.velvovex.r2.control.ClerkPropertyControl
import com.velvovex.r2.bean.ClerkData

class DataBindingCheckableClerkTextView : FrameLayout {
    interface CheckedChangeListener {
        fun onCheckedChanged(isChecked: Boolean, clerkData: ClerkData)
    }

    companion object{
        /**
         * Every change reported to the returned listener is written into the given observable,
         * whatever the clerk.
         */
        fun createCheckedChangeListener(isCheckedObservable:ObservableBoolean)
                :CheckedChangeListener{
            return object :CheckedChangeListener{
                override fun onCheckedChanged(isChecked: Boolean, clerkData: ClerkData) {
                  isCheckedObservable.set(isChecked)
                }
            }
        }
    }

    private var checked = false
    private var clerkBean:ClerkData? = null
    private var nameView:TextView? = null
    private var checkedIcon:View? = null
    var checkedChangeListener: CheckedChangeListener? = null
    /**
     * When set, the name shows on circle_gray with white text instead of the clerk's own circle
     * drawable and dark text.
     */
    private var gray = false
    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.item_checkable_clerktextview, this)
        nameView = findViewById(R.id.idClerkNameTextView)
        checkedIcon = findViewById(R.id.idCheckedIcon)
        setOnClickListener { onItemClick(this,it) }
    }

    /**
     * This constructor does not look up the child views; nameView and checkedIcon stay null until
     * onFinishInflate runs after XML inflation.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.item_checkable_clerktextview, this)
        setOnClickListener { onItemClick(this,it) }
    }

    /**
     * Does nothing until a clerk is set. The listener is told the new state before the view flips
     * it; for example, with checked false the listener gets true and then the icon becomes
     * visible.
     */
    private fun onItemClick(owner:DataBindingCheckableClerkTextView,view: View) {
        val clerkData = owner.clerkBean ?: return
        owner.checkedChangeListener?.onCheckedChanged(!owner.checked, clerkData)
        owner.setChecked(!owner.checked)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        nameView = findViewById(R.id.idClerkNameTextView)
        checkedIcon = findViewById(R.id.idCheckedIcon)
        // Re-applies a clerk and gray state that were set before the child views were found.
        clerkBean?.let {
            nameView?.setBackgroundResource(if (gray)
                R.drawable.circle_gray
            else ClerkPropertyControl.getCircleDrawable(it.id))
            // Shows the nickname as is, without a fallback to the plain name.
            nameView?.text = it.nameNick
            nameView?.setTextColor(Color.parseColor(if (gray) "#ffffff" else "#1E1E1E"))
        }
        checkedIcon?.visibility = if (checked) View.VISIBLE else View.GONE
    }

    fun setChecked(isChecked: Boolean) {
        this.checked = isChecked
        checkedIcon?.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    /**
     * Stores the clerk even when the child views are still null. Text colour is not changed here;
     * only setGray and onFinishInflate set it.
     */
    fun setClerkBean(clerkData: ClerkData?) {
        this.clerkBean = clerkData
        clerkData?.let {
            nameView?.setBackgroundResource(if (gray) R.drawable.circle_gray
            else ClerkPropertyControl.getCircleDrawable(it.id) )
            nameView?.text = it.nameNick
        }
    }

    /**
     * The flag is kept even with no clerk set, so a later setClerkBean or onFinishInflate picks
     * the gray background.
     */
    fun setGray(isGray:Boolean){
        this.gray = isGray
        clerkBean?.let {
            nameView?.setBackgroundResource(if (isGray) R.drawable.circle_gray
            else ClerkPropertyControl.getCircleDrawable(it.id) )
            nameView?.setTextColor(Color.parseColor(if (isGray) "#ffffff" else "#1E1E1E"))
        }
    }
}
