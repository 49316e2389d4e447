/*
 * Validation helpers for the card charge screen: each check shows a long toast with a fixed hint
 * and returns false when its field is missing, or true otherwise, so callers can chain checks with
 * && and stop at the first gap.
 */
package com.velvovex.r2.util;

import android.app.Activity;
import android.widget.Toast;

import com.velvovex.r2.tools.util.StringTools;

public class CardChargeToastUtil {

    public static final String CARD_TYPE_HINT = "请选择卡类型";
    public static final String STAFF_HINT = "请选择经手员工";
    public static final String PAY_STYLE_HINT = "请选择支付方式";

    public static boolean validateCardType(Activity context, String cardType) {
        if (StringTools.isEmpty(cardType)) {
            showToast(context, CARD_TYPE_HINT);
            return false;
        }
        return true;
    }

    public static boolean validateStaff(Activity context, int clerkId) {
        // Only 0 is treated as no staff member selected; any other id, negative ones included,
        // passes.
        if (clerkId == 0) {
            showToast(context, STAFF_HINT);
            return false;
        }
        return true;
    }

    public static void showToast(Activity context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
