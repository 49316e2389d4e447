/*
 * Draws a commission tree supplied as a TreeNote, and lets the user pan it by dragging and zoom it
 * by pinching. Both gestures edit one shared Matrix. onDraw applies that matrix before asking the
 * tree to draw itself, so the gestures move the whole drawing rather than the view. Every
 * constructor creates the detectors, and onTouchEvent feeds touch events to both.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;

import com.velvovex.r2.control.comissionTree.TreeNote;

public class CommissionTreeView extends View
{
    private static final String TAG = "CommissionTreeView";
    private TreeNote treeNote;

    public CommissionTreeView(Context context)
    {
        super(context);
        initGestureDetectors();
    }

    public CommissionTreeView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initGestureDetectors();
    }

    public CommissionTreeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initGestureDetectors();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommissionTreeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initGestureDetectors();
    }

    public TreeNote getTreeNote()
    {
        return treeNote;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // With no tree set, nothing is drawn beyond the default background.
        if (null == treeNote)
        {
            return;
        }
        canvas.concat(matrix);
        // The tree is centred horizontally, 100 pixels below the top. For a 1080-wide view and a
        // 600-wide tree it starts at x = 540 - 300 = 240, before the matrix transforms it.
        treeNote.draw(canvas, getWidth() / 2 - treeNote.getTotalWidth() / 2.0f, 100);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 用来存放屏幕的长宽数据，其中下标为零的是屏幕宽度，下标为1的是屏幕的高度。
     */
    int[] screenSize = null;
    ScaleGestureDetector scaleGestureDetector;
    GestureDetector gestureDetector;
    Matrix matrix = new Matrix();

    /**
     * Queries the default display through the window manager each time it is called.
     */
    private int[] getScreenSize(Context context)
    {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int[] screenSize = new int[2];
        screenSize[0] = windowManager.getDefaultDisplay().getWidth();
        screenSize[1] = windowManager.getDefaultDisplay().getHeight();
        return screenSize;
    }

    private void initGestureDetectors()
    {
        screenSize = getScreenSize(getContext());
        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener()
        {
            @Override
            public boolean onScale(ScaleGestureDetector scaleGestureDetector)
            {
                float scale = scaleGestureDetector.getScaleFactor();
                Log.i(TAG, "scale is " + scale);
                // Scale factors are multiplied onto the matrix about the view centre, so zoom
                // accumulates: two steps of 1.1 give about 1.21 overall.
                matrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);
                invalidate();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector)
            {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector scaleGestureDetector)
            {

            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1)
            {
                // Scroll distances are the previous position minus the current one. Translating by
                // their negatives therefore makes the tree follow the finger.
                matrix.postTranslate(-v, -v1);
                invalidate();
                return super.onScroll(motionEvent, motionEvent1, v, v1);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Every event goes to both detectors, so a pinch can also pan. The handled flag comes from
        // the scale detector alone.
        gestureDetector.onTouchEvent(event);
        return scaleGestureDetector.onTouchEvent(event);
    }

    /**
     * Only stores the tree. It appears on the next onDraw.
     */
    public void setTreeNote(TreeNote treeNote)
    {
        this.treeNote = treeNote;
    }
}
