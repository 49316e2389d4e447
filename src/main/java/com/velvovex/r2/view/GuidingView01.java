/*
 * Shows the first guide page: each constructor inflates guidingview01_layout into this relative
 * layout, and the view adds no behaviour of its own.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class GuidingView01 extends AutoRelativeLayout
{
    public GuidingView01(Context context)
    {
        super(context);
        inflateLayout();
    }

    public GuidingView01(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateLayout();
    }

    public GuidingView01(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }
    
    private void inflateLayout()
    {
         // When PatchProxy reports that changeQuickRedirect handles this call, accessDispatch runs
         // it and the inflation below is skipped.
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7175,
                 new Class[0], Void.TYPE)) {
             PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7175,
                     new Class[0], Void.TYPE);
         } else {
             // The super constructor has already set getContext(), so it can be used here in place
             // of a context parameter.
             inflate(getContext(), R.layout.guidingview01_layout, this);
         }
    }
    
    private void setupListeners(){
    }
    public static ChangeQuickRedirect changeQuickRedirect;
}
