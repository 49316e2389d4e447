/*
 * A ScrollListView subclass that adds nothing of its own and only offers the constructors used
 * from code and from XML.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.velvovex.r2.commomview.ScrollListView;

/**
 * 套卡简介页面
 */

public class CardInfoView extends ScrollListView{
    public CardInfoView(Context context) {
        super(context);
        setupView(context);
    }
    public CardInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    private void setupView(Context context) {


    }


}
