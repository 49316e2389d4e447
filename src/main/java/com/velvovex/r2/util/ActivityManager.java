/*
 * Keeps a process-wide list of open activities so callers can finish all of them, all but one
 * instance, or all whose class names are not in a given list, and can look them up by class. A
 * single lazily created instance owns the list. Activities enter through addActivity and leave
 * through removeActivity or when a finish method drops them from the list. The mutating methods
 * lock on the instance, but hasMultipleActivities and hasActivity read the list without the lock.
 * The three bulk finish methods remove each entry they handle, so the list is not left holding
 * those activities even if removeActivity is never called for them.
 */
package com.velvovex.r2.util;

import android.app.Activity;

import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.ListUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityManager {
    private static final String TAG = "ActivityManager";
    private static ActivityManager instance = null;
    /**
     * Keeps insertion order and allows duplicates, so an activity added twice appears twice.
     */
    private List<Activity> activities = new ArrayList<Activity>();

    private ActivityManager() {
    }

    /**
     * Locks on the class so two threads making the first call still create only one instance.
     */
    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public boolean hasMultipleActivities() {
        return activities.size() > 1;
    }

    public synchronized void finishAllActivities() {
        try {
            Iterator<Activity> iter = activities.iterator();
            while (iter.hasNext()) {
                Activity activity = iter.next();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                // Removing through the iterator keeps the loop free of
                // ConcurrentModificationException; entries that were already finishing are dropped
                // too.
                iter.remove();
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "finishAllActivity: ", e);
        }
    }

    public synchronized void finishOtherActivities(Activity originActivity) {
        try {
            Iterator<Activity> iter = activities.iterator();
            while (iter.hasNext()) {
                Activity activity = iter.next();
                // Compares by identity, so only the exact instance passed in is kept; other
                // instances of the same class are finished.
                if (originActivity == activity) {
                    continue;
                }
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                iter.remove();
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "finishAllActivity: ", e);
        }
    }

    public synchronized void finishActivitiesExcept(List<String> names) {
        try {
            Iterator<Activity> iter = activities.iterator();
            while (iter.hasNext()) {
                Activity activity = iter.next();
                // Matches fully qualified names such as "com.example.MainActivity", so a subclass
                // with its own name is finished even if its parent's name is listed; a null list
                // throws here and is only logged.
                if (names.contains(activity.getClass().getName())) {
                    continue;
                }
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                iter.remove();
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "finishAllActivity: ", e);
        }
    }

    /**
     * Finishes only the first activity whose class name matches and leaves it in the list; it
     * stays there until removeActivity is called for it.
     */
    public synchronized void finishActivity(Class<? extends Activity> clazz) {
        if (ListUtil.isEmpty(activities)) {
            return;
        }
        for (Activity activity : activities) {
            if (activity.getClass().getName().equals(clazz.getName())) {
                activity.finish();
                break;
            }
        }
    }

    public boolean hasActivity(Class<? extends BaseActivity> targetActivity) throws Exception {
        if (ListUtil.isEmpty(activities)) {
            return false;
        }
        for (Activity activity : activities) {
            // Exact name comparison, so an instance of a subclass of targetActivity does not count
            // as a match.
            if (activity.getClass().getName().equals(targetActivity.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first matching entry and does nothing if the activity is absent.
     */
    public synchronized void removeActivity(Activity acitvity) {
        activities.remove(acitvity);
    }
}
