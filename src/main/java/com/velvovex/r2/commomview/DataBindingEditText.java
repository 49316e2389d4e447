package com.velvovex.r2.commomview;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * EditText for data binding: setTextWatcher keeps one watcher, so a rebind replaces the old one
 * instead of adding a second.
 */
public class DataBindingEditText extends AppCompatEditText
{
    /**
     * The watcher added last, kept only so the next setTextWatcher can remove it. Listeners added
     * straight through addTextChangedListener are never removed here.
     */
    private TextWatcher textWatcher;

    public DataBindingEditText(Context context)
    {
        super(context);
    }

    public DataBindingEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DataBindingEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null watcher only removes the current one.
     */
    public void setTextWatcher(TextWatcher textWatcher)
    {
        if (this.textWatcher != null)
        {
            removeTextChangedListener(this.textWatcher);
        }
        // Stored even when null, so a later call has nothing to remove.
        this.textWatcher = textWatcher;
        if (textWatcher != null)
        {
            addTextChangedListener(textWatcher);
        }
    }
}
