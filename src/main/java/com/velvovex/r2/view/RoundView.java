/*
 * Draws a pie chart of KeyValueModel values, with a slice for each nonzero value whose angle is
 * its share of 360 degrees. Slices start at 30 degrees and run clockwise in canvas coordinates.
 * buildRounds turns the current list and view size into RoundBean slices and RoundCurveBean leader
 * lines with percentage labels, and onDraw only replays that stored geometry. The geometry is
 * rebuilt on every size change and whenever a new list arrives once the size is known. White
 * radial lines are then drawn over the seams between slices.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.statistics.RoundBean;
import com.example.statistics.RoundCurveBean;
import com.velvovex.r2.R;
import com.velvovex.r2.control.BusDetailMiddle;
import com.velvovex.r2.bean.KeyValueModel;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆环饼状图
 */
public class RoundView extends View
{
    private static final String logTag = "RoundView";
    /**
     * Last size from onSizeChanged. It stays 0 until the first layout, which makes
     * setKeyValueModelList put off building geometry.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;
    private List<KeyValueModel> keyValueModels;


    private List<RoundBean> roundBeans;//每个饼的信息
    private List<RoundCurveBean> curveBeans;//横线写在线条的的信息
    /**
     * True picks BusDetailMiddle's payment-type colors for slices and line paints; false picks its
     * card-type colors.
     */
    private boolean byPayType;//是否是指定方式绘制

    /**
     * onDraw also uses this as a running angle: it advances it slice by slice and puts it back to
     * 30 between its two passes. buildRounds reads it as the first slice's start.
     */
    private float startAngle = 30;//初始角度为30度

