/*
 * Builds and draws a two-series line chart for CurveView. setDailyData or setMonthlyData turns
 * business records into DailyRecord entries, and setDateMode and setLimitIndex adjust state; then
 * initDrawData precomputes the bottom axis, the green (card consumption) and blue (receipt fee)
 * points, the date labels and the vertical selection line from the view size. The per-index
 * DrawHelper methods only paint those cached beans, and each draw method returns at once while
 * count is zero. Selection moves through onSelectedChanged and drawSelected, and a change that is
 * not silenced pushes the chosen record's date into selectSubject. Data must be set before
 * initDrawData, because the create methods read count, days, selectedIndex and limitIndex.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.example.statistics.BottomCharBean;
import com.example.statistics.BottomLineBean;
import com.example.statistics.CircleBean;
import com.example.statistics.CurveView;
import com.example.statistics.SelectedLineBean;
import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.BussinessDay;
import com.velvovex.r2.httprequest.bean.BussinessMonth;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public class CurveDrawableHelperImpl implements CurveView.DrawHelper
{
    private Context context;
    private Activity activity;
    /**
     * 选中的idnex.
     */
    private int selectedIndex;
    /**
     * 折线偏移量.
     */
    private float offsetX;
    /**
     * 点和点直接的间距.
     */
    private float pointSpacing;
    /**
     * y轴可偏移范围.
     */
    private float baseY;

    /**
     * Number of records from the last setDailyData or setMonthlyData call. Zero makes every draw
     * method return without drawing and makes createSelectedLine return null.
     */
    private int count = 0;
    /**
     * 绿色的点的数据.
     */
    private List<CircleBean> greenCircles;
    /**
     * 蓝色的点的数据.
     */
    private List<CircleBean> blueCircles;
    /**
     * 底部横线的数据.
     */
    private BottomLineBean bottomLine;
    /**
     * 竖直的选中线.
     */
    private SelectedLineBean selectedLine;
    /**
     * One label per record, indexed like days, positioned by createBottomChars.
     */
    private List<BottomCharBean> bottomChars;
    /**
     * Points with index above this value are painted grey, and segments starting at or after it
     * are grey. The default MAX_VALUE greys nothing until setLimitIndex is called.
     */
    private int limitIndex = Integer.MAX_VALUE;
    /**
     * Records backing the chart, in the order they were passed in; the list index is the chart
     * position.
     */
    private List<DailyRecord> days;
    /**
     * Compared with DailyRecord.DAY_WEEK_MODE and MONTH_MODE to pick the label format; any other
     * value sets no label text.
     */
    private int dateMode;

    /**
     * linePaint and linePath are shared by both segment methods and reset before each segment, so
     * no style carries over from the previous draw.
     */
    private Paint linePaint;
    private Path linePath;
    private PathEffect dashEffect;
    /**
     * Used only for the selected-point halos in drawSelected; their shader is replaced on every
     * halo draw.
     */
    private Paint greenPaint = new Paint();
    private Paint bluePaint = new Paint();
    /**
     * Emits the date string of each newly selected record; getSelectSubject swaps in a fresh
     * subject once this one has terminated.
     */
    public PublishSubject<String> selectSubject = PublishSubject.create();

    public CurveDrawableHelperImpl(Activity activity, Context context)
    {
        this.activity = activity;
        // The context is what the dimension lookups use; the activity is only stored.
        this.context = context;
        linePath = new Path();
        linePaint = new Paint();

    }

    public void setDateMode(int dateMode)
    {
        this.dateMode = dateMode;
    }

    /**
     * Steps must run in this order. baseY must exist before the circles are scaled. bottomLine
     * must exist before bottomChars, which place text below bottomLine.getY(). greenCircles must
     * exist before selectedLine, which starts at greenCircles.get(selectedIndex).
     */
    @Override
    public void initDrawData(float viewWidth, float viewHeight, float pointSpace, float offsetX)
    {
        this.offsetX = offsetX;
        this.pointSpacing = pointSpace;
        float bottomLineHeight = AutoUtils.getPercentHeightSize(context.getResources().
                getDimensionPixelSize(R.dimen.curve_bottom_line));
        float spaceheight = AutoUtils.getPercentHeightSize(context.getResources().
                getDimensionPixelSize(R.dimen.curve_spaceheight));
        // The vertical room data may use. For example, viewHeight 400, a bottom line height of 40
        // and spacing of 20 give baseY 340.
        this.baseY = viewHeight - bottomLineHeight - spaceheight;
        dashEffect = new DashPathEffect(new float[] { 5, 3 }, 0);
        bottomLine = createBottomLine(viewWidth, viewHeight);
        greenCircles = createGreenCircles(viewWidth, viewHeight);
        blueCircles = createBlueCircles(viewWidth, viewHeight);
        bottomChars = createBottomChars();
        selectedLine = createSelectedLine(viewWidth, viewHeight);
        greenPaint.setAntiAlias(true);
        bluePaint.setAntiAlias(true);
        greenPaint.setColor(Color.parseColor("#98DF78"));
        bluePaint.setColor(Color.parseColor("#008AE9"));
    }

    /**
     * Draws a full-width horizontal line at the cached axis y with the bean's own paint; the paint
     * argument is not used.
     */
    @Override
    public void drawBottomLine(Canvas canvas, Paint paint, float viewWidth, float viewHeight)
    {
        if (count == 0)
        {
            return;
        }
        Paint BottomLinePaint = bottomLine.getPaint();
        canvas.drawLine(0, bottomLine.getY(), viewWidth, bottomLine.getY(),
                BottomLinePaint);
    }

    @Override
    public void drawBottomChar(Canvas canvas, Paint paint, float viewWidth, float viewHeight,
            int position)
    {
        if (count == 0)
        {
            return;
        }
        // Only the first, last, middle and selected positions get a label.
        if (position != 0 && position != count - 1 && position != count / 2
                && position != selectedIndex)
        {
            return;
        }
        // Hides labels one or two positions from the selection so they do not crowd the
        // highlighted label. For example, with count 10 and selectedIndex 4, positions 0, 9, 5 and
        // 4 pass the first filter, 5 is dropped here, and 0, 4 and 9 are drawn.
        if (Math.abs(selectedIndex - position) < 3
                && Math.abs(selectedIndex - position) > 0)
        {
            return;
        }
        BottomCharBean bean = bottomChars.get(position);
        Paint aPaint = bean.getPaint();
        if (position == selectedIndex)
        {
            aPaint = bean.getSelectedPaint();
        }
        canvas.drawText(bean.getText(), bean.getX(), bean.getY(), aPaint);
    }

    /**
     * The index is stored even when count is zero. When passNotify is true, the selection updates
     * without emitting; otherwise the record's date goes to selectSubject.
     */
    @Override
    public void onSelectedChanged(int index, boolean passNotify)
    {
        this.selectedIndex = index;
        if (count == 0)
        {
            return;
        }
        if (passNotify)
        {
            return;
        }
        selectSubject.onNext(days.get(index).getDate());
    }

    /**
     * Paints both series' points at this index with their normal radius and their precomputed
     * colour, which is grey past limitIndex.
     */
    @Override
    public void drawCircles(Canvas canvas, Paint paint, float viewWidth, float viewHeight,
            int index)
    {
        if (count == 0)
        {
            return;
        }
        CircleBean greenBean = greenCircles.get(index);
        CircleBean blueBean = blueCircles.get(index);
        canvas.drawCircle(greenBean.getX(), greenBean.getY(), greenBean.getRadius(),
                greenBean.getPaint());
        canvas.drawCircle(blueBean.getX(), blueBean.getY(), blueBean.getRadius(),
                blueBean.getPaint());

    }

    /**
     * Draws the segment from point index to index + 1, so the caller must keep index + 1 within
     * the list, as drawLines does.
     */
    private void drawGreenSegment(Canvas canvas, Paint paint, float viewWidth,
            float viewHeight, int index)
    {
        if (count == 0)
        {
            return;
        }
        CircleBean greenCircle = greenCircles.get(index);
        CircleBean nextGreenCircle = greenCircles.get(index + 1);
        linePaint.reset();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(AutoUtils.getPercentWidthSize(context.getResources().
                getDimensionPixelSize(R.dimen.two)));
        linePaint.setColor(Color.parseColor("#98DF78"));
        linePath.reset();
        linePath.moveTo(greenCircle.getX(), greenCircle.getY());
        linePath.lineTo(nextGreenCircle.getX(), nextGreenCircle.getY());
        // This greys segments from limitIndex onward while the point at limitIndex itself stays
        // coloured, because the circles use index <= limitIndex. With limitIndex 3, segment 3→4 is
        // grey but point 3 is green.
        if (index >= limitIndex)
        {
            linePaint.setColor(Color.parseColor("#E1E1E1"));
        }
        canvas.drawPath(linePath, linePaint);

    }

    /**
     * Same as drawGreenSegment, using the receipt-fee points and the blue colour.
     */
    private void drawBlueSegment(Canvas canvas, Paint paint, float viewWidth,
            float viewHeight, int index)
    {
        if (count == 0)
        {
            return;
        }
        CircleBean blueCircle = blueCircles.get(index);
        CircleBean nextBlueCircle = blueCircles.get(index + 1);
        linePaint.reset();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(AutoUtils.getPercentWidthSize(context.getResources().
                getDimensionPixelSize(R.dimen.two)));
        linePaint.setColor(Color.parseColor("#008AE9"));
        linePath.reset();
        linePath.moveTo(blueCircle.getX(), blueCircle.getY());
        linePath.lineTo(nextBlueCircle.getX(), nextBlueCircle.getY());
        if (index >= limitIndex)
        {
            linePaint.setColor(Color.parseColor("#E1E1E1"));
        }
        canvas.drawPath(linePath, linePaint);
    }

    @Override
    public void drawLines(Canvas canvas, Paint paint, float viewWidth, float viewHeight,
            int index)
    {
        if (count == 0)
        {
            return;
        }
        // The last point has no following point, so no segment starts there.
        if (index == greenCircles.size() - 1)
        {
            return;
        }
        drawGreenSegment(canvas, paint, viewWidth, viewHeight, index);
        drawBlueSegment(canvas, paint, viewWidth, viewHeight, index);

    }

    /**
     * False when initDrawData has not run, or ran while count was zero.
     */
    @Override
    public boolean hasSelectedLine(float viewWidth, float viewHeight)
    {
        return selectedLine != null;
    }

    @Override
    public int getCount()
    {
        return count;
    }

    /**
     * True only when the selection sits exactly on limitIndex and pointX is positive.
     */
    @Override
    public boolean isBlockedAtLimit(float pointX)
    {
        if (limitIndex != selectedIndex)
        {
            return false;
        }
        return pointX > 0;
    }

    @Override
    public int getLimitIndex()
    {
        return limitIndex;
    }

    @Override
    public void drawSelected(Canvas canvas, Paint paint, float viewWidth, float viewHeight,
            int index, float clickX, boolean showLine)
    {
        if (count == 0)
        {
            return;
        }
        // A negative index, such as the -1 left by empty data, draws nothing and leaves
        // selectedIndex unchanged.
        if (index < 0)
        {
            return;
        }
        this.selectedIndex = index;
        // The selection line follows the raw touch x, not the point's x, so it can sit between
        // points.
        selectedLine.setStartX(clickX);
        selectedLine.setEndX(clickX);
        if (showLine)
        {
            canvas.drawLine(selectedLine.getStartX(), selectedLine.getStartY(),
                    selectedLine.getEndX(), selectedLine.getEndY(), selectedLine.getPaint());
        }
        // The label is always drawn with the selected paint here, even if drawBottomChar also drew
        // it.
        BottomCharBean bean = bottomChars.get(index);
        canvas.drawText(bean.getText(), bean.getX(), bean.getY(), bean.getSelectedPaint());
        CircleBean greenBean = greenCircles.get(index);
        CircleBean blueBean = blueCircles.get(index);
        // Halos are drawn only when clickX is within 3 pixels of the point's x. For a point at x
        // 120, clickX 118.5 draws them and clickX 125 does not.
        if (Math.abs(greenBean.getX() - clickX) < 3)
        {
            // Colour stops at 0.5, 0.7 and 1 of the selected radius (2.5× the normal radius) give
            // a solid core and two fading rings.
            RadialGradient gradient = new RadialGradient(greenBean.getX(),
                    greenBean.getY(), greenBean.getSelectedRadius(), new int[] {
                    Color.parseColor("#98DF78"), Color.parseColor("#5598DF78"),
                    Color.parseColor("#3398DF78") }, new float[] { 0.5f, 0.7f,
                    1 }, Shader.TileMode.REPEAT);
            greenPaint.setShader(gradient);
            RadialGradient blueGradient = new RadialGradient(blueBean.getX(),
                    blueBean.getY(), blueBean.getSelectedRadius(), new int[] {
                    Color.parseColor("#008AE9"), Color.parseColor("#5A008AE9"),
                    Color.parseColor("#33008AE9") }, new float[] { 0.5f, 0.7f,
                    1 }, Shader.TileMode.REPEAT);
            bluePaint.setShader(blueGradient);
            canvas.drawCircle(greenBean.getX(), greenBean.getY(), greenBean.getSelectedRadius(),
                    greenPaint);
            canvas.drawCircle(blueBean.getX(), blueBean.getY(), blueBean.getSelectedRadius(),
                    bluePaint);
        }
    }

    private BottomLineBean createBottomLine(float viewWidth, float viewHeight)
    {
        BottomLineBean bean = new BottomLineBean();
        float height = AutoUtils.getPercentHeightSize(context.getResources().
                getDimensionPixelSize(R.dimen.curve_bottom_line));
        // The axis sits the curve_bottom_line height above the view's bottom edge; the value is a
        // y coordinate despite the variable name.
        float x = viewHeight - height;
        bean.setY(x);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is twice the space_view_height dimension, centred on the axis y.
        paint.setStrokeWidth(AutoUtils.getPercentHeightSize(context.getResources().
                getDimensionPixelSize(R.dimen.space_view_height)) * 2);
        paint.setColor(Color.parseColor("#E0E0E0"));
        bean.setPaint(paint);
        return bean;
    }

    private List<BottomCharBean> createBottomChars()
    {
        List<BottomCharBean> charBeans = new ArrayList<>();
        float textSize = AutoUtils.getPercentHeightSize(context.getResources().
                getDimensionPixelSize(R.dimen.charbean_size));
        for (int index = 0; index < count; index++)
        {
            String date = days.get(index).getDate();
            BottomCharBean charBean = new BottomCharBean();
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#4A4A4A"));
            paint.setTextSize(textSize);
            paint.setAntiAlias(true);
            charBean.setPaint(paint);
            charBean.setTextSize(textSize);
            // The date string is formatted as month/day in day or week mode, and as month in month
            // mode.
            if (dateMode == DailyRecord.DAY_WEEK_MODE)
            {
                charBean.setText(TimeFormatUtil.formatTimestampString(date, "MM/dd"));
            } else if (dateMode == DailyRecord.MONTH_MODE)
            {
                charBean.setText(TimeFormatUtil.formatTimestampString(date, "MM月"));
            }
            float charWidth = paint.measureText(charBean.getText());
            // Centres the text under its point. For example, offsetX 30, pointSpacing 50, index 2
            // and a text width of 40 give x = 30 + 100 − 20 = 110.
            float x = offsetX + pointSpacing * index - charWidth / 2;
            charBean.setX(x);
            // The baseline sits one text size plus the three dimension below the axis, so the text
            // hangs under the line.
            float y = bottomLine.getY() + AutoUtils.getPercentHeightSize(context.getResources().
                    getDimensionPixelSize(R.dimen.three)) + textSize;
            charBean.setY(y);
            // The selected paint keeps the same size but a different colour and no anti-aliasing.
            Paint linePaint = new Paint();
            linePaint.setTextSize(textSize);
            linePaint.setColor(Color.parseColor("#FFE162"));
            charBean.setSelectedPaint(linePaint);
            charBeans.add(charBean);
        }

        return charBeans;
    }

    private List<CircleBean> createBlueCircles(float viewWidth, float viewHeight)
    {
        List<CircleBean> circleBeans = new ArrayList<>();
        long maxValue = maxValue();
        // The scale comes from maxValue over both series, so green and blue share one vertical
        // scale and stay comparable.
        float scale = computeScale(maxValue, baseY);
        float radius = AutoUtils.getPercentHeightSize(context.getResources().
                getDimensionPixelSize(R.dimen.three));
        float selectedRadius = radius * 2.5f;
        for (int index = 0; index < count; index++)
        {

            CircleBean bean = new CircleBean();
            DailyRecord one = days.get(index);
            // Since baseY = viewHeight − bottom − space, this works out to y = axis − scale × fee:
            // zero lands on the axis and the maximum lands spaceheight below the top. For example,
            // with baseY 340, space 20 and a maximum of 1000, scale is 0.34, and a fee of 500
            // gives y = 340 + 20 − 170 = 190.
            float y = baseY + AutoUtils.getPercentHeightSize(context.getResources().
                    getDimensionPixelSize(R.dimen.curve_spaceheight))
                    - scale * one.getReceiptFee();
            float x = pointSpacing * index + offsetX;
            bean.setX(x);
            bean.setY(y);
            bean.setRadius(radius);
            bean.setSelectedRadius(selectedRadius);
            Paint paint = new Paint();
            // Points up to and including limitIndex keep the series colour; later points are grey.
            if (index <= limitIndex)
            {
                paint.setColor(Color.parseColor("#008AE9"));
            } else
            {
                paint.setColor(Color.parseColor("#e1e1e1"));
            }
            bean.setPaint(paint);
            circleBeans.add(bean);
        }
        return circleBeans;

    }

    /**
     * Mirrors createBlueCircles for card consumption, with the same x positions, radii and shared
     * scale.
     */
    private List<CircleBean> createGreenCircles(float viewWidth,
            float viewHeight)
    {
        List<CircleBean> circleBeans = new ArrayList<>();
        long maxValue = maxValue();
        float scale = computeScale(maxValue, baseY);
        float radius = AutoUtils.getPercentHeightSize(context.getResources().
                getDimensionPixelSize(R.dimen.three));
        float selectedRadius = radius * 2.5f;
        for (int index = 0; index < count; index++)
        {
            CircleBean bean = new CircleBean();
            DailyRecord one = days.get(index);
            float y = baseY + AutoUtils.getPercentHeightSize(context.getResources().
                    getDimensionPixelSize(R.dimen.curve_spaceheight))
                    - scale * one.getCardConsum();
            float x = pointSpacing * index + offsetX;
            bean.setX(x);
            bean.setY(y);
            bean.setRadius(radius);
            bean.setSelectedRadius(selectedRadius);
            Paint paint = new Paint();
            if (index <= limitIndex)
            {
                paint.setColor(Color.parseColor("#98DF78"));
            } else
            {
                paint.setColor(Color.parseColor("#E1E1E1"));
            }
            bean.setPaint(paint);
            circleBeans.add(bean);
        }
        return circleBeans;
    }

    private SelectedLineBean createSelectedLine(float viewWidth,
            float viewHeight)
    {
        if (count == 0)
        {
            return null;
        }
        SelectedLineBean bean = new SelectedLineBean();
        // Requires selectedIndex to be within the records, which setDailyData, setMonthlyData or
        // setLimitIndex arrange before initDrawData.
        CircleBean one = greenCircles.get(selectedIndex);
        float x = one.getX();
        bean.setStartX(x);
        bean.setStartY(0f);
        bean.setEndX(x);
        // The line runs from the top of the view down to the axis y.
        float y = viewHeight - AutoUtils.getPercentHeightSize(context.getResources().
                getDimensionPixelSize(R.dimen.curve_bottom_line));
        bean.setEndY(y);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#0098FF"));
        bean.setPaint(paint);
        return bean;
    }

    /**
     * Returns the largest value across both series and all records. It starts from 0, so
     * all-negative or all-zero data yields 0.
     */
    private long maxValue()
    {
        if (ListUtil.isEmpty(days))
        {
            return 0;
        }
        long maxValue = 0;
        for (DailyRecord day : days)
        {
            maxValue = Math.max(maxValue, day.getCardConsum());
            maxValue = Math.max(maxValue, day.getReceiptFee());
        }
        return maxValue;
    }

    /**
     * Returns pixels per unit of value. A zero maximum returns 0 instead of dividing by zero,
     * which puts every point on the axis.
     */
    private float computeScale(long maxValue, float dataSpace)
    {
        if (maxValue == 0)
        {
            return 0;
        }
        return dataSpace / maxValue;
    }

    /**
     * Clears the data so that count 0 stops every draw method. limitIndex becomes 0 here, so after
     * new data arrives every point past index 0 is grey until setLimitIndex is called.
     */
    public void reset()
    {
        greenCircles = null;
        blueCircles = null;
        limitIndex = 0;
        selectedIndex = 0;
        count = 0;
        pointSpacing = 0f;
        days = null;
        baseY = 0;
    }

    /**
     * Once the current subject has completed or errored, a new one is created. Observers of the
     * old subject then receive nothing further.
     */
    public PublishSubject<String> getSelectSubject()
    {
        if (selectSubject == null || selectSubject.hasCompleted()
                || selectSubject.hasThrowable())
        {
            selectSubject = PublishSubject.create();
        }

        return selectSubject;
    }

    public boolean isSelectedAtLimit()
    {
        return limitIndex == selectedIndex;
    }

    /**
     * A null or empty list sets count to 0 and leaves days as it was; days is replaced only when
     * records exist. The selection moves to the last record, or to -1 when there are none.
     */
    public void setDailyData(List<BussinessDay> bussinessDays)
    {
        count = bussinessDays == null ? 0 : bussinessDays.size();
        if (count != 0)
        {
            days = new ArrayList<>();
            for (BussinessDay brief : bussinessDays)
            {
                DailyRecord rc = new DailyRecord(brief);
                days.add(rc);
            }
        }
        selectedIndex = count - 1;
    }

    /**
     * Same as setDailyData, for monthly records.
     */
    public void setMonthlyData(List<BussinessMonth> bussinessMonths)
    {
        count = bussinessMonths == null ? 0 : bussinessMonths.size();
        if (count != 0)
        {
            days = new ArrayList<>();
            for (BussinessMonth month : bussinessMonths)
            {
                DailyRecord rc = new DailyRecord(month);
                days.add(rc);
            }
        }
        selectedIndex = count - 1;
    }

    public void setLimitIndex(int limitIndex)
    {
        this.limitIndex = limitIndex;
        // Clamps the selection to the last record. With count 10, a limit of 6 selects 6, and a
        // limit of 20 selects 9.
        selectedIndex = Math.min(count - 1, limitIndex);
    }

    public void setSelectedIndex(int selectedIndex)
    {
        // Not range-checked; the draw and notify methods index lists with this value.
        this.selectedIndex = selectedIndex;
    }

    /**
     * Copies the date and the two amounts from either bean type, so the chart code handles daily
     * and monthly data alike.
     */
    private class DailyRecord
    {
        private long receiptFee;
        private String date;
        private long cardConsum;
        /**
         * Compared against dateMode; the outer class can read these private constants because it
         * encloses this class.
         */
        private static final int DAY_WEEK_MODE = 1;
        private static final int MONTH_MODE = 2;

        public DailyRecord(BussinessDay brief)
        {
            this.date = brief.getDate();
            this.receiptFee = brief.getReceiptFee();
            this.cardConsum = brief.getCardConsum();
        }

        public DailyRecord(BussinessMonth month)
        {
            this.date = month.getDate();
            this.receiptFee = month.getReceiptFee();
            this.cardConsum = month.getCardConsum();
        }

        public long getReceiptFee()
        {
            return receiptFee;
        }

        public long getCardConsum()
        {
            return cardConsum;
        }

        public String getDate()
        {
            return date;
        }

        public void setCardConsum(long cardConsum)
        {
            this.cardConsum = cardConsum;
        }

        public void setDate(String date)
        {
            this.date = date;
        }

        public void setReceiptFee(long receiptFee)
        {
            this.receiptFee = receiptFee;
        }
    }
}
