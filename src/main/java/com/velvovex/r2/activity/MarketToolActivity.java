/*
 * Shows the marketing toolkit as a vertical RecyclerView with two entries, poster making and
 * friend-circle promotion. Each entry is a MarketToolItemModel carrying an icon, a name and a
 * click listener that opens its screen. onCreate builds the list and hands it to MarketToolAdapter
 * before attaching the adapter, and it reports one tracking event on entry.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.MarketToolAdapter;
import com.velvovex.r2.commomview.SpaceDividerItemDecotation;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.MarketToolItemModel;
import com.velvovex.r2.tools.util.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

public class MarketToolActivity extends BaseActivity {

    private static final String TITLE = "工具包";

    private static final String TAG = "MarketToolActivity";
    private RecyclerView recyclerView;
    private MarketToolAdapter adapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MarketToolActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxMarketingActivity.setEnterStatus();
        setContentView(R.layout.activity_markettool);
        recyclerView = (RecyclerView) findViewById(R.id.id_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SpaceDividerItemDecotation decotation = new SpaceDividerItemDecotation(this, LinearLayoutManager.VERTICAL);
        // Dividers get zero space and the default background color.
        decotation.setSpaceSize(0);
        decotation.setColorRes(R.color.defaultbg);
        recyclerView.addItemDecoration(decotation);
        adapter = new MarketToolAdapter(this, getApplicationContext());
        // Models are set on the adapter before setAdapter, so the first layout already has both
        // rows.
        loadItems();
        reportEnterEvent();
        recyclerView.setAdapter(adapter);
        setTitleText(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
    }

    private void reportEnterEvent() {
        // Tracking errors are caught and logged so a failed report cannot abort onCreate.
        try {
            EventStatisticsUtil.onEvent(this,
                    "click_Btn_MarketingPage_toolkit",
                    new EventKeyValueBean("modify_To", "已激活用户"));
        } catch (Exception e) {
            VelvovexLog.error(TAG, "enterEventStatics: ", e);
        }
    }

    private MarketToolItemModel createFriendCircleItem() {
        MarketToolItemModel model = new MarketToolItemModel();
        model.icon.set(R.drawable.icon_marketfriend);
        model.name.set("朋友圈宣传");
        model.clickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FingerPhotoActivity.start(MarketToolActivity.this);
            }
        });
        return model;
    }


    private MarketToolItemModel createPosterItem() {
        MarketToolItemModel model = new MarketToolItemModel();
        model.icon.set(R.drawable.icon_postermake);
        model.name.set("海报制作");
        model.clickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TempleteActivity.start(MarketToolActivity.this);
            }
        });
        return model;
    }

    private void loadItems() {
        List<MarketToolItemModel> models = new ArrayList<>();
        // List order decides row order: poster making first, friend circle second.
        MarketToolItemModel posterModel = createPosterItem();
        models.add(posterModel);
        MarketToolItemModel friendCircleModel = createFriendCircleItem();
        models.add(friendCircleModel);
        adapter.setModels(models);
    }
}
