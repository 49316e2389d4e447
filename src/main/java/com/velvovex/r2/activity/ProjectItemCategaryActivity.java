/*
 * Category management screen: a ProjectItemCategoryViewManager shows the categories and supports a
 * drag-sort edit mode. Edit mode changes arrive as broadcasts with the manager's
 * DRAG_BROADCAST_ACTION; the receiver, registered only between onResume and onPause, reads the
 * boolean flag and switches the title bar between edit buttons (cancel and confirm, both ending
 * the drag sort) and normal buttons (back). Activity results are forwarded to the manager.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.ProjectItemCategoryView;
import com.velvovex.r2.viewmanager.impl.ProjectItemCategoryViewManager;

import rx.functions.Action1;

public class ProjectItemCategaryActivity extends BaseActivity {

    private static final String TITLE = "分类管理";

    private ProjectItemCategoryView categoryView;

    private ProjectItemCategoryViewManager categoryManager;

    /**
     * 广播接收器
     */
    private BroadcastReceiver managerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                boolean value = extras.getBoolean(ProjectItemCategoryViewManager.DRAG_BROADCAST_KEY);
                onEditModeChanged(ProjectItemCategaryActivity.this, value);
            }
        }
    };

    /**
     * Static accessors used from the anonymous listeners and the receiver.
     */
    static ProjectItemCategoryViewManager getManager(ProjectItemCategaryActivity activity) {
        return activity.categoryManager;
    }

    static void onEditModeChanged(ProjectItemCategaryActivity activity, boolean editMode) {
        activity.setEditMode(editMode);
    }

    /**
     * 根据右上角的状态变化标题栏
     */
    private void setEditMode(boolean editMode) {
        // In edit mode the back image is hidden. Cancel ends the drag sort without saving
        // (false), and the ensure button ends it and saves (true).
        if (editMode) {
            backImageView.setVisibility(View.INVISIBLE);
            backTextView.setText("取消");
            // Setting this listener replaces the click listener that normal mode installed on
            // backTextView, so the back text no longer finishes the screen.
            backTextView.setOnClickListener(new VelvovexOnclickListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    getManager(ProjectItemCategaryActivity.this)
                            .finishDragSort(ProjectItemCategaryActivity.this,
                                    getApplicationContext(), false);
                }
            });
            setEnsureButton(true, "确定修改",
                    new VelvovexOnclickListener() {
                        @Override
                        public void onClick(View v) {
                            super.onClick(v);
                            getManager(ProjectItemCategaryActivity.this)
                                    .finishDragSort(ProjectItemCategaryActivity.this,
                                            getApplicationContext(), true);
                        }
                    });
        } else {
            // In normal mode the back text and back image are merged into one stream, and a click on
            // either one finishes the activity.
            backImageView.setVisibility(View.VISIBLE);
            backTextView.setText("返回");
            // Each switch to normal mode subscribes again; subscribing makes RxBinding install its
            // own click listener on both views, which takes the place of the cancel listener set
            // in edit mode.
            RxView.clicks(backTextView).mergeWith(RxView.clicks(backImageView)).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    finish();
                }
            });
            // false with empty text and a null listener turns the confirm button off again.
            setEnsureButton(false, "", null);
        }
    }

    /**
     * No extras are passed; the screen loads its own data through the manager.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ProjectItemCategaryActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens opened here go to the manager.
        categoryManager.handleActivityResult(this, getApplicationContext(), requestCode,
                resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velvovex.r2.R.layout.activity_projectitemcategary);
        categoryView = (ProjectItemCategoryView) findViewById(com.velvovex.r2.R.id.activity_id_projectitemclassify
        );
        categoryManager = new ProjectItemCategoryViewManager(categoryView);
        categoryManager.setLifecycleProvider(this);
        // The view is set up once here (footer, listeners, first load), unlike the selection screen,
        // which rebinds on every resume.
        categoryManager.releaseView(this, getApplicationContext());
        setTitle(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the receiver is only active while this
        // screen is in the foreground and each pause undoes exactly one resume.
        unregisterReceiver(managerReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ProjectItemCategoryViewManager.DRAG_BROADCAST_ACTION);
        // Registered on every resume and removed again in onPause.
        registerReceiver(managerReceiver, intentFilter);
    }
}
