/*
 * Draws a one-month calendar grid of week-day titles, a divider line and square day cells, and
 * lets the user toggle days with an animated circle. Setting currenTime to a millisecond timestamp
 * string builds the day models to size the view, each onLayout turns those models into positioned
 * cells, and onDraw paints every cell from its flags. A tap is matched against the cell regions in
 * onCellClicked, which flips the cell, runs a radius and text-color animation and calls
 * dateChangeListener only once that animation ends. setSelectedDate and setDeletedDates keep their
 * lists for the next rebuild and also patch the cells that already exist.
 */
package com.velvovex.r2.commomview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableInt
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.toAutoWidth
import com.velvovex.r2.toAutoHeight
import java.util.Calendar
import java.util.Date

/**
 * Neither constructor reads style attributes; every size comes from a dimension resource passed
 * through toAutoWidth or toAutoHeight.
 */
class AppointmentSettingDateView : View{
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val TAG: String = "AppointmentSet"
    /**
     * Text color of the two week-end columns, both in the title row and in the day cells.
     */
    private val accentColor: Int = Color.parseColor("#FFCB3E")
    private val grayColor: Int = Color.parseColor("#C2C2C2")
    private val textColor: Int = Color.parseColor("#1E1E1E")
    private val lightGrayColor: Int = Color.parseColor("#F3F3F3")
    private val titleTextSize: Int = resources.getDimensionPixelSize(R.dimen
            .appointmentsettingdateview_title_ts).toAutoWidth()
    private val contentTextSize: Int = resources.getDimensionPixelSize(R.dimen
            .appointmentsettingdateview_content_ts).toAutoWidth()
    /**
     * Also the stroke width of the diagonal line drawn across deleted days.
     */
    private val spaceLineWidth: Int = resources.getDimensionPixelOffset(R.dimen
            .appointmentsettingdateview_titleandcontentspacelinewidth).toAutoWidth()
    private val spaceLineMarginTop: Int = resources.getDimensionPixelOffset(R.dimen
            .appointmentsettingdateview_titleandcontentspaceline_mt).toAutoHeight()
    private val paddingVertical: Int = resources.getDimensionPixelOffset(R.dimen
            .appointmentsettingdateview_padding_vertical).toAutoHeight()
    /**
     * Side of each square cell, so it is both the column width and the row height, the title row
     * height and the diameter of a fully grown selection circle.
     */
    private val cellSize: Int = resources.getDimensionPixelSize(R.dimen
            .appointmentsettingdateview_textrect_size).toAutoWidth()
    private val contentMarginTop: Int = resources.getDimensionPixelSize(R.dimen
            .appointmentsettingdateview_content_mt).toAutoHeight()
    /**
     * Drawn under every deleted cell unless the cell is selected and showDeleteDescWhenSelected is
     * false.
     */
    private val fullDayUnavailableText: String = "全店不可预约"
    private val deleteDayDescPaint: Lazy<Paint> = lazy {
        Paint().apply {
            isAntiAlias = true
            color = grayColor
            textSize = titleTextSize.toFloat()
        }
    }
    /**
     * One instance is shared by every week-end cell, so onDraw never recolors it; only
     * DayCellPaint instances are recolored.
     */
    private val contentRestDayPaint: Lazy<Paint> = lazy {
        Paint().apply {
            isAntiAlias = true
            color = accentColor
            textSize = contentTextSize.toFloat()
        }
    }
    /**
     * Shared by the days borrowed from the previous and next month, which are always disabled.
     */
    private val contentNotCurrentMonthPaint: Lazy<Paint> = lazy {
        Paint().apply {
            isAntiAlias = true
            color = grayColor
            textSize = contentTextSize.toFloat()
        }
    }
    private val titleAndContentSpaceLinePaint: Lazy<Paint> = lazy {
        Paint().apply {
            isAntiAlias = true
            color = lightGrayColor
            strokeWidth = spaceLineWidth.toFloat()
        }
    }
    /**
     * Same color value as accentColor; fills the circle behind selected or animating cells.
     */
    private val selectedCirclePaint: Lazy<Paint> = lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#FFCB3E")
        }
    }
    private val titleRestDayPaint: Lazy<Paint> = lazy {
        Paint().apply {
            isAntiAlias = true
            color = accentColor
            textSize = titleTextSize.toFloat()
        }
    }
    private val titleNotCurrentMonthPaint: Lazy<Paint> = lazy {
        Paint().apply {
            isAntiAlias = true
            color = grayColor
            textSize = titleTextSize.toFloat()
        }
    }
    private val titleCurrentMonthPaint: Lazy<Paint> = lazy {
        Paint().apply {
            isAntiAlias = true
            color = textColor
            textSize = titleTextSize.toFloat()
        }
    }
    /**
     * Draws the diagonal across a deleted, unselected cell, with the same stroke width as the
     * divider.
     */
    private val deleteLinePaint: Lazy<Paint> = lazy {
        Paint().apply {
            isAntiAlias = true
            color = grayColor
            strokeWidth = spaceLineWidth.toFloat()
        }
    }
    /**
     * Holds a millisecond timestamp as a decimal string; only its year and month are used, and
     * while it is blank buildDayItems returns null and no day is drawn.
     */
    private var currentTime: String = ""
    /**
     * Setting this resizes the view to the month's number of week rows; layoutParams is used
     * directly, so the view needs layout params before this is set.
     */
    var currenTime:String
        get() = currentTime
        set(currTime){
            currentTime = currTime
            val size = buildDayModels().size
            // Rows are the cell count divided by 7, rounded up. A 30-day month starting on weekday
            // 3 gives 3 leading, 30 and 2 trailing cells, 35 in all, so 5 rows of item_height plus
            // one extra_height.
            layoutParams.height = (size % 7).let { if(it ==0) size / 7  else size / 7 + 1 } *
                    (resources.getDimensionPixelOffset(R.dimen.appointmentsettingdateview_item_height).toAutoHeight())+
                    (resources.getDimensionPixelOffset(R.dimen.appointmentsettingdateview_extra_height).toAutoHeight())
            // The layout pass that follows runs onLayout, which rebuilds the cells for the new
            // month.
            requestLayout()
        }

    /**
     * When false, a selected deleted day hides its unavailable text. The diagonal line is always
     * hidden once the day is selected.
     */
    var showDeleteDescWhenSelected: Boolean = true

    /**
     * Text color of the one cell being animated; the color animator writes it on each frame and
     * onDraw reads it.
     */
    private var highlightColor: Int = textColor
        set(value) {
            field = value
        }
    /**
     * Null until the first onLayout after currentTime is set. Replaced on every layout.
     */
    private var dayItems : List<DecoratorContentItem>? = null
    private var titleItems : List<TitleItem>? = null
    /**
     * Day numbers of the current month; they are matched against each cell's text, so they only
     * apply to enabled cells.
     */
    private var deletedDates: List<Int>? = null
    private var selectedDates: List<Int>? = null
    /**
     * When false, a tap clears every other cell's selection before toggling.
     */
    private var multiSelectEnabled = false
    /**
     * Only one set exists at a time; a new tap cancels the running one.
     */
    private var animatorSet : AnimatorSet ?= null
    /**
     * Circle radius for the cell whose isHighlighted is true; other selected cells always use
     * cellSize / 2.
     */
    private var animatedRadius = 0f
    /**
     * While true, setSelectedDate and setDeletedDates skip their own invalidate, because the
     * animation's frames already redraw the view.
     */
    private var isAnimating = false
    /**
     * Applied on both the left and right side when the column gap is worked out.
     */
    private val leftPadding: Int = resources.getDimensionPixelOffset(R.dimen.appointmentsettingdateview_leftpadding).toAutoWidth()
    /**
     * Index order matches Date.day numbering, where 0 is the first column, which is what the
     * leading-blank count and the week-end checks rely on.
     */
    private val weekTitles = arrayOf("日", "一", "二", "三", "四", "五", "六")
    /**
     * 日期改变监听器
     */
    var dateChangeListener : DateChangeListener ?= null

    companion object {
        /**
         * 创建默认的日期变更监听
         */
        fun createDateChangeListener(yearOb: ObservableInt,
                                     monthOb: ObservableInt,
                                     dateOb: ObservableInt,
                                     selectedOb: ObservableBoolean)
                : DateChangeListener {
            // Copies each callback argument straight into its observable. The month arrives
            // zero-based from notifyDateChanged and is stored that way.
            return object : DateChangeListener {
                override fun onDateChanged(year: Int, month: Int, date: Int, selected: Boolean) {
                    yearOb.set(year)
                    monthOb.set(month)
                    dateOb.set(date)
                    selectedOb.set(selected)
                }
            }
        }
    }

    /**
     * Cells are rebuilt on every layout because their x positions depend on width. Each rebuild
     * takes selection and deletion from the stored lists, not from the old cells.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        //得到天item
        dayItems = buildDayItems()
        //得到标题item
        titleItems = buildTitleItems()
    }

    /**
     * Cancelling here stops update listeners from invalidating a detached view; dropping the
     * reference lets the next tap start fresh.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet?.cancel()
        animatorSet = null
    }

    /**
     * Titles and the divider come first, then each cell's circle, then its text, so the text stays
     * on top of the circle.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawTitles(canvas)
        drawSpaceLine(canvas)
        dayItems?.forEach { item ->
            if (item.isSelected) {
                // Only DayCellPaint is recolored, because each weekday cell owns its own instance.
                // Recoloring a shared paint would change every cell that uses it.
                if (item.paint is DayCellPaint){
                    if (item.isHighlighted){
                        //是在动画状态中接着画
                        item.paint.color = highlightColor
                    } else{
                        // A settled selected cell shows its text on the full circle.
                        item.paint.color = Color.parseColor("#ffffff")
                    }
                }
                //画选中圆
                canvas?.drawCircle(item.drawStartX + cellSize / 2f, item.drawStartY + cellSize / 2f,
                        if (item.isHighlighted) this.animatedRadius else cellSize / 2f, getSelectedCirclePaint())
            } else if (item.isHighlighted){
                //是在动画状态中接着画
                item.apply {
                    // A cell being deselected keeps drawing a shrinking circle until the animation
                    // ends, with its text fading back toward textColor.
                    if (paint is DayCellPaint) {
                        paint.color = highlightColor
                    }
                    canvas?.drawCircle(drawStartX + (cellSize / 2f),
                            drawStartY + (cellSize / 2f),
                            this@AppointmentSettingDateView.animatedRadius,
                            getSelectedCirclePaint())
                }
            }else {
                // Resets a previously selected or animated weekday cell to the normal text color,
                // since the paint keeps the last color set on it.
                if (item.paint is DayCellPaint){
                    item.paint.color = textColor
                }
            }
            canvas?.drawText(item.text, item.textStartX, item.textStartY, item.paint)
            //假设是已经删除的，并且没有被选中的日期
            if (item.isDeleted && !item.isSelected) {
                // Diagonal from the cell's top-left to its bottom-right corner.
                canvas?.drawLine(item.drawStartX, item.drawStartY, item.drawStartX + cellSize, item.drawStartY + cellSize, getDeleteLinePaint())
            }
            //画删除提示文字
            if (item.isDeleted && (!item.isSelected || showDeleteDescWhenSelected)) {
                // Placed below the cell at the point worked out in createDayItem.
                canvas?.drawText(fullDayUnavailableText, item.deleteDescX, item.deleteDescY, getDeleteDayDescPaint())
            }
        }
    }


    private fun drawSpaceLine(canvas: Canvas?) {
        // Spans the full view width at a fixed y between the title row and the first day row.
        canvas?.drawLine(0f, spaceLineMarginTop.toFloat(), width.toFloat(), spaceLineMarginTop.toFloat(), getTitleAndContentSpaceLinePaint())
    }

    private fun drawTitles(canvas: Canvas?) {
        // Positions and paint are filled in by buildTitleItems, so titles draw only after the
        // first layout.
        titleItems?.forEach { canvas?.drawText(it.text, it.positionX, it.positionY, it.paint!!) }
    }



    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Always returns true so this view keeps getting the events after ACTION_DOWN.
        // Only ACTION_UP toggles a cell; a cancelled gesture toggles nothing.
        super.onTouchEvent(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event!!.x
                touchDownY = event.y
            }
            MotionEvent.ACTION_UP -> {
                //确定点击了的item
                touchUpX = event!!.x
                touchUpY = event.y
                // isInTouchRegion checks both the down and the up point, so a gesture that starts
                // in one cell and ends in another toggles nothing.
                onCellClicked()
            }
        }
        return true
    }
    /**
     * Stores the list for later rebuilds and updates the current cells, invalidating only if some
     * cell's flag changed.
     */
    fun setDeletedDates(deletedDates: List<Int>?) {
        this.deletedDates = deletedDates
        var needInvalidate = false
        deletedDates.let {
            // An empty or null list clears the flag on every enabled cell.
            if (isNullOrEmpty(it)){
                dayItems?.forEach {
                    if (it.isEnabled){
                        if (it.isDeleted){
                            needInvalidate = true
                        }
                        it.isDeleted = false
                    }
                }
            } else {
                dayItems?.forEach {
                    if (it.isEnabled){
                        // Disabled cells are skipped because neighbouring-month day numbers repeat
                        // current-month ones. Text is always a day number here, so toInt succeeds.
                        val deletedDate = it.text.toInt()
                        val shouldDelete = deletedDates!!.contains(deletedDate)
                        if (shouldDelete != it.isDeleted){
                            it.isDeleted = shouldDelete
                            needInvalidate = true
                        }
                    }
                }
            }
        }
        // Uses postInvalidate, so it can also be called from a non-UI thread.
        if (needInvalidate && !isAnimating){
            postInvalidate()
        }
    }
    /**
     * Points of the last ACTION_DOWN and ACTION_UP, read by isInTouchRegion.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var touchUpX = 0f
    private var touchUpY = 0f
    /**
     * Takes effect on the next tap; existing selections are left as they are.
     */
    fun setMultiSelect(supportMultiSelect:Boolean){
        multiSelectEnabled = supportMultiSelect
    }
    /**
     * Same update path as setDeletedDates: stores the list and patches existing cells.
     */
    fun setSelectedDate(selectedDates: List<Int>?) {
        this@AppointmentSettingDateView.selectedDates = selectedDates
        var needInvalidate = false
        selectedDates.let {
            // On an empty list every cell, enabled or not, is deselected.
            if (isNullOrEmpty(it)){
                dayItems?.forEach {
                    if (it.isSelected){
                        needInvalidate = true
                    }
                    it.isSelected = false
                }
            } else {
                dayItems?.forEach {
                    val dayInt = it.text.toInt()
                    val shouldSelect = selectedDates!!.contains(dayInt)
                    if (shouldSelect != it.isSelected) {
                        // A disabled cell is never selected, even when its number is in the list.
                        if (it.isEnabled) {
                            it.isSelected = shouldSelect
                            needInvalidate = true
                        }
                    }
                }
            }
        }
        if (needInvalidate && !isAnimating){
            postInvalidate()
        }
    }
    /**
     * Cell order follows buildDayModels, so the list index gives the row (index / 7) and the
     * column (index % 7).
     */
    private fun buildDayItems(): List<DecoratorContentItem>? {
        if (currentTime.isBlank()) return null
        return buildDayModels()
                .let {
                    ArrayList<DecoratorContentItem>(10).apply {
                        it.forEachIndexed { index, dayItem ->
                            add(createDayItem(index, dayItem))
                        }
                    }
                }
    }

    /**
     * Builds seven labels centered in the cells of the top row, using the same centering math as
     * createDayItem.
     */
    private fun buildTitleItems(): List<TitleItem> {
        val horizontalPadding = getHorizontalPadding()
        return weekTitles.let {
            ArrayList<TitleItem>(it.size).apply {
                var index = 0
                for(title in it) {
                    val titleItem = TitleItem()
                    titleItem.paint = when (index) {
                        0, 6 -> getTitleRestDayPaint()
                        else -> getTitleCurrentMonthPaint()
                    }
                    // With cellSize 100, a gap of 50 and leftPadding 40, index 3 starts at 3 * 150
                    // + 40 = 490.
                    val itemStartX = index % 7 * (cellSize + horizontalPadding) + leftPadding
                    val rect = Rect()
                    //计算一些字体绘制的参数
                    titleItem.apply {
                        paint!!.getTextBounds(title, 0, title.length, rect)
                        // Half the gap between the drawn bounds width and the advance width,
                        // removed so the visible glyphs are centered rather than the advance box.
                        val horizontalExtra = Math.abs((rect.width() - paint!!.measureText(title)) / 2)
                        val fontMetrics = paint!!.fontMetricsInt
                        // Centers the font's line box in the cell: with cellSize 100, top -30 and
                        // bottom 8 this is 62, so the baseline is 31 + 30 = 61.
                        val baseLineOffset = cellSize - fontMetrics.bottom + fontMetrics.top
                        positionX = itemStartX + cellSize / 2f - rect.width() / 2f - horizontalExtra
                        positionY = baseLineOffset / 2f - fontMetrics.top
                        text = title
                    }
                    add(titleItem)
                    index ++
                }
            }
        }
    }

    /**
     * Turns one model into a positioned cell, taking selection and deletion from the stored lists
     * at build time.
     */
    private fun createDayItem(index: Int, dayItem: DayItem): DecoratorContentItem {
        val horizontalPadding = getHorizontalPadding()
        return DecoratorContentItem().apply {
            text = dayItem.getText()
            paint = dayItem.getPaint()
            // Uses the same column x formula as the titles, so each day lines up under its
            // week-day label.
            drawStartX = index % 7 * (horizontalPadding + cellSize) + leftPadding
            isEnabled = dayItem.isSelectable()
            //判断是否选中
            if (!isNullOrEmpty(selectedDates) && selectedDates!!.contains(dayItem.getText().toInt()) && dayItem.isSelectable()) {
                isSelected = true
            }
            // Rows start at contentMarginTop and step by cellSize plus paddingVertical; index 10
            // is in row 1, column 3.
            drawStartY = index / 7 * (paddingVertical + cellSize) + contentMarginTop.toFloat()
            val rect = Rect()
            paint.getTextBounds(text, 0, text.length, rect)
            val horizontalExtra = Math.abs((rect.width() - paint.measureText(text)) / 2)
            val fontMetrics = paint.fontMetricsInt
            val baseLineOffset = cellSize - fontMetrics.bottom + fontMetrics.top
            textStartX = drawStartX + cellSize / 2f - rect.width() / 2f - horizontalExtra
            textStartY = drawStartY + (baseLineOffset / 2f - fontMetrics.top)
            // The hit area grows by a tenth of cellSize on each side: a cell at (490, 200) with
            // side 100 accepts touches from 480 to 600 and from 190 to 310.
            touchRegion.set(drawStartX - cellSize * 0.1f,
                    drawStartY - cellSize * 0.1f,
                    drawStartX + cellSize + cellSize * 0.1f,
                    drawStartY + cellSize + cellSize * 0.1f)
            // Days from the neighbouring months are never marked deleted.
            isDeleted = if (dayItem.isSelectable()) {
                val textInt = dayItem.getText().toInt()
                (deletedDates ?: emptyList()).contains(textInt)
            } else {
                false
            }
            // Centers the unavailable text under the cell with the same bounds correction used for
            // day numbers; rect is reused here after the day text has been measured.
            deleteDescX = this@AppointmentSettingDateView.getDeleteDayDescPaint().run {
                this.getTextBounds(fullDayUnavailableText, 0, fullDayUnavailableText.length, rect)
                val horizontalExtra = Math.abs((rect.width() - this.measureText(fullDayUnavailableText)) / 2f)
                drawStartX + cellSize / 2f - rect.width() / 2f - horizontalExtra
            }
            // Sits just below the cell bottom, offset by the six dimension.
            deleteDescY = drawStartY + cellSize + resources.getDimensionPixelOffset((R.dimen.six)).toAutoHeight()
        }
    }

    /**
     * Returns whole weeks: leading days of the previous month, every day of the current month,
     * then trailing days of the next month, so the size is always a multiple of 7.
     */
    private fun buildDayModels(): ArrayList<DayItem> {
        //把日期转成时间，然后得到相关的提示信息
        val calendar: Calendar = Calendar.getInstance().apply {
            this.timeInMillis = currentTime.toLong()
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val monthDays = getDaysInMonth(year, month)
        val leadingBlankCount = getLeadingBlankCount(year, month)
        val trailingBlankCount = getTrailingBlankCount(year, month, monthDays)
        return ArrayList<AppointmentSettingDateView.DayItem>().apply {
            //先填充空格（上月后半部分）
            if (leadingBlankCount != 0) {
                var lastMonthDays: Int
                // A zero-based January borrows from December of the previous year.
                if (month == 0) {
                    lastMonthDays = getDaysInMonth(year - 1, 11)
                } else {
                    lastMonthDays = getDaysInMonth(year, month - 1)
                }
                // With a 31-day previous month and 3 leading blanks this range is 28, 29, 30,
                // written as 29, 30 and 31.
                val lastMonthDaysToWrite = (lastMonthDays - leadingBlankCount until lastMonthDays).toList()
                lastMonthDaysToWrite.forEach { day -> add(DayItem((day + 1).toString(), getContentNotCurrentMonthPaint(), false)) }
            }
            (0 until monthDays).toList().forEach {
                //添加true默认都是有日期的，只有在填充空格时添加false
                if (((it + leadingBlankCount + 1) % 7) in 0..1) {
                    // Zero-based day it falls in column (it + leading) % 7; adding 1 and taking
                    // the result mod 7 gives 0 or 1 only for columns 6 and 0. With 3 leading
                    // blanks, day 4 lands in column 6 and day 5 in column 0.
                    add(DayItem((it + 1).toString(), getContentRestDayPaint(), true))
                } else
                    add(DayItem((it + 1).toString(), DayCellPaint(), true))
            }
            //填充填充空格（下月前半部分）
            if (trailingBlankCount != 0) {
                // The next month always starts at day 1, so only the count of trailing cells is
                // needed.
                val nextMonthDays = 0 until trailingBlankCount
                nextMonthDays.toList()
                        .forEach {
                            add(DayItem((it + 1).toString(), getContentNotCurrentMonthPaint(), false))
                        }
            }
        }
    }

    private fun getContentNotCurrentMonthPaint() : Paint {
        return contentNotCurrentMonthPaint.value
    }

    private fun getContentRestDayPaint() : Paint {
        return contentRestDayPaint.value
    }

    private fun getDeleteDayDescPaint() : Paint {
        return deleteDayDescPaint.value
    }

    private fun getDeleteLinePaint() : Paint {
        return deleteLinePaint.value
    }

    /**
     * Gap between columns: the width left after seven cells and both paddings, shared among six
     * gaps. Width 1080, cell 100 and padding 40 give (1080 - 700 - 80) / 6 = 50.
     */
    private fun getHorizontalPadding(): Float {
        return (width - cellSize * 7 - leftPadding * 2) / 6f
    }

    private fun getSelectedCirclePaint() : Paint{
        return selectedCirclePaint.value
    }

    private fun getTitleAndContentSpaceLinePaint() : Paint {
        return titleAndContentSpaceLinePaint.value
    }

    private fun getTitleCurrentMonthPaint() : Paint {
        return titleCurrentMonthPaint.value
    }

    private fun getTitleNotCurrentMonthPaint() : Paint {
        return titleNotCurrentMonthPaint.value
    }

    private fun getTitleRestDayPaint() : Paint {
        return titleRestDayPaint.value
    }

    private fun getLeadingBlankCount(year: Int, month: Int): Int {
        // Weekday of the month's first day in local time, from 0 to 6, which equals the number of
        // previous-month cells.
        return Date(year - 1900, month, 1).day
    }

    private fun getTrailingBlankCount(year: Int, month: Int, monthDays: Int): Int {
        // Number of cells after the last day needed to fill its week, from 6 - its weekday.
        return 6 - Date(year - 1900, month, monthDays).day
    }

    private fun getDaysInMonth(year: Int, month: Int) : Int{
        // Takes a zero-based month, as Calendar.MONTH gives, and shifts it to 1 to 12 for the
        // match.
        return when((month + 1).toInt()){
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            else -> if(isLeapYear(year)) 29 else 28
        }
    }

    /**
     * Only clears flags. Cleared cells are neither animated nor reported to the listener.
     */
    private fun clearOtherSelections(withoutItem: DecoratorContentItem) {
        dayItems!!.forEach {
            if (withoutItem != it) {
                it.isSelected = false
            }
        }
    }

    /**
     * ArgbEvaluator blends each color channel on its own; interpolating the raw ints would produce
     * unrelated colors in between.
     */
    private fun createColorAnimator(vararg values: Int): ValueAnimator {
        val colorAnimator = ValueAnimator()
        colorAnimator.setIntValues(*values)
        colorAnimator.setEvaluator(ArgbEvaluator())
        return colorAnimator
    }

    /**
     * Every enabled cell whose expanded region holds both touch points is toggled. The regions of
     * neighbouring cells can overlap only when the column or row gap is smaller than a fifth of
     * cellSize.
     */
    private fun onCellClicked() {
        dayItems ?:return
        for (item in dayItems!!) {
            if (item.isEnabled && isInTouchRegion(item)) {
                if (!multiSelectEnabled) {
                    // In single-select mode only the tapped cell can stay selected.
                    clearOtherSelections(item)
                }
                item.isSelected = !item.isSelected!!
                item.isHighlighted = true
                //处理高亮动画
                animatorSet?.cancel()
                // The previous set was cancelled just above, which runs its cancel listener and
                // then its end listener, so that earlier cell settles and is still reported before
                // the new animation starts.
                animatorSet = AnimatorSet()
                //组合颜色与半径的动画
                val colorAnimator = if (item.isSelected) createColorAnimator(textColor, Color.parseColor("#ffffff"))
                else createColorAnimator(Color.parseColor("#ffffff"), textColor)
                // Selecting grows the circle from 0 to cellSize / 2 while the text fades to white;
                // deselecting runs both in reverse.
                val animator2 = if (item.isSelected) ValueAnimator.ofFloat(0f, (cellSize / 2f)) else ValueAnimator.ofFloat((cellSize / 2f), 0f)
                colorAnimator.addUpdateListener { colorAnimator ->
                    //更新颜色
                    highlightColor = colorAnimator.animatedValue as Int
                    postInvalidate()
                }
                animator2.addUpdateListener {
                    animatedRadius = it.animatedValue as Float
                    postInvalidate()
                }
                animatorSet?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator?) {
                        super.onAnimationCancel(animation)
                        // On cancel the text color jumps to the final color for the item's new
                        // state.
                        highlightColor = if (item.isSelected!!) Color.parseColor("#ffffff") else textColor
                        animatedRadius = cellSize.toFloat()
                        item.isHighlighted = false
                        isAnimating = false
                        postInvalidate()
                    }

                    // The listener is called only here, after the animation has finished, with the
                    // state that the tap set.
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        item.isHighlighted = false
                        isAnimating = false
                        notifyDateChanged(item)
                    }
                })
                animatorSet?.playTogether(colorAnimator, animator2)
                isAnimating = true
                animatorSet?.start()
            }
        }
    }

    /**
     * Reports the year and zero-based month of currentTime together with the cell's day number.
     * Disabled neighbouring-month cells never get here, so the month always matches.
     */
    private fun notifyDateChanged(item: DecoratorContentItem) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = currentTime.toLong()
        }
        dateChangeListener?.onDateChanged(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                item.text.toInt(), item.isSelected!!)
    }

    /**
     * Both the down and the up point must fall inside the same cell's expanded rectangle; the
     * edges count as inside.
     */
    private fun isInTouchRegion(item: DecoratorContentItem) =
            (item.touchRegion.run {
                left <= touchUpX && touchUpX <= right &&
                        left <= touchDownX && touchDownX <= right &&
                        top <= touchUpY && touchUpY <= bottom &&
                        top <= touchDownY && touchDownY <= bottom
            })

    /**
     * Gregorian rule: a year divisible by 4 is a leap year unless it is divisible by 100, except
     * when it is also divisible by 400.
     */
    private fun isLeapYear(year : Int) = year % 100 != 0 && year % 4 == 0 || year % 400 == 0

    /**
     * A laid-out cell: its position, text placement and hit area, plus the state flags that onDraw
     * reads each frame.
     */
    private class DecoratorContentItem {
        lateinit var paint : Paint
        var text : String = ""
        var isHighlighted : Boolean = false
        var isSelected : Boolean = false
        var isDeleted : Boolean = false
        var touchRegion : RectF = RectF()
        //item 左上角 x
        var drawStartX = 0f
        //item 左上角 y
        var drawStartY = 0f
        //文本起点 x
        var textStartX = 0f
        //文本基线 y
        var textStartY = 0f
        //是否可用
        var isEnabled : Boolean = true
        /**
         * Top-left start of the unavailable text; its y is already a baseline below the cell.
         */
        var deleteDescX : Float = 0f
        var deleteDescY : Float = 0f

        override fun toString(): String {
            return "DecoratorContentItem(text='$text', " +
                    "paint=${paint}, " +
                    "isSelected=$isSelected, " +
                    "isDeleted=$isDeleted, " +
                    "touchFeedBackRegion=$touchRegion, " +
                    "drawStartX=$drawStartX, " +
                    "drawStartY=$drawStartY, " +
                    "textStartX=$textStartX, " +
                    "textStartY=$textStartY)"
        }
    }

    /**
     * One week-day label with a precomputed baseline position; its paint is set before drawTitles
     * reads it.
     */
    private class TitleItem {
        var text = ""
        var paint: Paint?  = null
        //文本起点 x
        var positionX = 0f
        //文本基线 y
        var positionY = 0f
    }


    /**
     * 日期改变监听器
     */
    interface DateChangeListener {
        /**
         * 日期改变
         * @param year 年份
         * @param month 月份
         * @param date 日期
         * @param selected 是否被选中
         */
        fun onDateChanged(year : Int, month: Int, date : Int, selected : Boolean)
    }

    /**
     * 可见的天的 model
     */
    private class DayItem(text : String = "",
                          paint: Paint = Paint(),
                          selectable : Boolean = true){
        /**
         * The fields are replaced by the constructor arguments in the init block below.
         */
        private var selectable : Boolean = true
        private var text : String = ""
        private var paint: Paint = Paint()
        fun isSelectable(): Boolean {
            return selectable
        }

        fun getText(): String {
            return text
        }

        fun getPaint(): Paint {
            return paint
        }

        fun setPaint(paint: Paint) {
            this.paint = paint
        }

        fun setSelectable(selectable: Boolean) {
            this.selectable = selectable
        }

        fun setText(text: String) {
            this.text = text
        }

        init {
            this.text = text
            this.paint = paint
            this.selectable = selectable
        }
    }

    /**
     * A new instance is made for each weekday cell so onDraw can recolor one cell's text without
     * touching the others; inner gives it access to textColor and contentTextSize.
     */
    private inner class DayCellPaint : Paint() {
        init {
            color = this@AppointmentSettingDateView.textColor
            style = Paint.Style.FILL
            textSize = contentTextSize.toFloat()
        }
    }


}
