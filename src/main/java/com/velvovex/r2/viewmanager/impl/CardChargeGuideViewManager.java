/*
 * Shows a one-time, two-stage tutorial overlay on a card-charge screen: a set of pay-type hint
 * views, then a set of clerk-choice hint views. Each stage's "already shown" state is a boolean in
 * shared preferences, so a stage's views are built only while its flag is unset. releaseView posts
 * a task to the scroll view that scrolls to the bottom and, once the bottom is reached, places the
 * hint views at positions computed from the on-screen location of two anchor views. Clicking the
 * last pay-type hint swaps in the clerk hints, and clicking the first clerk hint removes the
 * overlay. setScrollView must be called before releaseView.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.ClerkChoiceAdapter;
import com.velvovex.r2.commomview.TriggerdScrollView;
import com.velvovex.r2.bean.ClerkData;
import com.velvovex.r2.tools.util.AndroidUtil;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * The Viewmanager lifecycle is used only through releaseView, which starts the guide; the other
 * hooks are empty.
 */
public class CardChargeGuideViewManager implements Viewmanager
{
    /**
     * Preference keys for the two stages; a stored true means that stage has been shown and will
     * not be built or displayed again.
     */
    public static final String PAY_TYPE_GUIDE_KEY =  "cardCharge_payType_guide_view_key";
    public static final String CLERK_GUIDE_KEY   = "cardcahrge_choseclerk_guide_view_key";
    private View payTypeAnchorView;
    private View clerkAnchorView;
    /**
     * On-screen location where guides were last placed; a show call with the same anchor location
     * returns without re-placing, so repeated scroll events do not redo the layout.
     */
    private int[] guideLocation = new int[2];
    /**
     * True from the moment the pay-type guides are placed until the pay-type guide is dismissed;
     * while true, showPayTypeGuide will not start the clerk guide.
     */
    private boolean guideShowing = false;
    /**
     * Makes showPayTypeGuide run its body at most once per manager, even though both the runnable
     * and every bottom-reached scroll event call it.
     */
    private boolean guideStarted = false;
    private View payTypeGuideView01;
    private View payTypeGuideView02;
    private View payTypeGuideView03;
    private View payTypeGuideView04;
    private View clerkGuideView05;
    private View clerkGuideView06;
    private View clerkListGuideView07;
    /**
     * Full-window overlay added to the activity's decor view; all guide views are its children and
     * are positioned with FrameLayout margins.
     */
    private AutoFrameLayout guideContainer;
    private List<ClerkData> clerkList;
    /**
     * Must be set through setScrollView before releaseView, which posts to it and reads its child
     * and scroll state.
     */
    private TriggerdScrollView scrollView;


    /**
     * Builds only the hint views whose stage has not been shown; the others stay null, so later
     * code reaches them only when the matching flag was still false. cardStyle and cardPrice fill
     * the sample pay-type row in hint 03, with the price passed in cents.
     */
    public CardChargeGuideViewManager(Activity activity, String cardStyle, long cardPrice, View payTypeAnchorView, View clerkAnchorView, List<ClerkData> clerkList) {
        this.payTypeAnchorView = payTypeAnchorView;
        this.clerkAnchorView = clerkAnchorView;
        this.guideContainer = new AutoFrameLayout(activity);
        this.clerkList = clerkList;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        if(!isGuideShown(PAY_TYPE_GUIDE_KEY)){
            //只有未展示过才需要初始化view，避免过多无用的资源消耗
            payTypeGuideView01 = layoutInflater.inflate(R.layout.cardcharge_guideview_01,guideContainer,false);
            payTypeGuideView02 = layoutInflater.inflate(R.layout.cardcharge_guideview_02,guideContainer,false);
            payTypeGuideView03 = layoutInflater.inflate(R.layout.cardcharge_guideview_03,guideContainer,false);
            payTypeGuideView04 = layoutInflater.inflate(R.layout.cardcharge_guideview_04,guideContainer,false);
            TextView stylePart = (TextView)payTypeGuideView03.findViewById(R.id.paystyle_item_id_cardstyle);
            EditText pricePart = (EditText)payTypeGuideView03.findViewById(R.id.paystyle_item_id_cardprice);
            // The price row is display-only in the hint, so editing and focus are turned off to
            // keep the keyboard from opening over the overlay.
            pricePart.setText(MoneyConvertUtil.centsToYuan(cardPrice));
            stylePart.setText(cardStyle);
            pricePart.setEnabled(false);
            pricePart.setFocusable(false);
            pricePart.setFocusableInTouchMode(false);
        }
        if(!isGuideShown(CLERK_GUIDE_KEY)) {
            clerkGuideView05 = layoutInflater.inflate(R.layout.cardcharge_guideview_05,guideContainer,false);
            clerkGuideView06 = layoutInflater.inflate(R.layout.cardcharge_guideview_06,guideContainer,false);
            clerkListGuideView07 = layoutInflater.inflate(R.layout.cardcharge_guideview_07,guideContainer,false);
            LinearLayout clerkLayout = (LinearLayout)clerkListGuideView07.findViewById(R.id.id_clerkLayout);
            // One item view per clerk is added to the list hint, styled by ClerkChoiceAdapter like
            // the real list; an empty list leaves the hint's layout empty.
            for(int i = 0; i<clerkList.size();i++)
            {
                ClerkData clerk = clerkList.get(i);
                View clerkView = layoutInflater.inflate(R.layout.cardcharge_clerk_item,clerkLayout,false);
                TextView clerkText = (TextView)clerkView.findViewById(R.id.id_clerkbg);
                ClerkChoiceAdapter.setClerkBackground(clerkText,clerk);
                if(StringTools.isEmpty(clerk.getName())) {
                    clerkText.setText(clerk.getNameNick());
                }
                clerkLayout.addView(clerkView);
            }
        }
    }

