/*
 * Base class for the saved-photo grid screens. onCreate inflates the shared layout, builds a
 * GridLayoutManager with the subclass's span count, and registers a broadcast receiver for photo
 * deletions that onDestroy unregisters. Subclasses load their own data and pass models plus an
 * adapter to bindAdapter, which sets the column count, models and click forwarding. Clicks go
 * through the adapter's getVirtualPosition before reaching onItemClick, and deletion broadcasts go
 * to onPhotoDeleted. recyclerView only exists after this onCreate, so subclasses call super first.
 */
package com.velvovex.r2.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.BasePhotoAdapter;
import com.velvovex.r2.listener.RecyclerviewItemClickListener;
import com.velvovex.r2.model.PosterHistoryModel;
import com.velvovex.r2.tools.util.StatusBarCompat;

import java.util.List;

/**
 * 显示客照而或者海报的列表的基类
 */
public abstract class HistoryPhotoActivity extends BaseActivity {
    private static final String TAG = "HistoryPhotoActivity";

    private static final String TITLE_TEXT = "已保存海报";

    protected RecyclerView recyclerView;

    protected GridLayoutManager layoutManager;

    /**
     *要被填充的adapter
     */
    protected BasePhotoAdapter adapter;

    /**
     * 在显示大图的窗口中删除了图片以后需要重新刷新当前界面
     * 注册的该接收器负责接收发送过来的intent，并据此刷新界面
     * 子类需要重写将实现重新刷新的方法
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs for each broadcast that matches the filter registered in onCreate and passes
            // the intent through unchanged.
            onPhotoDeleted(context, intent);
        }
    };

    /**
     * 动态注册接原始的收广播器
     */
    private void registerPhotoReceiver()
    {
        IntentFilter filter = new IntentFilter();
        // Only ShowPosterImgActivity.DELETE_ACTION reaches the receiver.
        filter.addAction(ShowPosterImgActivity.DELETE_ACTION);
        registerReceiver(receiver, filter);
    }

    /**
     * 注销接收广播
     */
    private void unregisterPhotoReceiver()
    {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this relies on the registration in onCreate.
        unregisterReceiver(receiver);
    }


    protected void bindAdapter(List<PosterHistoryModel> models, BasePhotoAdapter adapter)
    {
        // Stored before the listener is built because the listener reads this field, not its own
        // adapter parameter, to map positions.
        this.adapter = adapter;
        adapter.setColumns(getSpanCount());
        adapter.setModels(models);
        adapter.setItemClickListener(new RecyclerviewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position)
            {
                // Turns the raw adapter position into the list position that subclasses index
                // with.
                int adjustedPosition = HistoryPhotoActivity.this.adapter.getVirtualPosition(position);
                HistoryPhotoActivity.this.onItemClick(view, adjustedPosition);
            }
        });
        // Installed last, so the grid's first layout already has its models and click listener.
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historyposter);

        // Read once here, so a later change to getSpanCount does not resize the existing grid.
        int spanCount = getSpanCount();

        recyclerView = (RecyclerView) findViewById(R.id.id_recyclerview);
        layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);

        // Subclasses may replace this title after calling super.onCreate.
        setTitle(TITLE_TEXT);

        StatusBarCompat.applyStatusBarStyle(this);
        // Each registration here is paired with the unregister call in onDestroy.
        registerPhotoReceiver();
    }

    /**
     * 返回在列表中应该显示的列的个数
     * @return 列的数目
     */
    protected abstract int getSpanCount();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterPhotoReceiver();
    }

    /**
     * 在一个照片删除以后需要采取的动作的实现接口
     * @param context 收到该广播的上下文
     * @param intent 广播内携带的intent
     */
    protected abstract void onPhotoDeleted(Context context, Intent intent);

    /**
     * 处理对应项目的显示
     * @param view 被点击的item的View
     * @param position 被点击的item在列表中的位置
     */
    protected abstract void onItemClick(View view,int position);
}
