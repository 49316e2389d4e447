/*
 * Presents a city picker over the calling screen. start opens it with no extras, while
 * startWithArea also passes state, city and area ids. onCreate hands the three ids to the view
 * manager before it renders. Tapping the outer content view closes the page. The picker itself
 * gets an empty click listener, so taps on it do nothing.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.view.CityChoiceView;
import com.velvovex.r2.viewmanager.impl.CityChoiceViewManager;

public class CityChoiceActivity extends BaseActivity
{
    public static final String RESULT = "result";
    public static final String RESULT_BEAN_KEY = "RESULTBEAN";
    private CityChoiceView choiceView;
    private CityChoiceViewManager viewManager;

    /**
     * 启动该页面
     * @param activity 启动该页面的Activity的引用
     */
    public static void start(Activity activity, int requestCode)
    {
        Intent intent = new Intent(activity, CityChoiceActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startWithArea(Activity activity, int stateId, int cityId, int areaId, int requestCode){
        Intent intent = new Intent(activity, CityChoiceActivity.class);
        // These keys must match the getIntExtra keys read in onCreate.
        intent.putExtra("stateId", stateId);
        intent.putExtra("cityId", cityId);
        intent.putExtra("areaId", areaId);
        activity.startActivityForResult(intent, requestCode);
    }
    @Override
    public void finish()
    {
        super.finish();
        // Closing always plays the slide-out-to-bottom exit animation and no enter animation.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citychoice);
        choiceView = (CityChoiceView) findViewById(R.id.activity_citychoice_id);
        viewManager = new CityChoiceViewManager(choiceView);
        Intent intent = getIntent();
        if(intent!=null){
            // When opened by start, no ids are present, so each getIntExtra falls back to 0 and
            // setSelection receives 0, 0, 0.
            viewManager.setSelection(intent.getIntExtra("stateId",0),intent.getIntExtra("cityId",0),intent
                    .getIntExtra("areaId",0));
        }
        viewManager.releaseView(this,getApplicationContext());
        // Tapping the content area outside the picker dismisses the page.
        findViewById(R.id.content).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        findViewById(R.id.activity_citychoice_id).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 点击的是选择控件不去干什么
            }
        });
    }
}
