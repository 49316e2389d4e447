/*
 * Inflates view_instantpay_wx into this RelativeLayout through data binding and exposes the
 * generated binding to callers.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.InstantPayWxBinding;

public class InstantPayWxView extends RelativeLayout {
    /**
     * Assigned at the end of each constructor by initView, so the getter returns a binding once
     * construction has finished.
     */
    private InstantPayWxBinding binding;

    public InstantPayWxView(Context context) {
        super(context);
        initView(context);
    }

    public InstantPayWxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InstantPayWxView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        initView(context);

    }



    public InstantPayWxBinding getViewInstantpayWxBinding() {
        return binding;
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(
                getContext()), R.layout.view_instantpay_wx, this, true);
    }
}
