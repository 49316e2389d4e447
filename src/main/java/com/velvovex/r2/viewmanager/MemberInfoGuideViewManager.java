/*
 * Shows a one-time guide overlay on the member-info screen: three guide views inside an
 * AutoFrameLayout that is added to the activity's decor view and placed relative to an anchor view
 * from MemberInfomationView. releaseView builds the overlay and posts a GuideLayoutTask. That
 * task, ScrollPositionListener and GlobalLayoutWaiter later call showGuideViewsFor with the
 * anchor's window position. A preference stored under SHOW_KEY records that the guide was shown,
 * and releaseView and showGuideViews both stop early once it is true. setScrollView and
 * setMemberInfomationView must be called before releaseView, which dereferences both.
 */
package com.velvovex.r2.viewmanager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.TriggerdScrollView;
import com.velvovex.r2.tools.util.AndroidUtil;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.view.MemberInfomationView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class MemberInfoGuideViewManager implements Viewmanager
{
    private MemberInfomationView memberInfomationView;
    /**
     * Preference key of the shown-once flag; it is written true the first time the guides are
     * positioned.
     */
    private static final String SHOW_KEY = "SHOW_MEMBERINFOGUIDE_KEY";
    private static final String TAG = "MemberInfoGuideViewMana";
    private TriggerdScrollView scrollView;
    private View guideView01;
    private View guideView02;
    private View guideView03;
    /**
     * Last anchor position used for placement, x then y; releaseView resets it to (0,0).
     */
    private int[] lastLocation = new int[2];

    /**
     * Static bridges that let the package helpers reach the private scroll view and
     * showGuideViews.
     */
    static TriggerdScrollView getScrollView(MemberInfoGuideViewManager manager)
    {
        return manager.scrollView;
    }

    static void showGuideViewsFor(MemberInfoGuideViewManager manager, Activity activity, Context context,
                                  int[] point, int[] screenSize, AutoFrameLayout layout, ViewGroup decorView)
    {
        manager.showGuideViews(activity, context, point, screenSize, layout, decorView);
    }

    /**
     * These lifecycle hooks do nothing; all guide work starts in releaseView.
     */
    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    @Override
    public void bindView(Activity activity, Context context)
    {

    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    @Override
    public void releaseView(final Activity activity, final Context context)
    {
        lastLocation[0] = 0;
        lastLocation[1] = 0;
        if (SharePreferRenceUtil.INSTANCE.getBoolean(SHOW_KEY,
                false))
        {//不需要显示直接返回
            return;
        }
        int[] screenSize = AndroidUtil.getScreenSize(context);
        // The overlay goes on the decor view so it covers the window, and a click on it removes it
        // again.
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final AutoFrameLayout layout = new AutoFrameLayout(activity);
        layout.setBackgroundResource(R.color.color_bg_guideview);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Inflating with the overlay as parent but without attaching gives each guide layout
        // params from that parent, which the positioning methods cast to
        // AutoFrameLayout.LayoutParams.
        guideView01 = layoutInflater.inflate(R.layout.memberinfo_guide_view01, layout, false);
        guideView02 = layoutInflater.inflate(R.layout.memberinfo_guide_view02, layout, false);
        guideView03 = layoutInflater.inflate(R.layout.memberinfo_guide_view03, layout, false);
        View guideBaseView = memberInfomationView.getGuideBaseView();
        // Posting defers the size checks until the scroll view has had a chance to lay out; the
        // overlay is attached only later, from showGuideViews.
        scrollView.post(new GuideLayoutTask(this, guideBaseView, activity, context, screenSize,
                layout, decorView));
        //add点击事件
        layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                decorView.removeView(layout);
            }
        });
    }

    public void setMemberInfomationView(MemberInfomationView memberInfomationView)
    {
        this.memberInfomationView = memberInfomationView;
    }

    /**
     * Scales a dimension with AutoUtils.getPercentHeightSize, used here for vertical offsets.
     */
    private int getAutoHeight(Context context, int resource)
    {
        Resources resources = context.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(resource);
        return AutoUtils.getPercentHeightSize(dimensionPixelSize);
    }

    /**
     * Scales a dimension with AutoUtils.getPercentWidthSize, used here for horizontal offsets.
     */
    private int getAutoWidth(Context context, int resource)
    {
        Resources resources = context.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(resource);
        return AutoUtils.getPercentWidthSize(dimensionPixelSize);
    }

    private void showGuideViews(final Activity activity, final Context context, final int[] point,
                                final int[] screenSize, final AutoFrameLayout layout,
                                final ViewGroup decorView)
    {

        if (SharePreferRenceUtil.INSTANCE.getBoolean(SHOW_KEY, false))
        {
            return;
        }
        // Attaches the overlay only once, because scroll and layout callbacks can reach this
        // repeatedly.
        if (layout.getParent() == null)
        {
            decorView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Once the flag is stored, later calls stop at the first check, so this comparison mainly
        // filters a point equal to the (0,0) stored by releaseView. In that case the overlay stays
        // attached with no guide placed.
        if (point[0] == lastLocation[0] && point[1] == lastLocation[1])
        { //位置没有变化则不刷新
            return;
        } else
        {
            // The flag is persisted before any positioning, so from here on the guide counts as
            // shown.
            SharePreferRenceUtil.INSTANCE.putBoolean(SHOW_KEY, true);
            lastLocation[0] = point[0];
            lastLocation[1] = point[1];
        }
        //show first guideview
        positionFirstGuide(layout, guideView01, lastLocation);
        //show second guideview
        positionSecondGuide(layout, guideView02, lastLocation);
        //show third guideview
        positionThirdGuide(layout, guideView03, lastLocation);
    }

    private void positionFirstGuide(AutoFrameLayout layout, View view01, int[] location)
    {
        if (view01.getParent() == null)
        {
            layout.addView(view01);
        }
        AutoFrameLayout.LayoutParams layoutParams = (AutoFrameLayout.LayoutParams) view01
                .getLayoutParams();
        layoutParams.leftMargin = getAutoWidth(view01.getContext(), R.dimen.memberinfo_guide_01_ml);
        // Puts the guide's bottom at the middle of the scaled guidview_baseview_height below the
        // anchor's y. For example, y 800, base height 100 and guide height 300 give 800 + 50 - 300
        // = 550, so the guide spans 550 to 850.
        layoutParams.topMargin = location[1] + getAutoHeight(view01
                .getContext(), R.dimen.guidview_baseview_height) / 2 - getAutoHeight
                (view01.getContext(), R.dimen.memberinfo_guide_01_height);
        view01.setLayoutParams(layoutParams);
    }

    private void positionSecondGuide(AutoFrameLayout layout, View guideView02, int[] location)
    {
        if (guideView02.getParent() == null)
        {
            layout.addView(guideView02);
        }
        AutoFrameLayout.LayoutParams layoutParams = (AutoFrameLayout.LayoutParams) guideView02
                .getLayoutParams();
        layoutParams.leftMargin = getAutoWidth(guideView02.getContext(), R.dimen
                .memberinfo_guide_02_ml);
        // Leaves a gap of memberinfo_guide_02_mb between the guide's bottom and the anchor's y.
        // For example, y 800, gap 20 and height 200 give 580, so the guide ends at 780.
        layoutParams.topMargin = location[1] - getAutoHeight(guideView02
                .getContext(), R.dimen.memberinfo_guide_02_mb) - getAutoHeight
                (guideView02.getContext(), R.dimen.memberinfo_guide_02_height);
        guideView02.setLayoutParams(layoutParams);
    }

    private void positionThirdGuide(AutoFrameLayout layout, View guideView03, int[] location)
    {
        if (guideView03.getParent() == null)
        {
            layout.addView(guideView03);
        }

        int[] screenSize = AndroidUtil.getScreenSize(guideView03.getContext());
        AutoFrameLayout.LayoutParams layoutParams = (AutoFrameLayout.LayoutParams) guideView03
                .getLayoutParams();
        // Right-aligns the guide against screenSize[0]; for example, 1080 minus a scaled width of
        // 300 gives a left margin of 780. The top is level with the anchor's y.
        layoutParams.leftMargin = screenSize[0] - getAutoWidth(guideView03.getContext(), R.dimen
                .memberinfo_guide_03_width);
        layoutParams.topMargin = location[1];
        guideView03.setLayoutParams(layoutParams);
    }

    public void setScrollView(TriggerdScrollView scrollView)
    {
        this.scrollView = scrollView;
    }

}
