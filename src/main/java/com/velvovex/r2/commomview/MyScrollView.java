/*
 * Keeps one chosen view either in its original parent or inside this ScrollView's content,
 * depending on whether the content fits. setView must run first, while the view is still attached,
 * because it records that parent and the view's layout params. Each onMeasure compares the content
 * child's measured height with the current height. If the content fits, the view goes back to its
 * old parent with its saved top margin. If the content overflows, attachViewToContent moves the
 * view into the content, unless the height has dropped below the first height seen. Both paths
 * assume the first child is a ViewGroup and the view uses margin layout params.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.log.VelvovexLog;

/**
 * Moves the given view between its original parent and this ScrollView's child,
 * depending on whether the content fits into the ScrollView's height.
 */

public class MyScrollView extends ScrollView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private View view;
    /**
     * Parent the view had when setView ran; the view returns here whenever the content fits.
     */
    private ViewGroup scrollParent;
    /**
     * First nonzero height seen in onMeasure. It is the baseline for telling a shrunk ScrollView
     * from a full-size one.
     */
    private int originHeight;
    private ViewGroup.LayoutParams viewLayoutParams;
    /**
     * Top margin the view had before it was moved into the content, restored when it moves back. A
     * value of 0 also means nothing has been saved yet.
     */
    private int savedTopMargin;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setView(View view) {
        if(PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 3049, new Class[]{View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 3049, new Class[]{View.class}, void.class);
            return;
        }
        // Call this while the view has a parent, because the parent and params captured here are
        // what the view is later restored with.
        this.view = view;
        scrollParent = (ViewGroup)view.getParent();
        viewLayoutParams = view.getLayoutParams();
    }

    void attachViewToContent(){
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3050, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3050, new Class[0], void.class);
            return;
        }
        if(view == null) return;
        ViewGroup viewParent = (ViewGroup)view.getParent();
        // The comparison is against the content root, so calling this again while the view is
        // already there changes nothing.
        if(viewParent != getChildAt(0))
        {
            viewParent.removeView(view);
            ((ViewGroup)getChildAt(0)).addView(view);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            if(0 == savedTopMargin){
                savedTopMargin = marginLayoutParams.topMargin;
            }
            // Inside the content, the view takes the paybill_totalmoneylabel_mt dimension as its
            // top margin instead of its own.
            marginLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.paybill_totalmoneylabel_mt);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if(PatchProxy.isSupport(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this,
                changeQuickRedirect, false, 3051, new Class[]{int.class, int.class, int.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)},
                    this, changeQuickRedirect, false, 3051, new Class[]{int.class, int.class, int.class, int.class}, void.class);
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if(PatchProxy.isSupport(new Object[]{new Integer(widthSpec), new Integer(heightSpec)}, this, changeQuickRedirect, false, 3052,
                new Class[]{int.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(widthSpec), new Integer(heightSpec)}, this, changeQuickRedirect, false, 3052,
                    new Class[]{int.class, int.class}, void.class);
            return;
        }
        // getHeight below reports the size from the last layout, not the one just measured, so a
        // size change affects the decision one pass later.
        super.onMeasure(widthSpec, heightSpec);
        if(view != null)
        {
            VelvovexLog.info("MyScrollView", "viewGroup.getMeasuredHeight(): "+getChildAt(0).getMeasuredHeight());
            VelvovexLog.info("MyScrollView", "onSizeChanged:  height "+getHeight());
            // Example: a first pass with height 0 leaves originHeight at 0. The first pass after
            // layout with height 1200 fixes it at 1200 from then on.
            if(getHeight() != 0 && originHeight == 0)
            {
                originHeight = getHeight();
            }
            if(getHeight() > 0){
                // Content fits: for example, content 900 under height 1200 puts the view back in
                // scrollParent with its original params and top margin.
                if (getChildAt(0).getMeasuredHeight() < getHeight()){
                    if(view.getParent() != scrollParent) {
                        ((ViewGroup) view.getParent()).removeView(view);
                        scrollParent.addView(view, viewLayoutParams);
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
                        marginLayoutParams.topMargin = savedTopMargin;
                    }
                }else{
                    // Example: with originHeight 1200, height 700 and content 900, this branch
                    // only logs, so the view stays where it is while the ScrollView is shrunk.
                    if(getHeight() < originHeight){//height shrank below the first measured height
                        VelvovexLog.info("MyScrollView", "onMeasure: (getHeight() < origionHeight)");
                    }
                    else
                    {
                        attachViewToContent();
                    }
                }
            }
        }
    }
}
