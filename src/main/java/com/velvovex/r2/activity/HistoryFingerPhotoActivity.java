/*
 * Shows saved customer photos in a two-column grid built on HistoryPhotoActivity. onCreate first
 * lets the base class set up the RecyclerView and deletion receiver, then requests member photos.
 * The map step keeps the raw beans in memberPhotos and turns them into PosterHistoryModel items,
 * which onNext hands to bindAdapter together with a new adapter. memberPhotos is the state shared
 * by the rest of the class: taps pass it with the tapped position to the full-size viewer, and
 * deletion broadcasts remove the matching bean from it before every model is rebuilt.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lantador.activityoptions.ActivityCompatICS;
import com.lantador.activityoptions.ActivityOptionsCompatICS;
import com.velvovex.r2.adapter.FingerPhotoHistoryAdapter;
import com.velvovex.r2.bean.MemberPhotoBean;
import com.velvovex.r2.model.PosterHistoryModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.viewconfig.ShowFingerImageConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class HistoryFingerPhotoActivity extends HistoryPhotoActivity {

    private static final String TAG = "HistoryFingerPhotoActivity";

    private static final String TITLE_TEXT = "已保存客照";

    /**
     * Raw beans from the latest fetch, null until the request delivers; clicks hand this list to
     * the viewer and deletions edit it in place.
     */
    private List<MemberPhotoBean> memberPhotos;

    /**
     * 将list中的Bean转化为对应的用于显示的model
     * @param memberPhotoBeen 用于转化的list
     * @return 被创建的model的list
     */
    private List<PosterHistoryModel> buildModels(final List<MemberPhotoBean> memberPhotoBeen)
    {
        // Null or empty input returns null rather than an empty list, and callers pass that null
        // straight to setModels.
        if (ListUtil.isEmpty(memberPhotoBeen))
        {
            return null;
        }

        List<PosterHistoryModel> models = new ArrayList<PosterHistoryModel>();
        for (MemberPhotoBean bean : memberPhotoBeen)
        {
            PosterHistoryModel model = new PosterHistoryModel();
            model.imgUrl.set(bean.getImgUrl());
            model.photoHistoryBean.set(bean);

            // The creation timestamp is shown as year/month/day separated by slashes.
            model.date.set(TimeFormatUtil.formatTimestampString(bean.getCreateTime(), "yyyy/MM/dd"));

            models.add(model);
        }

        return models;
    }

    @Override
    protected int getSpanCount()
    {
        // The base class reads this twice, for the GridLayoutManager in onCreate and for
        // adapter.setColumns in bindAdapter.
        return 2;
    }

    private FingerPhotoHistoryAdapter createAdapter(List<PosterHistoryModel> models)
    {
        // Built from this activity and the application context only; columns, models and the click
        // listener are applied afterwards by bindAdapter.
        FingerPhotoHistoryAdapter adapter = new FingerPhotoHistoryAdapter(this, getApplicationContext());

        return adapter;
    }

    @Override
    protected void onPhotoDeleted(Context context, Intent intent)
    {
        // Does nothing until a fetch has filled memberPhotos and bindAdapter has stored an
        // adapter, so a broadcast that arrives before the data is ignored.
        if (!ListUtil.isEmpty(memberPhotos) && adapter != null)
        {
            // Reads the deleted bean from the broadcast intent; null means there is nothing to
            // remove.
            MemberPhotoBean bean = ShowFingerImageActivity.getDeletedPhoto(intent);
            if (bean == null)
            {
                return;
            }

            // Removes only the first bean whose id matches the deleted one (compared with ==),
            // then stops scanning.
            Iterator<MemberPhotoBean> iterator = memberPhotos.iterator();
            while (iterator.hasNext())
            {
                MemberPhotoBean photoBean = iterator.next();
                if (bean.getId() == photoBean.getId())
                {
                    iterator.remove();
                    break;
                }
            }

            // Rebuilds every model from the shortened list instead of removing one item; after the
            // last photo goes, buildModels returns null and the adapter receives that.
            adapter.setModels(buildModels(memberPhotos));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理对应项目的显示
     * @param view 被点击的item的View
     * @param position 被点击的item在列表中的位置
     */
    @Override
    protected void onItemClick(View view,int position)
    {
        // The scale-up animation starts at zero size from the centre of the tapped cell; a 300x200
        // cell starts at (150, 100).
        ActivityOptionsCompatICS activityOptionsCompatICS = ActivityOptionsCompatICS.makeScaleUpAnimation(this, view, (int)(view.getWidth()/2.0f), (int)(view.getHeight()/2.0f),0,0);
        ShowFingerImageConfig config = new ShowFingerImageConfig();
        // position has already been converted by the adapter's getVirtualPosition inside
        // bindAdapter.
        config.setCurrentPosition(position);
        config.setMemberPhotoBeanList(memberPhotos);
        ActivityCompatICS.startActivity(HistoryFingerPhotoActivity.this,
                ShowFingerImageActivity.createIntent(this, config, new ShowFingerImageActivity.OnPageChangeListener()
                {
                    // Page changes in the viewer are not acted on here.
                    @Override
                    public void onPageSelected(int position)
                    {

                    }
                }),
                activityOptionsCompatICS.toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Replaces the poster title set by the base onCreate, so super.onCreate has to run first.
        setTitle(TITLE_TEXT);

        RetroitRequset requset = RetroitRequset.Companion.getInstance();
        // The map step stores the raw list in memberPhotos before converting it, so clicks and
        // deletions work on the same list the models came from.
        final Observable<List<PosterHistoryModel>> observable = requset.getMemberPhotos(this, getApplicationContext(), this, 1)
                .map(new Func1<List<MemberPhotoBean>, List<PosterHistoryModel>>() {
                    @Override
                    public List<PosterHistoryModel> call(List<MemberPhotoBean> memberPhotoBeen)
                    {
                        memberPhotos = memberPhotoBeen;
                        return buildModels(memberPhotoBeen);
                    }
                });

        //当接收到数据时创建adapter集绑定adapter
        observable.subscribe(new SimpleAction<List<PosterHistoryModel>>(){

            @Override
            public void onNext(List<PosterHistoryModel> models)
            {
                // Each delivery creates a fresh adapter, which bindAdapter stores in the inherited
                // field, configures and installs on the RecyclerView.
                FingerPhotoHistoryAdapter adapter = createAdapter(models);
                bindAdapter(models, adapter);
            }
        });
    }

    public static void start(Activity activity)
    {
        // The intent carries no extras because all data is fetched in onCreate.
        Intent intent = new Intent(activity, HistoryFingerPhotoActivity.class);

        activity.startActivity(intent);
    }
}
