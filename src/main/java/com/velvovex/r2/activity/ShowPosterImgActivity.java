/*
 * Shows the saved posters from a ShowPosterImgConfig in a pager with a position counter, and lets
 * the user delete or share the poster on the current page. Callers build the intent through
 * createIntent or start, which also put a page-change listener in a static field; the pager
 * listener set up in onCreate passes each selected position on to it. Deleting asks the server
 * first and, once it succeeds, broadcasts DELETE_ACTION with the deleted bean (read back with
 * getDeletedBean) and finishes. Sharing loads the current image with Glide, saves it to a cache
 * file and opens ShareActivity with that path. The inner adapter keeps one fragment per position,
 * and each newly selected page is asked to reload its image.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lantador.activityoptions.transition.TransitionCompat;
import com.velvovex.r2.control.ClickBtnShareEventControl;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.fragment.ShowPosterImageFragment;
import com.velvovex.r2.bean.PosterHistoryBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ImageBaseUtil;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.PathGenUtil;
import com.velvovex.r2.util.GlideWrapper;
import com.velvovex.r2.viewconfig.ShareActivityConfig;
import com.velvovex.r2.viewconfig.ShowPosterImgConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowPosterImgActivity extends ShowImageActivity
{
    private static final String CLASS_NAME = ShowPosterImgActivity.class.getName();
    private static final String TAG = "ShowPosterImgActivity";
    /**
     * Extra key for the deleted bean in the broadcast; it is private, so receivers read it through
     * getDeletedBean.
     */
    private static final String DELETE_CONFIG_KEY = "DELETE_CONFIGKEY";
    /**
     * Action of the broadcast sent after a successful delete, prefixed with the fully qualified
     * class name.
     */
    public static final String DELETE_ACTION = ShowPosterImgActivity.class.getName() + ".DELETE_ACTION";
    /**
     * Static because a listener cannot travel in the intent; one value is shared by every
     * instance, so starting the screen again replaces it.
     */
    private static OnPageChangeListener pageChangeListener;
    private PosterPagerAdapter pagerAdapter;
    /**
     * Same list the adapter pages over, so a pager position is also an index here; it is set only
     * when the intent has extras.
     */
    private List<PosterHistoryBean> posterBeans;

    /**
     * Failures in event reporting are logged and swallowed, so tracking cannot stop the delete
     * that follows.
     */
    private void trackDeleteClick()
    {
        try
        {
            EventStatisticsUtil.onEvent(this, "click_Btn_PreviewPage_Delete", new EventKeyValueBean("identity", "海报"));
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "deleteEventStatics: ", e);
        }

    }

    /**
     * Relies on posterBeans and the pager items sharing indices; throws if the index is out of
     * range.
     */
    private PosterHistoryBean getCurrentBean()
    {
        return posterBeans.get(viewPager.getCurrentItem());
    }

    /**
     * Counterpart of sendDeleteBroadcast for a receiver of DELETE_ACTION; returns null when the
     * intent has no extras.
     */
    public static PosterHistoryBean getDeletedBean(Intent intent)
    {
        Bundle bundle = intent.getExtras();
        if (bundle != null)
        {
            return bundle.getParcelable(DELETE_CONFIG_KEY);
        }
        return null;
    }

    /**
     * The listener goes into the static field, not the intent; the config goes under "CONFIGKEY",
     * the key onCreate reads.
     */
    public static Intent createIntent(Activity context, ShowPosterImgConfig bean,
                                      OnPageChangeListener pageChangelistener)
    {
        pageChangeListener = pageChangelistener;
        Intent intent = new Intent(context, ShowPosterImgActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CONFIGKEY", bean);
        intent.putExtras(bundle);
        return intent;
    }

    public static void start(Activity context, ShowPosterImgConfig bean,
                             OnPageChangeListener pageChangelistener)
    {
        context.startActivity(createIntent(context, bean, pageChangelistener));
    }

    /**
     * Called only after the server confirms the delete, so receivers can drop this poster from
     * their own lists.
     */
    private void sendDeleteBroadcast(PosterHistoryBean bean)
    {
        Intent intent = new Intent(DELETE_ACTION);
        Bundle bundle = new Bundle();
        bundle.putParcelable(DELETE_CONFIG_KEY, bean);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    /**
     * Takes a one-based index: pager item 0 of 5 beans shows "1/5".
     */
    private void showPageIndex(int index)
    {
        String indexStr = index + "/" + posterBeans.size();
        photoIndexView.setText(indexStr);
    }

    @Override
    protected int getLayoutId()
    {
        return com.velvovex.r2.R.layout.activity_poster_showimg;
    }

    private void trackShareClick()
    {
        try
        {
            ClickBtnShareEventControl.Companion.reportShareEvent(getApplicationContext(), "海报预览");
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "shareEventStatics: ", e);
        }
    }

    /**
     * The bean is captured before the request, so the broadcast names the poster on screen when
     * the button was pressed even if the page changes meanwhile. Only onNext is handled; without a
     * success value the screen stays open.
     */
    @Override
    protected void onDeleteClick(View v)
    {
        trackDeleteClick();
        final PosterHistoryBean bean = getCurrentBean();
        RetroitRequset.Companion.getInstance().deletePoster(this, getApplicationContext(), this, bean.getId())
                .subscribe(new SimpleAction<String>()
                {
                    @Override
                    public void onNext(String s)
                    {
                        VelvovexLog.debug(TAG, "onNext: " + s);
                        Toast.makeText(ShowPosterImgActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        sendDeleteBroadcast(bean);
                        ShowPosterImgActivity.this.finish();//结束本界面，给上一个界面返回删除结果
                    }
                });
    }

    @Override
    protected void onShareClick(View v)
    {
        trackShareClick();
        try
        {
            final PosterHistoryBean bean = getCurrentBean();
            final ShareActivityConfig shareConfig = new ShareActivityConfig();
            // The bitmap arrives asynchronously, so the share screen opens only after it is ready
            // and written to disk.
            GlideWrapper
                    .loadBitmap(this.getApplicationContext(), new SimpleTarget<Bitmap>()
                    {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
                        {
                            String dir = PathGenUtil.getCachePath(ShowPosterImgActivity.this);
                            // The current time in milliseconds is the file name, so each share
                            // writes a new file in the cache directory.
                            String fileName = dir + File.separator + System.currentTimeMillis();
                            // If saving fails, the user gets a Toast and ShareActivity is not
                            // started.
                            if (ImageBaseUtil.saveBitmap(fileName, resource))
                            {
                                shareConfig.setImgPath(fileName);
                            }
                            else
                            {
                                Toast.makeText(ShowPosterImgActivity.this, "分享图片失败", Toast.LENGTH_SHORT)
                                        .show();
                                return;
                            }
                            shareConfig.setShareType(3);
                            ShareActivity.Companion.start(ShowPosterImgActivity.this, shareConfig, -1);
                        }
                    }, bean.getImgUrl());
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "share: ", e);
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        touchEndEnabled = true;
        if (bundle != null)
        {
            // Assumes the bundle always holds a config under "CONFIGKEY" once extras exist.
            ShowPosterImgConfig config = bundle.getParcelable("CONFIGKEY");
            posterBeans = config.getPosterHistoryBeanList();
            pagerAdapter = new PosterPagerAdapter(getSupportFragmentManager());
            pagerAdapter.setBeans(posterBeans);
            viewPager.setAdapter(pagerAdapter);
            showPageIndex(config.getCurrentPosition() + 1);
            // This runs before the pager listener below is added, so the caller's listener is not
            // told about the starting page.
            viewPager.setCurrentItem(config.getCurrentPosition());
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Null once a finishing screen has been destroyed, or when createIntent was given
                // null.
                if (pageChangeListener != null)
                {
                    pageChangeListener.onPageSelected(position);
                }
                // getItem returns the cached fragment for this position and creates one if it is
                // missing.
                pagerAdapter.getItem(position).reloadImage();
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
                // The counter changes only when a scroll settles, not mid-swipe.
                if (state == ViewPager.SCROLL_STATE_IDLE)
                {
                    int index = viewPager.getCurrentItem() + 1;
                    showPageIndex(index);
                }
            }
        });
        backImageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        TransitionCompat.startTransition(this, com.velvovex.r2.R.layout.activity_poster_showimg);
        setTitleText("已保存海报");
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Cleared so the static field no longer holds the caller's listener after this screen
        // closes; a screen made anew (e.g. on rotation) still reads it.
        if (isFinishing())
        {
            pageChangeListener = null;
        }
    }

    /**
     * Lets a caller follow which poster is on screen, for example to keep its own list in step.
     */
    public interface OnPageChangeListener
    {
        void onPageSelected(int position);
    }

    private class PosterPagerAdapter extends FragmentStatePagerAdapter
    {
        /**
         * Keyed by pager position; getItem and instantiateItem add entries and nothing here
         * removes them.
         */
        private Map<Integer, ShowPosterImageFragment> fragmentCache = new HashMap<>();
        private List<PosterHistoryBean> beans;

        public PosterPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        /**
         * POSITION_NONE makes the pager treat every existing page as gone on notifyDataSetChanged
         * and rebuild it.
         */
        @Override
        public int getItemPosition(Object object)
        {
            return POSITION_NONE;
        }

        /**
         * The return type is narrowed so onPageSelected can call reloadImage without a cast. On a
         * cache miss a fragment is built from the bean's image URL.
         */
        @Override
        public ShowPosterImageFragment getItem(int position)
        {
            ShowPosterImageFragment fragment = fragmentCache.get(position);
            if (fragment == null)
            {
                PosterHistoryBean bean = beans.get(position);
                fragmentCache.put(position, ShowPosterImageFragment.newInstance(bean.getImgUrl()));
            }
            return fragmentCache.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            // A page the pager restored after the screen was made anew (e.g. on rotation) comes
            // back without getItem, so it is cached here as well.
            ShowPosterImageFragment fragment = (ShowPosterImageFragment) super.instantiateItem(container, position);
            fragmentCache.put(position, fragment);
            return fragment;
        }

        @Override
        public int getCount()
        {
            // When ListUtil.isEmpty reports the list empty, the pager has no pages.
            if (ListUtil.isEmpty(beans))
            {
                return 0;
            } else
            {
                return beans.size();
            }
        }

        /**
         * Keeps the reference as given; onCreate passes the activity's posterBeans, so both index
         * the same list.
         */
        public void setBeans(List<PosterHistoryBean> beans)
        {
            this.beans = beans;
        }
    }

}
