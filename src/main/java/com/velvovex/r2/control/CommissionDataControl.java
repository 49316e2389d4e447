/*
 * Caches commission trees by clerk id and passes them to registered listeners, all in static state
 * shared across the app. requestCommissionTree first registers the listener, which is at once
 * given whatever is cached for that clerk. It then fetches a fresh tree, and its arrival is cached
 * and sent to every listener. clearCache drops both the cache and all listeners.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.httprequest.bean.CommissionTreeBean;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 这是一个提成的数据存储和控制类
 */
public class CommissionDataControl {
    private static Map<Integer,CommissionTreeBean> treeBeansByClerkId = new HashMap<>();
    private static List<CommissionTreeBeanListener> listeners = new ArrayList<>();

    public static void addListener(int clerkId, CommissionTreeBeanListener listener) {
        listeners.add(listener);
        // The callback runs synchronously on registration. A new listener may therefore first see
        // null or a stale bean before the network result arrives.
        listener.onBeanReceived(treeBeansByClerkId.get(clerkId));
    }

    public static void requestCommissionTree(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider,
                                             int clerkId, CommissionTreeBeanListener listener){
        addListener(clerkId,listener);
        RetroitRequset.Companion.getInstance().getCommissionTree(activity,context,lifecycleProvider,clerkId).subscribe(new SimpleAction<CommissionTreeBean>() {
            @Override
            public void onNext(CommissionTreeBean commissionTreeBean) {
                cacheAndNotify(commissionTreeBean);
            }
        });
    }

    public static void clearCache() {
        treeBeansByClerkId.clear();
        listeners.clear();
    }

    public static void cacheAndNotify(CommissionTreeBean commissionTreeBean) {
        treeBeansByClerkId.put(commissionTreeBean.getClerkId(),commissionTreeBean);
        if (ListUtil.isEmpty(listeners)){
            return;
        }
        // Every registered listener gets the bean, whatever clerk it registered for. A listener
        // added twice is notified twice.
        for (CommissionTreeBeanListener listener : listeners){
            listener.onBeanReceived(commissionTreeBean);
        }
    }

    public static boolean isAtLeastOne(double count){
        // Example: 0.5 gives false, 1.0 gives true.
        if (count >= 1){
            return true;
        }
        return false;
    }

    public static void removeListener(CommissionTreeBeanListener appointListener) {
        // Removes only the first occurrence, so a listener added twice stays registered once.
        listeners.remove(appointListener);
    }

    public static interface CommissionTreeBeanListener{
        void onBeanReceived(CommissionTreeBean commissionTreeBean);
    }
}
