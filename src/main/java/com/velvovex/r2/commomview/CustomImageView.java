/*
 * Draws one bitmap clipped to a circle or a rounded rectangle, chosen by the shape attribute. The
 * constructor reads the radius, image and shape from XML. onMeasure sizes the view from the bitmap
 * unless the size is exact. Each onDraw builds a masked copy at the measured size, paints it at
 * the top-left corner and recycles the copy. setRatios can make the corner radius a fraction of
 * the measured width instead of the XML value.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.util.SafeCloseUtils;
import com.velvovex.r2.log.VelvovexLog;

/**
 * 带图片的自定义view，支持圆形和，圆角方形
 */
@Deprecated
public class CustomImageView extends View
{

    /**
     * Values of the shape attribute; when shape is not set, SHAPE_ROUND_RECT is kept.
     */
    private static final int SHAPE_CIRCLE = 0;

    private static final int SHAPE_ROUND_RECT = 1;

    private int measuredWidth;

    private int measuredHeight;

    private int shape = SHAPE_ROUND_RECT;

    // 用于控制所有元素相对于父布局的宽度比例
    private float widthRatio = 1;

    // 用于控制图片圆角相对于imageview的比例
    private float cornerRatio = 0;

    /**
     * Corner radius in pixels for the rounded rectangle; it comes from XML, or is recomputed in
     * onDraw once cornerRatio is non-zero.
     */
    private int cornerRadius;

    //要绘制的bitmap
    private Bitmap bitmap;

    public CustomImageView(Context context)
    {
        this(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomImageView, defStyle, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++)
        {
            int attr = a.getIndex(i);
            // The cases are positions in the R.styleable.CustomImageView array, visited only for
            // attributes that are actually present.
            switch (attr)
            {
                case 0: // cornerRadius
                    cornerRadius = a
                            .getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                    10, getResources().getDisplayMetrics()));
                    break;
                case 1: // img
                    bitmap = BitmapFactory.decodeResource(getResources(), a.getResourceId(attr, 0));
                    break;
                case 2: // shape
                    shape = a.getInt(attr, SHAPE_CIRCLE);
                    break;
            }
        }
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthSpecMode == MeasureSpec.EXACTLY)
        {//如果精确指定了View的宽度
            measuredWidth = widthSpecSize;
        }
        else
        {
            // Without an exact width the bitmap decides the size; with no bitmap only padding counts.
            int desired = getPaddingLeft() + getPaddingRight() + (bitmap == null ? 0 : bitmap.getWidth());
            if (widthSpecMode == MeasureSpec.AT_MOST)
            {
                // AT_MOST caps the wanted size: a 200 px bitmap plus 10 px padding on each side
                // wants 220, and a 150 px limit gives 150.
                measuredWidth = Math.min(desired, widthSpecSize);
            }
            else
            {
                measuredWidth = desired;
            }
        }

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightSpecMode == MeasureSpec.EXACTLY)
        {//如果精确指定了View的高度
            measuredHeight = heightSpecSize;
        }
        else
        {
            int desired = getPaddingTop() + getPaddingBottom() + (bitmap == null ? 0 : bitmap.getHeight());
            if (heightSpecMode == MeasureSpec.AT_MOST)
            {
                measuredHeight = Math.min(desired, heightSpecSize);
            }
            else
            {
                measuredHeight = desired;
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }


    @Override
    protected void onDraw(Canvas canvas)
    {
        if (bitmap != null)
        {
            // A radius derived from cornerRatio replaces the XML radius only once a ratio is set.
            if (cornerRatio != 0)
            {
                // For example, setRatios(750, ..., 30) gives a ratio of 0.04, so a 300 px wide
                // view gets a 12 px radius.
                cornerRadius = (int) (measuredWidth * cornerRatio);
            }
            switch (shape)
            {
                case SHAPE_CIRCLE:
                    // The circle uses the shorter side, so on a 300 x 200 view it is 200 across,
                    // drawn from the top-left corner.
                    int min = Math.min(measuredWidth, measuredHeight);
                    // The scaled square replaces the field, so later draws start from it rather
                    // than from the decoded image.
                    bitmap = Bitmap.createScaledBitmap(bitmap, min, min, false);
                    Bitmap circleBitmap = getCircleBitmap(bitmap, min);
                    canvas.drawBitmap(circleBitmap, 0, 0, null);
                    SafeCloseUtils.recycleBitmap(circleBitmap);
                    break;
                case SHAPE_ROUND_RECT:
                    Bitmap roundRectBitmap = getRoundRectBitmap(bitmap);
                    canvas.drawBitmap(roundRectBitmap, 0, 0, null);
                    SafeCloseUtils.recycleBitmap(roundRectBitmap);
                    break;
            }
        }
    }

    /**
     * 获得圆形图片
     */
    private Bitmap getCircleBitmap(Bitmap bitmap, int outerRadius)
    {
        // outerRadius is the side length of the square output: for 100 the circle has center (50,
        // 50) and radius 50. The opaque circle is drawn first so that SRC_IN then keeps the bitmap
        // only inside it, leaving the corners transparent.
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap output = Bitmap.createBitmap(outerRadius, outerRadius, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawCircle(outerRadius / 2, outerRadius / 2, outerRadius / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /**
     * Both ratios are taken against baseLineLength. Because the division is in floats, a zero
     * baseLineLength gives an infinite or NaN ratio rather than an exception.
     */
    public void setRatios(int baseLineLength, int imageWidth, int angleLengthOfImage)
    {
        this.widthRatio = (float) imageWidth / baseLineLength;
        this.cornerRatio = (float) angleLengthOfImage / baseLineLength;
        requestLayout();
        invalidate();
    }


    /**
     * requestLayout is needed because a size that is not exact is measured from the bitmap.
     */
    public void setBitmap(Bitmap bitmap)
    {
        this.bitmap = bitmap;
        requestLayout();
        invalidate();
    }


    /**
     * 获得圆角图片的方法
     */
    private Bitmap getRoundRectBitmap(Bitmap bitmap)
    {
        // Mask first, then image, as in getCircleBitmap, at the measured size. sx and sy scale
        // independently, so the image is stretched to fill: a 600 x 600 bitmap in a 300 x 150 view
        // gets sx 0.5 and sy 0.25.
        Bitmap roundRectBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(roundRectBitmap);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, measuredWidth, measuredHeight);
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);//设置抗锯齿
        //最核心代码,我们第一次实例化的是一个全透明的遮罩层图形
        canvas.drawARGB(0, 0, 0, 0);//这个颜色是透明/透明，透明的全透做个目的地区
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        //核心代码，我们第一次事例化的是一个遮罩层，第二次实例化时，对之前的遮罩层进行绘制
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        final Matrix matrix = new Matrix();
        float sx = measuredWidth / (float) bitmap.getWidth();
        float sy = measuredHeight / (float) bitmap.getHeight();
        //这里我们要考虑到内容框的宽度大小
        matrix.setScale(sx, sy);
        VelvovexLog.info("CustomImageView", "getRoundRectBitmap: ");
        canvas.drawBitmap(bitmap, matrix, paint);
        return roundRectBitmap;
    }
}
