/*
 * Poster-template screen: it loads template beans, builds one TempleteFragment per template inside
 * a clipped ViewPager, and offers save-to-gallery, save-and-upload, share and history actions.
 * Every save or share path goes through captureWithPermission, which hands a caller-owned
 * StringBuffer and a timestamped file name to CaptureFunc. The buffer then holds the saved image
 * path for the media scanner, the share screen or the upload. The same template list fills both
 * the pager and TempleteViewDataManager, so a pager index also indexes the templates. A static
 * hasUnsavedChanges flag decides whether leaving shows a discard dialog; onCreate resets it and
 * the save actions clear it.
 */
package com.velvovex.r2.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.permission.PermissionManager;
import com.velvovex.r2.R;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.commomview.ClipViewPager;
import com.velvovex.r2.commomview.ScalePageTransformer;
import com.velvovex.r2.commomview.ZoomOutPageTransformer;
import com.velvovex.r2.component.ProgressBarManager;
import com.velvovex.r2.control.ClickBtnShareEventControl;
import com.velvovex.r2.control.RequestSystemPermissionControl;
import com.velvovex.r2.control.TempleteViewMiddle;
import com.velvovex.r2.datamanager.TempleteViewDataManager;
import com.velvovex.r2.dialog.CommonDialog;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.fragment.TempleteFragment;
import com.velvovex.r2.httprequest.bean.TemplateBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.OnSubscribe.CommonDialogClickEvent;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.RxDialog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ImageBaseUtil;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.velvovex.r2.viewconfig.ShareActivityConfig;
import com.velvovex.r2.wxapi.WxShareCallbackManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 海报模板编辑页
 */
public class TempleteActivity extends BaseActivity
{
    private static final String pageTitle = "制作海报";
    private static final String TAG = "TempleteActivity";
    /**
     * Private, so the helper classes in this package reach it through getViewPager.
     */
    private ClipViewPager viewPager;

    /**
     * Static, so it outlives a single activity instance and is shared by all of them. onCreate
     * resets it, the save actions clear it, and both back routes read it before leaving.
     */
    public static boolean hasUnsavedChanges = false;

    /**
     * Accessor used by the capture and upload helpers, which need the pager's adapter and current
     * item.
     */
    static ClipViewPager getViewPager(TempleteActivity activity)
    {
        return activity.viewPager;
    }

    /**
     * Static, so any activity can ask before discarding edits. Only the positive button finishes
     * the given activity; the other button leaves it open.
     */
    public static void showDiscardDialog(Activity activity)
    {
        CommonDialogConfigBean configBean = new CommonDialogConfigBean();
        configBean.setMessage("未保存，确定放弃编辑吗");
        configBean.setLeftBtn("取消");
        configBean.setRightBtn("确定");
        CommonDialog commonDialog = new CommonDialog(activity);
        commonDialog.setConfig(configBean);
        commonDialog.show();
        RxDialog.clickEvents(commonDialog).subscribe(new SimpleAction<CommonDialogClickEvent>()
        {
            @Override
            public void onNext(CommonDialogClickEvent commonDialogClickEvent)
            {
                if (commonDialogClickEvent.getPositive())
                {
                    activity.finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViewPager and the bind methods run, as they all look
        // up views from it.
        setContentView(R.layout.activity_templete);
        // Reset here because the static flag may still hold a value left by an earlier instance.
        hasUnsavedChanges = false;
        setupViewPager();
        enterEventStatics();
        bindShare();
        bindSaveToLocal();
        bindSaveToServer();
        bindHistoryButton();
        setTitle(pageTitle);
        StatusBarCompat.applyStatusBarStyle(this);
        // backImageView is inherited from the base class; its click follows the same rule as
        // onBackPressed.
        backImageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (hasUnsavedChanges)
                {
                    showDiscardDialog(TempleteActivity.this);
                } else
                {
                    finish();
                }
            }
        });
        // wxShareListener is a field initializer, so it already exists here. It is removed again
        // in onDestroy, so the shared manager stops calling this activity once it is destroyed.
        WxShareCallbackManager.getInstance().addListener(wxShareListener);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        WxShareCallbackManager.getInstance().removeListener(wxShareListener);
    }

    /**
     * After a share callback reports ERR_OK, saves and uploads the current poster without toasts;
     * any other response code is ignored.
     */
    private WxShareCallbackManager.WxShareListener wxShareListener = new WxShareCallbackManager.WxShareListener()
    {
        @Override
        public void onResp(BaseResp baseResp)
        {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK)
            {
                saveAndUpload(false);
            }
        }
    };

