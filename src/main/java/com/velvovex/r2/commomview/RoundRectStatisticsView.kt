package com.velvovex.r2.commomview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.toAutoWidth
import com.velvovex.r2.toAutoHeight

/**
 * Bar whose width is defaultWidth times a rate, drawn as a rounded rect with a left-to-right
 * gradient that can grow rightward once shown. The horizontal twin of
 * VerticalRoundRectStatisticsView.
 */
class RoundRectStatisticsView : View {
    private var drawingWidthRate: Float? = null
    /**
     * Lazy so the paint is built on the first draw; its shader follows the laid-out size and colors.
     */
    private val paintLazy = lazy {
        Paint().apply {
            shader = LinearGradient(0f, height / 2f, width.toFloat(), height / 2f, colors!!, null, Shader.TileMode.REPEAT)
            style = Paint.Style.FILL
        }
    }
    /**
     * The animation range is fixed to the width at first use.
     */
    private val valueAnimator = lazy {
        ValueAnimator.ofFloat(0f, width.toFloat())
    }

    private fun getPaint(): Paint {
        return paintLazy.value.apply {
            shader = LinearGradient(0f, height / 2f, width.toFloat(), height / 2f, colors!!, null, Shader.TileMode.REPEAT)
        }
    }

    private fun getValueAnimator(): ValueAnimator {
        return valueAnimator.value
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var cornerRadius = 0f
    private var animatedWidth = 0f
    private var openAnimWhenFirstDraw: Boolean = false
    private var defaultWidth: Float = resources.getDimensionPixelOffset(R.dimen.roundrectstatisticsview_defaultwidth).toAutoWidth().toFloat()
    private var defaultHeight: Int = resources.getDimensionPixelOffset(R.dimen.roundrectstatisticsview_defaultheight).toAutoHeight()
    private var animationStarted = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (colors == null) return
        // LinearGradient needs at least two colors, so drawing is skipped with fewer.
        if (colors!!.size < 2) return
        // When animating, the right edge sits at animatedWidth, so the bar grows from the left.
        canvas.drawRoundRect(
            RectF(0f, 0f, if (openAnimWhenFirstDraw) animatedWidth else width.toFloat(), height.toFloat()),
            cornerRadius,
            cornerRadius,
            getPaint()
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Called again after each layout so the animation can start once the width is known.
        setOpenAnimWhenFirstDraw(openAnimWhenFirstDraw)
        cornerRadius = resources.getDimensionPixelSize(R.dimen.four).toAutoWidth().toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // E.g. defaultWidth 400 and rate 0.3 give 120 px; the width never drops below 5 px. The
        // height is the default bar height unless the layout fixes it.
        val rate = drawingWidthRate ?: 1f
        val barHeight = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) measuredHeight else defaultHeight
        setMeasuredDimension(Math.max((defaultWidth * rate).toInt(), 5), barHeight)
    }

    fun setDrawingWidthRate(widthRate: Float) {
        // Rates below 0.05 are raised to 0.05.
        drawingWidthRate = Math.max(widthRate, 0.05f)
        requestLayout()
        setOpenAnimWhenFirstDraw(openAnimWhenFirstDraw)
    }

    var colors: IntArray? = null
        set(value) {
            // A null value is ignored and the previous colors stay.
            value ?: return
            field = value
            postInvalidate()
        }

    fun setOpenAnimWhenFirstDraw(open: Boolean) {
        // Posted so it runs after pending layout; it does nothing until the width is non-zero and
        // a rate is set.
        post {
            openAnimWhenFirstDraw = open
            if (width == 0) return@post
            drawingWidthRate ?: return@post
            if (open) {
                // The bar grows only once, although both onLayout and setDrawingWidthRate call
                // this.
                if (animationStarted) {
                    if (!getValueAnimator().isRunning) {
                        animatedWidth = width.toFloat()
                        postInvalidate()
                    }
                    return@post
                }
                animationStarted = true
                getValueAnimator().apply {
                    duration = 1000
                    addUpdateListener {
                        animatedWidth = it.animatedValue as Float
                        postInvalidate()
                    }
                    start()
                }
            }
        }
    }
}
