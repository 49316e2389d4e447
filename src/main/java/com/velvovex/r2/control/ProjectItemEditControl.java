/*
 * Supplies the project-item name lookups for AutoCompleteControl: a local lookup in a static
 * cache, a remote search through RetroitRequset, and storage of each result keyed by the typed
 * text.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.constant.AutoCompleteControl;
import com.velvovex.r2.bean.RecommendNameBean;
import com.velvovex.r2.net.service.RetroitRequset;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;

/**
 * @desc Project items auto complete control
 */
public class ProjectItemEditControl extends AutoCompleteControl {
    /**
     * Static, so every instance shares the cache for the life of the process, keyed by the exact
     * input text.
     */
    private static Map<String, RecommendNameBean> recommendNameCache =
            new LinkedHashMap<>();

    public ProjectItemEditControl(Activity activity, Context context,
                                  ActivityLifecycleProvider provider) {
        super(activity, context, provider);
    }


    @Override
    protected Observable<RecommendNameBean> loadLocal(String text) {
        // A cache miss emits a single null item, not an empty stream.
        return Observable.just(recommendNameCache.get(text));
    }

    @Override
    protected Observable<RecommendNameBean> loadRemote(String text) {
        return RetroitRequset.Companion.getInstance()
                .searchProjectItemNames(activity, context, provider, text);
    }

    @Override
    protected void cacheResult(String text, RecommendNameBean result) {
        recommendNameCache.put(text, result);
    }
}
