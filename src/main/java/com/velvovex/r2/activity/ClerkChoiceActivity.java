/*
 * Opens a clerk picker for a result, with the given clerk ids pre-selected; startWithPosition also
 * passes an int position. onCreate reads the ids and the position from the extras, gives both to
 * the view manager, renders it and records a statistics event. RESULT and RESULT_ALT are public
 * keys that this class itself does not read.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClerkChoiceView;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.viewmanager.impl.ClerkViewManager;

import java.util.ArrayList;

public class ClerkChoiceActivity extends BaseActivity
{
    public static final String RESULT = "result";
    public static final String RESULT_ALT = "result01";
    private static final String CLERK_ID_KEY = "clerkidkey";
    private static final String POSITION_KEY = "positionkey";
    private ClerkChoiceView choiceView;
    private ClerkViewManager viewManager;

    /**
     * 启动该页面
     *
     * @param activity 启动该页面的Activity的引用
     */
    public static void start(Activity activity, ArrayList<Integer> clerkIdIntegers, int requestCode)
    {
        Intent intent = new Intent(activity, ClerkChoiceActivity.class);
        Bundle bundle = new Bundle();
        // The ids go in as an Integer list, and onCreate reads them back with getIntegerArrayList
        // under the same key.
        bundle.putIntegerArrayList(CLERK_ID_KEY, clerkIdIntegers);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startWithPosition(Activity activity, ArrayList<Integer> clerkIdIntegers, int
            position, int requestCode)
    {
        Intent intent = new Intent(activity, ClerkChoiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList(CLERK_ID_KEY, clerkIdIntegers);
        bundle.putInt(POSITION_KEY, position);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void finish()
    {
        super.finish();
        // The exit plays the scale-out animation with no enter animation.
        overridePendingTransition(0, R.anim.scale_out_animation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clerkchoice);
        choiceView = (ClerkChoiceView) findViewById(R.id.activity_clerkchoice_id);
        viewManager = new ClerkViewManager(choiceView);
        // Both start methods always put extras, so the bundle is expected to be non-null here.
        Bundle bundle = getIntent().getExtras();
        ArrayList<Integer> selectedIds = bundle.getIntegerArrayList(CLERK_ID_KEY);
        viewManager.setSelectedIds(selectedIds);
        // When opened by start, no position is stored and getInt returns 0, the same value as an
        // explicit position of 0.
        viewManager.setExtraValue(bundle.getInt(POSITION_KEY));
        viewManager.releaseView(this, getApplicationContext());
        // The event is recorded on every creation, including recreation.
        EventStatisticsUtil.onEvent(this, "modify_HandleEmployee");
    }
}
