/*
 * Sets text on a TextView, coloring only the first occurrence of a keyword with a fixed color; if
 * the keyword is absent, the plain text is set instead.
 */
package com.velvovex.r2.tools.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class ThemeColorUtil {


    public static void highlightText(TextView textView, String fullText, String keyword) {
        textView.getContext();
        // indexOf finds only the first match. For example, "abcab" with "ab" gives start 0 and
        // colors indexes 0 to 2. An empty keyword gives 0 and a zero-length span, and a null
        // keyword throws NullPointerException.
        int start = fullText.indexOf(keyword);
        if (start == -1) {
            textView.setText(fullText);
            return;
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);

        // 高亮颜色
         int color = Color.parseColor("#FF555F");

        // 应用样式
        spannable.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置给 TextView
        textView.setText(spannable);
    }

}
