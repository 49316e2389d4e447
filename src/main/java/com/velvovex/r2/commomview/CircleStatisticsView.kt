/*
 * Draws a ring chart from a list of rates and a color array set from outside; either setter
 * invalidates the view so onDraw repaints. onMeasure keeps the width given by the parent and uses
 * a default height unless the layout fixes it. onDraw fits a round ring into the padded area,
 * centred along the longer side, and walks the rates so that each arc starts where the previous
 * one ended.
 */
package com.velvovex.r2.commomview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.toAutoHeight

/**
 * Ring chart: one arc per rate, clockwise from the top, each rate being its share of the full
 * circle and drawn in the color of the same index (colors repeat when there are fewer).
 */
class CircleStatisticsView : View {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val arcRect = RectF()
    private var rates: List<Float>? = null
    private var circleColors: IntArray? = null
    /**
     * The default diameter comes from resources and is scaled by toAutoHeight.
     */
    private val defaultSize = resources.getDimensionPixelOffset(R.dimen.circlestatisticsview_defaultsize).toAutoHeight()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setCircleColosrs(colors: IntArray?) {
        circleColors = colors
        invalidate()
    }

    fun setRates(rates: List<Float>?) {
        this.rates = rates
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Unless the layout fixes the height, the ring gets the default diameter.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) measuredHeight else defaultSize
        setMeasuredDimension(measuredWidth, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until both rates and colors are set and colors is non-empty, which also
        // keeps the modulo below from dividing by zero.
        val rates = rates ?: return
        val colors = circleColors ?: return
        if (colors.isEmpty()) return
        // The smaller side of the padded area is the diameter, so the ring stays round in any box.
        val diameter = Math.min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (diameter <= 0) return
        // The ring is a fifth of the diameter thick; the stroke is centred on the arc, so the arc
        // is inset by half of it.
        val ringWidth = diameter / 5
        paint.strokeWidth = ringWidth
        // A 200 by 100 view without padding gives a diameter of 100 and a ring of 20, so left is
        // 50 + 10 = 60, top is 10, and the rect runs to 140 by 90.
        val left = paddingLeft + (width - paddingLeft - paddingRight - diameter) / 2 + ringWidth / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - diameter) / 2 + ringWidth / 2
        arcRect.set(left, top, left + diameter - ringWidth, top + diameter - ringWidth)
        // Angles run clockwise from three o'clock, so -90 degrees is twelve o'clock.
        var startAngle = -90f
        rates.forEachIndexed { index, rate ->
            // NaN or infinite rates (from a zero total) draw nothing.
            if (rate.isNaN() || rate.isInfinite() || rate <= 0f) return@forEachIndexed
            // Rates are fractions of the whole, so 0.25 sweeps 90 degrees; they are not
            // normalised, so a sum over 1 laps past the start.
            val sweep = rate * 360f
            paint.color = colors[index % colors.size]
            canvas.drawArc(arcRect, startAngle, sweep, false, paint)
            startAngle += sweep
        }
    }
}
