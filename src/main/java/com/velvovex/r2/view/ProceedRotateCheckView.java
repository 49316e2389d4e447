/*
 * Customises RotateCheckedView through its hooks. Counts are shown as plain decimal text, the left
 * and middle children are visible from the moment the view loads, and animation is turned off by a
 * predicate that always answers false.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.velvovex.r2.commomview.RotateCheckedView;

import rx.functions.Func1;

public class ProceedRotateCheckView extends RotateCheckedView {


    public ProceedRotateCheckView(Context context) {
        super(context);
    }

    public ProceedRotateCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProceedRotateCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getText(int num) {
        return String.valueOf(num);
    }

    @Override
    protected void viewLoaded() {
        //首次将左下角的选择按钮显示出来
        alwaysShowLeftBtn = true;
        mLeft.setVisibility(View.VISIBLE);
        mMiddle.setVisibility(View.VISIBLE);
    }

    @Override
    protected Func1<Integer, Boolean> shouldLoadAnimation() {
        // The predicate ignores the count it is given, so no value ever loads the animation.
        return new Func1<Integer, Boolean>() {
            @Override
            public Boolean call(Integer integer) {
                return false;
            }
        };
    }

    @Override
    public void setNum(int num) {
        super.setNum(num);
        // Only counts that are not negative are redrawn here. For example, setNum(3) shows "3" and
        // keeps the left and middle views visible, while setNum(-1) leaves the result of the
        // superclass call as it is.
        if (num >= 0) {
            mMiddle.setText(getText(num));
            mLeft.setVisibility(View.VISIBLE);
            mMiddle.setVisibility(View.VISIBLE);
        }
    }
}