    /**
     * Empty: nothing is prepared, bound or detached here.
     */
    @Override
    public void prepareView(Activity activity, Context context) {

    }

    @Override
    public void bindView(Activity activity, Context context) {

    }

    @Override
    public void detachView(Activity activity, Context context) {

    }

    /**
     * Entry point for showing the guide. It attaches the overlay to the window's decor view so it
     * covers the whole screen.
     */
    @Override
    public void releaseView(final Activity activity, Context context) {
        final ViewGroup decoreView = (ViewGroup) activity.getWindow().getDecorView();
        // Resetting the last placed location to (0, 0) lets the first show call place the views,
        // unless the anchor itself is at (0, 0).
        guideLocation[0] = 0;
        guideLocation[1] = 0;
        // The dimmed background is applied only when at least one stage still has to be shown.
        if(!isGuideShown(PAY_TYPE_GUIDE_KEY)||!isGuideShown(CLERK_GUIDE_KEY)) {
            guideContainer.setBackgroundResource(R.color.color_bg_guideview);
        }
        //将滚动条滑倒最下时再展示引导图
        int[] screenSize = AndroidUtil.getScreenSize(context);
        // Posting to the scroll view runs the scroll check after the current layout pass, when the
        // child's measured height and the view's height are known.
        Runnable runnable = new ScrollToGuideRunnable(this,screenSize,decoreView);
        scrollView.post(runnable);
    }

