/*
 * String prefixes for URI schemes, plus helpers that add or strip the file prefix.
 */
package com.velvovex.r2.constant;

/**
 * 处理uri相关的东西
 */

public class UriHeadConstant
{
    public static final String fileUriHead = "file://";
    public static final String ossUriHead = "oss://";
    public static final String httpUriHead = "http://";
    public static final String httpsUriHead = "https://";

    public static String addFileHead(String uri)
    {
        return fileUriHead + uri;
    }

    public static String removeFileHead(String uri)
    {
        if (uri.startsWith(fileUriHead))
        {
            return uri.substring(fileUriHead.length(), uri.length());
        }
        return uri;
    }
}
