/*
 * Static helpers around android.net.Uri that read query parameters or the path from a URL string,
 * or compare its host plus path.
 */
package com.velvovex.r2.jump;

import android.net.Uri;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.List;

public class UrlParseUtil
{
    /**
     * Every requested name becomes a key, and its value is null when the URL lacks that parameter.
     */
    public static HashMap<String ,String> getQueryParameters(String url, List<String> parameterNames)
    {
        Uri uri = Uri.parse(url);
        HashMap<String ,String> result = new HashMap<>();
        for(String parameterName : parameterNames)
        {
            result.put(parameterName, uri.getQueryParameter(parameterName));
        }
        return result;
    }

    public static String getQueryParameter2(String url, String parameterName)
    {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(parameterName);
    }

    public static Boolean isSamePath(@Nullable String url, @Nullable String hostPath)
    {
        if(url == null || hostPath == null)
        {
            return false;
        }
        Uri uri = Uri.parse(url);
        //  只比较host和path，忽略scheme和参数
        return (uri.getHost() + uri.getPath()).equals(hostPath);
    }

    public static String getPath2(String url)
    {
        Uri uri = Uri.parse(url);
        return uri.getPath();
    }
}
