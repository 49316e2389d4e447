/*
 * Starts an activity for a result through a headless AssistFragment and exposes the outcome as an
 * Observable of ActivityBackWrapper. It also has helpers that store a result string in a Bundle
 * under RESULT_KEY and read it back. The launched activity calls setResultAndFinish, and the
 * caller reads the string from the returned intent with getResultString.
 */
package com.velvovex.r2.rx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.velvovex.r2.fragment.AssistFragment;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;

import rx.Observable;

/**
 * 支持rx方式的startactivityforResult功能
 */
public class RxActivity {

    public static final String RESULT_KEY = "RxActivity_ParcelableKey";
    /**
     * 获取结果的简化方法
     */
    public static String getResultString(Intent intent){
        Bundle bundle = intent.getExtras();
        // Returns null when the extras hold no RESULT_KEY.
        return bundle.getString(RESULT_KEY);
    }

    public static void setResultAndFinish(Activity activity,String result,int resultCode){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_KEY, result);
        intent.putExtras(bundle);
        activity.setResult(resultCode, intent);
        activity.finish();
    }
    /**
     * 工具的入口API
     */
    public static Observable<ActivityBackWrapper> startForResult(FragmentActivity activity, Intent intent, int requestCode){
        // 以无界面的Fragment获取结果，已存在则复用
        final String RxActivityFragmentTag= "RxActivity_Fragment_TAG";
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        AssistFragment assistFragment = (AssistFragment) fragmentManager.findFragmentByTag(RxActivityFragmentTag);
        if (assistFragment == null) {
            assistFragment = new AssistFragment();
            fragmentManager.beginTransaction()
                    .add(assistFragment, RxActivityFragmentTag)
                    .commitAllowingStateLoss();
            // executePendingTransactions attaches the fragment immediately, so startForResult
            // below runs on an added fragment rather than one still queued.
            fragmentManager.executePendingTransactions();
        }
        return assistFragment.startForResult(intent,requestCode);
    }
}
