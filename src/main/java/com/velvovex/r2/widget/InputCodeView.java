/*
 * Six-cell code entry: one EditText holds the typed text, and each change is mirrored into six
 * TextViews, with the current cell marked. Tapping a cell records its index so that the next edit
 * trims the text from there. Reaching six characters notifies the InputCodeListener, and a seventh
 * is deleted. The keyboard is opened at construction when the view is visible, on taps and on
 * clear(). A global-layout listener tracks keyboard visibility from the window's visible frame.
 * The view's context must be an Activity.
 */
package com.velvovex.r2.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvovex.r2.R;

import java.util.ArrayList;
import java.util.List;

public class InputCodeView extends FrameLayout {
    /**
     * Cells in order; cell i shows character i of editMainText.
     */
    List<TextView> editTexts = new ArrayList<>();
    public EditText editMainText;
    /**
     * Index of the last tapped cell, or -1 when none is pending; the next text change uses it and
     * resets it.
     */
    int clickCurrent = -1;
    InputCodeListener inputCodeListener;
    /**
     * Kept current by the global-layout listener and used to skip reopening a keyboard already
     * shown.
     */
    boolean keyBoardVisible;

    public InputCodeView(@NonNull Context context) {
        super(context);
        init();
    }


    public InputCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputCodeView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_input_code, this, true);
        bindViews();
    }

    /**
     * bind views
     */
    private void bindViews() {
        // The inflated layout must contain all seven of these ids.
        editMainText = (EditText) findViewById(R.id.edt_mian);
        editTexts.add((TextView) findViewById(R.id.edt_inputcode1));
        editTexts.add((TextView) findViewById(R.id.edt_inputcode2));
        editTexts.add((TextView) findViewById(R.id.edt_inputcode3));
        editTexts.add((TextView) findViewById(R.id.edt_inputcode4));
        editTexts.add((TextView) findViewById(R.id.edt_inputcode5));
        editTexts.add((TextView) findViewById(R.id.edt_inputcode6));
        // A limit of 7 lets one extra character through so afterTextChanged can see it and remove
        // it.
        editMainText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        editMainText.setClickable(false);
        updateSelection(0);
        setupListeners();
        if (this.getVisibility() == VISIBLE) {
            openKeyboard(editMainText);
        }
    }

    /**
     * marks every cell selected except the one at selectedIndex
     *
     * @param selectedIndex
     */
    private void updateSelection(int selectedIndex) {
        // Selection is inverted: every cell is selected except the current one. updateSelection(2)
        // leaves cell 2 unselected; updateSelection(6) leaves all six selected because 6 is not
        // below the size.
        for (TextView textView : editTexts) {
            textView.setSelected(true);
        }
        if (selectedIndex < editTexts.size()) {
            editTexts.get(selectedIndex).setSelected(false);
        }
    }

    /**
     * setup texts change and key board input change and click listeners
     */
    private void setupListeners() {

        for (int i = 0; i < editTexts.size(); i++) {
            final int index = i;
            editTexts.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the tapped index for the next edit and marks that cell current.
                    updateSelection(clickCurrent = index);
                    if (!keyBoardVisible) {
                        openKeyboard(editMainText);
                    }
                }
            });
        }

        // Starts by assuming the keyboard is hidden; the cast needs an Activity context.
        addOnSoftKeyBoardVisibleListener((Activity) getContext(), new OnSoftKeyBoardVisibleListener() {
            @Override
            public void onVisibilityChanged(boolean visiable) {
                keyBoardVisible = visiable;
            }
        }, false);

        editMainText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "12345", cell 2 tapped, "9" appended gives "123459"; delete(2, 5)
                // removes "345" and leaves "129". clickCurrent is cleared before the delete
                // because the delete re-enters this method.
                if (clickCurrent != -1 && clickCurrent < editMainText.getText().length()) {
                    int current = clickCurrent;
                    clickCurrent = -1;
                    s.delete(current, editMainText.getText().length() - 1);
                }

                resetTexts();
                for (int i = 0; i < s.length(); i++) {
                    if (i < editTexts.size()) {
                        editTexts.get(i).setText(s.charAt(i) + "");
                    }
                }
                // The cell after the last character becomes current; at six characters none is.
                updateSelection(s.length());

                if (s.length() == 6) {
                    notifyCodeComplete();
                } else if (s.length() == 7) {
                    // Drops the seventh character; this re-enters afterTextChanged at length 6,
                    // which notifies again.
                    s.delete(editMainText.getText().length() - 1, editMainText.getText().length());
                }
            }
        });

        findViewById(R.id.ll_mian).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openKeyboard(editMainText);
            }
        });
    }

    /**
     * notify code
     */
    private void notifyCodeComplete() {
        if (inputCodeListener != null) {
            // Passes the whole text, which is six characters when called from afterTextChanged.
            inputCodeListener.onInputChanged(editMainText.getText().toString());
        }
    }

    /**
     * clears every cell
     */
    private void resetTexts() {
        for (TextView editText : editTexts) {
            editText.setText("");
        }
    }

    /**
     * Last reported keyboard state, so the listener fires only on a change.
     */
    boolean sLastVisiable = false;

    /**
     * vis sets the starting state, and the listener is told only when a later layout differs from
     * it.
     */
    public void addOnSoftKeyBoardVisibleListener(Activity act, OnSoftKeyBoardVisibleListener listener, boolean vis) {
        final View decorView = act.getWindow().getDecorView();
        sLastVisiable = vis;
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                //计算出可见屏幕的高度
                int displayHight = rect.bottom - rect.top;
                //获得屏幕整体的高度
                int hight = decorView.getHeight();
                //可见高度占整体高度的比例
                double keyboradHigtP = Double.valueOf(displayHight) / Double.valueOf(hight);
                // The keyboard counts as shown when the visible frame is under 80% of the decor
                // height: 1100 of 1920 gives 0.57, shown; 1800 of 1920 gives 0.94, hidden.
                boolean visible = keyboradHigtP < 0.8;
                if (visible != sLastVisiable) {
                    listener.onVisibilityChanged(visible);
                }
                sLastVisiable = visible;
            }
        });
    }

    //软件盘监听接口

    public interface OnSoftKeyBoardVisibleListener {
        void onVisibilityChanged(boolean visiable);
    }

    public void clear() {
        // Emptying the text also runs the watcher, which clears the cells and makes cell 0
        // current.
        editMainText.setText("");
        resetTexts();
        openKeyboard(editMainText);
    }

    public void openKeyboard(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Focus is taken now; the IME call runs 200 ms later and shows or hides based on whether
        // that focus request succeeded.
        final boolean focused = editText.isFocused();
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                if (focused) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
        }, 200);
    }

    public void setInputCodeListener(InputCodeListener inputCodeListener) {
        this.inputCodeListener = inputCodeListener;
    }

    public interface InputCodeListener {
        void onInputChanged(String inputCodeStr);
    }
}
