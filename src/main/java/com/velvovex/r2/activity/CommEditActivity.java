/*
 * A reusable single-field edit screen. start or startWithTips put the title, initial text, confirm
 * label and optionally a tip and a single-line flag in the extras, and store the caller's Callback
 * in a static field. onCreate fills the views from those extras, and once the user edits, the
 * confirm button's enabled state follows whether the field has text. The keyboard is shown after a
 * short delay. Tapping confirm passes the current text to the stored Callback, which is cleared
 * when the activity finishes.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyf.immersionbar.BarProperties;
import com.gyf.immersionbar.ImmersionBar;
import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.tools.util.SoftInputUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.weak.WeakAcitvity;

/**
 * 通用编辑界面
 */

public class CommEditActivity extends BaseActivity
{
    private static final String TAG = "CommEditActivity";

    private static final String TITLE_KEY = "titlekey";
    private static final String ENSURE_KEY = "ensurekey";
    private static final String EDIT_CONTENT_KEY = "edtcontentkey";

    /********************* tips提示文字 ***********************/
    private static final String TIPS_KEY = "key_tips";
    /********************* 单行多行文本 ***********************/
    private static final String SINGLE_LINE_KEY = "key_single";

    /**
     * One static slot shared by every launch: a second start replaces the first caller's Callback,
     * and the activity reads it only when confirm is tapped.
     */
    private static Callback callback;

    /**
     * Puts no tip and no single-line flag, so onCreate sets a null tip and falls back to
     * single-line true.
     */
    public static void start(Activity activity, String title, String edtcontent, String ensureStr,
            Callback result)
    {
        callback = result;
        Intent intent = new Intent(activity, CommEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(EDIT_CONTENT_KEY, edtcontent);
        bundle.putString(ENSURE_KEY, ensureStr);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void startWithTips(Activity activity, String title, String edtcontent, String tips,
            String ensureStr, boolean singleLine, Callback result)
    {
        callback = result;
        Intent intent = new Intent(activity, CommEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(EDIT_CONTENT_KEY, edtcontent);
        bundle.putString(ENSURE_KEY, ensureStr);
        bundle.putString(TIPS_KEY, tips);
        bundle.putBoolean(SINGLE_LINE_KEY, singleLine);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static final String resultKey = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commom_edit_layout);
        final ViewGroup title_layout_id = (ViewGroup) findViewById(R.id.title_layout_id);
        // Once ImmersionBar reports its properties, the listener pushes the title layout down by
        // the status bar height.
        ImmersionBar.with(this).statusBarColor(R.color.color_background_gray).statusBarDarkFont(true).setOnBarListener(properties -> {
            applyStatusBarMargin(title_layout_id, properties);
        }).init();
        title_layout_id.setBackgroundColor(ContextCompat.getColor(this, R.color.color_background_gray));
        final ClearEditText editText = ((ClearEditText) findViewById(R.id.common_id_clearedt));
        editText.setClearIconVisible(true);
        final TextView ensureText = ((TextView) findViewById(R.id.title_id_text_ensure));
        final TextView tips = (TextView) findViewById(R.id.common_id_tips);
        applyTitle();

        editText.addTextChangedListener(new TextWatcher()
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
                // Enabled exactly when the field is non-empty; for example, deleting the last
                // character disables confirm.
                ensureText.setEnabled(!TextUtils.isEmpty(editText.getText()));
            }
        });

        Intent intent = getIntent();
        Bundle extra = intent.getExtras();
        if (extra != null)
        {
            String content = extra.getString(EDIT_CONTENT_KEY);
            String ensure = extra.getString(ENSURE_KEY);
            // A missing initial text becomes empty, so setSelection receives length 0 instead of
            // failing on null.
            if (content == null)
            {
                content = "";
            }
            // Defaults to a single line when the flag is absent, as it is after start.
            editText.setSingleLine(extra.getBoolean(SINGLE_LINE_KEY, true));
            editText.setText(content);
            editText.setSelection(content.length());
            tips.setText(extra.getString(TIPS_KEY));
            // setText above has already set the button through the watcher, so this overrides it;
            // on entry the button is enabled by whether the confirm label is non-empty, e.g. empty
            // initial text with a label present starts enabled.
            ensureText.setEnabled(!StringTools.isEmpty(ensure));
            // The lambda captures editText, so confirm reads the field's text at tap time.
            setEnsureButton(true, ensure, v -> onEnsureClick(editText, v));
        }
        // The keyboard is requested 200 ms after onCreate posts this, not immediately.
        editText.postDelayed(() -> showSoftInput(editText), 200);
    }

    private void onEnsureClick(ClearEditText editText, View v)
    {
        // Without a stored callback confirm does nothing, and nothing here finishes the activity.
        if (callback != null)
        {
            callback.onResult(WeakAcitvity.resolve(this), getApplicationContext(), editText.getText()
                    .toString());
        }
    }

    public interface Callback
    {
        void onResult(Activity activity, Context context, String result);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Clears the static callback so it does not hold the launcher after this page is gone; a
        // page made anew (e.g. on rotation) still reads it.
        if (isFinishing())
        {
            callback = null;
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    private void showSoftInput(final ClearEditText editText)
    {
        SoftInputUtil.showSoftInput(this, editText);
    }

    private void applyTitle()
    {
        Intent intent = getIntent();
        Bundle extra = intent.getExtras();
        TextView title = (TextView) findViewById(R.id.title_id_text_title);
        // Without extras the title view keeps its layout text; a missing title becomes empty.
        if (extra == null)
        {
            return;
        }
        String titleStr = extra.getString(TITLE_KEY);
        if (titleStr == null)
        {
            titleStr = "";
        }
        title.setText(titleStr);
    }

    /**
     * 按状态栏高度设置标题栏的上边距
     */
    private static void applyStatusBarMargin(ViewGroup layout, BarProperties barProperties)
    {
        // Assumes the title layout uses MarginLayoutParams; sets the top margin to the status bar
        // height and resets the other three margins to 0.
        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) layout.getLayoutParams());
        layoutParams.setMargins(0, barProperties.getStatusBarHeight(), 0, 0);
    }
}