    public RoundView(Context context, AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RoundView(Context context) {
        super(context);
    }

    public RoundView(Context context,AttributeSet set)
    {
        super(context,set);
    }

    private void clearLayout(int width, int height)
    {

    }

    /**
     * 计算饼状图的绘制信息
     *
     * @param width
     * @param height
     */
    private void buildRounds(int width, int height)
    {
        // Integer division happens before the float conversion, so an odd width of 661 gives cx
        // 330.
        float cx = width / 2;
        float cy = height / 2;
        if(ListUtil.isEmpty(keyValueModels))
        {
            // A null list becomes an empty one, so both loops run zero times and onDraw returns
            // early.
            keyValueModels = new ArrayList<>();
        }
        float density = getResources().getDisplayMetrics().density;
        int roundAmount = keyValueModels.size();
        // Example: values 30, 60 and 90 give a total of 180, so 2 degrees per unit and sweeps of
        // 60, 120 and 180. A 660 by 400 view gives a radius of 400 / 3.3, about 121.2 pixels,
        // which leaves room outside the pie for lines and labels.
        float perdegree = getPerDegree();//每一元代表多少度
        float radius = Math.min(width, height) / 3.3f;//得到饼状图的半径
        roundBeans = new ArrayList<>();
        List<KeyValueModel> shownModels = new ArrayList<>();//与roundBeans一一对应
        for (int i = 0;i <roundAmount; i++)
        {

            RoundBean roundBean = new RoundBean();
            roundBean.setCx(cx);
            roundBean.setCy(cy);
            roundBean.setRadius(radius);
            KeyValueModel keyValueModel = keyValueModels.get(i);
            // Zero values get no slice and no label, so roundBeans and shownModels can be shorter
            // than the input list. The bean built above is simply dropped.
            if(keyValueModel.getValue() != 0)
            {
                roundBean.setSweepAngle(keyValueModel.getValue() * perdegree);
                Paint roundPaint = new Paint();
                roundPaint.setStyle(Paint.Style.FILL);
                roundPaint.setAntiAlias(true);
                if(byPayType)
                {
                    // Color.parseColor throws IllegalArgumentException if the lookup returns a
                    // string it cannot parse.
                    roundPaint.setColor(Color.parseColor(BusDetailMiddle.getInstance()
                            .getPaymentTypeColor(keyValueModel)));
                }
                else
                {
                    roundPaint.setColor(Color.parseColor(BusDetailMiddle.getInstance()
                            .getCardTypeColor(keyValueModel)));
                }

                roundBean.setPaint(roundPaint);
                roundBeans.add(roundBean);
                shownModels.add(keyValueModel);
            }

        }
        curveBeans = new ArrayList<>();
        // Follows the same boundaries as onDraw's first pass and puts each label at its slice's
        // middle angle. With the sweeps above, the midpoints are at 60, 150 and 300 degrees.
        float tempDegree = startAngle;
        for (int i = 0;i <roundBeans.size(); i++)//分析每一个点应该画在哪里
        {
            RoundBean roundBean = roundBeans.get(i);
            float angle = tempDegree + roundBean.getSweepAngle()/2;//找到中心点的角度
            angle = toRadians(angle);
            RoundCurveBean curveBean = new RoundCurveBean();
            curveBeans.add(curveBean);
            // Leader lines run from the arc out to 15 dp beyond the radius and then turn
            // horizontal.
            final float r = radius + 15 * density;
            float x1 =(float) (roundBean.getCx() + roundBean.getRadius() * Math.cos(angle));//扇形弧内的点
            float x2 =(float) (roundBean.getCx() + r * Math.cos(angle));//引出线引出去后的点
            float y1 = (float) (roundBean.getCy() + roundBean.getRadius() * Math.sin(angle));
            float y2 = (float) (roundBean.getCy() + r * Math.sin(angle));
            tempDegree += roundBean.getSweepAngle();
            curveBean.setStartX(x1);
            KeyValueModel keyValueModel = shownModels.get(i);
            if(keyValueModel.getValue() == 0)//值为0时不显示文字
            {
                curveBean.setText("");
                curveBean.setShow(false);
            }
            else
            {
                curveBean.setShow(true);
                // The share given to formatOneDecimal is value divided by total, so 30 out of 180
                // gives about 0.167.
                curveBean.setText(MoneyConvertUtil.formatOneDecimal
                        (keyValueModel.getValue()/getTotal()) + getResources().getString(R.string.percentsign));//xx.x%
            }
            Paint textLinePaint = new Paint();
            textLinePaint.setColor(Color.parseColor("#1E1E1E"));
            textLinePaint.setAntiAlias(true);
            textLinePaint.setTextSize(AutoUtils.getPercentHeightSize(getResources()
                    .getDimensionPixelSize(R.dimen.twelve)));
            curveBean.setTextPaint(textLinePaint);
            curveBean.setStartY(y1);
            curveBean.setMiddleX(x2);
            curveBean.setMiddleY(y2);
            // The horizontal tail extends 16 dp away from the centre: to the right for points at
            // or right of cx, to the left otherwise. At 150 degrees the cosine is negative, so
            // that tail and its label go left.
            float x3 = (x2 >= roundBean.getCx()? (x2 + 16 * density):(x2 - 16 * density));
            curveBean.setEndX(x3);
            float y3 = y2;
            curveBean.setEndY(y3);
            boolean isLeft = curveBean.getEndX() < roundBean.getCx();

            float w = textLinePaint.measureText(curveBean.getText());
            // Left-side labels end at the tail end, since their measured width is subtracted.
            // Right-side labels start 2 pixels past the tail end.
            curveBean.setTextX(isLeft ? (curveBean.getEndX() - w) : (curveBean.getEndX() + 2));
            // Drops the text baseline below the tail by the scaled "five" dimension.
            curveBean.setTextY(curveBean.getEndY() + (AutoUtils.getPercentHeightSize(getResources().getDimensionPixelSize(R.dimen.five))));
            Paint splitPaint = new Paint();
            if(byPayType)
            {
                splitPaint.setColor(Color.parseColor
                        (BusDetailMiddle.getInstance().getPaymentTypeColor(keyValueModel)));
            }
            else
            {
                splitPaint.setColor(Color.parseColor
                        (BusDetailMiddle.getInstance().getCardTypeColor(keyValueModel)));
            }
            splitPaint.setPathEffect(pathEffect);//设置虚线显示
            splitPaint.setStyle(Paint.Style.STROKE);
            splitPaint.setAntiAlias(true);
            splitPaint.setStrokeWidth(AutoUtils.getPercentHeightSize(getResources()
                    .getDimensionPixelSize(R.dimen.two)));
            curveBean.setLinePaint(splitPaint);



        }

        //接下来绘制虚线画笔
        dottlinePaint.setColor(Color.parseColor("#000000"));
        dottlinePaint.setStyle(Paint.Style.STROKE);

        // onDraw draws these white strokes over the seams between slices.
        spacePaint.setColor(Color.parseColor("#FFFFFF"));
        spacePaint.setStyle(Paint.Style.STROKE);
        spacePaint.setStrokeWidth(AutoUtils.getPercentWidthSize(getResources()
                .getDimensionPixelSize(R.dimen.two)));
        dottlinePaint.setPathEffect(pathEffect);//设置虚线显示
    }

    private float toRadians(float angle) {
        return (float) (angle * Math.PI / 180);
    }
    /**
     * Degrees per unit of value. Returns 0 for an empty or zero-sum list instead of dividing by
     * zero, which in float math would give an infinite angle.
     */
    private float getPerDegree() {
        if(getTotal() == 0)
        {
            return 0;
        }
        return 360/getTotal();
    }
    /**
     * Sums all values, zeros included, as a long, then returns it as a float. It is recomputed on
     * every call, including once per label in buildRounds.
     */
    private float getTotal() {
        if(ListUtil.isEmpty(keyValueModels))
        {
            return 0;
        }
        long total = 0;
        for(KeyValueModel keyValueModel :keyValueModels)
        {
            total += keyValueModel.getValue();
        }
        return total;
    }

    /**
     * Reused for every leader line so onDraw does not allocate a new path each time.
     */
    Path path = new Path();//临时对象
    /**
     * Dashes are 5 pixels on and 3 off.
     */
    PathEffect pathEffect = new DashPathEffect(new float[]{5, 3}, 0);//设置pattern
    Paint dottlinePaint = new Paint();//设置线条画笔
    Paint spacePaint = new Paint();//设置空隙画笔

    @Override
    protected void onDraw(Canvas canvas) {//重绘界面

        super.onDraw(canvas);
        VelvovexLog.info(logTag,"onDraw: ");
        if(ListUtil.isEmpty(keyValueModels))
        {
            return;
        }

        /*
         * 绘制饼形
         */
        for (int i =0;i<roundBeans.size();i++)
        {
            // Each slice's bounding RectF is the square around its circle.
            RoundBean roundBean = roundBeans.get(i);
            RectF rectF = new RectF();
            rectF.bottom = (roundBean.getCy()+ roundBean.getRadius());
            rectF.top = (roundBean.getCy() - roundBean.getRadius());
            rectF.right = (roundBean.getCx()+roundBean.getRadius());
            rectF.left = (roundBean.getCx()-roundBean.getRadius());
            // useCenter true fills a wedge back to the centre, giving pie slices rather than bare
            // arcs. Advancing startAngle makes each slice begin where the previous one ended.
            canvas.drawArc(rectF, startAngle, roundBean.getSweepAngle(), true, roundBean.getPaint());//绘制饼形
            startAngle = startAngle + roundBean.getSweepAngle();

            RoundCurveBean curveBean = curveBeans.get(i);
            if (curveBean.isShow())
            {
                path.reset();
                path.moveTo(curveBean.getStartX(), curveBean.getStartY());
                path.lineTo(curveBean.getMiddleX(), curveBean.getMiddleY());
                path.lineTo(curveBean.getEndX(), curveBean.getEndY());
                canvas.drawPath(path, dottlinePaint);
                canvas.drawText(curveBean.getText(), curveBean.getTextX(), curveBean.getTextY(), curveBean.getTextPaint());
            }
        }

        // Resetting the angle lets the gap pass below walk the same slice boundaries from the
        // start.
        startAngle = 30;//初始角度为30度
        // A single slice fills the whole circle, so there is no seam to mark.
        if(roundBeans.size() == 1)
        {
            return;
        }
        for (int i =0;i<roundBeans.size();i++)
        {
            RoundBean roundBean = roundBeans.get(i);
            // A point on the circumference at each slice's starting boundary. The first one, at 30
            // degrees, lies below and to the right of the centre.
            float y = (float) (roundBean.getCy() + roundBean.getRadius() * Math.sin(toRadians(startAngle)));
            float x = (float) (roundBean.getCx() + roundBean.getRadius() * Math.cos(toRadians(startAngle)));
            startAngle += roundBean.getSweepAngle();

            //绘制空隙
            if(roundBean.getSweepAngle() > 0)
            {
                // A white line from that boundary point to the centre paints over the seam between
                // neighbouring slices.
                canvas.drawLine(x,y,roundBean.getCx(),roundBean.getCy(),spacePaint);
            }
            VelvovexLog.info(logTag,"startX: " + x +" startY  " + y + " roundBean.getCx() "
                    + roundBean.getCx() + " roundBean.getCy() " + roundBean.getCy());

        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // The geometry depends on size, so it is rebuilt on every size change.
        viewWidth = w;
        viewHeight = h;
        clearLayout(viewWidth, viewHeight);
        buildRounds(viewWidth, viewHeight);
    }

    /**
     * Only takes effect at the next rebuild, since colors are chosen in buildRounds; set it before
     * the list or size arrives.
     */
    public void setByPayType(boolean byPayType)
    {
        this.byPayType = byPayType;
    }
    /************************属性设置*************************************************************************/
    public void setKeyValueModelList(List<KeyValueModel> list)
    {
        // The list reference is kept as given. Geometry is rebuilt and a redraw requested only
        // once a size is known; otherwise onSizeChanged builds it later.
        this.keyValueModels = list;
        if(viewWidth!=0&&viewHeight!=0)
        {
            clearLayout(viewWidth,viewHeight);//重新绘制
            buildRounds(viewWidth,viewHeight);
            invalidate();
        }

    }

}
