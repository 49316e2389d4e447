/*
 * Keeps the activity, context and lifecycle provider given at construction. It hands them to the
 * shared request singleton to fetch one page of score-conversion details.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.httprequest.bean.ConvertScoreDetail;
import com.velvovex.r2.net.service.RetroitRequset;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import rx.Observable;

/**
 * 这是一个转换为积分列表的控制类
 */
public class ConverToScoreActionControl {
    private Activity activity;
    private Context context;
    private ActivityLifecycleProvider lifecycleProvider;

    public ConverToScoreActionControl(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider) {
        this.activity = activity;
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * startPage and pageSize are passed through unchanged, so paging follows the request layer's
     * convention.
     */
    public Observable<List<ConvertScoreDetail>> getConvertScoreList(int startPage, int pageSize){
        return RetroitRequset.Companion.getInstance().getConvertScoreDetails(activity,context,lifecycleProvider,startPage,pageSize,false);
    }
}
