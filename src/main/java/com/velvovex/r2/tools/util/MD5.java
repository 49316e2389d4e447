/*
 * Hashes bytes with MD5 and writes the 16-byte digest as 32 lowercase hex characters.
 */
package com.velvovex.r2.tools.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要
 */
public class MD5
{
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * 32位小写十六进制的MD5值
     */
    public static String getMD5String(byte[] bytes) throws NoSuchAlgorithmException
    {
        byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
        char[] chars = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++)
        {
            // The mask is needed because bytes are signed: 0xA7 is -89, and -89 >> 4 is -6, but
            // masking with 0x0f leaves 0xA, which maps to 'a'.
            chars[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0f];
        }
        return new String(chars);
    }
}
