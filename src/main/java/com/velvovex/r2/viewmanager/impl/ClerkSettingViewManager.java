/*
 * Shows the clerk list in a ListView whose footer holds a resign button and a help link, and opens
 * a share popup after the list loads. prepareView and releaseView both call loadClerkData, which
 * zips two getClerkList requests (flag false and true) into one list and, as a side effect, sets
 * the footer's resign button visibility. Each result replaces the contents of the shared
 * ClerkDataHolder and goes to one lazily created adapter. releaseView inflates the footer, so it
 * must run before a zipped result arrives. onActivityResult reloads the list through prepareView
 * when request code 680 comes back.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.ActivityClerkEdit;
import com.velvovex.r2.activity.BaseJsMethodWebView;
import com.velvovex.r2.activity.ClerkResignedSettingActivity;
import com.velvovex.r2.adapter.ClerkSettingViewAdapter;
import com.velvovex.r2.control.InstructionEventControl;
import com.velvovex.r2.dialog.PopClerkSettingShareApp;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.bean.ClerkData;
import com.velvovex.r2.listener.VelvovexOnItemClickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.viewconfig.ActivityClerkEditConfig;
import com.velvovex.r2.viewconfig.CommonWebViewConfigBean;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func2;

public class ClerkSettingViewManager implements Viewmanager
{
    private static final String TAG = "ClerkSettingViewManager";
    private ListView listView;
    private ClerkDataHolder clerkDataHolder;
    private View footerView;
    private PopClerkSettingShareApp shareDialog;//分享弹出框
    private ActivityLifecycleProvider lifecycleProvider;
    private ClerkSettingViewAdapter adapter;
    /**
     * When true, the first request becomes a null placeholder and the second list is shown
     * instead. The resign button stays hidden, no share popup opens and row clicks do nothing.
     */
    private boolean skipRemoteLoad;

    public ClerkSettingViewManager(ListView listView)
    {
        this.listView = listView;
    }

    /**
     * zip pairs the first item from each source before calling the combiner, so nothing is emitted
     * until both requests have answered.
     */
    private Observable<List<ClerkData>> loadClerkData(final Activity activity, final Context context)
    {
        Observable<List<ClerkData>> clerkListObservable = requestClerkList(activity, context);
        Observable<List<ClerkData>> clerkList2Observable = requestLatestClerkList(activity, context);
        return Observable.zip(clerkListObservable, clerkList2Observable, new Func2<List<ClerkData>, List<ClerkData>, List<ClerkData>>()
        {
            @Override
            public List<ClerkData> call(List<ClerkData> clerkData, List<ClerkData> clerkData2)
            {
                // In skip mode the first source is Observable.just(null), so its value is dropped
                // and the second list is displayed.
                if (skipRemoteLoad)
                {
                    setResignButtonVisibility(View.GONE);
                    return clerkData2;
                }
                // Otherwise the second list only decides the resign button: visible when it has
                // entries, hidden otherwise. The first list is the one returned.
                if (ListUtil.isNotEmpty(clerkData2))
                {
                    setResignButtonVisibility(View.VISIBLE);
                } else
                {
                    setResignButtonVisibility(View.GONE);
                }
                return clerkData;
            }
        });
    }

    private Observable<List<ClerkData>> requestClerkList(Activity activity, Context context)
    {
        // Emits a single null instead of returning no source, so zip in loadClerkData still gets
        // an item from this side.
        if (skipRemoteLoad)
        {
            return Observable.just(null);
        }
        return RetroitRequset.Companion.getInstance().getClerkList(activity, context, lifecycleProvider, false);
    }

    private Observable<List<ClerkData>> requestLatestClerkList(Activity activity, Context context)
    {
        return RetroitRequset.Companion.getInstance().getClerkList(activity, context, lifecycleProvider, true);
    }

    private void updateAdapter(Activity activity, Context context, List<ClerkData> clerkData)
    {
        // The adapter is created and attached once. Later calls hand the list to the same adapter
        // and notify it.
        if (adapter == null)
        {
            adapter = new ClerkSettingViewAdapter(activity, context);
            adapter.setClerks(clerkData);
            listView.setAdapter(adapter);
        } else
        {
            adapter.setClerks(clerkData);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Used on the releaseView path: clears the holder before adding, so calling it twice on one
     * instance replaces the list rather than appending.
     */
    private void loadClerkListAndShowShare(final Activity activity, final Context context)
    {
        Observable<List<ClerkData>> observable = loadClerkData(activity, context);
        observable.subscribe(new SimpleAction<List<ClerkData>>()
        {
            @Override
            public void onNext(List<ClerkData> clerkData)
            {
                VelvovexLog.info(TAG, "onSucess: " + clerkData);

                if (clerkDataHolder == null)
                {
                    clerkDataHolder = new ClerkDataHolder();
                }
                // Clearing first makes each load replace the list rather than append to it. The
                // holder returns the same list object every time, so the adapter's list is
                // refilled in place.
                clerkDataHolder.clearClerkData();
                clerkDataHolder.addClerkData(clerkData);
                updateAdapter(activity, context, clerkDataHolder.getClerkData());
                //刷新数据后，再刷新弹出框的效果
                if (!skipRemoteLoad)
                {
                    // The popup is built from the raw zipped list after the adapter update. Every
                    // releaseView load puts a new popup in the field.
                    shareDialog = new PopClerkSettingShareApp(activity, clerkData);
                    shareDialog.showPop();
                }
            }
        });
    }

    private void setResignButtonVisibility(int visibility)
    {
        // footerView is only inflated in releaseView, and the zip combiner calls this method, so
        // releaseView must have run first.
        footerView.findViewById(R.id.id_resignClerkBtn).setVisibility(visibility);
    }

    @Override
    public void prepareView(final Activity activity, final Context context)
    {
        Observable<List<ClerkData>> observable = loadClerkData(activity, context);
        observable.subscribe(new SimpleAction<List<ClerkData>>()
        {
            @Override
            public void onNext(List<ClerkData> clerkData)
            {
                // Same replace-and-refresh as loadClerkListAndShowShare but without the popup.
                // onActivityResult uses this path to refresh after a screen started with request
                // code 680 returns.
                VelvovexLog.info(TAG, "onSucess: " + clerkData);

                if (clerkDataHolder == null)
                {
                    clerkDataHolder = new ClerkDataHolder();
                }
                clerkDataHolder.clearClerkData();
                clerkDataHolder.addClerkData(clerkData);
                updateAdapter(activity, context, clerkDataHolder.getClerkData());
            }
        });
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
        // The footer is inflated and added only once, so repeated releaseView calls reuse it
        // instead of stacking footers. Inflating with the ListView as parent but attach false
        // gives it list layout params before addFooterView.
        if (footerView == null)
        {
            footerView = LayoutInflater.from(activity).inflate(R.layout.person_clerk_setting_footer, listView, false);
            footerView.findViewById(R.id.id_resignClerkBtn).setOnClickListener(
                    new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            EventStatisticsUtil.onEvent(activity, "click_EmployeeSettingsPage_Leave");
                            // 680 is the request code that onActivityResult matches to reload the
                            // list.
                            ClerkResignedSettingActivity.start(activity, 680);
                        }
                    }
            );
            footerView.findViewById(R.id.id_whatIsclerkTip).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    InstructionEventControl.recordQuestionMarkClick(activity, "员工设置页");
                    CommonWebViewConfigBean configBean = new CommonWebViewConfigBean();
                    configBean.setUrl("https://m.saas.example/static/clerk.html");
                    BaseJsMethodWebView.launch(activity, configBean);
                }
            });
            listView.addFooterView(footerView);
            AutoUtils.auto(footerView);
        }
        // Loading starts only after the footer exists, because the zip combiner changes the
        // footer's resign button.
        loadClerkListAndShowShare(activity, context);
        listView.setOnItemClickListener(
                new VelvovexOnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        super.onItemClick(parent, view, position, id);
                        // Rows are not editable in skip mode. Clicks before the first load, or on
                        // an empty list, are ignored.
                        if (skipRemoteLoad)
                        {
                            return;
                        }
                        if (clerkDataHolder == null)
                        {
                            return;
                        }
                        List<ClerkData> clerkData = clerkDataHolder.getClerkData();
                        if (ListUtil.isEmpty(clerkData))
                        {
                            return;
                        }
                        // The footer sits at position size(), so this bound keeps footer taps from
                        // indexing past the list. With three clerks, positions 0 to 2 open the
                        // editor and position 3 is ignored.
                        if (position <= clerkData.size() - 1)
                        {
                            ClerkData data = clerkData.get(position);
                            ActivityClerkEditConfig config = new ActivityClerkEditConfig(data.getId());
                            ActivityClerkEdit.Companion.start(activity, config, 680);
                        }
                    }
                }
        );
    }

    public PopClerkSettingShareApp getShareDialog()
    {
        return shareDialog;
    }

    public void onActivityResult(Activity activity, Context context, int requestCode,
                                 int resultCode, Intent data)
    {
        // Any result for request code 680 triggers a reload, whatever the result code.
        if (requestCode == 680)
        {
            prepareView(activity, context);
        }
    }

    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider)
    {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void setSkipRemoteLoad(boolean skipRemoteLoad)
    {
        this.skipRemoteLoad = skipRemoteLoad;
    }

    /**
     * Holds one list instance, created on the first add and then cleared and refilled, so the
     * reference given to the adapter stays current.
     */
    private class ClerkDataHolder
    {
        private List<ClerkData> clerkData;

        public void addClerkData(List<ClerkData> clerkData)
        {
            if (this.clerkData == null)
            {
                this.clerkData = new ArrayList<ClerkData>();
            }
            this.clerkData.addAll(clerkData);
        }

        public void clearClerkData()
        {
            if (this.clerkData != null)
            {
                clerkData.clear();
            }
        }

        public List<ClerkData> getClerkData()
        {
            return clerkData;
        }
    }
}
