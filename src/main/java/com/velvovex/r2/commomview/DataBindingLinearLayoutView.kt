/*
 * Builds one data-bound child per model, in list order, inside an auto-scaling linear layout, with
 * optional fixed-size spacers between them. The spacer size comes from a styleable attribute read
 * in the constructors that take an AttributeSet; the single-argument constructor leaves it at
 * zero, so no spacers are added. setModels replaces all children on every call.
 */
package com.velvovex.r2.commomview

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v4.widget.Space
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.velvovex.r2.R
import com.velvovex.r2.model.BaseModel
import com.velvovex.r2.toAutoWidth
import com.zhy.autolayout.AutoLinearLayout

class DataBindingLinearLayoutView : AutoLinearLayout {
    private var models: List<BaseModel>? = null
    /**
     * Spacer length in pixels after toAutoWidth scaling; zero or less means no spacers.
     */
    private var dividerSize = 0

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet) {
        readAttributes(context, mAttributeSet)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.style_mooyoolinearlayout)
        typeArray.let {
            // Only the attributes actually present in the XML are visited, so an absent divider
            // attribute leaves dividerSize at 0.
            for (i in 0..it.indexCount - 1) {
                val index = it.getIndex(i)
                when (index) {
                    // the attribute at index 0 holds the divider size
                    0 -> {
                        dividerSize = it.getDimensionPixelOffset(index, 0)
                        // Pixel offset is rescaled by toAutoWidth for screen adaptation.
                        dividerSize = dividerSize.toAutoWidth()
                    }
                }
            }
            it.recycle()
        }
    }

    /**
     * Each model supplies its own layout id and the binding variable id it is bound to; inflation
     * attaches the view straight to this layout.
     */
    private fun addModelViews() {
        models?.let {
            for (models in it.withIndex()) {
                val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        models.value.layout.get(), this, true)
                binding.setVariable(models.value.BR.get(), models.value)
                // Spacers go only between items: with three models, one follows index 0 and one
                // follows index 1, none after index 2.
                if (models.index != it.size - 1 && dividerSize > 0) {
                    val space = Space(context)
                    var length = -1
                    if (orientation == VERTICAL) {
                        length = dividerSize
                    }
                    // For a vertical layout the spacer is MATCH_PARENT (-1) wide and dividerSize
                    // tall; for a horizontal one it is dividerSize wide and MATCH_PARENT tall.
                    space.layoutParams = LinearLayout.LayoutParams(if (orientation == VERTICAL) -1
                    else dividerSize, length)
                    addView(space)
                }
            }
        }
    }

    /**
     * Clearing first keeps repeated calls from stacking old children and spacers.
     */
    fun setModels(models: List<BaseModel>?) {
        removeAllViews()
        this.models = models
        addModelViews()
    }

}
