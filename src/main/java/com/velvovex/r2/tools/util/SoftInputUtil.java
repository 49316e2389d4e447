/*
 * Hides or shows the soft keyboard through the system InputMethodManager.
 */
package com.velvovex.r2.tools.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的显示和隐藏
 */
public class SoftInputUtil {

    /**
     * 收起view所在窗口的软键盘
     */
    public static void hideSoftInput(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Closes the keyboard of the whole window the view belongs to, whichever view has
            // focus.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 让view获得焦点并弹出软键盘
     */
    public static void showSoftInput(Context context, View view) {
        // Focus comes first because the input method shows the keyboard for the focused view;
        // SHOW_IMPLICIT marks the request as not made explicitly by the user.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
