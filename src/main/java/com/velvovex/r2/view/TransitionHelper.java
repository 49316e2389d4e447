/*
 * Collects shared-element pairs for an activity transition. It adds the status bar background if
 * the caller asks for it and the navigation bar background if the window has one, then the
 * caller's own pairs, and returns them as an array.
 */
package com.velvovex.r2.view;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransitionHelper
{
   private static void addTransitionPair(View view, List<Pair> resultTransitionPairs){
       if (view==null){
           return;
       }
       // Each system view is paired with its own transition name; a null view is skipped, as when
       // a window has no navigation bar background.
       resultTransitionPairs.add(new Pair(view,view.getTransitionName()));
   }

    /**
     * 构建transition pairs 用于activity 转化
     */
    public static Pair<View,String>[] buildTransitionPairs(@NonNull WeakReference<Activity> activity,
                                                           final boolean statusBarNeed,
                                                           @Nullable Pair... pair)
    {
        // The weak reference must still hold the activity when this is called.
        View decor = activity.get().getWindow().getDecorView();
        View statusBar = statusBarNeed?decor.findViewById(android.R.id.statusBarBackground):null;
        View navigationBar = decor.findViewById(android.R.id.navigationBarBackground);
        List<Pair> resultTransitionPairs = new ArrayList<>(3);
        //顶部状态栏
        addTransitionPair(statusBar,resultTransitionPairs);
        //底部导航栏
        addTransitionPair(navigationBar,resultTransitionPairs);
        // Caller pairs are added unless the array is null or holds a single null element, as a
        // call passing one null gives. For example, (ref, true, (Pair) null) returns only the bar
        // pairs.
        if (pair!=null&&(pair.length!=1||pair[0]!=null)){
            resultTransitionPairs.addAll(Arrays.asList(pair));
        }
        return resultTransitionPairs.toArray(new Pair[resultTransitionPairs.size()]);
    }
}
