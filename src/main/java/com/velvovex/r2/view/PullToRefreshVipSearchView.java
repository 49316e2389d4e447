/*
 * Wraps a VipSearchView in a MaterialRefreshLayout, so the pull-to-refresh gesture starts only
 * while the search content is scrolled to its top. Every constructor creates the search view in
 * code and adds it as a child. On each event, both onInterceptTouchEvent and a touch listener on
 * this layout ask vipSearchView.isAtTop to decide who handles the touch. The getters hand back
 * parts of the inner search view, and refreshVipSearch hides its member views.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.commomview.LinearGridView;

/**
 * 可下拉刷新的会员搜索界面
 */
public class PullToRefreshVipSearchView extends MaterialRefreshLayout
{
    private static final String TAG = "PullToRefreshOtherView";
    /**
     * Created by initView in every constructor, so it is set before any touch event or getter
     * reaches it.
     */
    private VipSearchView vipSearchView;

    public PullToRefreshVipSearchView(Context context)
    {
        super(context);
        initView();
    }

    public PullToRefreshVipSearchView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
         if (PatchProxy.isSupport(new Object[]{
                event
        }, this, changeQuickRedirect, false, 6903, new Class[] { MotionEvent.class },
                boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{ event }, this, changeQuickRedirect,
                    false, 6903, new Class[] { MotionEvent.class }, boolean.class);
        } else {
            // isAtTop is asked afresh for each event, so a list that has been scrolled back up
            // becomes pullable again on the next gesture.
            boolean notAtTop = !vipSearchView.isAtTop();
            boolean intercept = false;
            if (notAtTop) {
                // Returning false leaves the event with the search view; a downward drag while the
                // list sits part-way down, for example, scrolls the list instead of starting a
                // refresh pull.
                intercept = false;
            } else {
                // 处于顶部时才交给下拉刷新判断是否拦截
                intercept = super.onInterceptTouchEvent(event);
            }
            return intercept;
        }
    }
    
    private void initView()
    {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6904,
                 new Class[0], Void.TYPE)) {
             PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6904,
                     new Class[0], Void.TYPE);
         } else {
             vipSearchView = new VipSearchView(getContext());
             // Added as a child here because the search view is created in code rather than taken
             // from XML.
             addView(vipSearchView);

             // 不在顶部时请求父view不要拦截触摸事件
             setOnTouchListener(new OnTouchListener() {
                 public static ChangeQuickRedirect changeQuickRedirect;

                 @Override
                 public boolean onTouch(View v, MotionEvent event) {
                     if (PatchProxy.isSupport(new Object[]{ v, event }, this, changeQuickRedirect,
                             false, 7059, new Class[] { View.class, MotionEvent.class },
                             boolean.class)) {
                         return (Boolean) PatchProxy.accessDispatch(new Object[]{ v, event }, this,
                                 changeQuickRedirect, false, 7059,
                                 new Class[] { View.class, MotionEvent.class }, boolean.class);
                     } else {
                         // When the content is not at the top, the disallow-intercept request is
                         // set on the search view, and at the top it is cleared, so the flag is
                         // reset on every touch.
                         boolean notAtTop = !vipSearchView.isAtTop();
                         if (notAtTop)
                             vipSearchView.requestDisallowInterceptTouchEvent(true);
                         else
                             vipSearchView.requestDisallowInterceptTouchEvent(false);
                         // Returning true when not at the top consumes the event here, so this
                         // layout's own onTouchEvent is not called for it. At the top the listener
                         // returns false and the refresh layout handles the touch as usual.
                         return notAtTop;
                     }
                 }
             });
         }
    }

    public PullToRefreshVipSearchView(Context context, AttributeSet attrs, int defStyle)
    {
        // The three-argument constructor also builds the search view, as the other two do.
        super(context, attrs, defStyle);
        initView();
    }
    
    /**
     * Each getter below only forwards to vipSearchView, unless changeQuickRedirect answers first,
     * and returns whatever the search view returns.
     */
    public LinearGridView getScrollListView() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6905,
                 new Class[0], LinearGridView.class)) {
             return (LinearGridView)PatchProxy.accessDispatch(new Object[0], this,
                     changeQuickRedirect, false, 6905, new Class[0], LinearGridView.class);
         } else {
             return vipSearchView.getScrollListView();
         }
    }
    
    public View getMemberAnalyseEntrance() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6906,
                 new Class[0], View.class)) {
             return (View)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,
                     false, 6906, new Class[0], View.class);
         } else {
             return vipSearchView.getMemberAnalyseEntrance();
         }
    }

    public ViewPager getViewPager()
    {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6907,
                 new Class[0], ViewPager.class)) {
             return (ViewPager)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,
                     false, 6907, new Class[0], ViewPager.class);
         } else {
             return vipSearchView.getViewPager();
         }
    }
    
    public TabLayout getTabLayout() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6908,
                 new Class[0], TabLayout.class)) {
             return (TabLayout)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,
                     false, 6908, new Class[0], TabLayout.class);
         } else {
             return vipSearchView.getTabLayout();
         }
    }
    
    /**
     * Hides the search view's member views; it does not start a refresh of this layout.
     */
    public void refreshVipSearch() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6909,
                 new Class[0], Void.TYPE)) {
             PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6909,
                     new Class[0], Void.TYPE);
         } else {
             vipSearchView.hideMemberViews();
         }
    }
    
    public static ChangeQuickRedirect changeQuickRedirect;
}
