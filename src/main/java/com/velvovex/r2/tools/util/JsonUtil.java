/*
 * Thin wrappers around Gson that turn beans and lists into JSON text and back, creating a new Gson
 * on each call. The writers return an empty string on failure and fromJsonList returns null, each
 * logging the exception, while fromJson2 lets Gson's exceptions reach the caller.
 */
package com.velvovex.r2.tools.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvovex.r2.log.VelvovexLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonUtil
{
    private static final String TAG = "JsonUtil";

    public static <T> String toJson2(T bean)
    {
        // An empty string marks a failure; a null bean is not a failure and comes out as the text
        // "null".
        String s = "";
        try
        {
            Gson gson = new Gson();
            s = gson.toJson(bean);
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "toJson: ", e);
        }
        return s;
    }

    public static <T> String listToJson(List<T> list)
    {
        String s = "";
        try
        {
            Gson gson = new Gson();
            Type type = new TypeToken<List<T>>()
            {
            }.getType();
            s = gson.toJson(list, type);
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "toJson: ", e);
        }
        return s;
    }

    public static <T> T fromJson2(String jsonString, Class<T> cls)
    {
        Gson gson = new Gson();
        // Null or empty input gives null; malformed JSON throws JsonSyntaxException to the caller.
        return gson.fromJson(jsonString, cls);
    }

    public static <T> ArrayList<T> fromJsonList(String s, Class<T> cls)
    {
        ArrayList<T> tar = null;
        try
        {
            Gson gson = new Gson();
            // The element class is passed in, as T is erased at runtime, so Gson builds each
            // element as an instance of the caller's class.
            Type type = TypeToken.getParameterized(ArrayList.class, cls).getType();
            // Any parse failure is logged and leaves the result null.
            tar = gson.fromJson(s, type);
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "toJson: ", e);
        }
        return tar;
    }
}
