/*
 * After each edit, removes a space left as the last character at index 3 or 8, the separator spots
 * of the 3-4-4 layout.
 */
package com.velvovex.r2.common.watcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 配合3-4-4形式的电话号码（111 1111 1111）使用，删除时去掉末尾留下的分隔空格
 */
public class TelFormatTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String content = s.toString();
        int length = content.length();
        // Example: deleting the 4 from "123 4" leaves "123 ", length 4, so the space at index 3 is
        // removed and "123" remains.
        if (length == 4) {
            if (content.substring(3).equals(" ")) {
                s.delete(3, 4);
            }
        }

        if (length == 9) {
            if (content.substring(8).equals(" ")) {
                s.delete(8, 9);
            }
        }

    }
}