    @Override
    public void onBackPressed()
    {
        // With unsaved changes the discard dialog decides whether to leave; otherwise normal back
        // handling applies.
        if (hasUnsavedChanges)
        {
            showDiscardDialog(this);
        } else
        {
            super.onBackPressed();
        }
    }

    /**
     * Runs the given click action once write-storage permission is held. Without it, an
     * explanation dialog is shown first, and its click starts the system request through
     * requestStoragePermission.
     */
    private void runWithStoragePermission(final View.OnClickListener onclickListener,
                                          final View view)
    {
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            PermissionManager.showPermissionDescDialog(TContextWrap.of(this), "存储权限使用说明：\n保存海报图片", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    requestStoragePermission(onclickListener, view, dialog, which);
                }
            });
        } else
        {
            onclickListener.onClick(view);
        }
    }

    private void setupViewPager()
    {
        // Page height is the scaled poster width times 1.608, truncated to int; for example, a
        // scaled width of 600 px gives 964.8, stored as 964.
        int height = (int) (AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.templete_poster_width)) * 1.608);
        viewPager = (ClipViewPager) findViewById(R.id.activity_templete_id_viewpager);
        viewPager.getLayoutParams().height = height;
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Templates arrive asynchronously and the adapter is set only in onNext, so the pager has
        // no adapter until then.
        TempleteViewMiddle.INSTANCE.queryTempleteBeans(TempleteActivity.this, getApplicationContext()).subscribe(new SimpleAction<List<TemplateBean>>()
        {
            @Override
            public void onNext(List<TemplateBean> templeteBeens)
            {
                // Stored first so that saveAndUpload and UploadPosterFunc index the same list, in
                // the same order, as the fragments built below.
                TempleteViewDataManager.getInstance().setTemplates(templeteBeens);
                List<TempleteFragment> fragmentList = new ArrayList<>();
                for (int i = 0; i < templeteBeens.size(); i++)
                {
                    TempleteFragment fragment = new TempleteFragment();
                    fragment.setTemplateBean(templeteBeens.get(i));
                    fragmentList.add(fragment);
                }
                PosterPagerAdapter posterPagerAdapter = new PosterPagerAdapter(getSupportFragmentManager());
                posterPagerAdapter.setFragments(fragmentList);
                viewPager.setAdapter(posterPagerAdapter);
                int count = fragmentList.size();
                // Keeps at most four neighbouring pages alive, fewer for short lists: 10 templates
                // give 4, and 2 templates give 2.
                viewPager.setOffscreenPageLimit(Math.min(4, count));
                // The initial page gets no page-selected callback, so its components are refreshed
                // here instead, 100 ms after the adapter is set.
                viewPager.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        List<TempleteFragment> fragmentList = ((PosterPagerAdapter) viewPager.getAdapter()).getFragments();
                        if (ListUtil.isNotEmpty(fragmentList))
                        {
                            fragmentList.get(0).refreshComponents();
                        }
                    }
                }, 100L);
            }
        });
        viewPager.setSpeedScroller(300);
        viewPager.setPageTransformer(true, new ScalePageTransformer());
        // Touches anywhere in the page container are forwarded to the pager, so swipes outside the
        // pager's own bounds still turn pages.
        findViewById(R.id.page_container).setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                return viewPager.dispatchTouchEvent(motionEvent);
            }
        });
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                onPageChangeEventStatics();
                // The position indexes the fragment list directly, as getItem does, so the page
                // just selected re-runs refreshComponents.
                List<TempleteFragment> fragmentList = ((PosterPagerAdapter) viewPager.getAdapter()).getFragments();
                if (ListUtil.isNotEmpty(fragmentList))
                {
                    fragmentList.get(position).refreshComponents();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        };
        viewPager.setOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Only a non-empty list from the permission callback counts as failure: a toast points the
     * user to the system settings and the action is dropped. Any other result runs the action with
     * the original view. The dialog and which arguments are not read.
     */
    private void requestStoragePermission(final View.OnClickListener onclickListener,
                                          final View view,
                                          DialogInterface dialog,
                                          int which)
    {
        RequestSystemPermissionControl.Companion.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new Function1<List<String>, Unit>()
                {
                    @Override
                    public Unit invoke(List<String> strings)
                    {
                        if (ListUtil.isNotEmpty(strings))
                        {
                            Toast.makeText(TempleteActivity.this, "请在设置中打开存储权限", Toast.LENGTH_SHORT).show();
                            return null;
                        }
                        onclickListener.onClick(view);
                        return null;
                    }
                });
    }

    /**
     * Serves pre-built fragments instead of creating them: getItem returns the instance stored at
     * that position, so page index, fragment index and template index all agree.
     */
    static class PosterPagerAdapter extends FragmentStatePagerAdapter
    {
        private List<TempleteFragment> fragments;

        public PosterPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        public List<TempleteFragment> getFragments()
        {
            return fragments;
        }

        public void setFragments(List<TempleteFragment> fragments)
        {
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position)
        {
            return fragments.get(position);
        }

        @Override
        public int getCount()
        {
            // A null or empty list counts as zero pages, so an unset list yields an empty pager
            // instead of a failure.
            return ListUtil.isEmpty(fragments) ? 0 : fragments.size();
        }
    }

    private void saveToLocal(View view)
    {
        // Cleared before the capture starts, so it stays cleared even if the save then fails.
        hasUnsavedChanges = false;
        saveToLocalEventStatics();
        // Filled by the capture with the saved file path, which is then handed to the media
        // scanner so the image appears in the gallery.
        final StringBuffer insertPath = new StringBuffer();
        // The name is epoch milliseconds plus .png, so repeated saves get distinct files unless
        // two fall in the same millisecond.
        final String fileName = System.currentTimeMillis() + ".png";
        captureWithPermission(fileName, insertPath).subscribe(new SimpleAction<Boolean>()
        {
            @Override
            public void onNext(Boolean success)
            {
                if (success)
                {
                    ImageBaseUtil.notifyMediaScanner(insertPath.toString(), getApplicationContext());
                    Toast.makeText(TempleteActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                } else
                {
                    Toast.makeText(TempleteActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Like the other analytics helpers below, it logs and swallows any exception, so a tracking
     * failure never interrupts the screen's flow.
     */
    private void enterEventStatics()
    {
        try
        {
            EventStatisticsUtil.onEvent(this, "click_Btn_ToolkitPage_MakePosters");
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "enterEventStatics: ", e);
        }
    }

    private void historyEventStatics()
    {
        try
        {
            EventStatisticsUtil.onEvent(this, "click_Btn_MakePostersPage_SavedPosters");
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "historyEventStatics: ", e);
        }
    }

    private void onPageChangeEventStatics()
    {
        try
        {
            EventStatisticsUtil.onEvent(this, "change_MakePostersPage_Porter");
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "onPageChangeEventStatics: ", e);
        }
    }

    private void saveToLocalEventStatics()
    {
        try
        {
            EventStatisticsUtil.onEvent(this, "click_Btn_SaveToPhotosAbum", new EventKeyValueBean("identity", "海报"));
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "saveToLocalEventStatics: ", e);
        }
    }

    private void saveToServerEventStatics()
    {
        try
        {
            EventStatisticsUtil.onEvent(this, "click_Btn_SaveToDianWuTong", new EventKeyValueBean("identity", "海报"));
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "saveToServerEventStatics: ", e);
        }
    }

    private void shareEventStatics()
    {
        try
        {
            ClickBtnShareEventControl.Companion.reportShareEvent(getApplicationContext(), "制作海报页");
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "shareEventStatics: ", e);
        }
    }

    private void bindHistoryButton()
    {
        View historyBtn = findViewById(R.id.id_history_poster);
        // Logs the history event before opening the saved-posters screen.
        historyBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                historyEventStatics();
                HistoryPosterActivity.start(TempleteActivity.this);
            }
        });

    }

    /**
     * showToast is false on the share-callback path and true from the save button. The templates
     * are read at call time and passed along so that UploadPosterFunc can pick the record for the
     * current page.
     */
    private void saveAndUpload(final boolean showToast)
    {
        final StringBuffer insertPath = new StringBuffer();
        final String fileName = System.currentTimeMillis() + ".png";
        final List<TemplateBean> templates = TempleteViewDataManager.getInstance().getTemplates();
        captureWithPermission(fileName, insertPath)
                .flatMap(new SaveAndUploadFunc(this, showToast, insertPath, templates)).subscribe(new SimpleAction<Void>()
        {
            // On the normal path this onNext never runs, because SaveAndUploadFunc and
            // ShowSaveSuccessFunc return only empty observables.
            @Override
            public void onNext(Void aVoid)
            {
                VelvovexLog.info(TAG, "onNext: ");
            }
        });
    }

    private void bindSaveToLocal()
    {
        findViewById(R.id.id_savetolocal).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                // Wraps the save in the storage-permission check; the inner listener receives the
                // same clicked view.
                runWithStoragePermission(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        saveToLocal(view);
                    }
                }, view);
            }
        });
    }

    private void bindSaveToServer()
    {
        findViewById(R.id.id_savetoserver).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                runWithStoragePermission(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        saveToServerEventStatics();
                        List<TemplateBean> templates = TempleteViewDataManager.getInstance().getTemplates();
                        // Without loaded templates there is no template to attach the poster
                        // record to, so the click does nothing and the unsaved flag keeps its
                        // value.
                        if (ListUtil.isEmpty(templates))
                        {
                            return;
                        }
                        hasUnsavedChanges = false;
                        saveAndUpload(true);
                    }
                }, view);
            }
        });
    }

    private void bindShare()
    {
        setRightButton(true, "分享", new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                shareEventStatics();
                // A progress indicator stays up during the capture; the three hooks below dismiss
                // it whichever way the capture ends.
                ProgressBarManager.showEmpty(TempleteActivity.this, true);
                final StringBuffer buffer = new StringBuffer();
                final String fileName = System.currentTimeMillis() + ".png";
                // doOnError only sees errors that escape CaptureFunc's own fallback to false, such
                // as a failure raised before its chain is built. doOnCompleted covers a capture
                // that finishes without emitting anything.
                captureWithPermission(fileName, buffer).doOnError(new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        ProgressBarManager.dismissProgress();
                    }
                }).doOnCompleted(new Action0()
                {
                    @Override
                    public void call()
                    {
                        ProgressBarManager.dismissProgress();
                    }
                }).doOnNext(new Action1<Boolean>()
                {
                    @Override
                    public void call(Boolean aBoolean)
                    {
                        ProgressBarManager.dismissProgress();
                    }
                }).flatMap(new Func1<Boolean, Observable<Void>>()
                {
                    @Override
                    public Observable<Void> call(Boolean success)
                    {
                        // A false capture means no image was written, so a share-failed toast is
                        // shown and the stream ends empty.
                        if (!success)
                        {
                            Toast.makeText(TempleteActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
                            return Observable.empty();
                        }
                        ShareActivityConfig shareActivityConfig = new ShareActivityConfig();
                        shareActivityConfig.setImgPath(buffer.toString());
                        shareActivityConfig.setShareType(3);
                        // The share screen gets the saved image path from the buffer. Its result
                        // is mapped to an empty stream, so the final onNext does not run.
                        return RxActivity.startForResult(TempleteActivity.this, ShareActivity.Companion.createIntent(TempleteActivity.this, shareActivityConfig), 730)
                                .flatMap(new Func1<ActivityBackWrapper, Observable<Void>>()
                                {
                                    @Override
                                    public Observable<Void> call(ActivityBackWrapper wrapper)
                                    {
                                        return Observable.empty();
                                    }
                                });
                    }
                }).subscribe(new SimpleAction<Void>()
                {
                    @Override
                    public void onNext(Void aVoid)
                    {
                        VelvovexLog.info(TAG, "onNext: ");
                    }
                });
            }
        });
    }

    /**
     * Requests write-storage permission through RxPermissions and feeds the result into
     * CaptureFunc, which fills insertPath with the saved path. It emits true on success and false
     * on failure for each capture.
     */
    public Observable<Boolean> captureWithPermission(final String fileName, final StringBuffer insertPath)
    {
        final Observable<Boolean> result = new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .flatMap(new CaptureFunc(this, insertPath, fileName));
        return result;
    }


    public static void start(Activity activity)
    {
        // Plain launch with no extras; the screen loads its templates by itself in onCreate.
        Intent intent = new Intent(activity, TempleteActivity.class);
        activity.startActivity(intent);
    }
}
