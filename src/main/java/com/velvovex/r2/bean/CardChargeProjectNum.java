/*
 * Process-wide enum singleton that holds per-project counts in two stages. putNum stages a count,
 * effect copies all staged counts into the committed map and clears the stage, and getNum reads
 * committed counts only. For example, after putNum(5, 3), getNum(5) returns 0 until effect runs,
 * then 3.
 */
package com.velvovex.r2.bean;

import java.util.HashMap;

/**
 * 用于记录每个充值卡的次数，key是项目id，value是次数
 * 数据不会被保存
 **/
public enum CardChargeProjectNum {
    INSTANCE;

    /*
     * 这个变量会暂时存储次数，直到调用effect的时候才会被写到正式的容器里
     * */
    private HashMap<Integer, Integer> cacheMap = new HashMap<>();
    /*
     * 这个变量会存储正式的次数，直到调用reset的时候才会被清空
     * */
    private HashMap<Integer, Integer> finalMap = new HashMap<>();

    /*
     * 真正使本次操作次数生效
     * */
    public void effect() {
        for (int id : cacheMap.keySet()) {
            int value = cacheMap.get(id);
            // A staged count overwrites any committed count for the same id.
            finalMap.put(id, value);
        }
        resetCache();
    }

    /*
     * 根据项目id获取已生效的次数，没有记录时返回0
     * */
    public int getNum(int id) {
        return finalMap.get(id) == null ? 0 : finalMap.get(id);
    }

    /*
     * 根据传进来的项目id记录次数
     * 此时是临时数据，调用effect之后才生效
     * */
    public void putNum(int id, int num) {
        cacheMap.put(id, num);
    }

    /*
     * 数据重置函数，清空所有的数据
     * */
    public void reset() {
        cacheMap.clear();
        finalMap.clear();
    }

    /*
     * 数据重置函数，清空临时数据
     * */
    public void resetCache() {
        cacheMap.clear();
    }
}
