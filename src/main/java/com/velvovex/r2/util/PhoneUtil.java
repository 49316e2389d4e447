/*
 * Formats phone numbers for display. It can hide the middle four digits, strip everything except
 * digits, or choose the full or masked form depending on whether the user has the owner role.
 */
package com.velvovex.r2.util;

import com.velvovex.r2.log.VelvovexLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 电话号码工具类：
 * 1.隐藏中间四位
 */
public class PhoneUtil
{
    private static final String TAG = "PhoneUtil";

    /**
     * 隐藏电话中间4位
     */
    public static String maskPhone(String phone)
    {
        // "12345678901" becomes "123****8901"; characters after the eleventh are dropped, and a
        // string shorter than 11 or a null throws inside the try, so the original value is
        // returned.
        String result;
        try
        {
            // 取前三位
            String start = phone.substring(0, 3);
            // 取后四位
            String end = phone.substring(7, 11);
            // 重新组合电话号码
            result = start + "****" + end;
        }
        catch (Exception e)
        {
            VelvovexLog.debug(TAG, "processTel: ", e);
            result = phone;
        }
        return result;
    }

    public static String stripNonDigits(String phone)
    {
        if (phone == null)
        {
            return phone;
        }
        String regEx = "[^0-9]"; // 只允许0~9
        // The pattern is compiled on every call; "123-4567 8901" becomes "12345678901", and input
        // with no digits becomes an empty string.
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(phone);
        phone = m.replaceAll("");
        return phone;
    }

    /**
     * 用于在视图中显示联系人电话，根据用户角色处理隐藏逻辑。
     * 店主角色显示完整电话，其他角色隐藏中间四位数字。
     *
     * @param phone 原始电话号码
     * @return 显示用电话号码
     */
    public static String getDisplayPhone(String phone)
    {
        return (UserPermissionUtil.isOwnerRole() ? phone : PhoneUtil.maskPhone(phone));
    }

}
