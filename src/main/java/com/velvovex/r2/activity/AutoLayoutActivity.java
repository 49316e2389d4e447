/*
 * Swaps the FrameLayout, LinearLayout and RelativeLayout tags met during inflation for their Auto
 * counterparts, built from the same attributes. Every other tag goes to the default factory.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.example.auto.AutoFrameLayout;
import com.example.auto.AutoLinearLayout;
import com.example.auto.AutoRelativeLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * 文件描述：适配AutoLayout Layout
 */

public class AutoLayoutActivity extends RxAppCompatActivity {
    private static final String LINEAR_LAYOUT_NAME = "LinearLayout";
    private static final String FRAME_LAYOUT_NAME = "FrameLayout";
    private static final String RELATIVE_LAYOUT_NAME = "RelativeLayout";

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        //如果是布局里面用到上面的标签 就用 我们自定义的布局 来解析
        ViewGroup group;
        // Names are compared exactly, so only the bare tag matches, and a full name such as
        // android.widget.LinearLayout falls through to super. The three names differ, so at most
        // one branch builds a group.
        if (name.equals(FRAME_LAYOUT_NAME)) {
            group = new AutoFrameLayout(context, attrs);
        } else {
            group = null;
        }
        if (name.equals(LINEAR_LAYOUT_NAME)) {
            group = new AutoLinearLayout(context, attrs);
        }
        if (name.equals(RELATIVE_LAYOUT_NAME)) {
            group = new AutoRelativeLayout(context, attrs);
        }

        if (group != null) {
            return group;
        }
        //如果是原生控件，原生方法解析
        return super.onCreateView(name, context, attrs);
    }
}
