/*
 * Shows the second guide page by inflating guidingview02_layout into this relative layout from
 * each constructor and then running setupListeners.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class GuidingView02 extends AutoRelativeLayout
{
    public GuidingView02(Context context)
    {
        super(context);
        // Each constructor calls inflateLayout right after super, so the children exist as soon as
        // construction ends.
        inflateLayout();
    }

    public GuidingView02(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateLayout();
    }

    public GuidingView02(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }
    
    
    private void inflateLayout()
    {
         // A call handled through accessDispatch skips both the inflation and setupListeners.
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7259,
                 new Class[0], Void.TYPE)) {
             PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7259,
                     new Class[0], Void.TYPE);
         } else {
             inflate(getContext(), R.layout.guidingview02_layout, this);
             // Runs after inflation, so the inflated children can already be found.
             setupListeners();
         }
    }
    
    private void setupListeners(){
    }
    
    public static ChangeQuickRedirect changeQuickRedirect;
}
