/*
 * Builds a paged guide: a ViewPager shows pages supplied by the caller through a GuidingAdapter,
 * and a row of dots marks the current page. The constructors inflate guiding_layout and load the
 * normal and selected dot drawables. onFinishInflate then finds the pager and the dot container
 * and hooks up the page listener. Callers must wait for that before calling setFlipingView, which
 * sets or replaces the pages and redraws the dots. currentPage is shared between setFlipingView
 * and the page listener, and refreshDots rebuilds every dot from it.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.adapter.GuidingAdapter;
import com.zhy.autolayout.AutoFrameLayout;

public class GuidingView extends AutoFrameLayout
{
    private GuidingAdapter adapter;
    private ViewPager viewPager;
    private ViewGroup dotContainer;
    private LayoutInflater layoutInflater;
    private Drawable normalDot;
    private Drawable selectedDot;
    /**
     * Index of the page whose dot is drawn as selected; it starts at 0 and follows the pager's
     * selected page.
     */
    private int currentPage=0;
    /**
     * Pages last passed to setFlipingView; while this is null, refreshDots shows no dots.
     */
    private View[] flipingViews;
    
    public GuidingView(Context context)
    {
        super(context);
        inflateLayout(context);
    }

    public GuidingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateLayout(context);
    }

    public GuidingView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    private void inflateLayout(Context context)
    {
         if (PatchProxy.isSupport(new Object[]{
                context
        }, this, changeQuickRedirect, false, 6609, new Class[] { Context.class }, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{ context }, this, changeQuickRedirect, false,
                    6609, new Class[] { Context.class }, Void.TYPE);
        } else {
            inflate(context, R.layout.guiding_layout, this);
            // Kept so refreshDots can inflate one dot item per page, and handed to the adapter.
            layoutInflater = LayoutInflater.from(context);
            normalDot = ContextCompat.getDrawable(context,R.drawable.guiding_dot_normal);
            selectedDot = ContextCompat.getDrawable(context,R.drawable.guiding_dot_selected);
        }
    }
    
    @Override
    public void onFinishInflate() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6610,
                 new Class[0], Void.TYPE)) {
             PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6610,
                     new Class[0], Void.TYPE);
         } else {
             super.onFinishInflate();
             bindViews();
         }
    }
    
    private void bindViews() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6611,
                 new Class[0], Void.TYPE)) {
             PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6611,
                     new Class[0], Void.TYPE);
         } else {
             viewPager = (ViewPager) findViewById(R.id.guiding_layout_id_viewpager);
             dotContainer = (ViewGroup) findViewById(R.id.guiding_layout_id_dot);
             // From here on, each page selection updates currentPage and the dots.
             viewPager.setOnPageChangeListener(pageChangeListener);

         }
    }

    public void setFlipingView(View[] views) {
         if (PatchProxy.isSupport(new Object[]{
                views
        }, this, changeQuickRedirect, false, 6612, new Class[] { View[].class }, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{ views }, this, changeQuickRedirect, false,
                    6612, new Class[] { View[].class }, Void.TYPE);
        } else {
            this.flipingViews = views;
                    // The adapter is created once; later calls reuse it, swap in the new pages and
                    // tell the pager that the data changed.
                    if (adapter==null) {
                        // viewPager is null until bindViews has run, so this path needs
                        // onFinishInflate to have happened first.
                        adapter = new GuidingAdapter(views, layoutInflater);
                        viewPager.setAdapter(adapter);
                    } else {
                        adapter.setPages(views);
                        adapter.notifyDataSetChanged();
                    }
            // A new set of pages restarts the dot highlight at the first page.
            currentPage = 0;
            refreshDots();
        }
    }

    /**
     * The inner listener has its own static changeQuickRedirect, and its PatchProxy check passes
     * the listener as this, so its hook is separate from the view's.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }

        @Override
        public void onPageSelected(int position)
        {
                 if (PatchProxy.isSupport(new Object[]{
                        new Integer(position)
                }, this, changeQuickRedirect, false, 7095, new Class[] { int.class }, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{ new Integer(position) }, this,
                            changeQuickRedirect, false, 7095, new Class[] { int.class }, Void.TYPE);
                } else {
            currentPage = position;
            // Moving to page 2 of 4, for example, sets currentPage to 2 and redraws the four dots
            // with the third one selected.
            refreshDots();
                }
        }
    };

    private void refreshDots() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6613,
                 new Class[0], Void.TYPE)) {
             PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6613,
                     new Class[0], Void.TYPE);
         } else {
             // The dots are rebuilt from scratch on every call, so repeated calls never pile up
             // extra dots.
             dotContainer.removeAllViews();
             if (flipingViews != null) {
                 int count = flipingViews.length;
                 // A single page hides the dot row, while zero pages leave it visible with no dots
                 // added.
                 if (count == 1) {
                     dotContainer.setVisibility(View.GONE);
                 } else {
                     dotContainer.setVisibility(View.VISIBLE);
                     for (int i = 0; i < count; i++) {
                         ImageView imageView = (ImageView) layoutInflater.inflate(R.layout.guiding_dot_item, dotContainer, false);
                         // Every dot gets the normal drawable first, and only the dot at
                         // currentPage is switched to the selected one; with three pages and
                         // currentPage 1 the row reads normal, selected, normal.
                         imageView.setBackgroundDrawable(normalDot);
                         if (i == currentPage) {
                             imageView.setBackgroundDrawable(selectedDot);
                         }
                         dotContainer.addView(imageView);
                     }
                 }
             }
         }
    }
    public static ChangeQuickRedirect changeQuickRedirect;
}
