/*
 * A ListView subclass whose three constructors only pass their arguments on to the matching
 * ListView constructors, adding no behaviour of its own.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ClerkSettingView extends ListView
{

    public ClerkSettingView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public ClerkSettingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ClerkSettingView(Context context)
    {
        super(context);
    }
}
