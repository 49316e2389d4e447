/*
 * Keeps item counts keyed by project id for ProjectItemActivity.ProjectNumInterface. getNum and
 * getAllNum see only committed values, so staged counts can be dropped with resetCache or kept
 * with effect, while reset clears both stages.
 */
package com.velvovex.r2.bean;

import com.velvovex.r2.activity.ProjectItemActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts per project id in two stages: putNum stages in cacheMap, effect commits to finalMap.
 */
public class ProjectNum implements ProjectItemActivity.ProjectNumInterface {
    private HashMap<Integer, Integer> cacheMap = new HashMap<>();
    private HashMap<Integer, Integer> finalMap = new HashMap<>();

    @Override
    public void effect() {
        // Each staged entry overwrites the committed value for its id, and ids that were not
        // staged keep their committed count. Example: committed {3:2} plus staged {3:5, 8:1} gives
        // {3:5, 8:1}, and the stage is then emptied.
        for (int eachKey : cacheMap.keySet()) {
            int value = cacheMap.get(eachKey);
            finalMap.put(eachKey, value);
        }
        resetCache();
    }

    /**
     * Sums every committed count and ignores staged ones: committed {3:5, 8:1} gives 6, even while
     * {8:4} is still staged.
     */
    public int getAllNum() {
        if (finalMap == null) return 0;
        int allNum = 0;
        for (Map.Entry<Integer, Integer> eachEntry : finalMap.entrySet()) {
            allNum += eachEntry.getValue();
        }
        return allNum;
    }

    @Override
    public int getNum(int id) {
        // An id that was never committed reads as 0, the same as an id committed with a count of
        // 0.
        return finalMap.get(id) == null ? 0 : finalMap.get(id);
    }

    @Override
    public void putNum(int id, int count) {
        cacheMap.put(id, count);
    }

    @Override
    public void reset() {
        cacheMap.clear();
        finalMap.clear();
    }

    @Override
    public void resetCache() {
        cacheMap.clear();
    }
}
