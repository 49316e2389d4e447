/*
 * Draws one vertical rounded bar filled with a bottom-to-top gradient from colors. Its height is
 * defaultHeight scaled by drawingHeightRate, and it can grow up from the bottom over one second
 * the first time. Nothing is drawn until colors holds at least two entries. onLayout and
 * setDrawingHeightRate both call setOpenAnimWhenFirstDraw, which posts its work and exits until
 * the view has a width and a rate. animStarted keeps the animation from running twice, and later
 * calls just show the full height.
 */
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

class VerticalRoundRectStatisticsView : View {
    /**
     * Null means no rate was set: the bar uses defaultHeight and never animates.
     */
    private var drawingHeightRate: Float? = null
    /**
     * Lazy so the paint is built on the first draw; its shader follows the laid-out size and colors.
     */
    private val paintLazy = lazy {
        Paint().apply {
            shader = LinearGradient(width/2f,height.toFloat(),width/2f,0f,colors!!, null,Shader.TileMode.REPEAT)
            style = Paint.Style.FILL
        }
    }
    /**
     * The range is fixed at 0 to the height at first access. A bar 200 tall at that moment
     * animates to 200 even if it grows later.
     */
    private val valueAnimator = lazy {
        ValueAnimator.ofFloat(0f,height.toFloat())
    }

    /**
     * The shader is rebuilt on every draw so the gradient follows the current size and colors. It
     * is only called from onDraw after colors has passed the null check.
     */
    private fun getPaint(): Paint {
        return paintLazy.value.apply {
            shader = LinearGradient(width/2f,height.toFloat(),width/2f,0f,colors!!, null,Shader.TileMode.REPEAT)
        }
    }

    private fun getValueAnimator(): ValueAnimator{
        return valueAnimator.value
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var cornerRadius = 0f
    private var animatedHeight = 0f
    private var animStarted = false
    private var openAnimWhenFirstDraw:Boolean = false
    private var defaultHeight: Float = resources.getDimensionPixelOffset(R.dimen.verticalroundrectstatisticsview_defaultheight).toAutoHeight().toFloat()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (colors==null) return
        if (colors!!.size<2) return
        if (canvas==null) return
        // While animating, the top edge is height minus animatedHeight. A 200-tall bar at
        // animatedHeight 50 fills y 150 to 200, and it stays empty until the first update.
        canvas.drawRoundRect(
            RectF(0f, if (openAnimWhenFirstDraw) height-animatedHeight else 0f, width.toFloat(), height.toFloat()),
            cornerRadius,
            cornerRadius,
            getPaint()
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs again after layout because the posted check needs a non-zero width.
        setOpenAnimWhenFirstDraw(openAnimWhenFirstDraw)
        cornerRadius = resources.getDimensionPixelSize(R.dimen.four).toAutoWidth().toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height ignores heightMeasureSpec. With defaultHeight 200, a rate of 0.3 gives 60,
        // and the result is never below 5 pixels.
        if (drawingHeightRate==null){
            setMeasuredDimension(View.getDefaultSize(0, widthMeasureSpec), defaultHeight.toInt())
        } else{
            setMeasuredDimension(View.getDefaultSize(0, widthMeasureSpec), Math.max((defaultHeight*drawingHeightRate!!).toInt(),5))
        }
    }

    fun setDrawingHeightRate(heightRate: Float) {
        // Rates below 0.05, including zero and negatives, are raised to 0.05.
        drawingHeightRate = Math.max(heightRate as Float, 0.05f)
        //proper  drawingHeightRate Range
        requestLayout()
        setOpenAnimWhenFirstDraw(openAnimWhenFirstDraw)
    }

    var colors: IntArray? = null
        set(value) {
            // A null assignment is ignored and the previous colors are kept.
            value?:return
            field = value
            postInvalidate()
        }

    fun setOpenAnimWhenFirstDraw(open: Boolean) {
        // The flag itself is set only inside the posted runnable, so a draw before that runs still
        // uses the old value.
        post {
            openAnimWhenFirstDraw = open
            if (width==0) return@post
            drawingHeightRate ?: return@post
            if (open){
                // An animation that has started once is not restarted, because both onLayout and
                // setDrawingHeightRate call this.
                if (animStarted||getValueAnimator().isStarted||getValueAnimator().isRunning) {
                    // A finished animation snaps the bar to full height instead of replaying.
                    if (!getValueAnimator().isRunning) {
                        animatedHeight = height.toFloat()
                        postInvalidate()
                    }
                    return@post
                }
                getValueAnimator().cancel()
                // Marked before starting, so later posted checks take the branch above. The update
                // listener is added only in this one-time path.
                animStarted = true
                getValueAnimator().apply {
                    duration=1000
                    addUpdateListener {
                        animatedHeight = it.animatedValue as Float
                        postInvalidate()
                    }
                    start()
                }
            }
        }
    }
}
