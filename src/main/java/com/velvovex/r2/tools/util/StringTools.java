/*
 * Null-tolerant string checks and conversions, a width count where non-ASCII chars weigh double, a
 * digits-only phone check, and a helper that reads a whole stream into text. Every method except
 * inputStreamToString accepts null and treats it as empty, absent or invalid.
 */
package com.velvovex.r2.tools.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringTools {
    /** 通用电话号码：5到15位数字（不限国家） */
    private static final Pattern TEL_PATTERN = Pattern.compile("^\\d{5,15}$");

    /**
     * null或长度为0
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * null、长度为0或只含空白字符
     */
    public static boolean isBlank(CharSequence str) {
        // trim drops all chars up to the space character, so "  \t\n" counts as blank.
        return str == null || str.toString().trim().length() == 0;
    }

    /**
     * null转为""，其余转为字符串
     */
    public static String nullToEmpty(CharSequence str) {
        return str == null ? "" : str.toString();
    }

    /**
     * 任一为null时返回false
     */
    public static boolean contains(String str, String searchStr) {
        if (str == null || searchStr == null) {
            return false;
        }
        return str.contains(searchStr);
    }

    /**
     * 按字计算长度：中文等非ASCII字符算2，其余算1
     */
    public static int getWordLength(String str) {
        if (str == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            // Counts UTF-16 chars, e.g. "ab中" gives 1 + 1 + 2 = 4.
            length += str.charAt(i) > 0x7F ? 2 : 1;
        }
        return length;
    }

    /**
     * 首字母大写
     */
    public static String capitalize(String str) {
        if (isEmpty(str)) {
            return str;
        }
        // Only the first char changes: "hello world" becomes "Hello world".
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }

    /**
     * 通用电话号码校验，不区分国家
     */
    public static boolean isValidTel(String tel) {
        // The pattern allows digits only, so "+8613800000000" fails because of the plus sign, and
        // "1234" fails for being shorter than five digits.
        return tel != null && TEL_PATTERN.matcher(tel).matches();
    }

    /**
     * 读完整个流（UTF-8）并关闭它
     */
    public static String inputStreamToString(InputStream inputStream) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4 KB chunks until read signals the end with -1.
            while ((len = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } finally {
            // The stream is closed also when reading or decoding throws.
            inputStream.close();
        }
    }
}
