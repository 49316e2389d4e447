/*
 * Builds the home-page guide overlay: each constructor paints the guide background colour,
 * inflates homepage_guide into this layout and runs setupListeners. Touches get the standard
 * relative-layout handling unless changeQuickRedirect takes them. Two getters expose the funcItem
 * and guideViewContent fields.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 首页引导界面
 */

public class HomePageGuideView extends AutoRelativeLayout
{
    private View funcItem;
    private ViewGroup guideViewContent;
    
    public HomePageGuideView(Context context)
    {
        super(context);
        inflateLayout();
    }

    public HomePageGuideView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateLayout();
    }

    public HomePageGuideView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout()
    {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6767,
                 new Class[0], Void.TYPE)) {
             PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6767,
                     new Class[0], Void.TYPE);
         } else {
             // The background is set on this layout itself, behind the inflated children.
             setBackgroundResource(R.color.color_bg_guideview);
             inflate(getContext(), R.layout.homepage_guide, this);
             // setupListeners runs only after the layout's children exist.
             setupListeners();
         }
    }
    
    private void setupListeners(){
    }
    
    public View getFuncItem()
    {
        return funcItem;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
         // The dispatched path must still return a value, so the Object result of accessDispatch
         // is cast back to Boolean and unboxed.
         if (PatchProxy.isSupport(new Object[]{
                event
        }, this, changeQuickRedirect, false, 6768, new Class[] { MotionEvent.class },
                boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{ event }, this, changeQuickRedirect, false,
                    6768, new Class[] { MotionEvent.class }, boolean.class);
        } else {
            // Otherwise the event is handled exactly as the parent class would handle it.
            return super.onTouchEvent(event);
        }
    }

    public ViewGroup getGuidViewContent()
    {
        return guideViewContent;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
