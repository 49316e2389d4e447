/*
 * Pages through a member's saved photos and lets the user delete or share the one on screen.
 * onCreate takes the photo list and start position from a ShowFingerImageConfig in the extras and
 * fills a FragmentStatePagerAdapter that keeps its fragments by position. It also keeps a 1-based
 * "n/total" label in step with the pager. Delete asks the server to remove the current photo and,
 * on success, broadcasts deleteAction carrying it and closes; share draws the current page into an
 * image file and opens ShareActivity. A page-change listener given to createIntent or start sits
 * in a static field shared by every instance and is cleared only when a finishing instance is
 * destroyed.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lantador.activityoptions.transition.TransitionCompat;
import com.velvovex.r2.R;
import com.velvovex.r2.control.ClickBtnShareEventControl;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.fragment.ShowFingerImageFragment;
import com.velvovex.r2.bean.MemberPhotoBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.AndroidBug5497Workaround;
import com.velvovex.r2.tools.util.ImageBaseUtil;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.PathGenUtil;
import com.velvovex.r2.util.SafeCloseUtils;
import com.velvovex.r2.viewconfig.ShareActivityConfig;
import com.velvovex.r2.viewconfig.ShowFingerImageConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowFingerImageActivity extends ShowImageActivity {
    private static final String logTag2 = "ShowFingerImageActivity";
    private List<MemberPhotoBean> photoList;
    private FingerImagePagerAdapter pagerAdapter;
    /**
     * Extra key under which the deleted photo rides in the broadcast; getDeletedPhoto reads it
     * back under the same key.
     */
    private static final String deleteConfigKey = "DELETE_CONFIGKEY";
    /**
     * Static because an Intent cannot carry a listener object; each call to createIntent replaces
     * it.
     */
    private static OnPageChangeListener pageChangeListener;

    /**
     * Any exception from the analytics call is logged and swallowed, so the delete request still
     * goes out.
     */
    private void trackDeleteEvent() {
        try {
            EventStatisticsUtil.onEvent(this, "click_Btn_PreviewPage_Delete",
                    new EventKeyValueBean("identity", "客照"));
        } catch (Exception e) {
            VelvovexLog.error(logTag2, "deleteEventStatics: ", e);
        }
    }

    /**
     * Works only after onCreate found extras, since photoList stays null otherwise; the pager's
     * current index maps straight into the list.
     */
    private MemberPhotoBean getCurrentPhoto() {
        return photoList.get(viewPager.getCurrentItem());
    }

    /**
     * For receivers of the deleteAction broadcast; returns null when the intent has no extras at
     * all.
     */
    public static MemberPhotoBean getDeletedPhoto(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        return bundle.getParcelable(deleteConfigKey);
    }

    public static Intent createIntent(Activity activity, ShowFingerImageConfig config, OnPageChangeListener pageChangeListener1) {
        pageChangeListener = pageChangeListener1;
        Intent intent = new Intent(activity, ShowFingerImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(configKey, config);
        intent.putExtras(bundle);
        return intent;
    }

    private static final String showPosterClassName = ShowPosterImgActivity.class.getName();
    /**
     * Receivers must register for this exact string, which is the ShowPosterImgActivity class name
     * followed by ".DELETE_ACTION".
     */
    public static final String deleteAction = showPosterClassName + ".DELETE_ACTION";

    private void sendDeleteBroadcast(MemberPhotoBean photo) {
        Intent intent = new Intent(deleteAction);
        Bundle bundle = new Bundle();
        bundle.putParcelable(deleteConfigKey, photo);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    /**
     * Same pattern as trackDeleteEvent: a reporting failure is logged, and sharing goes on.
     */
    private void recordShareEvent() {
        try {
            ClickBtnShareEventControl.Companion.reportShareEvent(getApplicationContext(), "客照预览");
        } catch (Exception e) {
            VelvovexLog.error(logTag2, "shareEventStatics: ", e);
        }
    }

    public static void start(Activity activity, ShowFingerImageConfig config, OnPageChangeListener pageChangeListener1) {
        Intent intent = createIntent(activity, config, pageChangeListener1);
        activity.startActivity(intent);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    /**
     * Expects a 1-based number: with 5 photos and the pager on index 2, callers pass 3 and the
     * label reads "3/5".
     */
    private void showPageIndex(int item) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(item).append("/").append(photoList.size());
        photoIndexView.setText(stringBuilder.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fingerphoto_showimg;
    }


    @Override
    protected void onDeleteClick(View v) {
        trackDeleteEvent();
        // Captured before the request, so the broadcast names the photo that was on screen when
        // delete was tapped, even if the user swipes while waiting.
        final MemberPhotoBean photo = getCurrentPhoto();
        RetroitRequset.Companion.getInstance().deleteMemberPhoto(this, getApplicationContext(), this, photo.getId())
                .subscribe(new SimpleAction<String>() {
                    @Override
                    public void onNext(String s) {
                        VelvovexLog.info(logTag2, "onNext: " + s);
                        Toast.makeText(ShowFingerImageActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        sendDeleteBroadcast(photo);
                        ShowFingerImageActivity.this.finish();
                    }
                });
    }

    @Override
    protected void onShareClick(View v) {
        recordShareEvent();
        try {
            ShareActivityConfig config = new ShareActivityConfig();
            // The current page's view is taken from the adapter's cached fragment for that page.
            View itemView = pagerAdapter.getItem(viewPager.getCurrentItem()).getView();
            // Focus is taken off the shop name field before the container is drawn into the
            // bitmap.
            itemView.findViewById(R.id.id_shopName).clearFocus();
            Bitmap bitmap = (ImageBaseUtil.viewToBitmap(itemView.findViewById(R.id.id_fingerphoto_container)));
            bitmap = ImageBaseUtil.addBorder(bitmap, 2, 2, ContextCompat.getColor(getApplicationContext(), R.color.color_divider_line));
            // The file is named by the current time in milliseconds under the app cache path, so
            // each share writes a new file.
            String tmpImgFilePath = PathGenUtil.getCachePath(this) + File.separator + System.currentTimeMillis();
            boolean saved = ImageBaseUtil.saveBitmap(tmpImgFilePath, bitmap);
            // Recycled right after saving and before the result is checked, because only the file
            // path is passed on.
            SafeCloseUtils.recycleBitmap(bitmap);
            if (!saved) {
                Toast.makeText(this, "分享图片失败", Toast.LENGTH_SHORT).show();
                return;
            }
            config.setImgPath(tmpImgFilePath);
            config.setShareType(3);
            ShareActivity.Companion.start(this, config, -1);
        } catch (Exception e) {
            // Any exception, for example when the cached fragment has no view yet, is logged and
            // the share is dropped without a message to the user.
            VelvovexLog.error(logTag2, "share: ", e);
        }
    }

    public void chosePhoto(View view) {
        VelvovexLog.info(logTag2, "chosePhoto: ");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Lets ShowImageActivity's touch listener treat a tap on the pager as the end of a touch.
        touchEndEnabled = true;
        // All pager setup depends on the extras; without them photoList and pagerAdapter stay
        // null.
        if (bundle != null) {
            ShowFingerImageConfig config = bundle.getParcelable(configKey);
            photoList = config.getMemberPhotoBeanList();
            pagerAdapter = new FingerImagePagerAdapter(getSupportFragmentManager());
            pagerAdapter.setPhotos(photoList);
            viewPager.setAdapter(pagerAdapter);
            // The label gets position + 1 because the pager index is 0-based.
            showPageIndex(config.getCurrentPosition() + 1);
            viewPager.setCurrentItem(config.getCurrentPosition());
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The label changes only once a swipe settles, and it reads the pager's current
                // item rather than a passed position.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    int currentPosition = viewPager.getCurrentItem();
                    int item = currentPosition + 1;
                    showPageIndex(item);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Forwards the new index to the static listener, then asks that page's fragment to
                // reload its image.
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
                pagerAdapter.getItem(position).reloadImage();

            }
        });
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TransitionCompat.startTransition(this, R.layout.activity_fingerphoto_showimg);
        AndroidBug5497Workaround.assist(this);
        setTitleText("已保存客照");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen made anew (e.g. on rotation) still reads the listener.
        if (isFinishing()) {
            pageChangeListener = null;
        }
    }

    /**
     * Keeps its own map from position to fragment, so the activity can reach the fragment of the
     * current page when sharing or reloading.
     */
    private class FingerImagePagerAdapter extends FragmentStatePagerAdapter {

        private List<MemberPhotoBean> photos;
        private Map<Integer, ShowFingerImageFragment> fragmentCache = new HashMap<>();

        public FingerImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Builds a fragment only for a position not yet cached; the fragment gets just the photo's
         * image URL.
         */
        @Override
        public ShowFingerImageFragment getItem(int position) {
            ShowFingerImageFragment fragment = fragmentCache.get(position);
            if (fragment == null) {
                MemberPhotoBean bean = photos.get(position);
                fragment = ShowFingerImageFragment.newInstance(bean.getImgUrl());
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A page the pager restored after the screen was made anew (e.g. on rotation) comes
            // back without getItem, so it is cached here as well.
            ShowFingerImageFragment fragment = (ShowFingerImageFragment) super.instantiateItem(container, position);
            fragmentCache.put(position, fragment);
            return fragment;
        }

        public void setPhotos(List<MemberPhotoBean> photos) {
            this.photos = photos;
        }

        @Override
        public int getCount() {
            // Reports 0 whenever ListUtil.isEmpty holds for the list, so photos.size() is not read
            // in that case.
            return ListUtil.isEmpty(photos) ? 0 : photos.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }
    }

}
