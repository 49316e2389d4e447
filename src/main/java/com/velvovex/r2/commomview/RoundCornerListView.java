/*
 * Clips the list's drawing to a rounded rectangle before the list draws itself. The rectangle is
 * inset from each edge by the R.dimen.six size and has corners of radius R.dimen.ten.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListView;

import com.velvovex.r2.R;

public class RoundCornerListView extends ListView
{

    public RoundCornerListView(Context context)
    {
        super(context);
    }

    public RoundCornerListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoundCornerListView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        Path path = new Path();
        int radii = getResources().getDimensionPixelSize(R.dimen.ten);
        Rect rect = new Rect(getResources().getDimensionPixelSize(R.dimen.six),
                getResources().getDimensionPixelSize(R.dimen.six),
                getWidth() - getResources().getDimensionPixelSize(R.dimen.six),
                getHeight() - getResources().getDimensionPixelSize(R.dimen.six));
        RectF rectF = new RectF(rect);
        path.addRoundRect(rectF, radii, radii, Path.Direction.CCW);
        // Newer Android targets reject region ops other than intersect and difference, so from API
        // 26 the one-argument clipPath is used, which intersects.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            canvas.clipPath(path);
        }else{
            // Older versions replace the existing clip with the rounded path.
            canvas.clipPath(path, Region.Op.REPLACE);
        }
        super.onDraw(canvas);
    }
}
