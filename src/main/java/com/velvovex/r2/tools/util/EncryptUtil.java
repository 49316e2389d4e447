/*
 * Wraps MD5 hashing of a string's bytes and Base64 encoding and decoding of UTF-8 text. In
 * md5Encrypt and tokenEncrypt a caught failure is logged and the method returns null.
 */
package com.velvovex.r2.tools.util;

import android.util.Base64;

import com.velvovex.r2.log.VelvovexLog;

import java.io.UnsupportedEncodingException;

/**
 * 提供加密服务的联合包装类
 */
public class EncryptUtil
{
    private static final String TAG = "EncryptUtil";

    public static String md5Encrypt(String input)
    {
        String md5 = null;
        try
        {
            md5 = MD5.getMD5String(input.getBytes());
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "encrypt: ", e);
        }
        return md5;
    }

    public static String tokenEncrypt(String input)
    {
        String encodeToken = null;
        byte[] bytes = null;
        try
        {
            bytes = input.getBytes("utf-8");
        }
        catch (UnsupportedEncodingException e)
        {
            VelvovexLog.error(TAG, "tokenEncrypt: ", e);
        }
        if (bytes != null)
        {
            // Base64.DEFAULT wraps long output into lines and ends it with a newline, so the token
            // can contain '\n'.
            encodeToken = Base64.encodeToString(bytes, Base64.DEFAULT);
        }
        return encodeToken;
    }

    public static String tokenDecrypt(String input)
    {
        String decodeToken = null;
        byte[] bytes = null;
        try
        {
            bytes = input.getBytes("utf-8");
        }
        catch (UnsupportedEncodingException e)
        {
            VelvovexLog.error(TAG, "tokenEncrypt: ", e);
        }
        if (bytes != null)
        {
            // Malformed Base64 makes decode throw IllegalArgumentException, which is not caught
            // here. The decoded bytes become text through the default charset.
            decodeToken = new String(Base64.decode(bytes, Base64.DEFAULT));
        }
        return decodeToken;
    }
}
