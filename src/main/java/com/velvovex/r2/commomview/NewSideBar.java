/*
 * Vertical index bar: onDraw stacks the letters top to bottom in equal slots, and touches map the
 * finger's y position to a letter. When that letter changes, the bar tells the listener, shows the
 * letter in an optional hint TextView and highlights it. currentLetter links touch, drawing and
 * setCurrent, and the listener and hint fire only when it changes. The letter array is static, so
 * setLetter changes it for every NewSideBar.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 侧边导航条
 */
public class NewSideBar extends View
{
    // 触摸事件
    private OnTouchingLetterChangedListener listener;
    // 26个字母及#
    public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private TextView hintView;// 首字母提示
    private String currentLetter = "";// 当前侧边白条选中的字母
    private Paint paint = new Paint();

    public NewSideBar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public NewSideBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public NewSideBar(Context context)
    {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        final int action = event.getAction();
        final float y = event.getY();
        final OnTouchingLetterChangedListener listener = this.listener;
        // Maps y to a slot of height/letters.length. With height 540 and 27 letters, y=100 gives
        // (int)(100/540*27)=5, which is "F". Points below the bottom, or far enough above the top,
        // give an index out of range, which becomes the empty string.
        final int c = (int) (y / getHeight() * letters.length);
        String letter = "";
        if (c < letters.length && c >= 0)
        {
            letter = letters[c];
        }
        switch (action)
        {
            // Lifting the finger hides the hint but keeps currentLetter, so the highlight stays.
            case MotionEvent.ACTION_UP:
                invalidate();
                if (hintView != null)
                {
                    hintView.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                // Down, move and every other non-up action land here. Repeats of the same letter
                // are skipped, and the empty string is also reported when the finger leaves the
                // letters.
                if (!TextUtils.equals(currentLetter, letter))
                {
                    if (listener != null)
                    {
                        listener.onTouchingLetterChanged(letter);
                    }
                    if (hintView != null)
                    {
                        hintView.setText(letter);
                        hintView.setVisibility(View.VISIBLE);
                    }
                    currentLetter = letter;
                    invalidate();
                }
                break;
        }
        // Consuming every event keeps the bar receiving the whole gesture.
        return true;
    }

    /**
     * 每次重画的时候都会触发这个方法
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (letters == null)
        {
            return;
        }
        int height = getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        // Integer slot height with one spare slot. For 540 and 27 letters it is 540/28=19, so
        // letter i has its baseline at 19*(i+1) and the last one sits at 513.
        int gapHeight = height / (letters.length + 1);
        for (int i = 0; i < letters.length; i++)
        {
            String letter = letters[i];
            paint.setAntiAlias(true);
            paint.setTextSize(AutoUtils.getPercentWidthSize(10));
            if (TextUtils.equals(letter, currentLetter))
            {
                // Opaque reddish highlight for the selected letter.
                paint.setColor(0xffDA6464);
                paint.setFakeBoldText(true);// 加粗
            }
            else
            {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.color_text_tip));
            }
            // Centres the letter by subtracting half its measured width from the middle of the
            // view.
            float xPos = width / 2 - paint.measureText(letter) / 2;
            float yPos = gapHeight * i + gapHeight;
            // 绘制
            canvas.drawText(letter, xPos, yPos, paint);
            // The reset clears the color and bold, so antialiasing and text size are set again at
            // the top of each pass.
            paint.reset();
        }
    }

    /**
     * 外部调用设置current值
     */
    public void setCurrent(String current)
    {
        // Redraws only when the value differs, and the listener is not called.
        if (!TextUtils.equals(currentLetter, current))
        {
            currentLetter = current;
            invalidate();
        }
    }

    /**
     * 设置显示的字母
     */
    public void setLetter(String[] letters)
    {
        // Writes the static field, shared by all instances; only this view is invalidated.
        NewSideBar.letters = letters;
        invalidate();
    }

    /**
     * 设置字母变化监听
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener)
    {
        this.listener = listener;
    }

    /**
     * 设置提示view
     */
    public void setTextView(TextView v)
    {
        hintView = v;
    }

    /**
     * 触摸选中的字母变化时的监听器
     */
    public interface OnTouchingLetterChangedListener
    {
        // 回调函数，此方法在主线程中回调
        void onTouchingLetterChanged(String letter);
    }
}
