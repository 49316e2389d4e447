/*
 * Builds listeners that copy what an input view shows into observable model fields, each wrapped
 * in an ObservableField so a data-binding layout can read it and attach the listener. The two
 * watcher factories leave the before and during callbacks empty and write the whole text after
 * each change; the focus factory writes every focus change into an ObservableBoolean. Each call
 * makes a new listener tied to the field passed in, so one view's changes reach only that field.
 */
package com.velvovex.r2.util;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvovex.r2.commomview.ClearEditText;

/**
 * 输入框内容、焦点变化同步到model中的字段
 */
public class EditTextChangeUtil
{
    /**
     * ClearEditText输入的内容写入text
     */
    public static ObservableField<ClearEditText.OnClearTextWatcher> createTextWatcher(final ObservableField<String> text)
    {
        // The ClearEditText variant is needed because that view takes its own watcher type rather
        // than a plain TextWatcher.
        return new ObservableField<ClearEditText.OnClearTextWatcher>(new ClearEditText.OnClearTextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Writes the full current text after each edit, e.g. typing "ab" sets "a" and then
                // "ab"; clearing the field sets "".
                text.set(s.toString());
            }
        });
    }

    /**
     * EditText输入的内容写入text
     */
    public static ObservableField<TextWatcher> createWatcher(final ObservableField<String> text)
    {
        return new ObservableField<TextWatcher>(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Same rule as the ClearEditText watcher: the whole text, after every change.
                text.set(s.toString());
            }
        });
    }

    /**
     * ClearEditText是否有焦点写入hasFocus
     */
    public static ObservableField<ClearEditText.OnFocusChangedListener> toFocusListener(final ObservableBoolean hasFocus)
    {
        return new ObservableField<ClearEditText.OnFocusChangedListener>(new ClearEditText.OnFocusChangedListener()
        {
            @Override
            public void onFocusChange(View v, boolean focused)
            {
                // Mirrors each gain and loss of focus, so the field follows the view's focus.
                hasFocus.set(focused);
            }
        });
    }
}
