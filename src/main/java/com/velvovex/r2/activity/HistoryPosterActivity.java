/*
 * Saved-poster screen: a standalone three-column grid that does the same job as the
 * HistoryPhotoActivity pattern inline instead of extending it. onCreate sets up the grid and
 * requests poster history. The map step stores the raw beans in posterBeans and in a shared
 * ShowPosterImgConfig before converting them to models. PosterLoadAction then builds the adapter,
 * and PosterItemClickHandler writes the clicked position into that same config and calls
 * openPosterImage. A receiver registered in onCreate and removed in onDestroy deletes the matching
 * bean on a delete broadcast and rebuilds all models.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lantador.activityoptions.ActivityCompatICS;
import com.lantador.activityoptions.ActivityOptionsCompatICS;
import com.velvovex.r2.R;
import com.velvovex.r2.adapter.PosterHistoryAdapter;
import com.velvovex.r2.bean.PosterHistoryBean;
import com.velvovex.r2.model.PosterHistoryModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.viewconfig.ShowPosterImgConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * 已保存海报的Acitivy
 */
public class HistoryPosterActivity extends BaseActivity {

    private static final String TAG = "HistoryPosterActivity";

    private static final String TITLE_TEXT = "已保存海报";

    /**
     * Package-private so that PosterLoadAction can install the adapter once the data arrives.
     */
    RecyclerView recyclerView;

    private GridLayoutManager layoutManager;

    /**
     *要被填充的adapter
     */
    PosterHistoryAdapter adapter;

    /**
     * 在显示大图的窗口中删除了图片以后需要重新刷新当前界面
     * 注册的该接收器负责接收发送过来的intent，并据此刷新界面
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Ignores the broadcast until both the bean list and the adapter exist.
            if (!ListUtil.isEmpty(posterBeans) && adapter != null)
            {
                // A null bean from the intent ends handling without any change.
                PosterHistoryBean bean = ShowPosterImgActivity.getDeletedBean(intent);
                if (bean == null)
                {
                    return;
                }

                // Removes only the first bean with a matching id (compared with ==) and then
                // stops.
                Iterator<PosterHistoryBean> iterator = posterBeans.iterator();
                while (iterator.hasNext())
                {
                    PosterHistoryBean posterHistoryBean = iterator.next();
                    if (bean.getId() == posterHistoryBean.getId())
                    {
                        iterator.remove();
                        break;
                    }
                }

                // Every model is rebuilt; once the last poster is removed, setModels receives
                // null.
                adapter.setModels(buildModels(posterBeans));
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Raw beans from the fetch, null until then, and edited in place by the receiver.
     */
    private List<PosterHistoryBean> posterBeans;

    /**
     * 将list中的Bean转化为对应的用于显示的model
     * @param posterBeen 用于转化的list
     * @return 被创建的model的list
     */
    private List<PosterHistoryModel> buildModels(final List<PosterHistoryBean> posterBeen)
    {
        // Null or empty input returns null instead of an empty list.
        if (ListUtil.isEmpty(posterBeen))
        {
            return null;
        }

        List<PosterHistoryModel> models = new ArrayList<PosterHistoryModel>();
        for (PosterHistoryBean bean : posterBeen)
        {
            PosterHistoryModel model = new PosterHistoryModel();

            // Uses the make time, formatted as year/month/day.
            model.date.set(TimeFormatUtil.formatTimestampString(bean.getMakeTime(), "yyyy/MM/dd"));
            model.imgUrl.set(bean.getImgUrl());
            model.photoHistoryBean.set(bean);

            models.add(model);
        }

        return models;
    }

    /**
     * 动态注册接原始的收广播器
     */
    private void registerPosterReceiver()
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ShowPosterImgActivity.DELETE_ACTION);
        registerReceiver(receiver, filter);
    }

    /**
     * 以被点击的View的中心为起点，打开海报的大图
     */
    void openPosterImage(View view, ShowPosterImgConfig config) {
        // Starts from the centre of the view at zero size; a 240x360 cell starts at (120, 180).
        ActivityOptionsCompatICS activityOptionsCompatICS = ActivityOptionsCompatICS.makeScaleUpAnimation(this, view, (int) (view.getWidth() / 2.0f), (int) (view.getHeight() / 2.0f), 0, 0);
        ActivityCompatICS.startActivity(HistoryPosterActivity.this,
                ShowPosterImgActivity.createIntent(this, config, new ShowPosterImgActivity.OnPageChangeListener() {
                    // Page changes in the viewer are not tracked.
                    @Override
                    public void onPageSelected(int position) {

                    }
                }),
                activityOptionsCompatICS.toBundle());
    }

    public static void start(Activity activity)
    {
        Intent intent = new Intent(activity, HistoryPosterActivity.class);

        activity.startActivity(intent);
    }

    /**
     * 注销接收广播
     */
    private void unregisterPosterReceiver()
    {
        // Pairs with the registration made at the end of onCreate.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historyposter);

        recyclerView = (RecyclerView) findViewById(R.id.id_recyclerview);
        // Three columns; PosterLoadAction also sets 3 on the adapter, so the two values change
        // together.
        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        // One config object is shared by the map step, PosterLoadAction and every click handler;
        // it is final so the anonymous Func1 can capture it.
        final ShowPosterImgConfig config = new ShowPosterImgConfig();
        RetroitRequset requset = RetroitRequset.Companion.getInstance();
        // The map step runs before PosterLoadAction.onNext receives the models, so posterBeans and
        // the config's list are filled by the time the adapter exists.
        final Observable<List<PosterHistoryModel>> observable = requset.getPosterHistory(HistoryPosterActivity.this, getApplicationContext(), this)
                .map(new Func1<List<PosterHistoryBean>, List<PosterHistoryModel>>() {
                    @Override
                    public List<PosterHistoryModel> call(List<PosterHistoryBean> historyBeens)
                    {
                        posterBeans = historyBeens;
                        config.setPosterHistoryBeanList(historyBeens);
                        return buildModels(historyBeens);
                    }
                });

        //当接收到数据时创建adapter集绑定adapter
        observable.subscribe(new PosterLoadAction(HistoryPosterActivity.this,
            config));
        setTitle(TITLE_TEXT);

        StatusBarCompat.applyStatusBarStyle(this);
        // Registered last and unregistered in onDestroy.
        registerPosterReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterPosterReceiver();
    }
}
