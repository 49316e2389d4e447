/*
 * An alphabet index strip. It draws the letters top to bottom, maps the touch height to a letter
 * and, when the letter under the finger changes, notifies the listener and shows it in the
 * optional hint TextView. The touched letter is highlighted until the finger lifts. letters is
 * static, so setLetter on one instance changes every SideBar.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 类似于通讯录联系人列表上的B，C,D，E...这个控件
 */
public class SideBar extends View
{

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static and shared by all instances. The touch mapping and the drawing both read its length.
     */
    public static String[] letters = { "A", "B", "C", "D",
        "E", "F", "G", "H",
        "I", "J", "K", "L",
        "M", "N", "O", "P",
        "Q", "R", "S", "T",
        "U", "V", "W", "X",
        "Y", "Z", "#" };
    private int touchedIndex = -1;
    private OnTouchingLetterChangedListener listener;
    private Paint paint = new Paint();
    private TextView hintView;//弹出显示当前字母的提示

    public SideBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }


    public SideBar(Context context)
    {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        int action = event.getAction();
        float y = event.getY();
        int oldLetterIndex = touchedIndex;
        OnTouchingLetterChangedListener listener = this.listener;
        // With a height of 540 and 27 letters, y = 100 gives 100 / 540 × 27 = 5, which is "F". A
        // small negative y such as -10 gives -0.5, which truncates to 0, so it maps to "A".
        int letterIndex = (int) (y / getHeight() * letters.length);
        switch (action)
        {
            // Only ACTION_UP clears the highlight and hides the hint. Other actions, including
            // cancel, fall to the default branch.
            case MotionEvent.ACTION_UP:
                touchedIndex = -1;
                invalidate();
                if (hintView != null)
                {
                    hintView.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                // The listener fires only when the index changes. An index outside the array is
                // ignored and the previous highlight is kept.
                if (oldLetterIndex != letterIndex)
                {
                    if (letterIndex >= 0 && letterIndex < letters.length)
                    {
                        if (listener != null)
                        {
                            listener.onTouchingLetterChanged(letters[ letterIndex ]);
                        }
                        if (hintView != null)
                        {
                            hintView.setText(letters[ letterIndex ]);
                            hintView.setVisibility(View.VISIBLE);
                        }
                        touchedIndex = letterIndex;
                        invalidate();
                    }
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if(letters == null){
            return;
        }
        int height = getHeight();//控件的高度
        int width = getWidth();//控件的宽度
        // Integer division into letters.length + 1 slots, with each baseline at the bottom of slot
        // i. At a height of 560 with 27 letters the slots are 20 px, "A" sits at 20 and "#" at
        // 540.
        int singleHeight = height / (letters.length + 1);//每个字母的高度
        for (int i = 0; i < letters.length; i++)
        {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            // The size is scaled through AutoUtils.getPercentWidthSize, and like the typeface it
            // is set again on each pass because reset clears it.
            paint.setTextSize(AutoUtils.getPercentWidthSize(10));
            //选中的状态,也就是手指触摸到的那个字母文字变色,变粗。
            if (i == touchedIndex)
            {
                paint.setColor(0xffDA6464);
                paint.setFakeBoldText(true);
            } else
            {
                paint.setColor(ContextCompat.getColor(getContext(),R.color.color_text_tip));
            }
            // 文字水平居中
            float xPosition = width / 2 - paint.measureText(letters[ i ]) / 2;
            float yPosition = singleHeight * i + singleHeight;
            canvas.drawText(letters[ i ], xPosition, yPosition, paint);
            // Clears the highlight colour and fake bold so they do not carry over to the next
            // letter.
            paint.reset();// 重置画笔

        }
    }
    public void setLetter(String[] letter) {
        // A null array makes onDraw return early.
        letters = letter;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener)
    {
        this.listener = onTouchingLetterChangedListener;
    }

    public void setTextView(TextView mTextDialog)
    {
        // Shown with the current letter while touching and set to INVISIBLE on release.
        this.hintView = mTextDialog;
    }

    /**
     * 触摸字母变化时的回调
     */
    public interface OnTouchingLetterChangedListener
    {
        void onTouchingLetterChanged(String s);
    }
}
