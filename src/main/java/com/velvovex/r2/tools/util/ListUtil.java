/*
 * Static list helpers: null-tolerant emptiness and size checks, moving one item, replacing
 * contents, finding an insert position, and merging one list into another while skipping
 * duplicates. Duplicates are found either by equals or by comparing the value of a named getter
 * through reflection; addAllUniqueByField relies on containsByField, which reports false whenever
 * the getter cannot be found or called. No state is kept between calls.
 */
package com.velvovex.r2.tools.util;

import com.velvovex.r2.log.VelvovexLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ListUtil
{
    private static final String TAG = "ListUtil";

    public static <T> List<T> asList(T[] a)
    {
        List<T> result = new ArrayList<>();
        // Copies into a new ArrayList, so the result can grow and shrink, unlike Arrays.asList.
        Collections.addAll(result, a);
        return result;
    }

    public static <T> void move(List<T> list, int fromIndex, int toIndex)
    {
        if (isEmpty(list))
        {
            return;
        }
        int size = list.size();
        // Out-of-range indexes are ignored without error. Example: [a, b, c] with from 0 and to 2
        // removes a, giving [b, c], then inserts it at 2, giving [b, c, a].
        if ((fromIndex < size && fromIndex >= 0) && (toIndex < size && toIndex >= 0))
        {
            T item = list.get(fromIndex);
            list.remove(item);
            list.add(toIndex, item);
        }
    }

    public static void addAllUnique(List destList, List srcList)
    {
        for (Object obj : srcList)
        {
            // Uses equals; an item added earlier in the loop is in destList for later checks, so
            // duplicates inside srcList are skipped too.
            if (!destList.contains(obj))
            {
                destList.add(obj);
            }
        }
    }

    public static void addAllUniqueByField(List destList, List srcList, String filedName)
    {
        for (Object obj : srcList)
        {
            if (!containsByField(destList, obj, filedName))
            {
                destList.add(obj);
            }
        }
    }

    public static boolean containsByField(List destList, Object obj, String fieldName)
    {
        Class<?> cls = obj.getClass();
        // A field name such as "name" becomes "getName"; getDeclaredMethod finds only methods
        // declared on obj's own class, not inherited ones.
        String getterName = "get" + StringTools.capitalize(fieldName);
        try
        {
            Method getter = cls.getDeclaredMethod(getterName);
            Object desiredValue = getter.invoke(obj);
            for (Object o : destList)
            {
                // The getter from obj's class is called on each element, so the elements must be
                // instances of that class.
                Object cValue = getter.invoke(o);
                // A null value for obj matches only a null value.
                if (Objects.equals(desiredValue, cValue))
                {
                    return true;
                }
            }
        }
        catch (NoSuchMethodException e)
        {
            VelvovexLog.error(TAG, "add: ", e);
        }
        catch (InvocationTargetException e)
        {
            VelvovexLog.error(TAG, "contains: ", e);
        }
        catch (IllegalAccessException e)
        {
            VelvovexLog.error(TAG, "contains: ", e);
        }
        // Every lookup or invoke failure ends here as false, which makes addAllUniqueByField add
        // the item.
        return false;
    }

    public static boolean allNotEmpty(List<String> strList)
    {
        // A null or empty list does not count as all-not-empty.
        if (isEmpty(strList))
        {
            return false;
        }
        for (String str : strList)
        {
            if (StringTools.isEmpty(str))
            {
                return false;
            }
        }
        return true;
    }

    public static <T> void replaceAll(List<? super T> dest, List<? extends T> src)
    {
        // dest and src must be different lists: with the same list, clear empties it before addAll
        // copies anything.
        dest.clear();
        dest.addAll(src);
    }

    public static <T> int findInsertIndex(final List<T> list, Comparable<T> param)
    {
        for (int i = 0; i < list.size(); i++)
        {
            // Returns the first index whose element param is greater than; for [9, 5, 2] and param
            // 6 this gives 1.
            if (param.compareTo(list.get(i)) > 0)
            {
                return i;
            }
        }
        return 0;
    }

    public static boolean isEmpty(List<?> list)
    {
        return list == null || list.size() == 0;
    }

    public static boolean isNotEmpty(List<?> list)
    {
        return !isEmpty(list);
    }

    public static boolean sameSize(List<?> list1, List<?> list2)
    {
        // Two nulls count as the same size, but a null and an empty list do not.
        if(list1 == null && list2 == null)
        {
            return true;
        }
        if(list1 == null || list2 == null)
        {
            return false;
        }
        return list1.size() == list2.size();
    }
}
