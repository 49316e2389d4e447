/*
 * Holds one static helper that cuts a name down to at most two characters.
 */
package com.velvovex.r2.util;

/**
 * 员工名字在圆形头像、提成树节点这类小位置里显示时的处理
 */
public class ClerkNameProcessUtil
{
    /**
     * 超过两个字的名字只显示最后两个字；null原样返回
     *
     * @param name 员工名字
     * @return 显示用的名字
     */
    public static String processName(String name)
    {
        if (name == null || name.length() <= 2)
        {
            return name;
        }
        // Keeps the last two UTF-16 chars, e.g. a four-character name keeps its third and fourth;
        // names of two or fewer come back unchanged.
        return name.substring(name.length() - 2);
    }
}