    /**
     * Chooses which stage to show. The pay-type stage wins when unshown; the clerk stage runs
     * alone only if pay-type was shown earlier and nothing is on screen. If both flags are set,
     * nothing happens.
     */
    private void showPayTypeGuide(final int[] screenSize,final ViewGroup parent){
        if(guideStarted){
           return;
        }else{
            guideStarted = true;
            //只会执行一次,防止其他地方多次触发
        }
        // Shared with the layout listener below, which fills it in later when the anchor is not
        // yet laid out.
        final int[] anchorLocation = new int[2];
        if(!isGuideShown(PAY_TYPE_GUIDE_KEY)){
            payTypeAnchorView.getLocationOnScreen(anchorLocation);
            // A y of 0 means the anchor has not been laid out yet, so placement waits for a global
            // layout pass; the listener removes itself after the first pass.
            if(anchorLocation[1] == 0){
                payTypeAnchorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        payTypeAnchorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        payTypeAnchorView.getLocationOnScreen(anchorLocation);
                        showPayTypeGuides(screenSize,anchorLocation,parent);
                    }
                });
            }else{
                showPayTypeGuides(screenSize,anchorLocation,parent);
            }
            // The last pay-type hint acts as the "next" button that moves to the clerk stage.
            payTypeGuideView04.setOnClickListener(new PayTypeGuideClickListener(this, parent));

        }else if(!guideShowing&&!isGuideShown(CLERK_GUIDE_KEY))
        {
            //支付类型引导已经显示过了，直接显示员工引导,只有在未显示且未正在显示的状态下才显示员工引导
            //没有获得该view的大小会导致不好放置guide
            clerkAnchorView.getLocationOnScreen(anchorLocation);
            // Same wait-for-layout rule as for the pay-type anchor: a y of 0 defers placement to
            // the first global layout pass.
            if(anchorLocation[1] == 0){
                clerkAnchorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        clerkAnchorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // The clerk flag is stored here before placement; showClerkGuide stores it
                        // again.
                        setGuideShown(CLERK_GUIDE_KEY);
                        clerkAnchorView.getLocationOnScreen(anchorLocation);
                        showClerkGuide(screenSize,anchorLocation,parent);
                    }
                });
            }else{
                showClerkGuide(screenSize,anchorLocation,parent);
            }
        }

    }

    /**
     * Stores the pay-type flag first, so the stage counts as shown even if placement returns early
     * below.
     */
    private void showPayTypeGuides(int[] screenSize,int[] anchorLocation,ViewGroup parent)
    {
        setGuideShown(PAY_TYPE_GUIDE_KEY);
        // The overlay is attached only once; a second addView of a view that already has a parent
        // would throw.
        if(guideContainer.getParent()==null)
        {
            parent.addView(guideContainer);
        }
        // Same location as the last placement means the views are already in place, so they are
        // left untouched.
        if(anchorLocation[0] == guideLocation[0]&&anchorLocation[1] == guideLocation[1]){
            return;
        }
        guideShowing = true;
        setGuideShown(PAY_TYPE_GUIDE_KEY);
        guideLocation[0] = anchorLocation[0];
        guideLocation[1] = anchorLocation[1];
        placePayTypeGuideView01(anchorLocation, payTypeGuideView01, guideContainer);
        placePayTypeGuideView02(anchorLocation, payTypeGuideView02, guideContainer);
        placePayTypeGuideView03(anchorLocation,payTypeGuideView03,guideContainer);
        placePayTypeGuideView04(anchorLocation,payTypeGuideView04,guideContainer);
    }

    /**
     * Places hint 01 above the anchor row. For example, with anchor y = 800 and scaled sizes of
     * 100 (item height), 7 (seven) and 200 (hint height), topMargin = 800 - 100 - 7 - 200 = 493.
     * Width-based scaling is used for the "seven" gap.
     */
    private void placePayTypeGuideView01(int[] location,View anchorView,ViewGroup parent){
        if(anchorView.getParent() == null){
            parent.addView(anchorView);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)anchorView.getLayoutParams();
        layoutParams.leftMargin = AutoUtils.getPercentWidthSize(parent.getResources().getDimensionPixelSize(R.dimen.cardcharge_guideview01_ml));
        layoutParams.topMargin= location[1]-AutoUtils.getPercentHeightSize(parent.getResources().getDimensionPixelSize(R.dimen.common_item_height))
                -AutoUtils.getPercentWidthSize(parent.getResources().getDimensionPixelSize(R.dimen.seven))
                -AutoUtils.getPercentHeightSize(parent.getResources().getDimensionPixelSize(R.dimen.cardcharge_guideview01_height));
        anchorView.setLayoutParams(layoutParams);
    }

    /**
     * Places hint 02 at the left edge, one item height plus the "eight" gap above the anchor's y.
     */
    private void placePayTypeGuideView02(int[] location,View anchorView,ViewGroup parent){
        if(anchorView.getParent() == null){
            parent.addView(anchorView);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)anchorView.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.topMargin=location[1]-AutoUtils.getPercentHeightSize(parent.getResources().getDimensionPixelSize(R.dimen.common_item_height))
                -AutoUtils.getPercentHeightSize(parent.getResources().getDimensionPixelSize(R.dimen.eight));
        anchorView.setLayoutParams(layoutParams);
    }

    /**
     * Places hint 03, the sample pay-type row, one title height below the anchor's y.
     */
    private void placePayTypeGuideView03(int[] location,View anchorView,ViewGroup parent){
        if(anchorView.getParent() == null){
            parent.addView(anchorView);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)anchorView.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.topMargin= location[1]+AutoUtils.getPercentHeightSize(parent.getResources().getDimensionPixelSize(R.dimen.little_title_height));
        anchorView.setLayoutParams(layoutParams);
    }

    /**
     * Places hint 04 below hint 03: anchor y plus title height, item height and the "nine" gap.
     * With y = 800 and scaled 60, 100 and 9, topMargin = 969.
     */
    private void placePayTypeGuideView04(int[] location,View anchorView,ViewGroup parent){
        if(anchorView.getParent() == null){
            parent.addView(anchorView);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)anchorView.getLayoutParams();
        layoutParams.leftMargin = AutoUtils.getPercentWidthSize(parent.getResources().getDimensionPixelSize(R.dimen.cardcharge_guideview04_ml));
        layoutParams.topMargin= location[1]+AutoUtils.getPercentHeightSize(parent.getResources().getDimensionPixelSize(R.dimen.little_title_height))
                +AutoUtils.getPercentHeightSize(parent.getResources().getDimensionPixelSize(R.dimen.common_item_height))
                +AutoUtils.getPercentHeightSize(parent.getResources().getDimensionPixelSize(R.dimen.nine));
        anchorView.setLayoutParams(layoutParams);
    }

    /**
     * Shows the clerk hints when the pay-type stage is skipped. It follows the same attach-once
     * and same-location rules as showPayTypeGuides.
     */
    private void showClerkGuide(int[] screenSize,int[] anchorLocation,final ViewGroup parent)
    {
        setGuideShown(CLERK_GUIDE_KEY);
        if(guideContainer.getParent()==null)
        {
            parent.addView(guideContainer);
        }
        if(anchorLocation[0] == guideLocation[0]&&anchorLocation[1] == guideLocation[1]){
            return;
        }
        guideLocation[0] = anchorLocation[0];
        guideLocation[1] = anchorLocation[1];
        placeGuideView05(anchorLocation,clerkGuideView05,guideContainer);
        placeGuideView06(anchorLocation,clerkGuideView06,guideContainer);
        placeGuideView07(anchorLocation,clerkListGuideView07,guideContainer);
        // Tapping hint 05 ends the guide by emptying the overlay and detaching it from the window.
        clerkGuideView05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideContainer.removeAllViews();
                //防止重复调用时出现重复添加现象
                parent.removeView(guideContainer);
            }
        });
    }

    /**
     * Places the clerk list hint with its top at the anchor's y, over the real clerk row.
     */
    private void placeGuideView07(int[] location,View anchorView,ViewGroup parent)
    {
        if(anchorView.getParent()==null)
        {
            parent.addView(anchorView);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)anchorView.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.topMargin = location[1];
        anchorView.setLayoutParams(layoutParams);
    }

    /**
     * Places hint 05 above the clerk anchor by its bottom margin plus its own height, both scaled
     * by AutoUtils.
     */
    private void placeGuideView05(int[] location,View guideView05,ViewGroup parent)
    {
        if(guideView05.getParent()==null)
        {
            parent.addView(guideView05);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)guideView05.getLayoutParams();
        layoutParams.leftMargin = AutoUtils.getPercentWidthSize(parent.getResources().getDimensionPixelSize(R.dimen.cardcharge_guideview05_ml));
        layoutParams.topMargin = location[1]- AutoUtils.getPercentHeightSize(parent.getResources().getDimensionPixelSize(R.dimen.cardcharge_guideview05_mb))
                -AutoUtils.getPercentHeightSize(parent.getResources().getDimensionPixelSize(R.dimen.cardcharge_guideview05_height));
        guideView05.setLayoutParams(layoutParams);
    }

    /**
     * Places hint 06 the same way as hint 05, using its own left margin, bottom margin and height.
     */
    private void placeGuideView06(int[] location, View guodeView06,ViewGroup parent)
    {
        if(guodeView06.getParent()==null)
        {
            parent.addView(guodeView06);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)guodeView06.getLayoutParams();
        layoutParams.leftMargin = AutoUtils.getPercentWidthSize(parent.getResources().getDimensionPixelSize(R.dimen.cardcharge_guideview06_ml));
        layoutParams.topMargin = location[1]- AutoUtils.getPercentHeightSize(parent.getResources().getDimensionPixelSize(R.dimen.cardcharge_guideview06_mb))
                - AutoUtils.getPercentHeightSize(parent.getResources().getDimensionPixelSize(R.dimen.cardcharge_guideview06_height));
        guodeView06.setLayoutParams(layoutParams);
    }

    /**
     * A missing key reads as false, so on first use every stage counts as not shown.
     */
    private boolean isGuideShown(String key)
    {
        return SharePreferRenceUtil.INSTANCE.getBoolean(key,false);
    }

    /**
     * Only ever writes true; nothing in this class clears a flag.
     */
    private void setGuideShown(String key)
    {
        SharePreferRenceUtil.INSTANCE.putBoolean(key,true);
    }

    /**
     * Must be called before releaseView.
     */
    public void setScrollView(TriggerdScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * Static nested class holding the manager and the decor view explicitly. A tap switches the
     * overlay from the pay-type hints to the clerk hints without detaching the overlay.
     */
    private static class PayTypeGuideClickListener implements View.OnClickListener{
        private final CardChargeGuideViewManager manager;
        private final ViewGroup parent;

        public PayTypeGuideClickListener(CardChargeGuideViewManager manager,ViewGroup parent) {
            this.manager = manager;
            this.parent = parent;
        }

        @Override
        public void onClick(View v) {
            // Marks the pay-type stage as shown again on dismissal.
            manager.setGuideShown(PAY_TYPE_GUIDE_KEY);
            // Removing the children detaches the hint views, so the place methods below re-add the
            // clerk hints because their parent is null.
            manager.guideContainer.removeAllViews();
            //当已经接触guide03的情况下，guideshowing是true，必须恢复到false样式，否则不能展示guide05的引导
            manager.guideShowing = false;
            int[] tmpAnchorLocation = new int[2];
            // Reads the clerk anchor location directly, without the layout wait, because the
            // screen has already been laid out by the time of the tap.
            manager.clerkAnchorView.getLocationOnScreen(tmpAnchorLocation);
            manager.placeGuideView05(tmpAnchorLocation,manager.clerkGuideView05,manager.guideContainer);
            manager.placeGuideView06(tmpAnchorLocation,manager.clerkGuideView06,manager.guideContainer);
            manager.placeGuideView07(tmpAnchorLocation,manager.clerkListGuideView07,manager.guideContainer);
            manager.clerkGuideView05.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manager.guideContainer.removeAllViews();
                    //防止重复调用时出现重复添加现象
                    parent.removeView(manager.guideContainer);
                }
            });
        }
    }

    /**
     * Runs after layout on the scroll view's message queue. It installs the bottom-reached
     * listener, shows the guide at once if the content already fits, then scrolls to the bottom so
     * the listener fires.
     */
    private static class ScrollToGuideRunnable implements Runnable{
        private final CardChargeGuideViewManager manager;
        private final int[] screenSize;
        private final ViewGroup container;

        public ScrollToGuideRunnable(CardChargeGuideViewManager manager,int[] screenSize,ViewGroup view)
        {
            this.manager = manager;
            this.screenSize = screenSize;
            this.container = view;
        }

        @Override
        public void run() {
            // The single child holds the scrollable content; its measured height is compared with
            // the visible range.
            View child = manager.scrollView.getChildAt(0);
            //如果setscrolllistener放在外面可能会遗漏本次fullscroll触发。
            manager.scrollView.setScrollViewListener(new ScrollGuideListener(this, child));
            // Called directly only when the content is already at the bottom, since then no
            // scroll event arrives.
            if(child == null || child.getMeasuredHeight() <= manager.scrollView.getScrollY() + manager.scrollView.getHeight()) {
                // Content counts as at the bottom when its height is at most scrollY plus the view
                // height. For example, height 2000 with scrollY 1200 and view height 800 gives
                // 2000 <= 2000.
                manager.showPayTypeGuide(screenSize,container);
            }
            // Scrolling down with FOCUS_DOWN produces the scroll events the listener waits for.
            manager.scrollView.fullScroll(View.FOCUS_DOWN);
        }

    }

    /**
     * Called on every scroll change. It asks the manager to show the guide whenever the bottom is
     * visible, and guideStarted keeps that to one real start.
     */
    private static class ScrollGuideListener implements TriggerdScrollView.ScrollViewListener{
        private final ScrollToGuideRunnable runnable;
        private final View child;

        public ScrollGuideListener(ScrollToGuideRunnable runnable,View child){
            this.runnable = runnable;
            this.child = child;
        }
        @Override
        public void onScrollChange(TriggerdScrollView scrollView, int x, int y, int oldx, int oldy) {
            // Same bottom test as the runnable, using the listened scroll view's current scrollY
            // and height.
            if(child.getMeasuredHeight() <= scrollView.getScrollY() + scrollView.getHeight()) {
                runnable.manager.showPayTypeGuide(runnable.screenSize,runnable.container);
            }
        }
    }
}
