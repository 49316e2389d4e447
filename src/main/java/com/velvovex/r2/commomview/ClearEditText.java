/*
 * EditText with a clear icon in its right compound-drawable slot; lifting a finger over that icon
 * empties the field. The view registers itself as its own focus listener and text watcher, then
 * forwards those events to the optional OnFocusChangedListener and OnClearTextWatcher, so callers
 * hook in through those setters. setInputStyle picks money or rate mode, which installs a
 * PointInputFilter limiting integer and decimal digits. In either mode, gaining focus strips
 * trailing zeros from the value. The icon can appear only after setClearIconVisible(true), and it
 * is refreshed only on text or focus changes.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.StringTools;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 带清空按钮的输入框。有文字且有焦点时右边显示清空按钮，点击清空按钮清空内容。
 * 可设置金额或比率的输入格式，焦点变化时外部能设置回调
 **/

public class ClearEditText extends AppCompatEditText implements
        View.OnFocusChangeListener, TextWatcher
{
    /**
     * Public, and also set through setOnFocusChangedListener; onFocusChange calls it after the
     * icon update and before any zero trimming.
     */
    public OnFocusChangedListener onFocusChangedListener;
    /**
     * Input styles for setInputStyle; either one also enables the zero trimming in onFocusChange.
     */
    public static final int MONEYSTYLE = 1;
    public static final int RATESTYLE = 2;
    /**
     * The layout's own right drawable if one was set, otherwise R.drawable.deleteicon;
     * initClearIcon gives it its size.
     */
    private Drawable clearIcon;
    /**
     * While false, updateClearIcon empties the right slot whatever the text is.
     */
    private boolean clearIconVisible = false;
    private OnClearTextWatcher clearTextWatcher;
    private static final String logTag = "ClearEditText";
    /**
     * Last focus state seen by onFocusChange; onTextChanged touches the icon only while this is
     * true.
     */
    private boolean hasFocus;
    /**
     * When true, onSelectionChanged puts the cursor back at the end after each selection change.
     */
    private boolean saveSelectionEnd = false;
    /**
     * Starts at 0, which matches neither style, so no filter or trimming applies until
     * setInputStyle is called.
     */
    private int inputStyle;

    public ClearEditText(Context context)
    {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs)
    {
        // Passes editTextStyle as the default style attribute so the view keeps the platform
        // EditText look when no style is given.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd)
    {
        super.onSelectionChanged(selStart, selEnd);
        if (saveSelectionEnd)
        {
            setSelection(getText().length());
        }
    }

    /**
     * 有焦点时根据文字长度更新清空图标
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int before,
            int count)
    {
        // While unfocused, text changes (such as setText from code) leave the icon as it is.
        if (hasFocus)
        {
            updateClearIcon(text.length() > 0);
        }
        if (clearTextWatcher != null)
        {
            clearTextWatcher.onTextChanged(text, start, before, count);
        }
    }

    /**
     * 设置清空图标的显示、隐藏，调用setCompoundDrawables为EditText绘制上去
     *
     * @param bShow 是否显示清空图标，还需要 clearIconVisible 为 true
     */
    private void updateClearIcon(boolean bShow)
    {
        // The icon is shown only when all three hold: an icon exists, clearIconVisible is true and
        // bShow is true. Otherwise the right slot becomes null, and onTouchEvent checks that slot
        // to decide whether a tap can clear.
        Drawable right =
                (null != clearIcon && clearIconVisible && bShow) ? clearIcon :
                        null;
        // Keeps the left, top and bottom drawables and replaces only the right one;
        // setCompoundDrawables draws with each drawable's existing bounds, which initClearIcon
        // sets.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 焦点变化时更新清空图标并回调外部；金额或比率格式获得焦点时去掉末尾多余的0
     */
    @Override
    public void onFocusChange(View v, boolean focused)
    {
        // Refreshes the icon from the text length alone; the new focus value is stored in hasFocus
        // just after, for later text changes.
        updateClearIcon(getText().length() > 0);
        hasFocus = focused;
        if (null != onFocusChangedListener)
        {
            onFocusChangedListener.onFocusChange(v, focused);
        }

        // Losing focus ends here; the formatting below runs only on gaining focus.
        if (!focused)
        {
            return;
        }
        if (inputStyle == MONEYSTYLE || inputStyle == RATESTYLE)
        {
            // A zero value is cleared outright so the user starts from an empty field.
            if (getText().toString().equals("0.0") || getText().toString().equals("0.00"))
            {
                // Deferred by 10 ms through the view's handler, so the text changes after this
                // focus callback has returned.
                postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        setText("");
                    }
                }, 10);
            }
            else
            {
                // Only values with a decimal point are trimmed, so an integer such as 100 keeps
                // its zeros.
                if (getText().toString().indexOf(".") > -1)
                {
                    // Removes trailing zeros plus a dot they leave bare: 12.50 becomes 12.5, 12.00
                    // becomes 12, 100.0 becomes 100, and 10.5 has no match and stays as it is.
                    final String trimdata = getText().toString().replaceAll("\\.*0+$", "");
                    Log.i(logTag, "onFocusChange: " + trimdata);
                    // Nothing was trimmed, so no text update or cursor move is posted.
                    if (trimdata.equals(getText().toString()))
                    {
                        return;
                    }
                    postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            setText(trimdata);
                        }
                    }, 10);
                    // Queued after the setText runnable with the same delay, so the cursor lands
                    // at the end of the trimmed text.
                    postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            setSelection(getText().length());
                        }
                    }, 10);
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after)
    {
        if (clearTextWatcher != null)
        {
            clearTextWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        if (clearTextWatcher != null)
        {
            clearTextWatcher.afterTextChanged(s);
        }
    }

    public void setFocuseable(boolean b)
    {
        setFocusable(b);
    }

    public void setClearIconVisible(boolean visible)
    {
        clearIconVisible = visible;
    }


    /**
     * 当手指抬起的位置在清空图标的区域时，将内容清空
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Only the finger lift is tested. The event still goes on to super afterwards, so normal
        // cursor placement and focus handling happen even after a clear.
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            // 没有清空图标时不处理
            if (getCompoundDrawables()[2] != null)
            {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Horizontal hit test: x must lie between the start of the right compound area
                // (width minus the total right padding, which includes the icon) and the inner
                // edge of the plain right padding.
                boolean isInnerWidth = (x > (getWidth() -
                        getTotalPaddingRight())) && (x < (getWidth() -
                        getPaddingRight()));
                Rect rect = getCompoundDrawables()[2].getBounds();
                int height = rect.height();
                // Treats the icon as vertically centred. With a 100 px tall view and a 40 px icon,
                // y1 is 30 and a hit needs 30 < y < 70.
                int y1 = (getHeight() - height) / 2;
                // 判断是否在图标的垂直范围中
                boolean isInnerHeight = (y > y1) && (y < (y1 + height));
                if (isInnerWidth && isInnerHeight)
                {
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnFocusChangedListener(
            OnFocusChangedListener onFocusChangedListener)
    {
        // Use this instead of setOnFocusChangeListener. The view's own focus listener slot holds
        // this view, and replacing it would stop both the icon updates and the trimming.
        this.onFocusChangedListener = onFocusChangedListener;
    }

    public TextWatcher getClearTextChangeListener()
    {
        // Returns the view itself, which initView has already registered as a text watcher.
        return this;
    }

    /**
     * 获取输入框文字变化的监听
     */
    public OnClearTextWatcher getOnClearTextWatcher()
    {
        return clearTextWatcher;
    }

    /**
     * 外部传入输入框文字变化的监听
     */
    public void setOnClearTextWatcher(OnClearTextWatcher clearTextWatcher)
    {
        // Only one external watcher is kept, so a second call replaces the first. Its callbacks
        // are delivered from this view's own TextWatcher methods.
        this.clearTextWatcher = clearTextWatcher;
    }

    private void initView(Context context, AttributeSet attrs, int defStyle)
    {
        // Only when layout or style gave no minimum width does the view fall back to the
        // title_titleimg_width dimension, scaled by AutoUtils.
        if (getMinWidth() == 0)
        {
            setMinWidth(AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.title_titleimg_width)));
        }
        // Runs before the edit-mode check, so styled hints also show in the layout editor preview.
        applyHintStyle(context, attrs, defStyle);
        if (isInEditMode())
        {
            // The layout editor preview skips the clear icon and the listener wiring.
            return;
        }
        initClearIcon();
        setOnFocusChangeListener(this);
        addTextChangedListener(this);

    }

    /**
     * 初始化清空图标，默认隐藏
     */
    private void initClearIcon()
    {
        // 优先使用布局中设置的右侧图标
        clearIcon = getCompoundDrawables()[2];
        // Fallback when the layout set no right drawable.
        if (null == clearIcon)
        {
            clearIcon =
                    getResources().getDrawable(R.drawable.deleteicon);
        }
        // 设置清空图标的大小
        int deleteIconSize = AutoUtils.getPercentWidthSizeBigger(getResources()
                .getDimensionPixelOffset(R.dimen.deleteiconsize));
        // Square bounds from the deleteiconsize dimension, scaled by AutoUtils.
        clearIcon.setBounds(0, 0, deleteIconSize, deleteIconSize);
        // Takes the icon out of the right slot, even when the layout had put it there, until text
        // and focus call for it.
        updateClearIcon(false);
    }

    /**
     * 监听焦点变化
     */
    public interface OnFocusChangedListener
    {
        public void onFocusChange(View v, boolean hasFocus);
    }

    /**
     * 设置hint并设置hint的字号
     */
    public void setHintTextSize(String hint, int titleTextSize)
    {
        // The plain hint is set first because the size overload wraps whatever getHint() returns.
        setHint(hint);
        setHintTextSize(titleTextSize);
    }

    /**
     * titleTextSize is a dimension resource id, not a size, and is resolved with
     * getDimensionPixelSize. A hint must already be set. If the resource is missing, the error is
     * logged and the hint stays unchanged.
     */
    public void setHintTextSize(int titleTextSize)
    {
        try
        {
            SpannableString ss = new SpannableString(getHint());//定义hint的值
            AbsoluteSizeSpan ass =
                    new AbsoluteSizeSpan(
                            getResources().getDimensionPixelSize(titleTextSize),
                            true);//设置字体大小 true表示单位是dip
            ss.setSpan(ass, 0, ss.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//ss.length()是指hint文本的长度
            setHint(new SpannedString(ss));
        }
        catch (Resources.NotFoundException e)
        {
            VelvovexLog.warn(logTag,"setHintTextSize: ",e);
        }
    }

    /**
     * 设置了edittext样式并有hint时，设置hint的字号
     */

    private void applyHintStyle(Context context, AttributeSet attrs,
            int defStyle)
    {
        // Reads the first attribute of the edittext styleable as a resource id; -1 means the
        // attribute was not given.
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.edittext);
        int edittextStyle = a.getResourceId(0, -1);
        // Recycled before any early return, so the TypedArray is released on every path.
        a.recycle();
        if (edittextStyle == -1)
        {
            return;
        }
        if (getHint() == null)
        {
            return;
        }
        if (StringTools.isEmpty(getHint().toString()))
        {
            return;
        }
        // A non-empty hint on a field with that attribute gets the 'eight' dimension as its text
        // size.
        setHintTextSize(getHint().toString(), R.dimen.eight);
    }

    /**
     * Takes effect at the next selection change; the cursor does not move immediately.
     */
    public void setSaveSelectionEnd(boolean saveSelectionEnd)
    {
        this.saveSelectionEnd = saveSelectionEnd;
    }

    public interface OnClearTextWatcher
    {
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after);

        public void onTextChanged(CharSequence s, int start, int before,
                int count);

        public void afterTextChanged(Editable s);
    }

    /**
     * 限制整数和小数部分能输入多少个字符
     */
    public class PointInputFilter implements InputFilter {
        //小数位数  整数位数
        private int decimalDigits;
        private int integerDigits;
        /**
         * Limit for the whole value: integer digits, the dot and decimal digits. For example, (2,
         * 3) gives 6.
         */
        private int maxLength;
        /**
         * filter recomputes this in its first case before reading it.
         */
        private int currentMax = 6;

        /**
         * Inner non-static class, so each instance belongs to a ClearEditText, as in
         * setInputStyle.
         */
        public PointInputFilter(int decimalDigits, int integerDigits) {
            this.decimalDigits = decimalDigits;
            this.integerDigits = integerDigits;
            this.maxLength = decimalDigits + integerDigits + 1;

        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //过滤输入内容和最大位数属性
            if ("".equals(source.toString())) {
                // An empty source, as in a deletion, is accepted; returning null keeps the change
                // as typed.
                return null;
            }
            String intputString = dest.toString();
            // split drops trailing empty parts, so '12.' yields one part just like '12', and '.'
            // alone yields none.
            String[] intputSplit = intputString.split("\\.");
            // Case 1: no decimals typed yet. Case 2: there are digits on both sides of the dot.
            switch (intputSplit.length) {
                case 1:
                    // With a trailing dot the whole-value limit applies, otherwise the integer
                    // limit. For (2, 3), '12' allows 3 and '12.' allows 6.
                    if (intputString.indexOf(".") != -1) {
                        currentMax = maxLength;
                    } else {
                        currentMax = integerDigits;
                    }
                    // Multi-character input, such as a paste, is clipped rather than refused.
                    if (source.length() > 1) {
                        String[] dataSplit = source.toString().split("\\.");
                        switch (dataSplit.length) {
                            case 1:
                                if (source.length() + dest.length() > currentMax) {
                                    // Keeps only what fits. With an integer limit of 3, pasting
                                    // '4567' into '12' keeps '4'.
                                    return source.subSequence(0, currentMax - dest.length());
                                }
                                break;
                            case 2:
                                // When pasting at the end, the integer part and the decimals are
                                // clipped separately. For (2, 3), pasting '2345.678' after '1'
                                // yields '23.67', giving '123.67'.
                                if (dstart == dest.length()) {
                                    String s = "";
                                    //小数点 在输入点 两边进行两次判断。
                                    if ((dataSplit[0].length() + dest.length()) > integerDigits) {
                                        s = s + dataSplit[0].subSequence(0, integerDigits - dest.length());
                                    } else {
                                        s = s + dataSplit[0];
                                    }
                                    if ((dataSplit[1].length()) > decimalDigits) {
                                        s = s + "." + dataSplit[1].substring(0, decimalDigits);
                                    } else {
                                        s = s + "." + dataSplit[1];
                                    }
                                    return s;
                                } else {
                                    // Pasting before the end keeps only the clipped integer part
                                    // and drops the dot and decimals.
                                    String s = "";
                                    if ((dataSplit[0].length()) + dest.length() > integerDigits) {
                                        s = s + dataSplit[0].subSequence(0, integerDigits - dest.length());
                                    } else {
                                        //正常输入没有啥限制
                                        s = s + dataSplit[0];
                                    }
                                    return s;
                                }
                        }
                    }
                    // Single characters are refused once the integer part is full, except a dot.
                    // With limit 3, '123' refuses '4' but takes '.'.
                    if (intputSplit[0].length() >= currentMax && !".".equals(source.toString())) {
                        return "";
                    }
                    return null;
                /**
                 * 当有小数点的时候
                 * 判断输入位置在小数点前还是后，以及长度是否越界
                 */
                case 2:
                    String subString1 = intputSplit[0];
                    String subString2 = intputSplit[1];
                    // A cursor at or before the dot edits the integer part; a cursor after it
                    // edits the decimals.
                    if (dstart <= intputString.indexOf(".")) {
                        //小数点前面的限制
                        if (subString1.length() >= integerDigits) {
                            // 超过长度，不允许输入了,返回空字符串  
                            return "";
                        }
                        // 输入后的长度超过了最大长度，舍弃超过部分的字符  
                        if (subString1.length() + source.length() >= integerDigits) {
                            // Clips the insert to the room left. '12.5' with 3 integer digits
                            // allows one more character.
                            return source.subSequence(0, integerDigits
                                    - subString1.length());
                        }
                    } else {
                        if (subString2.length() >= decimalDigits) {
                            // 超过小数位限制。  
                            return "";
                        }
                        // 输入后的长度超过了最大长度，舍弃超过部分的字符  
                        if (subString2.length() + source.length() >= decimalDigits) {
                            // Same rule for decimals: '1.2' with 2 decimals keeps only the first
                            // character of '34'.
                            return source.subSequence(0,
                                    decimalDigits - subString2.length());
                        }
                    }
                    return null;
            }
            // Other split lengths, such as '.' alone giving an empty array, accept the input
            // unchanged.
            return null;
        }
    }

    public void setInputStyle(int style)
    {
        this.inputStyle = style;
        // Money allows 6 integer and 6 decimal digits; any other style, rate included, allows 3
        // integer and 2 decimal digits. setFilters replaces every filter already on the view,
        // including a maxLength from the layout.
        if (style == MONEYSTYLE)
        {
            setFilters(new InputFilter[]{new PointInputFilter(6, 6)});
        }
        else
        {
            setFilters(new InputFilter[]{new PointInputFilter(2, 3)});
        }
    }
}
